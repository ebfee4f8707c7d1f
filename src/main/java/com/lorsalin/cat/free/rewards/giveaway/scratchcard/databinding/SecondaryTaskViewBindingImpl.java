/*
 * Concrete binding for secondary_task_view. It walks the inflated tree once to collect the root,
 * two tagged containers, two included bindings and thirteen views with IDs into an 18-slot array,
 * then passes them to the abstract parent in field order. It keeps a dirty-bit word guarded by the
 * instance lock. The layout binds no expressions, so a rebind only clears the bits and forwards to
 * the two included bindings, titleLayout and secondaryTitle. Changes reported by those children
 * set their own bit, while invalidateAll sets a separate all-bit and cascades to both children
 * before asking for a rebind.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class SecondaryTaskViewBindingImpl extends SecondaryTaskViewBinding {

    /**
     * Records which included layouts sit under which parent slot; the size 18 matches the slot
     * count later passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The layout_money_coin_title_scratch include sits under the view in slot 1
        // (headerContainer), and its binding is stored in slot 3, which becomes titleLayout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_money_coin_title_scratch"},
            new int[] {3},
            new int[] {com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_money_coin_title_scratch});
        // Likewise, secodary_title sits under slot 2 (secondaryTitleContainer), and its binding
        // goes to slot 4, which becomes secondaryTitle.
        sIncludes.setIncludes(2, 
            new String[] {"secodary_title"},
            new int[] {4},
            new int[] {com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.secodary_title});
        // Maps view IDs to slots 5 through 17. Slots 0 to 2 are found through their binding tags
        // instead, which is why the constructor clears those views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_bg, 5);
        sViewsWithIds.put(R.id.chance_txt, 6);
        sViewsWithIds.put(R.id.chance_count, 7);
        sViewsWithIds.put(R.id.place_holder_view, 8);
        sViewsWithIds.put(R.id.draw_down_view, 9);
        sViewsWithIds.put(R.id.panel_view, 10);
        sViewsWithIds.put(R.id.secondary_recycler, 11);
        sViewsWithIds.put(R.id.reread_task_txt, 12);
        sViewsWithIds.put(R.id.reread_task1, 13);
        sViewsWithIds.put(R.id.reread_task2, 14);
        sViewsWithIds.put(R.id.reread_task3, 15);
        sViewsWithIds.put(R.id.reread_task4, 16);
        sViewsWithIds.put(R.id.reread_task5, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SecondaryTaskViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so the parent
        // constructor receives views that were already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SecondaryTaskViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding, matching ids 0
        // and 1 in onFieldChange. Each argument is chosen by slot: chance_count is mapped to 7
        // above, so bindings[7] becomes chanceCount.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel.LuckyMonkeyPanelView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.SecodaryTitleBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutMoneyCoinTitleScratchBinding) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find this untyped slot, so the view's
        // tag is free for other use.
        this.headerContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryTitleContainer.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any child bits already set are dropped. The children
                // are invalidated directly on the next lines instead.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        secondaryTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either included binding has unexecuted changes, even when this
        // binding's own bits are clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (secondaryTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; true is returned for any id and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        secondaryTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field count passed to super: 0 is titleLayout and 1 is
        // secondaryTitle. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutMoneyCoinTitleScratchBinding) object, fieldId);
            case 1 :
                return onChangeSecondaryTitle((com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.SecodaryTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.LayoutMoneyCoinTitleScratchBinding TitleLayout, int fieldId) {
        // Only field id 0, a change of the whole child binding, sets bit 0x1. Any other field id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryTitle(com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.SecodaryTitleBinding SecondaryTitle, int fieldId) {
        // Same rule as above for secondaryTitle, setting bit 0x2.
        if (fieldId == 0) {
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
            // The bits are cleared before the work rather than after, so a change raised while the
            // children rebind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the children in the order titleLayout, then secondaryTitle; this layout has no
        // expressions of its own to evaluate.
        executeBindingsOn(titleLayout);
        executeBindingsOn(secondaryTitle);
    }
    /**
     * All 64 bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): secondaryTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
