/*
 * Each call returns a new CommonDialogManager, so no two calls share an instance.
 */
package com.evdetix.app.readvideo

import com.evdetix.lib_common.manager.CommonDialogManager

internal val mManagerProducer: () -> CommonDialogManager = {
    CommonDialogManager()
}
