/*
 * Concrete binding for fragment_cash. The public constructor has ViewDataBinding.mapBindings fill
 * a 23-slot array, with the root ConstraintLayout at slot 0 and the 22 id-tagged views at the
 * indexes listed below. The private constructor casts each slot and hands them to
 * FragmentCashBinding in its parameter order. No variables or observables are bound, so the
 * binding pass only clears the dirty flag, which invalidateAll sets and hasPendingBindings reads
 * under the object's lock.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class FragmentCashBindingImpl extends FragmentCashBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 has every bit set, marking all work pending before the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    // view id -> index in the bindings array
    static {
        // Indexes run from 1 to 22 with no gaps or repeats. Adding a view would mean using 23 and
        // raising the array size passed to mapBindings to 24.
        sViewsWithIds.put(R.id.text_titile, 1);
        sViewsWithIds.put(R.id.btn_withdraw, 2);
        sViewsWithIds.put(R.id.edit_code, 3);
        sViewsWithIds.put(R.id.btn_code, 4);
        sViewsWithIds.put(R.id.container_desc, 5);
        sViewsWithIds.put(R.id.text_title_desc, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.img_man, 8);
        sViewsWithIds.put(R.id.text_man, 9);
        sViewsWithIds.put(R.id.img_money, 10);
        sViewsWithIds.put(R.id.text_money, 11);
        sViewsWithIds.put(R.id.container_invite, 12);
        sViewsWithIds.put(R.id.title_invite, 13);
        sViewsWithIds.put(R.id.text_invite_desc, 14);
        sViewsWithIds.put(R.id.text_invite_title2, 15);
        sViewsWithIds.put(R.id.text_code, 16);
        sViewsWithIds.put(R.id.btn_copy, 17);
        sViewsWithIds.put(R.id.btn_share, 18);
        sViewsWithIds.put(R.id.container_reward, 19);
        sViewsWithIds.put(R.id.title_reward, 20);
        sViewsWithIds.put(R.id.text_reward_desc, 21);
        sViewsWithIds.put(R.id.iv_close, 22);
    }

    public FragmentCashBindingImpl(@Nullable DataBindingComponent data, @NonNull View root) {
        // 23 is the 22 mapped views plus the root; the count must stay above the largest index in
        // sViewsWithIds.
        this(data, root, ViewDataBinding.mapBindings(data, root, 23, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0 only; hasPendingBindings counts any non-zero value as pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given 0 local fields, so there is nothing observed to report a change for.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No views are written during the pass; resetting the flag alone makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }

    private FragmentCashBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Slots are taken in the parent's parameter order, so they arrive out of index order:
        // btnCode is slot 4, btnCopy 17, btnShare 18 and btnWithdraw 2. Neighbors of the same
        // type, such as the TextViews at 17 and 18 or the ConstraintLayouts at 5, 12 and 19, would
        // swap silently if reordered. Only a type mismatch would throw.
        super(bindingComponent, root0, 0, (ImageView) bindings[4], (TextView) bindings[17], (TextView) bindings[18], (ImageView) bindings[2], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[19], (EditText) bindings[3], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[22], (View) bindings[7], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[21], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[20]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root0);
        // Placed after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }
}
