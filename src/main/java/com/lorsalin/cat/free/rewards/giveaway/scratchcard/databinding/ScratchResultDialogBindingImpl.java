package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Looks up views once by id and stores them. It has no variables or expressions to evaluate.
 */
public class ScratchResultDialogBindingImpl extends ScratchResultDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362628, 1);
        sViewsWithIds.put(2131361912, 2);
        sViewsWithIds.put(2131362176, 3);
        sViewsWithIds.put(2131362178, 4);
        sViewsWithIds.put(2131361967, 5);
        sViewsWithIds.put(2131361969, 6);
        sViewsWithIds.put(2131361970, 7);
        sViewsWithIds.put(2131361971, 8);
        sViewsWithIds.put(2131362413, 9);
        sViewsWithIds.put(2131362414, 10);
        sViewsWithIds.put(2131362415, 11);
        sViewsWithIds.put(2131362646, 12);
        sViewsWithIds.put(2131362647, 13);
        sViewsWithIds.put(2131362649, 14);
        sViewsWithIds.put(2131361944, 15);
        sViewsWithIds.put(2131361952, 16);
        sViewsWithIds.put(2131361895, 17);
        sViewsWithIds.put(2131362983, 18);
        sViewsWithIds.put(2131362981, 19);
        sViewsWithIds.put(2131362982, 20);
        sViewsWithIds.put(2131362980, 21);
        sViewsWithIds.put(2131362978, 22);
        sViewsWithIds.put(2131362977, 23);
        sViewsWithIds.put(2131362979, 24);
        sViewsWithIds.put(R.id.content, 25);
        sViewsWithIds.put(2131362840, 26);
        sViewsWithIds.put(2131362403, 27);
        sViewsWithIds.put(2131362928, 28);
        sViewsWithIds.put(2131362843, 29);
        sViewsWithIds.put(2131361843, 30);
        sViewsWithIds.put(2131362531, 31);
        sViewsWithIds.put(2131361946, 32);
        sViewsWithIds.put(2131362283, 33);
        sViewsWithIds.put(2131362172, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * Starts at -1, with all bits set, so the binding counts as dirty even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ScratchResultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one root slot plus the 34 id entries above. Adding a view id means raising this
        // count, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ScratchResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that index. A wrong index fails with
        // ClassCastException at construction, not when the field is used.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under the instance lock, while requestRebind is called
        // outside it.
        synchronized(this) {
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
        // Nothing is stored, and every variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
