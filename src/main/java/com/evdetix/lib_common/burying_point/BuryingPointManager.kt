/*
 * Sends Matomo events through TrackHelper, each with four custom dimensions and a shared numeric
 * value. The content helpers pass category "content" to getCommonTracker, which uses the
 * application-wide tracker. buryingPointForView records page views on a tracker the caller
 * supplies. Both paths write the current user id onto the tracker before sending and attach
 * floatValue, so setFloatValue must run before the event it is meant to annotate.
 */
package com.evdetix.lib_common.burying_point

import android.util.Log
import com.evdetix.lib_common.BaseApplication
import com.evdetix.lib_common.utils.LogUtils
import com.evdetix.lib_common.utils.UserManager
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

class BuryingPointManager {
    companion object {
        /**
         * This value is shared by every event sent afterwards and is never reset after a send, so
         * a value set for one event carries into later ones until it is changed. It starts at 0.
         */
        var floatValue: Float = 0f

        /** Sets [floatValue] from a time in milliseconds. */
        fun setFloatValue(value: Long) {
            // Converting a Long to a Float keeps about 24 bits of precision, so large millisecond
            // counts are rounded; for example, 16777217 becomes 16777216.
            floatValue = value.toFloat()
        }

        private fun getTracker(): Tracker {
            return BaseApplication.sInstance.tracker
        }

        /**
         * 电子书埋点
         * @param eventId
         * @param goodsId
         * @param goodsName
         */
        fun ebookRead(
                eventId:String,
                goodsId:String,
                goodsName:String
        ){
            // For example, ebookRead("e1", "42", "Title") sends the event content/read named
            // ebook, with dimensions 1 to 4 set to e1, Android, 42 and Title.
            getCommonTracker("content", "read", "ebook", eventId, dimension3 = goodsId, dimension4 = goodsName)
        }

        /**
         * 音频埋点
         * @param eventId
         * @param audioId
         * @param audioName
         */
        fun audioUse(
                eventId:String,
                audioId:String,
                audioName:String
        ){
            getCommonTracker("content", "use", "audio", eventId, dimension3 = audioId, dimension4 = audioName)
        }

        /**
         * 视频埋点
         * @param eventId
         * @param videoId
         * @param videoName
         */
        fun videoUse(
                eventId:String,
                videoId:String,
                videoName:String
        ){
            getCommonTracker("content", "use", "video", eventId, dimension3 = videoId, dimension4 = videoName)
        }

        /**
         * @param category
         * @param action
         * @param name
         * @param dimension1 eventId
         * @param dimension2 默认"Android"
         * @param dimension3 id
         * @param dimension4 名称
         */
        private  fun getCommonTracker(
                category:String,
                action:String,   //将category的字段细分  里面填   read阅读  use使用
                name:String,
                dimension1:String,
                dimension2:String="Android",
                dimension3:String,
                dimension4:String){
            Log.d("电子书缓存流程", "===BuryingPoinManager==========35==================");
            val tracker = getTracker()
            // The user id is set on the shared tracker itself, not on this one hit, so it also
            // stays on any later hits sent through that tracker.
            tracker.userId = UserManager.newInstance().userId
            TrackHelper.track()
                    .dimension(1, dimension1)
                    .dimension(2, dimension2)
                    .dimension(3, dimension3)
                    .dimension(4, dimension4)
                    .event(category, action)
                    .name(name)
                    .value(floatValue)
                    .with(tracker)
            Log.d("电子书缓存流程", "===BuryingPoinManager==========49=================tracker=" + tracker);
        }

        /**
         *整个应用的页面统计，维度1为时间戳，维度2统一为Android
         * @param tracker
         * @param className 类名
         * @param params  参数
         */
        fun buryingPointForView(tracker: Tracker, className: String, params: String) {
            LogUtils.d("埋点", "上报埋点：$className   $params")
            tracker.userId = UserManager.newInstance().userId
            // Here dimension 1 holds the current epoch time in milliseconds as text, while content
            // events put the event id there. Dimension 4 holds the flattened fragment arguments.
            TrackHelper.track()
                    .dimension(1, System.currentTimeMillis().toString())
                    .dimension(2, "Android")
                    .dimension(3, className)
                    .dimension(4, params)
                    .event("pub", "view")
                    .name("pages")
                    .value(floatValue)
                    .with(tracker)
        }
    }
}
