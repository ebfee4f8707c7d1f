/*
 * Concrete binding for the airplane reward layout. mapBindings walks the ConstraintLayout root
 * into a 17-slot array: slot 0 is the root, and slots 1 to 16 come from sViewsWithIds. The private
 * constructor casts each slot into the matching superclass field. No variables are declared, so
 * binding comes down to setting and clearing one dirty bit through invalidateAll, requestRebind
 * and executeBindings.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.wang.avi.AVLoadingIndicatorView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class LayoutAirplanRewardBindingImpl extends LayoutAirplanRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are the indices the private constructor reads. For example,
        // R.id.iv_anim maps to 16 and is cast to SVGAImageView for ivAnim, while R.id.close_img
        // maps to 1 and becomes closeImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 1);
        sViewsWithIds.put(R.id.reward_none_conlayout, 2);
        sViewsWithIds.put(R.id.reward_img1, 3);
        sViewsWithIds.put(R.id.reward_img2, 4);
        sViewsWithIds.put(R.id.reward_img3, 5);
        sViewsWithIds.put(R.id.reward_box_constrlayout, 6);
        sViewsWithIds.put(R.id.reward_img4, 7);
        sViewsWithIds.put(R.id.reward_tv4, 8);
        sViewsWithIds.put(R.id.reward_img5, 9);
        sViewsWithIds.put(R.id.reward_tv5, 10);
        sViewsWithIds.put(R.id.reward_img6, 11);
        sViewsWithIds.put(R.id.reward_tv6, 12);
        sViewsWithIds.put(R.id.win_btn_img, 13);
        sViewsWithIds.put(R.id.avi, 14);
        sViewsWithIds.put(R.id.win_btn_txt, 15);
        sViewsWithIds.put(R.id.iv_anim, 16);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutAirplanRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 must be greater than the largest slot, 16, so that slot 16 has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutAirplanRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so the indices jump around; for example,
        // avi comes first from slot 14. A wrong index passes the wrong widget to a cast.
        super(bindingComponent, root, 0
            , (AVLoadingIndicatorView) bindings[14]
            , (ImageView) bindings[1]
            , (SVGAImageView) bindings[16]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[15]
            );
        // Slot 0 is the root itself; its layout tag is cleared here and then replaced with this
        // binding by setRootTag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once a rebind is requested.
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
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every ID is reported as accepted.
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
