/*
 * Creates a new CommonDialogManager on each call, so none is shared between callers.
 */
package com.evdetix.app.aduio

import com.evdetix.lib_common.manager.CommonDialogManager

internal object ReadingMaterialsManagerProvider : () -> CommonDialogManager {
    override fun invoke(): CommonDialogManager = CommonDialogManager()
}
