/*
 * Holds seven non-null strings for a share guide tip; data-class equality compares only these, not
 * any state inherited from BaseBean.
 */
package com.evdetix.app.common.data.entity

import com.evdetix.lib_common.bean.BaseBean

data class ShareGuideTip(
    val distributorType: String,
    val documentUrl: String,
    val floatLayoutContent: String,
    val floatingLayerTitle: String,
    val shareDocumentId: String,
    val shareWindowContent: String,
    val primeSharePic: String,
): BaseBean()
