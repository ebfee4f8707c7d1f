/*
 * A StaggeredGridLayoutManager that passes span count and orientation to its parent and adds
 * nothing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
