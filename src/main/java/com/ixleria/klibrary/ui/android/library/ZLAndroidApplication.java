package com.ixleria.klibrary.ui.android.library;

import com.evdetix.app.common.CommonApp;

/**
 * Application base of the reader library, between KooReaderApplication and the app's
 * CommonApp (on BaseApplication), whose context, network, database and activity set-up it inherits.
 */
public abstract class ZLAndroidApplication extends CommonApp {
}
