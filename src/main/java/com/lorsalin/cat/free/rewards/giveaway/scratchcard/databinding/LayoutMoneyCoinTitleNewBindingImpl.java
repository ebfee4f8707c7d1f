/*
 * Creates the concrete binding for the newer money-coin title layout. mapBindings walks the root's
 * view tree into a 12-slot array guided by the id table, and the private constructor casts each
 * slot into the superclass field of matching type. With no variables, the dirty flag exists only
 * so hasPendingBindings stays true until the first scheduled executeBindings clears it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class LayoutMoneyCoinTitleNewBindingImpl extends LayoutMoneyCoinTitleNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 11 belong to the listed ids, and slot 0 is the root, conTop; for example,
   * R.id.space_money is put at 6, so bindings[6] becomes spaceMoney.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_rewards, 1);
    sViewsWithIds.put(R.id.coin, 2);
    sViewsWithIds.put(R.id.tv_coin, 3);
    sViewsWithIds.put(R.id.cl_cash, 4);
    sViewsWithIds.put(R.id.tv_money, 5);
    sViewsWithIds.put(R.id.space_money, 6);
    sViewsWithIds.put(R.id.cash, 7);
    sViewsWithIds.put(R.id.iv_close, 8);
    sViewsWithIds.put(R.id.iv_gold_tips, 9);
    sViewsWithIds.put(R.id.wall_add_img, 10);
    sViewsWithIds.put(R.id.red_tips, 11);
  }

  /**
   * Starts with all bits set; accessed only inside synchronized blocks.
   */
  private long mDirtyFlags = -1L;

  public LayoutMoneyCoinTitleNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root plus the 11 table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutMoneyCoinTitleNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is the superclass parameter order, so cash, the first view argument, takes
    // bindings[7], and tvCoin and tvMoney are cast to StrokeTextView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[6]
        , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.StrokeTextView) bindings[3]
        , (com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.StrokeTextView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        );
    // Clears the root's tag, records this binding on the root and queues the first bind pass.
    this.conTop.setTag(null);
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
    // Always false: with no observed fields, nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bind pass only clears the flag, which ends the pending state reported by
    // hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
