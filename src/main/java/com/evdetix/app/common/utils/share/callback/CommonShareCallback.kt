/*
 * Gives UMeng share listeners empty default handlers, so subclasses override only the share events
 * they care about.
 */
package com.evdetix.app.common.utils.share.callback

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

open class CommonShareCallback : UMShareListener {

    override fun onStart(platform: SHARE_MEDIA?) {

    }

    override fun onResult(platform: SHARE_MEDIA?) {
    }

    override fun onCancel(platform: SHARE_MEDIA?) {
    }

    override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
    }
}
