/*
 * Lists refund reasons in a bottom dialog, checks the preselected one and passes the tapped reason
 * to mOnSelectListener before closing. newInstance puts the selected id and list into the
 * arguments; getBundle reads them back, and init relies on that, since it applies the selection
 * and gives mReasonList to the adapter.
 */
package com.evdetix.app.order.view.dialog

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdetix.app.order.R
import com.evdetix.app.order.data.bean.RefundReason
import com.evdetix.app.order.databinding.OrderDialogRefundReasonBinding
import com.evdetix.app.order.view.adapter.RefundReasonAdapter
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseBottomDialogFragment

/**
 * @desc : 申请售后-选择退款原因
 */
class RefundReasonDialog : BaseBottomDialogFragment() {


    companion object {

        /**
         * With this sentinel, init keeps whatever isChecked flags the reasons already carry.
         */
        const val DEF_SELECT_ID = -1

        private const val ARG_KEY_SELECT_ID = "ARG_KEY_SELECT_ID"
        private const val ARG_KEY_REASON = "ARG_KEY_REASON"

        fun newInstance(id: Int, reasonList: ArrayList<RefundReason>): RefundReasonDialog {
            val dialog = RefundReasonDialog()
            val bundle = Bundle()
            bundle.putInt(ARG_KEY_SELECT_ID, id)
            bundle.putSerializable(ARG_KEY_REASON, reasonList)
            dialog.arguments = bundle
            return dialog
        }

    }

    private val binding: OrderDialogRefundReasonBinding by FragmentDataBindingDelegate(
        OrderDialogRefundReasonBinding::class.java, this
    )

    private var mSelectId = DEF_SELECT_ID

    private val mAdapter = RefundReasonAdapter()

    private val mReasonList = mutableListOf<RefundReason>()

    var mOnSelectListener: ((RefundReason) -> Unit)? = null


    override fun layoutResId(): Int {
        return R.layout.order_dialog_refund_reason
    }

    override fun getBundle(bundle: Bundle) {
        mSelectId = bundle.getInt(ARG_KEY_SELECT_ID, DEF_SELECT_ID)
        bundle.getSerializable(ARG_KEY_REASON)?.let {
            // The cast does not check element types; a non-ArrayList value becomes null and is
            // skipped by the empty check.
            val reg = it as? ArrayList<RefundReason>
            if (reg.isNullOrEmpty().not()) {
                //获取参数-列表
                if (mReasonList.isNullOrEmpty()) {
                    mReasonList.addAll(reg!!)
                }
            }

        }

    }

    override fun init() {
        if (mSelectId != DEF_SELECT_ID) {
            mReasonList.forEach {
                // For example, with mSelectId 3 and reason ids 1, 3, 5, only the reason with id 3
                // ends up checked.
                it.isChecked = it.id == mSelectId
            }
        }

        binding.rvReason.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        mAdapter.setData(mReasonList)

    }

    override fun logic() {

        mAdapter.setOnItemClickListener { position, refundReason ->
            mOnSelectListener?.invoke(refundReason)
            dismissDia()

        }

        binding.ivClose.setOnClickListener {
            dismissDia()
        }
    }

}
