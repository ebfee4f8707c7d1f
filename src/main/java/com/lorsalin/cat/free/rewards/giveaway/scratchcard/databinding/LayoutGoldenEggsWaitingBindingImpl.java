package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The layout declares no variables and no observable fields, so a binding pass does nothing but
 * clear the dirty flag.
 */
public class LayoutGoldenEggsWaitingBindingImpl extends LayoutGoldenEggsWaitingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these 21 ids
    // plus the root give the 22 slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362392, 1);
    sViewsWithIds.put(2131362805, 2);
    sViewsWithIds.put(2131362030, 3);
    sViewsWithIds.put(2131362963, 4);
    sViewsWithIds.put(2131362922, 5);
    sViewsWithIds.put(2131362866, 6);
    sViewsWithIds.put(2131362870, 7);
    sViewsWithIds.put(2131362867, 8);
    sViewsWithIds.put(2131362868, 9);
    sViewsWithIds.put(2131362880, 10);
    sViewsWithIds.put(2131362884, 11);
    sViewsWithIds.put(2131362881, 12);
    sViewsWithIds.put(2131362882, 13);
    sViewsWithIds.put(2131362910, 14);
    sViewsWithIds.put(2131362912, 15);
    sViewsWithIds.put(2131362869, 16);
    sViewsWithIds.put(2131362883, 17);
    sViewsWithIds.put(2131362911, 18);
    sViewsWithIds.put(2131361941, 19);
    sViewsWithIds.put(2131361895, 20);
    sViewsWithIds.put(2131362862, 21);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll and narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public LayoutGoldenEggsWaitingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings must run before the superclass constructor, because its array supplies every
    // view field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private LayoutGoldenEggsWaitingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must agree with sViewsWithIds. A wrong index casts the wrong view: either a
    // ClassCastException or a field holding another view. The 0 means no observable fields are
    // tracked.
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
    // mapBindings has already read the root's layout tag, so it is cleared before setRootTag
    // stores this binding on the root.
    this.conLock.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are only touched under the instance lock, matching hasPendingBindings and
    // executeBindings.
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

  /**
   * No variables are declared, so every id is accepted and nothing is stored.
   */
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
}
