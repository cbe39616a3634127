/*
 * Fills four fixed image slots from the binding, ivRandom1 to ivRandom4, with the first four list
 * entries. Each slot that has an entry gets its url loaded through ImageLoaderManager and a click
 * listener. The listener reports the slot's fixed index and entry to mOnItemClickAction, then
 * hands the view to SensorsDataAutoTrackHelper. Entries after the fourth are never shown.
 */
package com.evdetix.app.mall.view.weigets

import android.content.Context
import android.util.AttributeSet
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.MallViewRandomBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 随机商品
 */
class MallRandomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomView<MutableList<MallTemplateEntity.ImageList>>(context, attrs, defStyleAttr) {

    private val binding by CustomViewDataBindingDelegate(MallViewRandomBinding::class.java)

    var mOnItemClickAction: ((Int, MallTemplateEntity.ImageList) -> Unit)? = null

    init {
        // 访问 binding 以完成初始化
        binding
    }

    override fun initData(t: MutableList<MallTemplateEntity.ImageList>) {

        // Each slot is guarded by the list size. A list of two fills slots 1 and 2 and leaves
        // slots 3 and 4 with neither a new image nor a new listener.
        if (t.isNotEmpty()){
            ImageLoaderManager.getInstance()
                .loadUrl(t[0].url, binding.ivRandom1, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
            binding.ivRandom1.setOnClickListener {
                // The lambda reads t[0] at click time from the list passed to this call, so later
                // changes to that list show up in the callback.
                mOnItemClickAction?.invoke(0, t[0])
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        if (t.size>1){
            ImageLoaderManager.getInstance()
                .loadUrl(t[1].url, binding.ivRandom2, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
            binding.ivRandom2.setOnClickListener {
                mOnItemClickAction?.invoke(1, t[1])
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        if (t.size>2){
            ImageLoaderManager.getInstance()
                .loadUrl(t[2].url, binding.ivRandom3, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
            binding.ivRandom3.setOnClickListener {
                mOnItemClickAction?.invoke(2, t[2])
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        if (t.size>3){
            ImageLoaderManager.getInstance()
                .loadUrl(t[3].url, binding.ivRandom4, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
            binding.ivRandom4.setOnClickListener {
                mOnItemClickAction?.invoke(3, t[3])
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }
}
