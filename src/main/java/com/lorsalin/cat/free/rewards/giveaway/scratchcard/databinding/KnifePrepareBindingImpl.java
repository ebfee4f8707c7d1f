/*
 * Concrete data binding for the knife preparation layout, whose root is a ConstraintLayout. The
 * public constructor has ViewDataBinding.mapBindings walk the root and fill an 11-slot array. Slot
 * 0 holds the root, and slots 1 to 10 hold the views listed in sViewsWithIds. The private
 * constructor casts those slots and passes them to KnifePrepareBinding. The layout declares no
 * variables, so binding comes down to one dirty bit: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it without writing to any view.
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

public class KnifePrepareBindingImpl extends KnifePrepareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. These numbers must match the
        // indices the private constructor reads; for example, R.id.avi is slot 8, which becomes
        // the AVLoadingIndicatorView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_free_count, 1);
        sViewsWithIds.put(R.id.tv_helper, 2);
        sViewsWithIds.put(R.id.iv_mood, 3);
        sViewsWithIds.put(R.id.time_parent, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.img_time, 6);
        sViewsWithIds.put(R.id.btn_free, 7);
        sViewsWithIds.put(R.id.avi, 8);
        sViewsWithIds.put(R.id.tv_free_left, 9);
        sViewsWithIds.put(R.id.tv_free_tips, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public KnifePrepareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KnifePrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Changing an index here
        // or in sViewsWithIds hands the wrong widget to a cast and throws ClassCastException.
        super(bindingComponent, root, 0
            , (AVLoadingIndicatorView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[6]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then tags the root
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately; it is set
                // under the lock so hasPendingBindings reads a consistent value.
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
        boolean variableSet = true;
            // Every variable ID is reported as accepted, but nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bit; with no variables, there is nothing to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
