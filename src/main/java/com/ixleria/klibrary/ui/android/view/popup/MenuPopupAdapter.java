// Plain stand-in for the missing text-engine class MenuPopupAdapter: items of a popup menu and their views.
package com.ixleria.klibrary.ui.android.view.popup;

import android.view.View;
import android.view.ViewGroup;

public abstract class MenuPopupAdapter<T> {
    protected boolean isNight;

    public abstract View getView(ViewGroup root, int position);

    public abstract int getItemCount();

    public abstract T getItem(int position);

    public void setNight(boolean night) {
        isNight = night;
    }
}
