/*
 * Holds share-tracking fields and turns them into a map whose keys are strings read from
 * resources.
 */
package com.evdetix.app.common.utils.share

import com.evdetix.app.common.R
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.string

class ShareBuriedPoint {
    var shareContentName: String? = null
    var shareContentId: String? = null
    var contentId: String? = null
    var contentName: String? = null
    var belongPage: String? = null
    var shareTypes: String? = null
    /**
     * Null fields stay in the map as null values rather than being dropped, and if two resources
     * held the same text, the later pair would overwrite the earlier.
     */
    fun toMap() = mapOf(
            AndroidKTX.context.string(R.string.public_share_content_name) to shareContentName,
            AndroidKTX.context.string(R.string.public_share_content_id) to shareContentId,
            AndroidKTX.context.string(R.string.public_content_id) to contentId,
            AndroidKTX.context.string(R.string.public_content_name) to contentName,
            AndroidKTX.context.string(R.string.public_belong_page) to belongPage,
            AndroidKTX.context.string(R.string.public_share_type) to shareTypes
    )
}
