/*
 * ContentObserver that hands its Handler to the superclass and overrides no callback.
 */
package com.evdetix.app.observer;

import android.database.ContentObserver;
import android.os.Handler;

public class AppDownloadContentObserver extends ContentObserver {

    public AppDownloadContentObserver(Handler handler) {
        super(handler);
    }
}
