/*
 * Acts as a collect toggle for a product. A click flips the collected state and broadcasts it, but
 * only for a logged-in user with network, and only when mBeforeClickCallBack returns true. The new
 * state is shown through the inherited tab selection flag, and setCollectImg picks the selected
 * icon per product type. A successful toggle sends a CollectionBean to mClickCallBack and to the
 * "collect_product" event channel, and mKid plus the product type set through
 * setCollectProductType fill that bean.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.evdetix.app.common.R
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.XmlManager
import com.evdetix.lib_network.utils.NetWorkUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.lang.ref.SoftReference

/**
 * 详情垂直对齐收藏的图标
 */
class VCollectView : TabDescriptionView, View.OnClickListener {
    private var mIsCollected = false

    var mKid: String? = null
    private var mProductType: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnClickListener(this)
    }

    var mBeforeClickCallBack: (() -> Boolean)? = null
    var mClickCallBack: ((data: CollectionBean) -> Unit)? = null
    var mBuriedPointCallBack: ((isLogin: Boolean) -> Unit)? = null

    override fun onClick(v: View?) {
        XmlManager.setViewClickDelayEnabled(SoftReference<View>(v))
        if (UserManager.newInstance().isLogin) {
            if (NetWorkUtils.isNetworkAvailable(context)) {//判断是否有网络，有就弹出收藏成功
                // A null callback counts as false, so without it the click never toggles.
                if (mBeforeClickCallBack?.invoke() == true) {
                    updateCollectStatus(!mIsCollected)
                    // The toast reflects the state after flipping, because updateCollectStatus has
                    // already run.
                    ToastUtils.makeShortText(if (mIsCollected) R.string.public_collect_succeed else R.string.public_cancel_collect)
                    val collectionBean = CollectionBean().apply {
                        kid = this@VCollectView.mKid
                        productType = this@VCollectView.mProductType
                        collected = if (mIsCollected) 1 else 0
                    }
                    mClickCallBack?.invoke(collectionBean)
                    mBuriedPointCallBack?.invoke(collectionBean.isCollected)
                    //发布收藏产品，
                    LiveEventBus.get("collect_product", CollectionBean::class.java).post(collectionBean)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    // Returning here keeps the fallback below from reporting the event a second
                    // time.
                    return
                }
            } else {
                ToastUtils.makeShortText(R.string.public_not_net_tips)
            }
        } else {
            JumpToLogin.jumpToLogin()
        }
        // Every path that does not toggle reports true to the buried-point callback, including the
        // login redirect and the no-network toast.
        mBuriedPointCallBack?.invoke(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun updateCollectStatus(isCollected: Boolean) {
        mIsCollected = isCollected

        // Mirrors the state onto the inherited selection flag, which is how the icon shows it.
        // Calling this alone sends no events.
        isTabSelect = mIsCollected
    }

    fun setCollectProductType(productType: String) {
        mProductType = productType
    }

    /**
     * 设置产品卡片收藏图片
     */
    fun setCollectImg(productType: String) {
        Log.d("VcollectView", "======收藏========productType=====" + productType)
        tabSelectedSrc = (
            AppCompatResources.getDrawable(
                context, ProductManager.newInstance().getProductThemeCollect(productType)))
    }
}
