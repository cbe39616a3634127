/*
 * Wheel adapter that labels each array entry by its name when it is a MonthlyBase or
 * MonthlyBase.MonthBase, and by toString for any other object.
 */
package com.evdetix.lib_common.view.wheel.adapters;

import android.content.Context;

import com.evdetix.lib_common.bean.MonthlyBase;

/**
 * Wheel adapter showing the names of MonthlyBase / MonthBase items.
 */
public class AdressWheelAdapter<T> extends ArrayWheelAdapter {
	private T[] items;
	/**
	 * Constructor
	 */
	public AdressWheelAdapter(Context context, Object[] items) {
		super(context,items);
		this.items = (T[]) items;
	}

	@Override
	public CharSequence getItemText(int index) {
		// Out-of-range indexes, such as -1 or items.length, return null instead of throwing.
		if (index >= 0 && index < items.length) {
			T item = items[index];
			if (item instanceof MonthlyBase) {
				return ((MonthlyBase) item).getName();
			}else if (item instanceof MonthlyBase.MonthBase) {
				return ((MonthlyBase.MonthBase) item).getName();
			}
			return item.toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}
}
