/*
 * Request bean holding a goods type and id; both are nullable and default to empty.
 */
package com.evdetix.app.bean

import com.evdetix.lib_common.bean.BaseBean

data class OrderReviewReq(
    var goodsType: String? = "",
    var goodsId: String? = ""
) : BaseBean()
