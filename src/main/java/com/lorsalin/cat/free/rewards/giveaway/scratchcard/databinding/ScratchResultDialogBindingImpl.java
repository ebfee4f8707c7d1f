/*
 * Concrete binding for the scratch result dialog. It walks the inflated view tree once, placing
 * each id-bearing view into a numbered slot of an Object array through a fixed id-to-slot table.
 * It then passes those slots to the parent constructor in field order. The layout declares no
 * variables or expressions, so the rebind cycle tracks a single dirty bit: construction sets it,
 * the library's scheduled pass calls executeBindings, and that pass clears it without touching any
 * view. Reads and writes of the dirty flags lock on the binding itself.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class ScratchResultDialogBindingImpl extends ScratchResultDialogBinding  {

    /**
     * No included layouts are declared, so the mapping pass has nothing extra to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers must match the indexes read in the private constructor. Slot 0 is kept for the
     * root view, which is why the entries start at 1 and the array has 35 entries for 34 ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_layout, 1);
        sViewsWithIds.put(R.id.bg_img, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.guideline5, 4);
        sViewsWithIds.put(R.id.center_bg, 5);
        sViewsWithIds.put(R.id.center_img, 6);
        sViewsWithIds.put(R.id.center_img_gray, 7);
        sViewsWithIds.put(R.id.center_txt, 8);
        sViewsWithIds.put(R.id.left_img, 9);
        sViewsWithIds.put(R.id.left_img_gray, 10);
        sViewsWithIds.put(R.id.left_txt, 11);
        sViewsWithIds.put(R.id.right_img, 12);
        sViewsWithIds.put(R.id.right_img_gray, 13);
        sViewsWithIds.put(R.id.right_txt, 14);
        sViewsWithIds.put(R.id.btn_img, 15);
        sViewsWithIds.put(R.id.btn_txt, 16);
        sViewsWithIds.put(R.id.avi, 17);
        sViewsWithIds.put(R.id.win_layout, 18);
        sViewsWithIds.put(R.id.win_img, 19);
        sViewsWithIds.put(R.id.win_img_gray, 20);
        sViewsWithIds.put(R.id.win_coin_txt, 21);
        sViewsWithIds.put(R.id.win_btn_img, 22);
        sViewsWithIds.put(R.id.win_avi, 23);
        sViewsWithIds.put(R.id.win_btn_txt, 24);
        sViewsWithIds.put(R.id.content, 25);
        sViewsWithIds.put(R.id.tv_coin, 26);
        sViewsWithIds.put(R.id.iv_value, 27);
        sViewsWithIds.put(R.id.tv_value, 28);
        sViewsWithIds.put(R.id.tv_content, 29);
        sViewsWithIds.put(R.id.action, 30);
        sViewsWithIds.put(R.id.multiple_avi, 31);
        sViewsWithIds.put(R.id.btn_ok, 32);
        sViewsWithIds.put(R.id.img_close, 33);
        sViewsWithIds.put(R.id.guide_top, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll immediately narrows
     * it to 0x1, the only bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is told to allocate 35 slots: index 0 for the root, plus indexes 1 to 34 taken
     * from sViewsWithIds.
     */
    public ScratchResultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the view's type in the layout. For example, R.id.action maps to
     * slot 30, so bindings[30] is cast to ConstraintLayout and passed as the action argument, the
     * first view parameter. The 0 is the local field count, because nothing observable is bound.
     */
    private ScratchResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the plain tag on the inflated root, then setRootTag stores this binding on the
        // root so that library lookups from the view can find it. invalidateAll then queues the
        // first binding pass.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and then asks the library to schedule
     * executeBindings. The lock is released before requestRebind runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or from any invalidateAll call until the next
     * executeBindings, which is the only place the flags go back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored and any variableId is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change notification never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets the dirty flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
