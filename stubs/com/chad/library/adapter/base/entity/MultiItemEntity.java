// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), not the real
// library: written from this app's calls only.
package com.chad.library.adapter.base.entity;

/**
 * An item of a BaseMultiItemQuickAdapter; its item type picks the row layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
