/*
 * Specialises the delegate adapter to a single delegate registered in the constructor, so every
 * row uses one layout and a subclass only implements convert.
 */
package com.lanvetix.ZHYrecyclerview;

import android.content.Context;

import com.lanvetix.ZHYrecyclerview.base.ItemViewDelegate;
import com.lanvetix.ZHYrecyclerview.base.ViewHolder;

import java.util.List;

/**
 * Adapter whose rows all use one layout, filled in by convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Accepts every item, so this delegate is view type 0 and any delegate added later
                // is never chosen.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
