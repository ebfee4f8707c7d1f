/*
 * Concrete binding for fb_reward_dialog. The public constructor has ViewDataBinding.mapBindings
 * collect the root and five id-tagged views into a six-slot array. The private constructor passes
 * them, cast, to FbRewardDialogBinding and queues the first binding pass. With no variables or
 * observed fields, the only state is one dirty flag guarded by the object's monitor, set by
 * invalidateAll and cleared by executeBindings.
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
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class FbRewardDialogBindingImpl extends FbRewardDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks all bits dirty, so a binding queried before its first pass still reports pending
     * work.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    // view id -> index in the bindings array
    static {
        // Indexes 1 to 5 fill the slots after the root at 0, giving six slots in all.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_coin, 2);
        sViewsWithIds.put(R.id.action, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
        sViewsWithIds.put(R.id.img_close, 5);
    }

    public FbRewardDialogBindingImpl(@Nullable DataBindingComponent data, @NonNull View root) {
        // 6 is the slot count: the highest index, 5, plus the root.
        this(data, root, ViewDataBinding.mapBindings(data, root, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set here, but hasPendingBindings tests for any non-zero value, so 1
            // and -1 read the same.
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
        // Nothing is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private FbRewardDialogBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The parent's order is action, btnOk, imgClose, ivBg, tvCoin, so slots go in as 3, 4, 5,
        // 1, 2. Swapping two slots of the same type, such as 1 and 5, would still compile and run
        // but point the fields at the wrong views.
        super(bindingComponent, root0, 0, (ConstraintLayout) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root0);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }
}
