/*
 * Lets a player obtain a rendering view and receive its surface creation, size change and
 * destruction events through one callback.
 */
package com.norlavio.edu.player.renderview;

import android.view.Surface;
import android.view.View;

public interface IRenderView {
    interface IRenderCallback {
        void onSurfaceCreate(Surface surface);
        void onSurfaceChanged(int width, int height);
        void onSurfaceDestroyed();
    }

    void addRenderCallback(IRenderCallback callback);
    View getView();

}
