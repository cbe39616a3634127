/*
 * Scrolls pages continuously on a java.util.Timer. Each tick adds one pixel to count and asks the
 * widget to redraw. draw offsets the current and target bitmaps by count plus any finger-drag
 * offset held in tempCount. When that offset nears a full page height, the widget prepares the
 * next or previous page and count shifts by one page. The timer thread and the drawing thread
 * share count, so doStep, getPixelsToDraw and transientStart lock on the instance. autoScroll is
 * static and therefore shared by every instance.
 */
package com.ixleria.klibrary.ui.android.view.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdetix.lib_common.utils.LogUtils;
import com.ixleria.klibrary.core.options.Config;
import com.ixleria.klibrary.core.view.ZLViewEnums;
import com.ixleria.klibrary.ui.android.view.ViewUtil;
import com.ixleria.klibrary.ui.android.view.ZLAndroidWidget;

import java.util.Timer;
import java.util.TimerTask;

public class AutoScrollAnimationProvider2 extends SimpleAnimationProvider {
	public static final String AUTO_SCROLL_SPEED = "AUTO_SCROLL_SPEED";
	private final Paint myPaint = new Paint();
	private int count = 1;
	private int maxSteps = 1500;
	private final int baseDelaySpeed = 5;
	private int delayMillis = 5;
	private Timer timer;
	private TimerTask timerTask;
	private boolean pause=false, transientPause = false;
	public static boolean autoScroll = false;
	
	private final ZLAndroidWidget widget;
	
	public AutoScrollAnimationProvider2(final BitmapManager bitmapManager, final ZLAndroidWidget widget) {
		super(bitmapManager);
		this.widget = widget;
		maxSteps = widget.getHeight();
		ViewUtil.setColorLevel(myPaint, myColorLevel);
		myPaint.setColor(Color.rgb(127, 127, 127));
	}

	
	protected void setFilter() {
	}

	private float  percentage;
	private float manualScrollingY = 0;
	private int tempCount = 0;//手拖动页面时暂存的下移页数
	
	/**
	 * With maxSteps 1000 and count 950, the sum passes 900, so count becomes -50, the next page is
	 * prepared and the result is -50. Wrapping before a full page keeps the result within one page
	 * height.
	 */
	private synchronized int getPixelsToDraw() {
		if(!canScroll()){
			terminate();
			return 0;
		}
		int destCount = Math.abs(count + tempCount);
		//扫描到最后一页或恢复到第一页时预加载补页
		if(destCount > maxSteps-100){
			if(count + tempCount > 0 ){
				count -= maxSteps;
				widget.prepareNext();
			}else {
				count += maxSteps;
				widget.preparePrev();
			}
		}

		return (count + tempCount) % maxSteps;
	}

	
	public ZLViewEnums.PageIndex getPageToScrollTo(int x, int y) {
		if(count + tempCount > 0)
			return ZLViewEnums.PageIndex.next;
		return ZLViewEnums.PageIndex.previous;
	}
	
	
	protected void drawInternal(Canvas canvas) {
	}

	
	public void draw(Canvas canvas) {
		final int xOfs = -getPixelsToDraw();
		LogUtils.d("====","====draw=="+xOfs);
		final Bitmap to = getBitmapTo();
		// A positive offset places the target page above the current one, and a negative offset
		// places it below.
		canvas.drawBitmap(to, 0, xOfs > 0 ? xOfs-myHeight : myHeight+xOfs, myPaint);
		canvas.drawBitmap(getBitmapFrom(),0, xOfs,myPaint);
	}

	
	public boolean inProgress() {
		return autoScroll;
	}
	
	public boolean isPause() {
		return pause;
	}

	public boolean isAutoScroll() {
		return autoScroll;
	}

	public synchronized void doStep() {
		++count;
	}

	
	public void start(){
		pause = false;
		if(inProgress()){
			return;
		}else{
			startAnimation();
		}
	}
	
	private boolean startAnimation(){
		if(!canScroll()){
			terminate();
			return false;
		}
		// autoScroll must be set before setSpeedLevel, because setSpeedLevel starts the timer only
		// while autoScroll is true.
		autoScroll = true;
		myHeight = widget.getHeight();
		myWidth = widget.getWidth();
		count = 1;
		setSpeedLevel(Integer.parseInt(Config.Instance().getSpecialStringValue(AUTO_SCROLL_SPEED, "2")));
		widget.postInvalidate();
		return true;
	}
	
	private boolean canScroll() {
		return widget.canScroll(getPageToScrollTo());
	}

	/**
	 * @param speedLevel speed level, 0 ~ 4
     */
	public void setSpeedLevel(int speedLevel){
		Config.Instance().setSpecialStringValue(AUTO_SCROLL_SPEED, speedLevel+"");
		// The level is inverted here: 4 gives 10 ms per pixel, the default 2 gives 30 ms, and 0
		// gives 50 ms.
		delayMillis = (4 - speedLevel + 1) * baseDelaySpeed * 2;
		LogUtils.d("====","====setSpeedLevel=="+speedLevel + "=="+delayMillis);
		if (autoScroll) {
			initTimer();
		}
	}

	/**
	 * Replaces any running timer, then ticks at a fixed delay starting at once. While paused,
	 * ticks are skipped but the timer keeps running.
	 */
	private void initTimer(){
		if (timer != null){
			clearTimer();
		}
		timer = new Timer();
		timerTask = new TimerTask() {
			@Override
			public void run() {
				if(widget == null )
					return;
				if(transientPause || pause )
					return;
				doStep();
				widget.postInvalidate();
			}
		};
		timer.schedule(timerTask,0,delayMillis);
	}

	private void clearTimer(){
		if (timer != null){
			timer.cancel();
			timer = null;
			timerTask = null;
		}
	}
	
	
	public void terminate() {
		count = 1;
		clearTimer();
		widget.invalidate();
		widget.resetAutoState();
		autoScroll = false;
	}
	
	public void pause() {
		// Toggles, so a second call resumes scrolling.
		pause ^= true;
	}

	public void transientPause(){
		transientPause = true;
	}

	/**
	 * Folds the drag offset into count so that scrolling continues from where the finger left the
	 * page.
	 */
	public synchronized void transientStart(){
		transientPause = false;
		count = (count + tempCount) % maxSteps;
		tempCount = 0;
		manualScrollingY = 0;
	}

	public void scrollTo(int startX,int startY,int x, int y){

		// Dragging down 40 pixels gives -40, which moves back toward the previous page.
		manualScrollingY = -(y - startY);
		tempCount = (int) manualScrollingY ;
		widget.postInvalidate();

	}
}
