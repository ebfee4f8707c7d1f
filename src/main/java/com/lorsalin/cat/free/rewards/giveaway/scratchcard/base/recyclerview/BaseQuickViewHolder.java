package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A view holder around a binding: itemView is the binding's root. convert stores the bound item
 * in mData, so subclasses call super.convert first.
 */
public class BaseQuickViewHolder<T, B extends ViewBinding> extends BaseViewHolder {

    protected B mBinding;

    protected Context mContext;

    protected T mData;

    public BaseQuickViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
        mContext = binding.getRoot().getContext();
    }

    public void convert(T data) {
        mData = data;
    }

    /**
     * A partial update with payloads; by default the item is bound again in full.
     */
    public void convert(T data, List<Object> payloads) {
        convert(data);
    }
}
