/*
 * Concrete binding for fragment_assist. ViewDataBinding.mapBindings maps the root ConstraintLayout
 * to slot 0 and the RecyclerView to slot 1, and the RecyclerView is then passed on to
 * FragmentAssistBinding. The layout binds no data, so the binding pass only clears the dirty flag.
 * invalidateAll sets that flag and requests a rebind, and hasPendingBindings reports whether the
 * pass is still due.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class FragmentAssistBindingImpl extends FragmentAssistBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until the first executeBindings, so a new binding reports pending work even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public FragmentAssistBindingImpl(@Nullable DataBindingComponent data, @NonNull View root) {
        // Two slots: the root and recycler.
        this(data, root, ViewDataBinding.mapBindings(data, root, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // scheduled.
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true without storing anything, whatever the id.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private FragmentAssistBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Slot 1 must hold a RecyclerView; if the view with R.id.recycler has another type, the
        // cast throws ClassCastException.
        super(bindingComponent, root0, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root0.
        this.mboundView0.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }
}
