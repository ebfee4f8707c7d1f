/*
 * Creates the concrete money-coin title binding. ViewDataBinding.mapBindings walks the root's view
 * tree into a 13-slot array using the id table, and the private constructor casts the slots into
 * the superclass fields. With no variables, it keeps a single dirty bit, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class LayoutMoneyCoinTitleBindingImpl extends LayoutMoneyCoinTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 12 belong to the listed ids, and slot 0 is the root, clTop; for example,
   * R.id.tv_money is put at 4, so bindings[4] becomes the tvMoney argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_cash, 1);
    sViewsWithIds.put(R.id.img_bg_cash, 2);
    sViewsWithIds.put(R.id.cash, 3);
    sViewsWithIds.put(R.id.tv_money, 4);
    sViewsWithIds.put(R.id.cl_rewards, 5);
    sViewsWithIds.put(R.id.img_bg_coin, 6);
    sViewsWithIds.put(R.id.coin, 7);
    sViewsWithIds.put(R.id.tv_coin, 8);
    sViewsWithIds.put(R.id.wall_add_img, 9);
    sViewsWithIds.put(R.id.iv_profile, 10);
    sViewsWithIds.put(R.id.iv_close, 11);
    sViewsWithIds.put(R.id.red_tips, 12);
  }

  /**
   * All bits are set at first; the field is read and written only under this instance's lock.
   */
  private long mDirtyFlags = -1L;

  public LayoutMoneyCoinTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root plus the 12 table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutMoneyCoinTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, while slot numbers follow the table, so
    // cash takes bindings[3] and clTop takes bindings[0].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        );
    // Clears the root's tag, stores this binding on the root, then queues the first bind pass.
    this.clTop.setTag(null);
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
    // No fields are observed, so no change here ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind pass; hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
