// Plain stand-in for the missing text-engine class PopupLayout: a row of menu items from a
// MenuPopupAdapter, split by thin dividers, shown above (TOP) or below (Bottom) the text it points
// at; offset is where its pointer sits along the row.
package com.ixleria.klibrary.ui.android.view.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

/**
 * A horizontal row whose children are rebuilt from the adapter; notifyDataSetChanged wires up the
 * dividers and item clicks, while location and offset are kept for placing the popup.
 */
public class PopupLayout extends LinearLayout implements IPopupLayout {
    public enum PopupLocation {
        TOP, Bottom
    }

    public interface OnPopupItemClickListener {
        void onItemClick(View view, int position);
    }

    private MenuPopupAdapter adapter;
    private OnPopupItemClickListener listener;
    private PopupLocation popupLocation = PopupLocation.Bottom;
    /**
     * Colour resource for the dividers between items; 0 means no dividers are added.
     */
    private int driverColorResId;
    private int indicatorDriverColorResId;
    private int offset;

    public PopupLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public PopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void setDriverColorResId(int resId) {
        driverColorResId = resId;
    }

    @Override
    public void setIndicatorDriverColorResId(int resId) {
        indicatorDriverColorResId = resId;
    }

    @Override
    public MenuPopupAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(MenuPopupAdapter menuPopupAdapter) {
        adapter = menuPopupAdapter;
        // Rebuilding at once means a new adapter replaces the old row straight away; a null
        // adapter leaves the row empty.
        notifyDataSetChanged();
    }

    @Override
    public void setOnPopupItemClickListener(OnPopupItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // All children are dropped first, so calling this twice does not duplicate items.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Dividers go only between items: three items give item, divider, item, divider, item,
            // and each divider is 1 pixel wide and full height.
            if (i > 0 && driverColorResId != 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(ContextCompat.getColor(getContext(), driverColorResId));
                addView(divider, new LayoutParams(1, LayoutParams.MATCH_PARENT));
            }
            // position is copied into a final local so each click lambda reports its own index;
            // the listener is read when the click happens, so a listener set later still receives
            // clicks.
            final int position = i;
            View item = adapter.getView(this, i);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            });
            addView(item);
        }
    }

    public void setPopupLocation(PopupLocation location) {
        popupLocation = location;
        requestLayout();
    }

    public PopupLocation getPopupLocation() {
        return popupLocation;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        invalidate();
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Clears offset and location without requesting a layout or a redraw, so a caller that needs
     * the view refreshed must ask for it.
     */
    public void reset() {
        offset = 0;
        popupLocation = PopupLocation.Bottom;
    }
}
