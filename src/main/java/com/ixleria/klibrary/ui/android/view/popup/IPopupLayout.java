/*
 * Package-private contract for a popup that takes a MenuPopupAdapter, two colour resource ids and
 * an item-click listener.
 */
package com.ixleria.klibrary.ui.android.view.popup;

interface IPopupLayout {


    void setDriverColorResId(int resId);

    void setIndicatorDriverColorResId(int resId);

    MenuPopupAdapter getAdapter();

    void notifyDataSetChanged();

    void setAdapter(MenuPopupAdapter menuPopupAdapter);

    void setOnPopupItemClickListener(PopupLayout.OnPopupItemClickListener listener);
}
