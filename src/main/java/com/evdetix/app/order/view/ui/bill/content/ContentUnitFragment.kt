/*
 * Shows name, tax number and email fields for an invoice and builds an InvoiceEntity with
 * invoiceType "2" from them. setData copies fullName, enterpriseTaxNumber and email into the three
 * fields and disables all of them. getData reads them back trimmed. This is the only one of the
 * three forms that carries a tax number.
 */
package com.evdetix.app.order.view.ui.bill.content

import com.evdetix.app.order.R
import com.evdetix.app.order.data.entity.InvoiceEntity
import com.evdetix.app.order.databinding.OrderFragmentBillContentUnitBinding
import com.evdetix.lib_base.ext.getColorSpannable
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import kotlin.text.trim

/**
 * desc : 开票信息-公司
 */

class ContentUnitFragment : BaseFragment(), InvoiceDetailCallback {

    private val binding by FragmentDataBindingDelegate(OrderFragmentBillContentUnitBinding::class.java, this)

    override fun layoutId(): Int = R.layout.order_fragment_bill_content_unit

    override fun preInit() {
        binding.tvName.text = "名称*：".getColorSpannable(2, 3)
        // The range 2 to 3 covers only the asterisk at index 2 of each label.
        binding.tvDuty.text = "税号*：".getColorSpannable(2, 3)
        binding.tvEmail.text = "邮箱*：".getColorSpannable(2, 3)
    }

    override fun initData() {

    }

    override fun setData(data: InvoiceEntity) {

        binding.etEmail.setText(data.email)
        binding.etName.setText(data.fullName)
        binding.etDuty.setText(data.enterpriseTaxNumber)
        binding.etName.isEnabled = false
        binding.etEmail.isEnabled = false
        // With all three fields disabled, the user cannot edit data loaded here before getData
        // reads it.
        binding.etDuty.isEnabled = false
    }

    override fun getData(): InvoiceEntity {


        val email= binding.etEmail.text.toString().trim()
        val fullName=  binding.etName.text.toString().trim()
        val duty = binding.etDuty.text.toString().trim()

      // The tax number goes into enterpriseTaxNumber, the same field setData reads, so a load
      // followed by a read gives back the same values.
      return InvoiceEntity(
          enterpriseTaxNumber =duty,
          email =email,
          fullName =fullName,
          invoiceType = "2"

      )
    }

    companion object {
        fun newInstance(): ContentUnitFragment {
            return ContentUnitFragment()
        }
    }
}
