/*
 * Callbacks that let an animation jump to a page offset, start scrolling toward a page, or start
 * scrolling from fling velocities.
 */
package com.ixleria.klibrary.ui.android.view.animation;

import com.ixleria.klibrary.core.view.ZLViewEnums;

public interface AnimatedScrollCallback {
	public abstract void scrollTo(int pageNum, int offset);
	public abstract void startAnimatedScrolling(ZLViewEnums.PageIndex pageToScrollTo, Integer xStart, Integer xEnd, int speed);
	public abstract void startAnimatedScrolling(int x, int y, float velocityX, float velocityY, int maxVelocity);
}
