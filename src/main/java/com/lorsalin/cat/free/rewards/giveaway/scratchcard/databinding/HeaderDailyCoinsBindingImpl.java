/*
 * Binds header_daily_coins. The public constructor walks the inflated tree once through
 * mapBindings, collecting the root and eleven id-bearing views into a 12-slot array. The private
 * constructor then casts slots 1 to 11 into the base class fields. Nothing is observed, so
 * mDirtyFlags is the only mutable state: invalidateAll sets it to 1 and schedules a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings clears it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Binding for header_daily_coins, a layout with no variables: its views are found once in the
 * constructor, and executeBindings has nothing to push.
 */
public class HeaderDailyCoinsBindingImpl extends HeaderDailyCoinsBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Leaving this null means the bindings array holds plain views only.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor, from avi_watch at 1
        // through tv_watch at 11.
        sViewsWithIds.put(R.id.avi_watch, 1);
        sViewsWithIds.put(R.id.cl_daily, 2);
        sViewsWithIds.put(R.id.cl_news, 3);
        sViewsWithIds.put(R.id.cl_pollfish, 4);
        sViewsWithIds.put(R.id.cl_watch, 5);
        sViewsWithIds.put(R.id.iv_pollfish_coin, 6);
        sViewsWithIds.put(R.id.secondary_img, 7);
        sViewsWithIds.put(R.id.tv_daily, 8);
        sViewsWithIds.put(R.id.tv_pollfish, 9);
        sViewsWithIds.put(R.id.tv_pollfish_coin, 10);
        sViewsWithIds.put(R.id.tv_watch, 11);
    }
    /**
     * Holds the root ConstraintLayout taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderDailyCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root slot 0 plus slots 1 to 11, so the array must be at least
        // that long.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeaderDailyCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to register listeners for.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It lowers the value to
        // 1 and schedules the first rebind, so hasPendingBindings returns true until that rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock so that hasPendingBindings and
                // executeBindings, which also lock this, see a consistent value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block; requestRebind schedules executeBindings rather
        // than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, whether 1 or the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only, because the layout has no expressions that would update a
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: one bit per include, then one for this layout
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
