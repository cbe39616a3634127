/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central; Central has only the 3.x API):
 * an item of a BaseMultiItemQuickAdapter, whose view type is getItemType().
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
