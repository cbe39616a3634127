/*
 * Response bean extending BaseBean with one status string that stays empty until assigned.
 */
package com.evdetix.app.bean

import com.evdetix.lib_common.bean.BaseBean

class QrCodeOnlineResp : BaseBean() {

    var status: String = ""

    companion object {
        private const val serialVersionUID = -2911328773386736787L
    }
}
