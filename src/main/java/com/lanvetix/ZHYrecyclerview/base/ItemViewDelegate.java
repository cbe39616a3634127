/*
 * Contract for one row type: layout id, type matching, and binding.
 */
package com.lanvetix.ZHYrecyclerview.base;

public interface ItemViewDelegate<T>
{

    public abstract int getItemViewLayoutId();

    public abstract boolean isForViewType(T item, int position);

    public abstract void convert(ViewHolder holder, T t, int position);

}
