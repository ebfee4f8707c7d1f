/*
 * Supplies the concrete scratch-screen binding. It locates every view once from the inflated tree,
 * hands them to the base class, and tracks with a bit mask whether a rebind is due. The only
 * observed dependency is the included title binding. Invalidation, the pending check and the
 * lifecycle owner are forwarded to it, and a rebind runs its pending work. No variables or
 * expressions are bound, so a rebind only clears the mask and executes the title binding.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.ScratchCardPageView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.DownloadProgressButton;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.StrokeTextView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class ActivityScratchBindingImpl extends ActivityScratchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Makes room for 14 bound objects. The root in slot 0 contains one include, and that
        // include's binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_money_coin_title_scratch"},
            new int[] {1},
            new int[] {com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.layout_money_coin_title_scratch});
        // Maps each view id to its slot in the bindings array, using slots 2 to 13, after the root
        // and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_scratch_layout, 2);
        sViewsWithIds.put(R.id.item_iv_match, 3);
        sViewsWithIds.put(R.id.item_iv_reward, 4);
        sViewsWithIds.put(R.id.win_tv, 5);
        sViewsWithIds.put(R.id.reward_type_img, 6);
        sViewsWithIds.put(R.id.item_tv_reward, 7);
        sViewsWithIds.put(R.id.con_progress, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.img_reward, 10);
        sViewsWithIds.put(R.id.text_reward, 11);
        sViewsWithIds.put(R.id.scratch_page_view, 12);
        sViewsWithIds.put(R.id.waiting_parent, 13);
    }

    public ActivityScratchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of 14, with each view or included
        // binding at its slot; for example, R.id.progress lands at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityScratchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the title binding. Each cast picks
        // the slot set in the static block, so a slot change there must be mirrored here.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[7]
            , (DownloadProgressButton) bindings[9]
            , (ImageView) bindings[6]
            , (ScratchCardPageView) bindings[12]
            , (StrokeTextView) bindings[11]
            , (LayoutMoneyCoinTitleScratchBinding) bindings[1]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[5]
            );
        // The root is found by its tag rather than by an id. Clearing the tag leaves it unused
        // once mapping is done.
        this.contentMain.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags, which the field initializer set before
        // this body ran, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 is left for title changes, so after
                // this call the mask is 0x2 until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full refresh also reaches the views inside
        // the title layout.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, the only one counted in the constructor; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutMoneyCoinTitleScratchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutMoneyCoinTitleScratchBinding TitleLayout, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 without touching flag 1. For example, a title change after a
                    // full invalidation moves the mask from 0x2 to 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask before doing the work, so a change flagged during the rebind sets it
            // again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
