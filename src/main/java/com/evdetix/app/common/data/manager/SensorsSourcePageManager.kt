/*
 * Resolves a raw source-page key to its configured display value, then forwards tracking events
 * carrying that value to SensorsManager. Every public tracking method routes through getSourcePage
 * and sends its event from inside the callback, so the event is only sent once the key has been
 * resolved.
 */
package com.evdetix.app.common.data.manager

import com.evdetix.lib_common.SensorsManager

class SensorsSourcePageManager private constructor() {
    companion object {
        /**
         * Calls obj with the entry for key from the config's sourcePageMap. If the config, the map
         * or the entry is missing or empty, obj gets the key itself. With a map holding "a" to
         * "b", key "a" yields "b" and key "c" yields "c".
         */
        fun getSourcePage(key: String?, obj: ((String?) -> Unit)? = null) {
            // A null key skips the config lookup and reports null straight away.
            if (key == null) {
                obj?.invoke(null)
                return
            }
            ConfigManager.newInstance { configManager ->
                val value: String? = configManager?.sourcePageMap?.get(key)
                if (value.isNullOrEmpty()) {
                    obj?.invoke(key)
                } else {
                    obj?.invoke(configManager?.sourcePageMap?.get(key))
                }
            }
        }

        fun audioDownBuriedPoint(
            contentId: String,
            contentName: String,
            bizType: String,
            bizName: String,
            sourcePage: String?,
            isBuy: Boolean,
            episodeId: String,
            episodeName: String,
        ) {
            // The event is built inside the callback, so it carries the resolved page name rather
            // than the raw sourcePage.
            getSourcePage(sourcePage){ pageValue ->
                SensorsManager.newInstance().audioDownBuriedPoint(
                    contentId,
                    contentName,
                    bizType,
                    bizName,
                    pageValue,
                    isBuy,
                    episodeId,
                    episodeName
                )
            }
        }

        /**
         * 内容详情页访问
         */
        fun contentDetailView(
            contentId: String,
            contentName: String,
            bizType: String,
            bizName: String,
            sourcePage: String?,
            sourceModule: String?,
        ) {
            // This public overload fixes version to an empty string before delegating to the
            // private variant.
            contentDetailView(contentId, contentName, bizType, bizName, "", sourcePage, sourceModule)
        }

        /**
         * 内容详情页访问
         */
        private fun contentDetailView(
            contentId: String,
            contentName: String,
            bizType: String,
            bizName: String,
            version: String,
            sourcePage: String?,
            sourceModule: String?,
        ) {
            // Only sourcePage goes through the lookup; sourceModule is passed through unchanged.
            getSourcePage(sourcePage){
                SensorsManager.newInstance().contentDetailView(
                    contentId, contentName, bizType, bizName, version, it, sourceModule
                )
            }
        }

        /**
         * 内容详情页操作
         */
        fun contentDetailOperateBuriedPoint(
            contentId: String,
            contentName: String,
            bizType: String,
            bizName: String,
            sourcePage: String?,
            sourceModule: String?,
            operationType: String,
        ) {
            // operationType and sourceModule reach SensorsManager exactly as given.
            getSourcePage(sourcePage){
                SensorsManager.newInstance().contentDetailOperateBuriedPoint(
                    contentId, contentName, bizType, bizName, it, sourceModule, operationType
                )
            }
        }

        /**
         * 拓展阅读页访问
         */
        fun extendedReadingView(
            extendId: String,
            extendName: String,
            extendType: String,
            sourcePage: String?,
        ) {
            // A null sourcePage reaches SensorsManager as null, because getSourcePage reports null
            // for a null key.
            getSourcePage(sourcePage){
                SensorsManager.newInstance().extendedReadingView(
                    extendId,
                    extendName,
                    extendType,
                    it
            )
            }
        }
    }
}
