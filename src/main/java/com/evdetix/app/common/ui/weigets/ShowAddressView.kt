/*
 * Shows a delivery address card, or a create-address prompt when there is none. The bound
 * AddressBean's address field picks which of the two views is visible, and hideAddress forces the
 * prompt state without new data.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.evdetix.app.common.data.entity.AddressBean
import com.evdetix.app.common.databinding.CommonViewShowAddressBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView

class ShowAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<AddressBean>(context, attrs, defStyleAttr) {
    private val binding: CommonViewShowAddressBinding by CustomViewDataBindingDelegate(CommonViewShowAddressBinding::class.java)

    /**
     * Reading the delegated property here makes the binding exist at construction time, before
     * initData or hideAddress touch it.
     */
    init {
        // 提前初始化binding
        binding
    }

    /**
     * A null address selects the prompt; otherwise name, mobile and areaAddress are shown, and the
     * default badge appears only when defaulted equals "1".
     */
    override fun initData(t: AddressBean) {
        if(t.address == null){
            binding.groupShowAddress.visibility = View.GONE
            binding.tvShowAddressCreateAddress.visibility = View.VISIBLE
        }else{
            binding.tvShowAddressCreateAddress.visibility = View.GONE
            binding.groupShowAddress.visibility = View.VISIBLE
            binding.tvShowAddressName.text = t.name
            binding.tvShowAddressPhone.text = t.mobile
            binding.tvShowAddressAddress.text = t.areaAddress
            binding.tvShowAddressDefault.visibility = if(t.defaulted == "1") View.VISIBLE else View.GONE
        }
    }
    /**
     * Same visibility state as the null-address branch of initData; the text fields keep their old
     * values.
     */
    fun hideAddress(){
        binding.groupShowAddress.visibility = View.GONE
        binding.tvShowAddressCreateAddress.visibility = View.VISIBLE
    }
}
