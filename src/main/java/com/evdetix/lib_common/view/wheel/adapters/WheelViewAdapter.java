package com.evdetix.lib_common.view.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/** 
 * 自定义Adapter
 *
 * 一是简化Wheel的使用，无需实现过多的函数
 * 二是强化修改试图的重用性利用 getItem(int position,View convertView, ViewGroup parent)
  */
public interface WheelViewAdapter {
	
	/** 
     * 获取最大条目数
     *
	 * @return the items count
	 */
	public int getItemsCount();
	
	/** 
     * 获取条目视图
     *
	 * @param position the item position
	 * @param convertView the old view to reuse if possible
	 * @param parent the parent that this view will eventually be attached to
	 * @return the wheel item view
	 */
	public View getItem(int position, View convertView, ViewGroup parent);
	
	/** 
     * 获取空布局，即最小条目中的布局
     *
	 * @param convertView the old view to reuse if possible
	 * @param parent the parent that this view will eventually be attached to
	 * @return the empty item view
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);
	
	/** 
     * 注册data set
     *
	 * @param observer the data set observer
	 */
    void registerDataSetObserver(DataSetObserver observer);

	/** 
     * 解绑data set
     *
	 * @param observer the data set observer
	 */
    void unregisterDataSetObserver(DataSetObserver observer);
}
