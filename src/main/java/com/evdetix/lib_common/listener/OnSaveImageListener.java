/*
 * Declares a one-method listener signalling that an image save succeeded.
 */
package com.evdetix.lib_common.listener;

public interface OnSaveImageListener {
    void onSaveSuccess();
}
