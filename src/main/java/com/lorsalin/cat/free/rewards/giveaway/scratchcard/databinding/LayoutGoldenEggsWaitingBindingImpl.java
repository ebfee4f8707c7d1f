/*
 * Builds the concrete golden-eggs waiting binding. A static table maps view ids to slots,
 * ViewDataBinding.mapBindings fills a 22-slot array from the root's view tree, and the private
 * constructor casts each slot into the matching superclass field. The layout has no variables or
 * expressions, so the invalidateAll, requestRebind and executeBindings cycle does nothing but set
 * and clear mDirtyFlags.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public class LayoutGoldenEggsWaitingBindingImpl extends LayoutGoldenEggsWaitingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its index in the bindings array. Indexes run from 1 to 21 because index 0
   * holds the root, conLock; for example, R.id.avi is put at 20, so bindings[20] becomes the avi
   * field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_header, 1);
    sViewsWithIds.put(R.id.time_parent, 2);
    sViewsWithIds.put(R.id.con_time, 3);
    sViewsWithIds.put(R.id.view_time_bg, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_hour_one, 6);
    sViewsWithIds.put(R.id.tv_hour_two, 7);
    sViewsWithIds.put(R.id.tv_hour_point_one, 8);
    sViewsWithIds.put(R.id.tv_hour_point_two, 9);
    sViewsWithIds.put(R.id.tv_min_one, 10);
    sViewsWithIds.put(R.id.tv_min_two, 11);
    sViewsWithIds.put(R.id.tv_min_point_one, 12);
    sViewsWithIds.put(R.id.tv_min_point_two, 13);
    sViewsWithIds.put(R.id.tv_sec_one, 14);
    sViewsWithIds.put(R.id.tv_sec_two, 15);
    sViewsWithIds.put(R.id.tv_hour_title, 16);
    sViewsWithIds.put(R.id.tv_min_title, 17);
    sViewsWithIds.put(R.id.tv_sec_title, 18);
    sViewsWithIds.put(R.id.btn_free, 19);
    sViewsWithIds.put(R.id.avi, 20);
    sViewsWithIds.put(R.id.tv_free_left, 21);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true from the start; every read and
   * write happens under this instance's lock.
   */
  private long mDirtyFlags = -1L;

  public LayoutGoldenEggsWaitingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the slot count: the root plus the 21 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private LayoutGoldenEggsWaitingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the type of the view in its slot, or a ClassCastException is thrown
    // here; arguments follow the superclass parameter order, not slot order.
    super(bindingComponent, root, 0
        , (com.wang.avi.AVLoadingIndicatorView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[4]
        );
    // Clears the root's tag once mapBindings has used it, then setRootTag records this binding on
    // the root view so it can be found from that view later.
    this.conLock.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0, the one flag this class uses, and schedules the rebind after the lock is
      // released.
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
    // Returns false because no observable fields are registered (the field count passed up was 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind; clearing the flags under the lock makes hasPendingBindings return
    // false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
