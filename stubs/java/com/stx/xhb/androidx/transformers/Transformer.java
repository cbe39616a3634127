// Stand-in for XBanner (com.xhb:xbanner, not served by Maven Central): the page transformers a banner can use.
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public enum Transformer {
    Default(null),
    /** Pages beside the current one are drawn smaller. */
    Scale((page, position) -> {
        float scale = 1f - Math.min(1f, Math.abs(position)) * 0.1f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    });

    public final ViewPager.PageTransformer transformer;

    Transformer(ViewPager.PageTransformer transformer) {
        this.transformer = transformer;
    }
}
