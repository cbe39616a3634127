/*
 * Drives a page-turn style auto scroll on a Handler. A Runnable advances a step counter and asks
 * the widget to redraw, and draw reveals the next page from the top as a band whose height grows
 * with the counter. When the counter passes maxSteps, the widget prepares the next page and
 * start() is posted again, which restarts the counter at 1. start() must run before pause(),
 * because start() creates the Handler that pause() and the tick use.
 */
package com.ixleria.klibrary.ui.android.view.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;

import com.ixleria.klibrary.core.options.Config;
import com.ixleria.klibrary.core.view.ZLViewEnums;
import com.ixleria.klibrary.ui.android.view.ZLAndroidWidget;

public class AutoScrollAnimationProvider extends SimpleAnimationProvider {
	public static final String AUTO_SCROLL_SPEED = "AUTO_SCROLL_SPEED";
	private final Paint myPaint = new Paint();
	private int count = 0;
	private final int maxSteps = 500;
	private final int baseDelaySpeed = 5;
	private int delayMillis = 5;
	private Handler mHandler;
	private boolean pause=false, autoScroll = false;
	
	private final ZLAndroidWidget widget;
	
	public AutoScrollAnimationProvider(final BitmapManager bitmapManager, final ZLAndroidWidget widget) {
		super(bitmapManager);
		this.widget = widget;
		myPaint.setColor(Color.GRAY);
		myPaint.setStyle(Paint.Style.STROKE);
	}

	
	protected void setFilter() {
	}

	
	/**
	 * Maps the step count to a band height: with myHeight 1000 and count 250, 250/500 gives 0.5,
	 * so 500 pixels.
	 */
	private int getPixelsToDraw() {
		float isChagne = count / (float)(maxSteps);
		return (int) (myHeight * isChagne);
	}

	
	public ZLViewEnums.PageIndex getPageToScrollTo(int x, int y) {
		return ZLViewEnums.PageIndex.next;
	}
	
	
	protected void drawInternal(Canvas canvas) {
	}

	
	public void draw(Canvas canvas) {
		final Bitmap from = getBitmapFrom();
		final Bitmap to = getBitmapTo();
		final int xOfs = getPixelsToDraw();

		// The top band comes from the target page and the rest from the current page, with a gray
		// line drawn at the seam.
		Rect r = new Rect(0,0,from.getWidth(),xOfs);
		canvas.drawBitmap(to,r,r,null);
		r = new Rect(0,xOfs,from.getWidth(),from.getHeight());
		canvas.drawBitmap(from,r,r,null);
		canvas.drawLine(0, xOfs, from.getWidth(), xOfs, myPaint);
	}

	
	public boolean inProgress() {
		return count > 0 && count <= maxSteps;
	}
	
	public boolean isPause() {
		return pause;
	}

	public boolean isAutoScroll() {
		return autoScroll;
	}

	public void doStep() {
		++count;
	}

	private final Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			if(widget == null)
				return;
			doStep();
			// A count above maxSteps ends the page: the next page is prepared and a restart is
			// posted after five intervals. Otherwise the widget redraws and the tick runs again.
			if (!inProgress()) {
				widget.prepareNext();
				mHandler.postDelayed(new Runnable(){
					@Override
					public void run() {
						start();
					}
				}, 5*delayMillis);
			} else {
				widget.postInvalidate();
				mHandler.postDelayed(this, delayMillis);
			}
		}
	};
		
	public void start(){
		pause = false;
		if(inProgress()){
			// A paused run keeps its count, so it resumes mid-page.
			mHandler.postDelayed(mRunnable, delayMillis);
		}else{
			if(!startAnimation())
				return;
			mHandler.postDelayed(mRunnable, 2*delayMillis);
		}
	}
	
	private boolean startAnimation(){
		if(!canScroll()){
			terminate();
			return false;
		}
		// The no-argument Handler binds to the calling thread's Looper, so every tick runs on that
		// thread.
		mHandler = new Handler();
		autoScroll = true;
		myHeight = widget.getHeight();
		count = 1;
		setSpeedLevel(Integer.parseInt(Config.Instance().getSpecialStringValue(AUTO_SCROLL_SPEED, "2")));
		widget.postInvalidate();
		return true;
	}
	
	private boolean canScroll() {
		return widget.canNextScroll(getPageToScrollTo());
	}

	/**
	 * Higher levels give longer delays and so slower scrolling: level 0 gives 10 ms, the default
	 * level 2 gives 30 ms, and level 4 gives 50 ms.
	 */
	public void setSpeedLevel(int speedLevel){
		//0~4
		delayMillis = (speedLevel + 1) * baseDelaySpeed * 2;
	}
	
	
	public void terminate() {
		// Zero makes inProgress false, so the next start() begins a fresh page.
		count = 0;
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}
		widget.invalidate();
		widget.resetAutoState();
		autoScroll = false;
	}
	
	public void pause() {
		if(isPause())
			return;
		pause = true;
		mHandler.removeCallbacksAndMessages(null);
	}
}
