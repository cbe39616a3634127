/*
 * Shows the popup_line layout in a PopupWindow, keeping the creating context and its three
 * line-style image views for later use.
 */
package com.ixleria.klibrary.ui.android.view.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixleria.klibrary.ui.android.R;

public class LinePopupLayout extends PopupWindow {

    private final View view;
    private Context mContext;
    private ImageView lineStyle1, lineStyle2, lineStyle3;

    public LinePopupLayout(final Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the view stays detached until setContentView below hands it
        // to the window.
        view = layoutInflater.inflate(R.layout.popup_line, null);
        lineStyle1 = (ImageView) view.findViewById(R.id.imageview_linestyle1);
        lineStyle2 = (ImageView) view.findViewById(R.id.imageview_linestyle2);
        lineStyle3 = (ImageView) view.findViewById(R.id.imageview_linestyle3);
        mContext = context;
        setContentView(view);

    }


}
