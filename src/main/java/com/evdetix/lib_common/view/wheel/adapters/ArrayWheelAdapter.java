/*
 * Supplies a wheel picker with one single-line, centred TextView per array element, styled from
 * the adapter's colour, sp text size and vertical padding. The wheel asks getItemsCount for the
 * range and builds rows through getItem, which reuses a passed-in TextView when it can and fills
 * it from getItemText. Each style setter stores its value and then calls notifyDataChangedEvent,
 * which calls onChanged on every registered DataSetObserver so that attached wheels redraw with
 * the new style.
 */
package com.evdetix.lib_common.view.wheel.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter over an array: each item is a centred TextView showing getItemText (the item's
 * toString unless a subclass says otherwise), with the set text colour, size (sp) and padding.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    /**
     * ARGB colour with full alpha, used until setTextColor replaces it.
     */
    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    /**
     * Applied in sp units by getItem, not in pixels.
     */
    public static final int DEFAULT_TEXT_SIZE = 18;

    protected final Context context;
    private final T[] items;
    private final List<DataSetObserver> observers = new ArrayList<>();
    private int textColor = DEFAULT_TEXT_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;
    /**
     * Pixels added above and below each row through TextView.setPadding; left and right padding
     * stay 0.
     */
    private int padding = 5;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public CharSequence getItemText(int index) {
        // Indices outside 0..length-1, negatives included, give null, and getItem shows that as an
        // empty string.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            // CharSequence items are returned as they are, so styled text keeps its spans; any
            // other item goes through String.valueOf, so a null element shows as "null".
            return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyDataChangedEvent();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        notifyDataChangedEvent();
    }

    public void setPadding(int padding) {
        this.padding = padding;
        notifyDataChangedEvent();
    }

    @Override
    public View getItem(int position, View convertView, ViewGroup parent) {
        // Positions outside the array return null instead of throwing.
        if (position < 0 || position >= getItemsCount()) return null;
        // A convertView that is not a TextView is dropped and a new TextView is created. A reused
        // view gets every style property set again below, so a recycled row never keeps an older
        // colour or size.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setLines(1);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setPadding(0, padding, 0, padding);
        CharSequence text = getItemText(position);
        view.setText(text == null ? "" : text);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Empty slots return any given view unchanged, whatever its type; without one they get a
        // blank, unstyled TextView.
        return convertView != null ? convertView : new TextView(context);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /** Tells the wheels showing this adapter to redraw their items. */
    protected void notifyDataChangedEvent() {
        // The loop walks a copy, so an observer may register or unregister during onChanged
        // without causing a ConcurrentModificationException.
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }
}
