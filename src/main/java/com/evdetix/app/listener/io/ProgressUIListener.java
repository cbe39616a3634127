package com.evdetix.app.listener.io;

/** The older screens' name for lib_common's download progress listener (callbacks on the main thread). */
public abstract class ProgressUIListener extends com.evdetix.lib_common.install.io.ProgressUIListener {
}
