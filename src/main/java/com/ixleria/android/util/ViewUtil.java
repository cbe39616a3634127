/*
 * Thin wrappers over findViewById. The typed ones cast, so a different view type throws
 * ClassCastException, and a missing id gives null.
 */
package com.ixleria.android.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Child view look-ups of list rows.
 */
public class ViewUtil {

    public static View findView(View container, int id) {
        return container.findViewById(id);
    }

    public static TextView findTextView(View container, int id) {
        return (TextView) container.findViewById(id);
    }

    public static ImageView findImageView(View container, int id) {
        return (ImageView) container.findViewById(id);
    }
}
