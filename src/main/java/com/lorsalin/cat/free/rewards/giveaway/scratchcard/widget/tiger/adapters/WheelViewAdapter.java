package com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.tiger.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the item views of a WheelView.
 */
public abstract class WheelViewAdapter {

    public abstract int getItemsCount();

    /**
     * The view for item index; convertView is the view this index was given before, or null.
     */
    public abstract View getItemView(int index, View convertView, ViewGroup parent);
}
