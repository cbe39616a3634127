/*
 * Wires a RecyclerView to a BaseQuickAdapter. The implementer supplies the view and the item
 * callbacks. setRecyclerAdapter applies the layout manager, animator and decoration, sets the
 * adapter, and then routes its click, long-click and child-click events to those callbacks. Each
 * event passes the item looked up from the adapter's data list at the clicked position.
 */
package com.evdetix.lib_base.listener;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public interface RecyclerViewManagerListener<D, A extends BaseQuickAdapter<D, BaseViewHolder>> {

    RecyclerView getRecyclerView();

    void onItemClick(View view, D data, int position);

    default void onItemChildClick(View view, D data, int position) {
    }

    default void onItemLongClick(View view, D data, int position) {

    }

    default RecyclerView.ItemAnimator getRecyclerItemAnimator() {
        return new DefaultItemAnimator();
    }

    default RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return null;
    }

    /**
     * getRecyclerView must return a non-null view here, because its context builds the default
     * vertical list layout.
     */
    default RecyclerView.LayoutManager getRecyclerLayoutManager() {
        return new LinearLayoutManager(getRecyclerView().getContext());
    }

    default void setRecyclerAdapter(A adapter) {
        RecyclerView recyclerView = getRecyclerView();

        recyclerView.setLayoutManager(getRecyclerLayoutManager());

        recyclerView.setItemAnimator(getRecyclerItemAnimator());

        //填充item之间的空隙
        if (recyclerView.getItemDecorationCount() == 0 && getRecyclerItemDecoration() != null) {
            // The decoration is added only while the view has none, so calling setRecyclerAdapter
            // again does not stack spacing. getRecyclerItemDecoration is called twice, so an
            // override that builds a new object adds the second one.
            recyclerView.addItemDecoration(getRecyclerItemDecoration());
        }

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adaptre, view, position) -> {

            onItemClick(view, adapter.getData().get(position), position);

        });

        adapter.setOnItemLongClickListener((adaptre, view, position) -> {

            onItemLongClick(view, adapter.getData().get(position), position);

            // Returning true marks the long click as consumed.
            return true;
        });

        /**
         * 子控件点击事件
         */
        adapter.setOnItemChildClickListener((adaptre, view, position) -> {

            onItemChildClick(view, adapter.getData().get(position), position);

        });

    }

}
