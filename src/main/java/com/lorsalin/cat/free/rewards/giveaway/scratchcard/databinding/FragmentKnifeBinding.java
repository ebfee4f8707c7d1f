/*
 * Declares the binding for fragment_knife, whose two fields are bindings of the included
 * knife_prepare and knife_game layouts rather than plain views. The constructor stores each one
 * and links it to this binding as its container. The static inflate and bind overloads either use
 * DataBindingUtil's default component or take one passed as an Object.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for fragment_knife. FragmentKnifeBindingImpl locates the views.
 */
public abstract class FragmentKnifeBinding extends ViewDataBinding {
  @NonNull
  public final KnifeGameBinding knifeGame;

  @NonNull
  public final KnifePrepareBinding knifePrepare;

  protected FragmentKnifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KnifeGameBinding knifeGame, KnifePrepareBinding knifePrepare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knifeGame = knifeGame;
    // Each include is linked to this binding as its container right after it is stored, so the
    // child's rebind requests pass through the parent.
    setContainedBinding(this.knifeGame);
    this.knifePrepare = knifePrepare;
    setContainedBinding(this.knifePrepare);
  }

  @NonNull
  public static FragmentKnifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_knife, which brings in both included layouts, and builds the binding from
    // the result.
    return ViewDataBinding.<FragmentKnifeBinding>inflateInternal(inflater, R.layout.fragment_knife, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnifeBinding>inflateInternal(inflater, R.layout.fragment_knife, null, false, component);
  }

  public static FragmentKnifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class DataBindingUtil builds for the view.
    return (FragmentKnifeBinding)bind(component, view, R.layout.fragment_knife);
  }
}
