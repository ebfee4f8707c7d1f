/*
 * Supplies the concrete binding for the exchange cash screen, where the root constraint layout
 * holds four included layouts and no variables are bound. The constructor maps the included
 * bindings into array slots, passes them to the parent, then invalidates everything.
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each fan out to all
 * four children in the same order: cash, applying, loading, success. A 64-bit dirty mask keeps one
 * bit per child plus bit 0x10 for a full refresh, and every change to it is made while holding
 * this object's lock.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class FragmentExchangeCashBindingImpl extends FragmentExchangeCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the root that holds the includes, and the included layouts take slots 1 to 4
        // in the order listed, so include_applying lands in slot 2 and leader_board_loading in
        // slot 3.
        sIncludes.setIncludes(0,
            new String[] {"include_exchange_cash", "include_applying", "leader_board_loading", "include_apply_success"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.include_exchange_cash, R.layout.include_applying, R.layout.leader_board_loading, R.layout.include_apply_success});
        // No plain views are looked up by id; only the root and the four includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExchangeCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observed local field per included binding, matching ids 0 to 3 in
        // onFieldChange. The array indices below must match the slots set in the static block, or
        // the casts fail.
        super(bindingComponent, root, 4
            , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeApplyingBinding) bindings[2]
            , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeApplySuccessBinding) bindings[4]
            , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeExchangeCashBinding) bindings[1]
            , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LeaderBoardLoadingBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set here; each child is then invalidated on its own
                // before one rebind is requested for this parent.
                mDirtyFlags = 0x10L;
        }
        includeCash.invalidateAll();
        includeApply.invalidateAll();
        loading.invalidateAll();
        includeApplySuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then each child in turn, returning at the
        // first one with work pending.
        if (includeCash.hasPendingBindings()) {
            return true;
        }
        if (includeApply.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (includeApplySuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCash.setLifecycleOwner(lifecycleOwner);
        includeApply.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
        includeApplySuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to flag bits 0x1, 0x2, 0x4 and 0x8. An unknown id, or a field
        // id other than 0, returns false and leaves the mask untouched. For example, a
        // whole-object change from loading ORs in 0x4, so a mask of 0x0 becomes 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCash((com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeExchangeCashBinding) object, fieldId);
            case 1 :
                return onChangeIncludeApply((com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeApplyingBinding) object, fieldId);
            case 2 :
                return onChangeLoading((com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LeaderBoardLoadingBinding) object, fieldId);
            case 3 :
                return onChangeIncludeApplySuccess((com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeApplySuccessBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeIncludeCash(com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeExchangeCashBinding IncludeCash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeApply(com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeApplyingBinding IncludeApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LeaderBoardLoadingBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeApplySuccess(com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.IncludeApplySuccessBinding IncludeApplySuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is zeroed before the children run, so a change raised during their pass
            // sets fresh bits and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCash);
        executeBindingsOn(includeApply);
        executeBindingsOn(loading);
        executeBindingsOn(includeApplySuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCash
        flag 1 (0x2L): includeApply
        flag 2 (0x4L): loading
        flag 3 (0x8L): includeApplySuccess
        flag 4 (0x10L): null
    flag mapping end*/
}
