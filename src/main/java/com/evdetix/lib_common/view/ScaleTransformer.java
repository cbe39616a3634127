/*
 * Shrinks each gallery item around its centre as it moves away from the centre position, using the
 * fraction GalleryLayoutManager passes in.
 */
package com.evdetix.lib_common.view;

import android.view.View;

public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {
    private static final String TAG = "CurveTransformer";

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {

        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        // Scale falls by 0.2 per unit of fraction in either direction: 0 gives 1, 0.5 or -0.5
        // gives 0.9, and 1 gives 0.8.
        float scale = 1 - Math.abs( fraction)*0.2f;

        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
