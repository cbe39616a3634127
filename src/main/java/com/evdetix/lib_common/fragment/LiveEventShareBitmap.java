/*
 * Plain event payload pairing a bitmap with an integer tag and an optional share URL; the preview
 * fragment posts it with tag 1 and a null URL.
 */
package com.evdetix.lib_common.fragment;

import android.graphics.Bitmap;

public  class LiveEventShareBitmap {
    public  int tag=0;
    public Bitmap bitmap;
    public String shareUrl;

    public LiveEventShareBitmap(int tag, Bitmap bitmap) {
        this.tag = tag;
        this.bitmap = bitmap;
    }

    public LiveEventShareBitmap(int tag, Bitmap bitmap, String shareUrl) {
        this.tag = tag;
        this.bitmap = bitmap;
        this.shareUrl = shareUrl;
    }
}
