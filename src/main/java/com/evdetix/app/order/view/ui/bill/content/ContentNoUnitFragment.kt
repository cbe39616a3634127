/*
 * Shows a name and an email field for an invoice and builds an InvoiceEntity with invoiceType "3"
 * from them. A host loads a stored entity through setData, which also locks both fields, and reads
 * the trimmed field text back through getData; preInit only sets the two labels.
 */
package com.evdetix.app.order.view.ui.bill.content

import com.evdetix.app.order.R
import com.evdetix.app.order.data.entity.InvoiceEntity
import com.evdetix.app.order.databinding.OrderFragmentBillContentNoUnitBinding
import com.evdetix.lib_base.ext.getColorSpannable
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import kotlin.text.trim

class ContentNoUnitFragment : BaseFragment(), InvoiceDetailCallback {

    private val binding by FragmentDataBindingDelegate(OrderFragmentBillContentNoUnitBinding::class.java, this)

    override fun layoutId(): Int = R.layout.order_fragment_bill_content_no_unit

    override fun preInit() {
        // The range 2 to 3 covers only the asterisk at index 2 of each label.
        binding.tvName.text = "名称*：".getColorSpannable(2, 3)
        binding.tvEmail.text = "邮箱*：".getColorSpannable(2, 3)
    }

    override fun initData() {

    }

    override fun setData(data: InvoiceEntity) {

        binding.etEmail.setText(data.email)
        binding.etName.setText(data.fullName)
        // Once setData runs, the fields stay read-only, so getData returns the loaded values,
        // trimmed.
        binding.etName.isEnabled = false
        binding.etEmail.isEnabled = false
    }

    override fun getData(): InvoiceEntity {
        return InvoiceEntity(
            email = binding.etEmail.text.toString().trim(),
            fullName = binding.etName.text.toString().trim(),
            invoiceType = "3"
        )
    }

    companion object {
        fun newInstance(): ContentNoUnitFragment {
            return ContentNoUnitFragment()
        }
    }
}
