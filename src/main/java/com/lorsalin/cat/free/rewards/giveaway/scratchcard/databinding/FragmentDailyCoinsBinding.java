/*
 * Abstract binding for R.layout.fragment_daily_coins that exposes a ConstraintLayout
 * (contentDaily) and a RecyclerView (recycler) as final fields. A subclass passes the two views
 * into the protected constructor. The static inflate and bind overloads go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with the fragment_daily_coins id. When
 * no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public abstract class FragmentDailyCoinsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentDaily;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Both references are stored exactly as given, in the order contentDaily then recycler, so a
     * subclass must pass them that way.
     */
    protected FragmentDailyCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentDaily, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentDaily = contentDaily;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentDailyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves attaching the root to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDailyCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDailyCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same layout id also appears in the other inflate overload and in bind, and all of
        // them must agree for the casts to hold.
        return (FragmentDailyCoinsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_coins, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDailyCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDailyCoinsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_coins, null, false, component);
    }

    public static FragmentDailyCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDailyCoinsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fragment_daily_coins id, so the view must come from that layout for the
        // result to fit this class in the cast.
        return (FragmentDailyCoinsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_daily_coins);
    }
}
