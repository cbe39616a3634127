/*
 * Holds app-wide configuration that is fetched from the server and kept in one lazily created
 * shared object. The companion's newInstance hands that object to the callback straight away once
 * an earlier fetch has succeeded. Otherwise it starts an async request through the common service,
 * copies the reply's fields onto the shared object and then invokes the callback. On error it
 * clears the initialized flag and passes null. The constructor and the shared instance are
 * private, so callers reach the values only through that callback.
 */
package com.evdetix.app.common.data.manager

import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.ConfigEntity
import com.evdetix.app.common.help.coroutine.Coroutine
import com.evdetix.lib_base.utils.doException
import com.evdetix.lib_network.RetrofitManager

class ConfigManager private constructor() {

    var likelyText: String? = null
    var bookClubUserCenterOnOff: String = ""

    var version: String? = null
    var searchWord: String? = null
    var boughtNew: Int? = 0
    // 客服 key
    var wxappCustomerServiceKey: String? = null
    // 客服 url
    var wxappCustomerServiceUrl: String? = null
    // 付款详情页提示
    var orderDetailTips: String? = null
    // 付款提示页提示
    var orderPreviewTips: String? = null

    var defaultWords: String? = null

    var defaultAvatar: String? = null

    //开通会员提示，为空时使用默认文案
    var openVipTip: String? = null
        get() {
            // Returns the built-in default text when the server sent null or an empty string; any
            // non-empty value is passed through unchanged.
            return if (field.isNullOrEmpty()) "预计每年可省2400元" else field
        }
    var intensiveTip: String? = null
    //产品包分类
    val productTypeList = mutableListOf<ConfigEntity.ProductTypeListEntity>()



    /**
     * Set only after a successful fetch; newInstance reads it to decide whether a network call is
     * needed at all.
     */
    var isInitialized = false

    //纸质书搜索的广告配置
    var paperBookSearchAdvert: ConfigEntity.SearchAdvertEntity? = null
    //注册礼 未登陆
    var registerGiftLogin: String? = null
    //注册礼 已登陆
    var registerGiftMy: String? = null
    //小鹿图片
    var icons: ConfigEntity.XiaoLuEntity? = null
    var userDistributorInStage: String? = null

    var sourcePageMap: Map<String, String>? = null

    companion object {

        private val instance by lazy { ConfigManager() }

        /**
         * A call made while a fetch is still running still sees isInitialized as false and starts
         * its own request, so each callback fires on its own reply.
         */
        fun newInstance(obj:((ConfigManager?)->Unit)? = null) {
            if (instance.isInitialized) {
                obj?.invoke(instance)
            } else {
                Coroutine.async {
                    val service =
                        RetrofitManager.getInstance().getService(CommonService::class.java)
                    service.getConfigInfo()
                }.onSuccess {
                    val configInfo = it.doException(false)!!
                    instance.isInitialized = true
                    instance.searchWord = configInfo.searchWord
                    instance.version = configInfo.version
                    instance.boughtNew = configInfo.boughtNew
                    instance.wxappCustomerServiceKey = configInfo.wxappCustomerServiceKey
                    instance.wxappCustomerServiceUrl = configInfo.wxappCustomerServiceUrl
                    instance.orderDetailTips = configInfo.orderDetailTips
                    instance.orderPreviewTips = configInfo.orderPreviewTips
                    // Cleared before adding so that a repeated fetch replaces the list instead of
                    // appending to it; a null list from the server leaves it empty.
                    instance.productTypeList.clear()
                    configInfo.productTypeList?.let { instance.productTypeList.addAll(it) }
                    instance.paperBookSearchAdvert = configInfo.paperBookSearchAdvert
                    instance.registerGiftLogin = configInfo.registerGiftLogin
                    instance.registerGiftMy = configInfo.registerGiftMy

                    instance.openVipTip = configInfo.openVipTip

                    instance.intensiveTip = configInfo.intensiveTip
                    // Converted with toString because this property is a non-null String.
                    instance.bookClubUserCenterOnOff =
                        configInfo.bookClubUserCenterOnOff.toString()
                    instance.icons = configInfo.icons
                    instance.defaultWords = configInfo.defaultWords
                    instance.defaultAvatar = configInfo.defaultAvatar
                    instance.userDistributorInStage = configInfo.userDistributorInStage
                    instance.sourcePageMap = configInfo.sourcePageMap
                    instance.likelyText = configInfo.likelyText

                    // The callback runs only after every assignment above, so it sees the freshly
                    // copied configuration.
                    obj?.invoke(instance)
                }.onError {
                    // Leaving the flag false makes the next newInstance call retry the request
                    // instead of reusing the shared object.
                    instance.isInitialized = false
                    it.printStackTrace()
                    obj?.invoke(null)
                }
            }
        }

    }
}
