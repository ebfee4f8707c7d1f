/*
 * Concrete binding for the dialog layout whose views carry the eight ids below. The public
 * constructor has ViewDataBinding.mapBindings walk the inflated tree into a nine-slot array using
 * the id table. The private constructor casts those slots to their widget types, hands them up to
 * the parent, and then schedules a first pass. The layout binds no variables or observables, so a
 * dirty flag is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class FbLoginDialogBindingImpl extends FbLoginDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    // view id -> index in the bindings array
    static {
        // Slot 0 is kept for the root ConstraintLayout, so numbering starts at 1. The highest
        // index, 8, plus the root gives the array size of 9 passed to mapBindings.
        sViewsWithIds.put(R.id.fb_reward_txt, 1);
        sViewsWithIds.put(R.id.fb_login_desc1, 2);
        sViewsWithIds.put(R.id.fb_login_desc2, 3);
        sViewsWithIds.put(R.id.btn_facebook, 4);
        sViewsWithIds.put(R.id.btn_txt, 5);
        sViewsWithIds.put(R.id.avi, 6);
        sViewsWithIds.put(R.id.icon_fb, 7);
        sViewsWithIds.put(R.id.close_img, 8);
    }

    public FbLoginDialogBindingImpl(@Nullable DataBindingComponent data, @NonNull View root) {
        // The count 9 must stay above every index in sViewsWithIds, or a mapped view would not fit
        // the array.
        this(data, root, ViewDataBinding.mapBindings(data, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given a local field count of 0, so nothing is observed and no change is
        // treated as a reason to rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without keeping the value; there is no variable field
        // here to store it in.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view value depends on a variable.
            this.mDirtyFlags = 0;
        }
    }

    private FbLoginDialogBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 6 (the
        // AVLoadingIndicatorView) goes first and slot 1 goes seventh. A wrong order either fails a
        // cast or binds a field to the wrong view.
        super(bindingComponent, root0, 0, (AVLoadingIndicatorView) bindings[6], (ConstraintLayout) bindings[4], (TextView) bindings[5], (ImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tag the inflated root carried; setRootTag then records this binding on root0
        // so it can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root0);
        // Marks everything dirty and requests a rebind, so the first pass runs after construction.
        invalidateAll();
    }
}
