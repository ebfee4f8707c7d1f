/*
 * Concrete binding for item_cash_friends_empty that has no expressions of its own but coordinates
 * its two included bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding and then forward to the header and bottom bindings, so
 * the three stay in step. Dirty bit 0x1 stands for a header change, 0x2 for a bottom change and
 * 0x4 for a full invalidation.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.BR;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class ItemCashFriendsEmptyBindingImpl extends ItemCashFriendsEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 hold the included header and bottom layouts, and 3
        // and 4 hold the plain views with ids. The includes are declared on slot 0 because they
        // sit directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_cash_friends_header", "item_cash_friends_bottom"},
            new int[] {1, 2},
            new int[] {R.layout.item_cash_friends_header,
                R.layout.item_cash_friends_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_empty, 3);
        // These entries give the image slot 3 and the description slot 4, after the two include
        // slots.
        sViewsWithIds.put(R.id.item_empty_des, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCashFriendsEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCashFriendsEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, correspond to the header and bottom bindings handled in
        // onFieldChange. The parent constructor takes bottom before header, so slot 2 is passed
        // first and slot 1 second.
        super(bindingComponent, root, 2
            , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashFriendsBottomBinding) bindings[2]
            , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashFriendsHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After the field initializer has set every bit, this narrows the flags to 0x4 and also
        // invalidates both nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so the pass it schedules finds them
        // dirty as well.
        emptyHeaderView.invalidateAll();
        emptyBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere in the tree counts: with own flags at 0 but the header still
        // dirty, this returns true.
        if (emptyHeaderView.hasPendingBindings()) {
            return true;
        }
        if (emptyBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and ignores the value, since this layout declares no variables.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layouts observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptyHeaderView.setLifecycleOwner(lifecycleOwner);
        emptyBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 the bottom, matching the flag mapping; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyHeaderView((com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashFriendsHeaderBinding) object, fieldId);
            case 1 :
                return onChangeEmptyBottomView((com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashFriendsBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyHeaderView(com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashFriendsHeaderBinding EmptyHeaderView, int fieldId) {
        // Only a change to every property (BR._all) sets bit 0x1. A specific field id leaves the
        // flags untouched and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyBottomView(com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ItemCashFriendsBottomBinding EmptyBottomView, int fieldId) {
        // Same rule for the bottom binding, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during their pass sets fresh bits and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // The header is executed before the bottom, and both run on every pass regardless of which
        // bit was set.
        executeBindingsOn(emptyHeaderView);
        executeBindingsOn(emptyBottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyHeaderView
        flag 1 (0x2L): emptyBottomView
        flag 2 (0x4L): null
    flag mapping end*/
}
