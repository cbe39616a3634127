// Stand-in for XPopup (io.github.li-xiaojun:xpopup, not served by Maven Central): a popup laid over the activity's content view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public XPopup.PopupInfo popupInfo = new XPopup.PopupInfo();
    private View content;
    private boolean show;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    /** Called once, after the layout is inflated. */
    protected void onCreate() {
    }

    protected int getPopupWidth() { return popupInfo.popupWidth; }

    protected int getPopupHeight() { return popupInfo.popupHeight; }

    protected int getContentGravity() { return Gravity.CENTER; }

    protected int getContentWidth() { return ViewGroup.LayoutParams.WRAP_CONTENT; }

    public boolean isShow() { return show; }

    /**
     * The popup is attached and resumed at once, with no show animation, unlike XPopup, which
     * animates it in.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (show || activity == null) return this;
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            int w = getPopupWidth() > 0 ? getPopupWidth() : getContentWidth();
            int h = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h, getContentGravity());
            addView(content, lp);
            onCreate();
        }
        if (popupInfo.hasShadowBg) setBackgroundColor(0x7F000000);
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        show = true;
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (!show) return;
        show = false;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    /**
     * The runnable runs straight after the view is removed, since there is no dismiss animation to
     * wait for as in XPopup.
     */
    public void dismissWith(Runnable after) {
        dismiss();
        if (after != null) after.run();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    /**
     * Dismisses at once; XPopup's smartDismiss first hides an open soft keyboard and dismisses
     * only when none is showing.
     */
    public void smartDismiss() {
        dismiss();
    }

    /** Back key: dismisses when the popup was built with dismissOnBackPressed. */
    protected boolean onBackPressed() {
        if (popupInfo.dismissOnBackPressed) dismiss();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches outside the content reach here.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) dismiss();
        return !popupInfo.isTouchThrough;
    }

    /** Observers tied to the popup get values while it is shown. */
    @NonNull
    @Override
    public Lifecycle getLifecycle() { return lifecycleRegistry; }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
