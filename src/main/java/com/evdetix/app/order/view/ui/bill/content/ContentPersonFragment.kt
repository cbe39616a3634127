/*
 * Shows a personal name and an email field for an invoice and builds an InvoiceEntity with
 * invoiceType "1" from them. setData fills both fields from a stored entity and then disables
 * them; getData rebuilds the entity from the trimmed text; preInit only sets the labels.
 */
package com.evdetix.app.order.view.ui.bill.content

import com.evdetix.app.order.R
import com.evdetix.app.order.data.entity.InvoiceEntity
import com.evdetix.app.order.databinding.OrderFragmentBillContentPersonBinding
import com.evdetix.lib_base.ext.getColorSpannable
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import kotlin.text.trim

/**
 * desc : 开票信息-个人
 */

class ContentPersonFragment : BaseFragment(), InvoiceDetailCallback {

    private val binding by FragmentDataBindingDelegate(OrderFragmentBillContentPersonBinding::class.java, this)

    private var isEnabled = false

    override fun layoutId(): Int = R.layout.order_fragment_bill_content_person

    override fun preInit() {
        // The range 2 to 3 covers only the asterisk at index 2 of "姓名*：".
        binding.tvName.text = "姓名*：".getColorSpannable(2, 3)
        binding.tvEmail.text = "邮箱*：".getColorSpannable(2, 3)
    }

    override fun initData() {

    }

    override fun setData(data: InvoiceEntity) {

        binding.etEmail.setText(data.email)
        binding.etName.setText(data.fullName)
        binding.etName.isEnabled = false
        binding.etEmail.isEnabled = false
    }

    override fun getData(): InvoiceEntity {
       // Only email, name and type are set. The type "1" separates this form from the "2" and "3"
       // forms that share InvoiceDetailCallback.
       return InvoiceEntity(
           email= binding.etEmail.text.toString().trim(),
           fullName=  binding.etName.text.toString().trim(),
           invoiceType = "1"

       )
    }

    companion object {
        fun newInstance(): ContentPersonFragment {
            return ContentPersonFragment()
        }
    }


}
