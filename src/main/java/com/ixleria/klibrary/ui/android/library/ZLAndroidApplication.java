package com.ixleria.klibrary.ui.android.library;

import com.evdetix.lib_common.BaseApplication;

/**
 * Application base of the reader library, between KooReaderApplication and the app's
 * BaseApplication, whose context, network and database set-up it inherits.
 */
public abstract class ZLAndroidApplication extends BaseApplication {
}
