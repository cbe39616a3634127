// Plain stand-in for the missing text-engine class ViewUtil: child-view lookups and the paint's colour level.
package com.ixleria.klibrary.ui.android.view;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewUtil {
    private ViewUtil() {
    }

    public static View findView(View container, int id) {
        return container.findViewById(id);
    }

    public static TextView findTextView(View container, int id) {
        return (TextView) findView(container, id);
    }

    public static ImageView findImageView(View container, int id) {
        return (ImageView) findView(container, id);
    }

    /** Dims what the paint draws to level percent of its brightness (null or 100: unchanged). */
    public static void setColorLevel(Paint paint, Integer level) {
        if (level == null || level >= 100) {
            paint.setColorFilter(null);
            return;
        }
        float f = Math.max(0, level) / 100f;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(f, f, f, 1f);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
