/*
 * Footer bar for choosing imported books, with a check-all toggle, a selected-book count and an
 * add-to-bookshelf button. initData stores the caller's list and works out the footer state from
 * each entity's isChecked flag. Tapping check-all updates only the footer and reports the new
 * state through onCheckAllListener. The button calls onAddBookShelfListener. Taps on either
 * control depend on initData having run first, so callers must supply the list before the footer
 * works.
 */
package com.evdetix.mine.bookshelf

import android.content.Context
import android.util.AttributeSet
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate2
import com.evdetix.lib_base.ui.view.BaseConstraintLayout
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.XmlManager
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ImportBoughtViewBinding
import java.lang.ref.SoftReference

class ImportChooseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<MutableList<ImportBoughtEntity>>(
    context, attrs, defStyleAttr
) {
    private val binding by CustomViewDataBindingDelegate2(ImportBoughtViewBinding::class.java)

    /**
     * Set only by initData. The click handlers check isInitialized because they are registered in
     * init, before any data exists.
     */
    private lateinit var importBoughtEntityList: MutableList<ImportBoughtEntity>

    var onCheckAllListener: ((Boolean) -> Unit)? = null
    var onAddBookShelfListener: (() -> Unit)? = null

    init {
        binding.apply {
            flCheckAll.clearChildFocus(cbCheckAll)
            flCheckAll.requestFocus()
            flCheckAll.setOnClickListener {
                if (!::importBoughtEntityList.isInitialized) return@setOnClickListener
                XmlManager.setViewClickDelayEnabled(SoftReference(it))
                val checkAll = !cbCheckAll.isChecked
                // Does nothing before initData has set the lateinit list. Check-all counts every
                // entry; only the footer changes here, so the entities' isChecked flags are left to
                // onCheckAllListener.
                setCheckStatus(checkAll, if (checkAll) importBoughtEntityList.size else 0)
                onCheckAllListener?.invoke(checkAll)
            }
            btnAddBookShelf.setOnClickListener {
                // An empty or not yet set list shows a toast instead of calling the listener.
                if (::importBoughtEntityList.isInitialized && importBoughtEntityList.isNotEmpty()){
                    XmlManager.setViewClickDelayEnabled(SoftReference(it))
                    onAddBookShelfListener?.invoke()
                }else
                    ToastUtils.makeShortText(context.getString(R.string.public_please_check_product));
            }
        }
    }

    override fun initData(t: MutableList<ImportBoughtEntity>) {
        importBoughtEntityList = t
        setCheckAll(t)
    }


    /**
     * checkNum counts checked entries, and unCheck stays true only while every entry seen is
     * checked. Example: 3 entries with 2 checked gives checkNum 2 and unCheck false, so the box is
     * unchecked, the count shows 2 and the button is enabled.
     */
    private fun setCheckAll(list: MutableList<ImportBoughtEntity>?) {
        var checkNum = 0
        var unCheck = true
        list?.forEach {
            if (it.isChecked)
                checkNum++
            else
                unCheck = false
        }
        // A null or empty list leaves unCheck true, but the emptiness test still keeps check-all
        // off and the count at 0.
        setCheckStatus(list != null && list.isNotEmpty() && unCheck, checkNum)
    }

    /**
     * The label switches to the cancel text while everything is checked. A count above zero gives
     * the dark colour and enables the button, and zero gives the light colour and disables it.
     */
    private fun setCheckStatus(isCheckAll: Boolean, checkNum: Int) {
        binding.apply {
            cbCheckAll.isChecked = isCheckAll
            cbCheckAll.text = context.getString(
                if (isCheckAll) R.string.cart_cb_cancel_check_all else R.string.cart_cb_check_all
            )
            tvTotal.text = String.format("已选择 %s 本书", checkNum)
            btnAddBookShelf.setSolidAndClickColor(if (checkNum > 0) R.color.public_color_0xff4e5156 else R.color.public_color_0xffa6a8aa)
            btnAddBookShelf.isEnabled = checkNum > 0
        }
    }

    /**
     * Changes only isClickable, separately from the isEnabled state that setCheckStatus derives
     * from the count.
     */
    fun setBtnClickable(isClickable: Boolean) {
        binding.btnAddBookShelf.isClickable = isClickable
    }
}
