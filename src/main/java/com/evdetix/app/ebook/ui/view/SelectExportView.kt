package com.evdetix.app.ebook.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.databinding.ViewSelectExportBinding
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.XmlManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.lang.ref.SoftReference

/**
 * Header bar for a list that shows a labelled item count and an export toggle. The text of the two
 * labels is the only mode state: the export label equals the export string outside export mode,
 * and the select label switches between select-all and select-cancel inside it. Clicks change
 * those texts and report changes through onExportSelect and onAllSelect, while setIsAllSelect
 * updates the label without firing a callback. initData must run before reset or a cancel tap,
 * because both read the list size.
 */
class SelectExportView<T>  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCustomView<List<T>>(context, attrs, defStyleAttr) {

    private val mBinding by CustomViewDataBindingDelegate(ViewSelectExportBinding::class.java)
    /**
     * Gets true when the user picks select-all and false when they cancel it; it never fires
     * outside export mode.
     */
    var onAllSelect: ((Boolean) -> Unit)? = null
    /**
     * Gets true on entering export mode and false when reset leaves it.
     */
    var onExportSelect: ((Boolean) -> Unit)? = null
    /**
     * Prefix of the count label; if it is null, format prints "null".
     */
    var leftText: String? = null
    /**
     * Set only by initData; reset reads its size, so calling reset earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mData: List<T>

    init {
        mBinding.tvEbookSelect.setOnClickListener(View.OnClickListener { view ->
            // Select-all toggling only applies while export mode is active
            if (mBinding.tvEbookExport.text == context.getString(R.string.export)) {
                // The click is still tracked before returning, even though no state changes.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@OnClickListener
            }
            // Entering export mode sets this label to select_cancel, so the first tap after that
            // takes the else branch and reports false.
            if (mBinding.tvEbookSelect.text == context.getString(R.string.select_all)) {
                mBinding.tvEbookSelect.text = context.getString(R.string.select_cancel)
                onAllSelect?.invoke(true)
            } else {
                mBinding.tvEbookSelect.text = context.getString(R.string.select_all)
                onAllSelect?.invoke(false)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
        mBinding.llEbookExport.setOnClickListener(View.OnClickListener { view ->
            if (mBinding.tvEbookExport.text == context.getString(R.string.export)) {
                mBinding.tvEbookSelect.text = context.getString(R.string.select_cancel)
                mBinding.tvEbookExport.text = context.getString(R.string.cancel)
                // The icon stays hidden while in export mode, and reset makes it visible again.
                mBinding.ivEbookExport.visibility = View.GONE
                onExportSelect?.invoke(true)
            } else {
                reset()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
    }

    /**
     * Lets the list keep the label in step with its own selection without calling onAllSelect.
     */
    fun setIsAllSelect(allSelect: Boolean) {
        mBinding.tvEbookSelect.text = if (allSelect)
            context.getString(R.string.select_cancel)
        else
            context.getString(R.string.select_all)
    }

    override fun initData(t: List<T>) {
        mData = t
        // An empty list hides the whole bar.
        this.visibility = if (t.isEmpty()) View.GONE else View.VISIBLE
        // For example, leftText "Books" with 3 items gives "Books（3)", a full-width opening
        // bracket with an ASCII closing one.
        mBinding.tvEbookSelect.text =
        java.lang.String.format("%s%s%s%s", leftText, "（", t.size, ")")
    }

    fun reset() {
        // Does nothing outside export mode, so onExportSelect(false) is not sent twice.
        if (mBinding.tvEbookExport.text != context.getString(R.string.export)) {
            mBinding.tvEbookExport.text = context.getString(R.string.export)
            mBinding.tvEbookSelect.text =
            java.lang.String.format("%s%s%s%s", leftText, "（", mData.size, ")")
            mBinding.ivEbookExport.visibility = View.VISIBLE
            onExportSelect?.invoke(false)
        }
    }

    /**
     * Night mode uses white text and the night icon tinted white; day mode uses the dark color and
     * the light icon.
     */
    fun setThemeColor(isNight: Boolean) {
        if (isNight) {
            mBinding.tvEbookSelect.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.public_white,
                    null
                )
            )
            mBinding.tvEbookExport.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.public_white,
                    null
                )
            )
            XmlManager.setImageDrawableTint(
                SoftReference(mBinding.ivEbookExport),
                R.mipmap.ebook_export_icon_night, R.color.public_white
            )
        } else {
            mBinding.tvEbookSelect.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.public_color_0xff121212,
                    null
                )
            )
            mBinding.tvEbookExport.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.public_color_0xff121212,
                    null
                )
            )
            XmlManager.setImageDrawableTint(
                SoftReference(mBinding.ivEbookExport),
                R.mipmap.ebook_export_icon_light, R.color.public_color_0xff121212
            )
        }
    }
}
