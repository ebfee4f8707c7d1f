/*
 * Supplies the concrete binding for the fragment_exchange_core layout. A static id table sends
 * nineteen views to array slots 1 to 19, the root constraint layout takes slot 0, and the
 * constructor hands all twenty to the parent in its field order. There are no variables or
 * observed fields, so the dirty mask only moves between 0x1 after invalidateAll and 0 after
 * executeBindings, and a rebind does nothing else.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class FragmentExchangeCoreBindingImpl extends FragmentExchangeCoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are what the constructor indexes into. For example, bg_im is put in
        // slot 9, and the first argument, bgIm, is read from bindings[9] as an ImageView.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.profile_icon_parent, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.con_extra, 5);
        sViewsWithIds.put(R.id.img_extra, 6);
        sViewsWithIds.put(R.id.con_set, 7);
        sViewsWithIds.put(R.id.bg_music, 8);
        sViewsWithIds.put(R.id.bg_im, 9);
        sViewsWithIds.put(R.id.fx_music, 10);
        sViewsWithIds.put(R.id.fx_im, 11);
        sViewsWithIds.put(R.id.tv_privacy_policy, 12);
        sViewsWithIds.put(R.id.tv_terms_of_service, 13);
        sViewsWithIds.put(R.id.tv_feedback, 14);
        sViewsWithIds.put(R.id.cl_update, 15);
        sViewsWithIds.put(R.id.img_update, 16);
        sViewsWithIds.put(R.id.tv_update, 17);
        sViewsWithIds.put(R.id.tv_version, 18);
        sViewsWithIds.put(R.id.tv_logout, 19);
    }

    public FragmentExchangeCoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the root plus the nineteen ids above; a smaller count would leave no
        // room for the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeCoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical field order, so slots are read out of
        // sequence; contentMain comes from slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the layout tag that the mapping step read from the root; setRootTag then stores
        // this binding on the root view so a later bind call on it can find this binding.
        this.contentMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
