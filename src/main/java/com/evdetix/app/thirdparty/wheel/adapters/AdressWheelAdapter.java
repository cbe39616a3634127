/*
 * Wheel adapter over a typed array: it shows ProvincesBeanResp and CitiesBean entries by their
 * names and any other element by toString().
 */
package com.evdetix.app.thirdparty.wheel.adapters;

import android.content.Context;

import com.evdetix.app.bean.mycenter.ProvincesBeanResp;

public class AdressWheelAdapter<T> extends ArrayWheelAdapter {

	private T[] items;

	public AdressWheelAdapter(Context context, T[] items) {
		super(context, items);
		this.items = items;
	}

	/**
	 * An index outside the array gives null instead of throwing; the item count comes from the
	 * same array, so the two always agree.
	 */
	@Override
	public CharSequence getItemText(int index) {
		String item = null;
		if (index >= 0 && index < items.length) {
			T am = items[index];
			if (am instanceof ProvincesBeanResp) {
				item = ((ProvincesBeanResp) am).getName();
			} else if (am instanceof ProvincesBeanResp.CitiesBean) {
				item = ((ProvincesBeanResp.CitiesBean) am).getName();
			} else {
				item = am.toString();
			}
		}
		return item;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

}
