/*
 * Handles the two choices of the back-coupon dialog on the payment screen. Each logs the same
 * click event when a user is logged in, then either resumes payment or closes the activity.
 */
package com.evdetix.app.pay

import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.utils.UserManager
import kotlin.jvm.internal.Ref

class BackCouponDismissCallback constructor(
    private val userVip: Ref.ObjectRef<String>,
    private val activity: PayActivity,
) : BackCouponDialog.DismissDialogCallback {
    override fun continuePayment() {
        if (UserManager.newInstance()?.userInfo != null) {
            // A null userVip value is reported as "0".
            SensorsManager.newInstance().detainpopClick("会员", userVip.element ?: "0", 0)
        }
        activity.pay()
    }

    override fun abandonPayment() {
        if (UserManager.newInstance()?.userInfo != null) {
            SensorsManager.newInstance().detainpopClick("会员", userVip.element ?: "0", 0)
        }
        activity.finish()
    }
}
