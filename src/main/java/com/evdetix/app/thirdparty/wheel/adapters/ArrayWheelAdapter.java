package com.evdetix.app.thirdparty.wheel.adapters;

import android.content.Context;

/** The older screens' name for lib_common's ArrayWheelAdapter. */
public class ArrayWheelAdapter<T> extends com.evdetix.lib_common.view.wheel.adapters.ArrayWheelAdapter<T> {

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context, items);
    }
}
