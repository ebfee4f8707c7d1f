/*
 * Wraps an inflated activity_tiger view tree and exposes its nineteen id-bearing views through the
 * parent class's constructor. Beyond that it only tracks whether a rebind is pending. The static
 * id table feeds mapBindings, and the private constructor casts the filled array slot by slot; the
 * public constructor exists only to build that array before chaining. mDirtyFlags is the sole
 * mutable state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it, each under the object's lock.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Binding for activity_tiger, a layout with no variables: its views are found once in the
 * constructor, and executeBindings has nothing to push.
 */
public class ActivityTigerBindingImpl extends ActivityTigerBinding {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avi, 1);
        sViewsWithIds.put(R.id.btn_free, 2);
        sViewsWithIds.put(R.id.btn_play, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.cl_play, 5);
        sViewsWithIds.put(R.id.cl_progress, 6);
        sViewsWithIds.put(R.id.img_cumulative, 7);
        sViewsWithIds.put(R.id.img_time, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.tiger_view, 10);
        sViewsWithIds.put(R.id.time_parent, 11);
        sViewsWithIds.put(R.id.tv_cumulative_count, 12);
        sViewsWithIds.put(R.id.tv_cumulative_rewards, 13);
        sViewsWithIds.put(R.id.tv_free, 14);
        sViewsWithIds.put(R.id.tv_free_count, 15);
        sViewsWithIds.put(R.id.tv_free_left, 16);
        sViewsWithIds.put(R.id.tv_play, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.waiting_parent, 19);
    }
    /**
     * The root ConstraintLayout, held from slot 0; the parent class receives only slots 1 to 19.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTigerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is the nineteen mapped ids plus the root at slot 0. An id absent from
        // the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTigerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered. Each cast must match the real view class at
        // its slot: slot 10 must be a TigerView, for example, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.tiger.TigerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the processed layout put on the root for mapBindings; setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty and asks for a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings clearing the flag on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bit; with no variables there are no view properties to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: one bit per include, then one for this layout
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
