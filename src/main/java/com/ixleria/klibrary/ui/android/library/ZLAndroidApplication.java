package com.ixleria.klibrary.ui.android.library;

import com.evdetix.app.common.CommonApp;

/**
 * Application base of the reader library, between KooReaderApplication and the app's
 * CommonApp (then BaseApplication), whose activity lifecycles, context, network and database set-up it inherits.
 */
public abstract class ZLAndroidApplication extends CommonApp {
}
