/*
 * Shows an address together with a submit button, and enables the button only when initData
 * receives a non-empty address id. Tapping the address opens the address list route in selection
 * mode, with the current id preselected. Tapping submit passes the stored id to mOnSubmitListener.
 */
package com.evdetix.mine.exchange

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.mine.R
import com.evdetix.mine.databinding.LayoutAddressSelectViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 选择地址
 * */
class AddressSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0
) : BaseCustomView<AddressBean>(context,attrs, defStyleAttr) {
    private val binding: LayoutAddressSelectViewBinding by CustomViewDataBindingDelegate(LayoutAddressSelectViewBinding::class.java)
    /**
     * Id from the last initData call; it stays null until then and is sent as-is, even when null,
     * to the submit listener.
     */
    private var mAddressId : String ?= null

    init {
        binding.tvSubmit.setOnClickListener{
            mOnSubmitListener?.invoke(mAddressId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.addressView.setOnClickListener{
            val postcard = ARouter.getInstance().build("/app/address/list")
            postcard.withBoolean("intent_key_is_select", true)
            mAddressId?.let { id->
                postcard.withString("selectedId",id)
            }
            // The view's context must be an Activity or this cast throws; the chosen result goes
            // back to that Activity under request code 100.
            postcard.navigation(context as Activity, 100)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData(t:AddressBean){
        mAddressId = t.id
        binding.addressView.setData(t)
        // A null or empty id (for example "") disables submit; any other id enables it.
        mAddressId.let {
            setTextSolidColor(!it.isNullOrEmpty())
        }
    }

    /**
     * Despite the name, true enables the button and uses public_black for both colours, while
     * false disables it and uses the other colour.
     */
    private fun setTextSolidColor(uncheck: Boolean) {
        binding.tvSubmit.isEnabled = uncheck
        binding.tvSubmit.setClickColor(ResUtils.getResColor(if (uncheck) R.color.public_black else R.color.public_color_0xffd1d1d1))
        binding.tvSubmit.setSolidColor(ResUtils.getResColor(if (uncheck) R.color.public_black else R.color.public_color_0xffd1d1d1))
    }
    /**
     * When unset, submit clicks do nothing beyond tracking.
     */
    var mOnSubmitListener: ((String?) -> Unit?)? = null


}
