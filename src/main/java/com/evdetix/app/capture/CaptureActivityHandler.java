package com.evdetix.app.capture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * Hands decoded results to the scan screen. A message whose obj is a zxing Result is a
 * decoded code; the camera frames that would produce it come from the device.
 */
public final class CaptureActivityHandler extends Handler {
    private final CaptureActivity activity;
    private boolean running = true;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        activity.drawViewfinder();
    }

    @Override
    public void handleMessage(Message message) {
        if (running && message.obj instanceof Result) {
            activity.handleDecode((Result) message.obj);
        }
    }

    public void quitSynchronously() {
        running = false;
    }
}
