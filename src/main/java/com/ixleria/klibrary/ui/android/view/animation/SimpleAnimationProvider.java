// Plain stand-in for the missing text-engine class SimpleAnimationProvider: a page-turn animation over the pages
// a BitmapManager draws; it knows the screen size and the page it turns to.
package com.ixleria.klibrary.ui.android.view.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ixleria.klibrary.core.view.ZLViewEnums;

/**
 * Subclasses choose the target page from the touch start point and draw each step; the base class
 * fetches the current and target bitmaps from the BitmapManager and applies the filter before
 * every draw.
 */
public abstract class SimpleAnimationProvider {
    private final BitmapManager myBitmapManager;
    protected Integer myColorLevel;
    protected int myStartX;
    protected int myStartY;
    protected int myWidth;
    protected int myHeight;

    protected SimpleAnimationProvider(BitmapManager bitmapManager) {
        myBitmapManager = bitmapManager;
    }

    public abstract ZLViewEnums.PageIndex getPageToScrollTo(int x, int y);

    /**
     * Uses myStartX and myStartY, which stay 0 until a subclass sets them, so they need to be set
     * before getBitmapTo is called.
     */
    public final ZLViewEnums.PageIndex getPageToScrollTo() {
        return getPageToScrollTo(myStartX, myStartY);
    }

    protected Bitmap getBitmapFrom() {
        return myBitmapManager.getBitmap(ZLViewEnums.PageIndex.current);
    }

    protected Bitmap getBitmapTo() {
        return myBitmapManager.getBitmap(getPageToScrollTo());
    }

    protected abstract void drawInternal(Canvas canvas);

    protected abstract void setFilter();

    /**
     * setFilter runs first so the colour filter is in place before drawInternal paints.
     */
    public void draw(Canvas canvas) {
        setFilter();
        drawInternal(canvas);
    }

    public void setup(int width, int height) {
        myWidth = width;
        myHeight = height;
    }

    public abstract boolean inProgress();

    public abstract void doStep();

    public abstract void terminate();
}
