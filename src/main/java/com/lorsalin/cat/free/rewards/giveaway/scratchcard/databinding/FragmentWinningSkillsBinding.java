/*
 * Gives typed access to the two text views of the fragment_winning_skills layout, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every overload ends in ViewDataBinding.inflateInternal or the inherited bind, keyed by
 * R.layout.fragment_winning_skills. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Abstract binding for fragment_winning_skills. FragmentWinningSkillsBindingImpl locates the views.
 */
public abstract class FragmentWinningSkillsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final after that. The implementation class passes in the view
   * stored at slot 1 of its bindings array.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. It is the number of observable fields the
   * subclass tracks, and FragmentWinningSkillsBindingImpl passes 0.
   */
  protected FragmentWinningSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvContent1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
  }

  @NonNull
  public static FragmentWinningSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWinningSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWinningSkillsBinding>inflateInternal(inflater, R.layout.fragment_winning_skills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWinningSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWinningSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view whose root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentWinningSkillsBinding>inflateInternal(inflater, R.layout.fragment_winning_skills, null, false, component);
  }

  public static FragmentWinningSkillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWinningSkillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the cast fits only a view inflated from
    // fragment_winning_skills.
    return (FragmentWinningSkillsBinding)bind(component, view, R.layout.fragment_winning_skills);
  }
}
