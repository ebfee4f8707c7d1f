/*
 * Builds the concrete activity_exchange_apply binding by walking the inflated view tree once and
 * placing each view into a numbered slot. Slot 0 is the root, slot 1 is the title include and
 * slots 2 to 17 hold the views with ids. The layout has no variables, so all binding work goes to
 * the title include. invalidateAll, onFieldChange and executeBindings share mDirtyFlags: bit 0
 * tracks the include and bit 1 tracks this layout.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.BR;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Binding for activity_exchange_apply, a layout with no variables: its views are found once in the
 * constructor, and the included layouts are bound through their own bindings.
 */
public class ActivityExchangeApplyBindingImpl extends ActivityExchangeApplyBinding {

    /**
     * Describes the includes: one title layout placed under the root and stored in slot 1 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot so mapBindings can store that view in the array during its
     * single pass over the tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes hang off the root (slot 0); names, slots and layout ids are parallel arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The argument 0 says the include sits under the root view in slot 0.
        sIncludes.setIncludes(0,
            new String[] {"layout_money_coin_title"},
            new int[] {1},
            new int[] {R.layout.layout_money_coin_title});
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.cl_edit2, 3);
        sViewsWithIds.put(R.id.et_email1, 4);
        sViewsWithIds.put(R.id.et_email2, 5);
        sViewsWithIds.put(R.id.img_clear1, 6);
        sViewsWithIds.put(R.id.img_clear2, 7);
        sViewsWithIds.put(R.id.img_icon1, 8);
        sViewsWithIds.put(R.id.img_icon2, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.tv_error, 14);
        sViewsWithIds.put(R.id.tv_input, 15);
        sViewsWithIds.put(R.id.tv_money, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 18 slots, the same size given to IncludedLayouts, from the
     * root view before the private constructor runs.
     */
    public ActivityExchangeApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, for the include; slot 1 is cast to the title
        // binding and passed ninth to match the parent constructor's field order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutMoneyCoinTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root so it no longer marks a layout view that still needs binding.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so looking up the binding from the view later
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is 1L << 1, the bit for this layout itself; the include's bit 0 stays clear
                // because the next line invalidates the include separately.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this layout is dirty or if the include still has work left.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include can observe lifecycle-aware data as well.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title include, exists; a BR._all change sets 1L << 0 = 0x1, and any
     * other id or field returns false without marking anything.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th include; a BR._all change marks its flag.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so an invalidation that arrives
            // while the include is binding still marks the binding for a new pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is to run the include's
        // pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag: one bit per include, then one for this layout
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
