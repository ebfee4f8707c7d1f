/*
 * Connects a dialog layout's 21 views to typed fields and runs the data-binding refresh cycle for
 * them. mapBindings walks the root view and fills an array whose slots come from the static id
 * map. Slot 0 is the root ConstraintLayout. The private constructor casts each slot and hands the
 * views to the superclass. A long bit field records pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it, each under the
 * instance lock.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class LuckyResultDialogBindingImpl extends LuckyResultDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slot indexes in the bindings array; the root takes
     * slot 0 and so is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Example: img_close maps to slot 1, so bindings[1] is the ImageView the constructor
        // casts; a new entry needs the next free slot and a larger count in the mapBindings call.
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.common_layout, 2);
        sViewsWithIds.put(R.id.bg_img, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.center_bg, 6);
        sViewsWithIds.put(R.id.center_img, 7);
        sViewsWithIds.put(R.id.center_img_gray, 8);
        sViewsWithIds.put(R.id.center_txt, 9);
        sViewsWithIds.put(R.id.btn_img, 10);
        sViewsWithIds.put(R.id.btn_txt, 11);
        sViewsWithIds.put(R.id.money_avi, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.tv_coin, 14);
        sViewsWithIds.put(R.id.iv_value, 15);
        sViewsWithIds.put(R.id.tv_value, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.action, 18);
        sViewsWithIds.put(R.id.avi, 19);
        sViewsWithIds.put(R.id.btn_ok, 20);
    }

    public LuckyResultDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: 20 mapped ids at slots 1 to 20 plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LuckyResultDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, which is why
        // bindings[18] comes first; 0 declares no observed local fields, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variable or field change sets any other.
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
            // Nothing is stored; every id and value is answered with true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole body, so after a rebind hasPendingBindings reports
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
