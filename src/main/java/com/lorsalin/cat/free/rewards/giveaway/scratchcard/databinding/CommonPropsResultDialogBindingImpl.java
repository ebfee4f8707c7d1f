/*
 * Binds the props result dialog's views for the layout behind CommonPropsResultDialogBinding.
 * mapBindings fills a seven-slot array from the view tree, with sViewsWithIds giving each id its
 * slot. The private constructor then casts the slots into the superclass fields. Rebinding only
 * tracks a dirty flag: invalidateAll sets mDirtyFlags to 1 and requests a rebind. executeBindings
 * resets it to 0 and changes no view, because no variable or observable field exists here.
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

public class CommonPropsResultDialogBindingImpl extends CommonPropsResultDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the six ids occupy slots 1 to 6 and mapBindings
        // needs 7 entries.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_coin, 2);
        sViewsWithIds.put(R.id.action, 3);
        sViewsWithIds.put(R.id.avi, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
        sViewsWithIds.put(R.id.img_close, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CommonPropsResultDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonPropsResultDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters: action, avi, btnOk and imgClose come from
        // slots 3 to 6, then ivBg and tvCoin from slots 1 and 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (AVLoadingIndicatorView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to find the root, so setRootTag can attach this binding
        // to the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll replaces this with 1 before any rebind
     * can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
