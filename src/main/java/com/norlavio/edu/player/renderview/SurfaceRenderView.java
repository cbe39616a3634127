/*
 * Wraps a SurfaceView as an IRenderView. It registers itself for its holder's callbacks and passes
 * surface creation, size changes and destruction on to the single registered render callback.
 */
package com.norlavio.edu.player.renderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class SurfaceRenderView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {

    private IRenderCallback mRenderCallback;

    public SurfaceRenderView(Context context) {
        super(context);
        init(context);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        getHolder().addCallback(this);
    }

    @Override
    public void addRenderCallback(IRenderCallback callback) {
        // Replaces any earlier callback, since only one is kept; events that occur before
        // registration are dropped.
        this.mRenderCallback = callback;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        if (mRenderCallback != null) {
            // Passes the holder's Surface, which the callback can render into until
            // surfaceDestroyed.
            mRenderCallback.onSurfaceCreate(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mRenderCallback != null) {
            mRenderCallback.onSurfaceChanged(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        // Releases the holder's Surface before notifying the callback, so the callback must not
        // use that Surface in onSurfaceDestroyed.
        Surface surface = holder.getSurface();
        if (surface != null) {
            surface.release();
        }
        if (mRenderCallback != null) {
            mRenderCallback.onSurfaceDestroyed();
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
