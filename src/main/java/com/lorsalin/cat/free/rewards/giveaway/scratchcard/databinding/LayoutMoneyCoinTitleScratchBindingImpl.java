/*
 * Concrete binding for the money and coin title layout. The public constructor asks mapBindings to
 * walk the view tree once and gather the root plus eleven id-bearing views into a 12-slot array.
 * The private constructor then casts each slot into the matching field of the parent class. The
 * layout has no variables or expressions, so the dirty-flag cycle only records that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.StrokeTextView;

public class LayoutMoneyCoinTitleScratchBindingImpl extends LayoutMoneyCoinTitleScratchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * numbering starts at 1; for example, R.id.cash maps to 8, so bindings[8] becomes the cash
     * field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.cl_rewards, 2);
        sViewsWithIds.put(R.id.coin, 3);
        sViewsWithIds.put(R.id.tv_coin, 4);
        sViewsWithIds.put(R.id.cl_cash, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.space_money, 7);
        sViewsWithIds.put(R.id.cash, 8);
        sViewsWithIds.put(R.id.iv_gold_tips, 9);
        sViewsWithIds.put(R.id.wall_add_img, 10);
        sViewsWithIds.put(R.id.red_tips, 11);
    }

    public LayoutMoneyCoinTitleScratchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is the root in slot 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMoneyCoinTitleScratchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (View) bindings[11]
            , (View) bindings[7]
            , (StrokeTextView) bindings[4]
            , (StrokeTextView) bindings[6]
            , (ImageView) bindings[10]
            );
        // Clears the tag that mapBindings used to recognize the root; setRootTag then records this
        // binding on the root view.
        this.clTop.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass, which does nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and setting it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout declares no variables, so the value is ignored and true is returned
                // for any id.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up was 0, so no observable fields are registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole bind pass, because there are no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
