/*
 * Abstract binding for R.layout.fragment_assist that exposes its RecyclerView as the recycler
 * field, plus static factories. The inflate overloads all reach ViewDataBinding.inflateInternal
 * and the bind overloads reach ViewDataBinding.bind, each with the fragment_assist id. The shorter
 * overloads add nothing except DataBindingUtil.getDefaultComponent().
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class FragmentAssistBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    protected FragmentAssistBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the subclass's cast of slot 1 and never reassigned afterwards.
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentAssistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAssistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAssistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAssistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_assist, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAssistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload called with a null root and attachToRoot false.
        return (FragmentAssistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_assist, null, false, component);
    }

    public static FragmentAssistBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_assist without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAssistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAssistBinding) ViewDataBinding.bind(component, view, R.layout.fragment_assist);
    }
}
