/*
 * Creates a new CommonDialogManager on each call, for use as a no-argument factory.
 */
package com.evdetix.app.pay

import com.evdetix.lib_common.manager.CommonDialogManager
import kotlin.jvm.functions.Function0

object ManagerLoddingLambda : Function0<CommonDialogManager> {
    override fun invoke(): CommonDialogManager {
        return CommonDialogManager()
    }
}
