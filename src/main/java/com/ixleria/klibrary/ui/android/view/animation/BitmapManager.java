/*
 * Cache of page bitmaps addressed by PageIndex. It is sized to the view, shifted one page forward
 * or back, and drawn onto a canvas at an offset.
 */
package com.ixleria.klibrary.ui.android.view.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixleria.klibrary.core.view.ZLViewEnums;

public interface BitmapManager {
	void setSize(int width, int height);
	public abstract Bitmap getBitmap(ZLViewEnums.PageIndex index);
	void shift(boolean forward);
	void drawBitmap(Canvas canvas, int xOffset, int yOffset, ZLViewEnums.PageIndex index,Paint paint);

}
