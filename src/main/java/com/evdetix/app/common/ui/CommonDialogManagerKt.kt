/*
 * Builds and shows a full-screen scan-result dialog from a CodeDialogEntity: a title, a
 * description that opens its jumpTo scheme, close and get buttons wired to the caller's callbacks,
 * and a vertical list of rewards. Each click is also reported to Sensors Data auto-tracking. The
 * activity arrives as a SoftReference, and a cleared reference returns null before anything is
 * built. The dialog is wrapped in BaseDialog and shown through the activity's fragment manager,
 * and the raw Dialog is returned.
 */
package com.evdetix.app.common.ui

import android.app.Dialog
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.CodeDialogEntity
import com.evdetix.app.common.data.entity.DialogRewardEntity
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.dialog.BaseDialog
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.CalculateTextNumber
import com.evdetix.lib_common.view.ShapeTextView
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.vertical
import com.lxj.easyadapter.ViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.lang.ref.SoftReference

class CommonDialogManagerKt : CommonDialogManager() {
    fun createScanInfoDialog(activity: SoftReference<FragmentActivity>, codeDialogEntity: CodeDialogEntity, getCallBack: (() -> Unit)?, closeCallBack: (() -> Unit)?): Dialog? {
        activity.get() ?: return null
        val dialog = Dialog(activity.get()!!, R.style.Translucent_NoTitle)
        val view: View =
                LayoutInflater.from(activity.get()).inflate(R.layout.dialog_book_info_layout, null, false)
        // The close icon only invokes closeCallBack and records the click; it does not dismiss the
        // dialog itself.
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            closeCallBack?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvBookDialogHint)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        val tvDescription = view.findViewById<AppCompatTextView>(R.id.tvBookDescription)
        val shapeTextView = view.findViewById<ShapeTextView>(R.id.stvGet)

        tvTitle.text = codeDialogEntity.subTitle

        // Titles longer than 10 characters drop to 16sp; a null title counts as length 0.
        if (codeDialogEntity.subTitle?.length ?: 0 > 10) {
            tvTitle.textSize = 16f
        }

        tvDescription.text = codeDialogEntity.tips
        tvDescription.setOnClickListener {
            val jumpTo = codeDialogEntity.jumpTo
            // A null jumpTo is passed on as an empty scheme string.
            IntentManager.schemeJump(activity.get(), jumpTo ?: "")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


        shapeTextView.setOnClickListener {
            getCallBack?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        codeDialogEntity.rewardList?.let {
            // Available text width is the screen width in pixels minus 210dp, used to count how
            // many characters of a reward name fit on the line.
            val maxWidth = activity.get()!!.resources.displayMetrics.widthPixels - UIUtils.getDp(210)
            rv.vertical().bindData(
                it, R.layout.dialog_scan_rewards_item_layout
            ) { h: ViewHolder, data: DialogRewardEntity, _: Int ->
                h.getView<ImageView>(R.id.ivPic).load(
                    data.pic,
                    roundRadius = UIUtils.getDp(4),
                )
                val tvTitle = h.getView<AppCompatTextView>(R.id.tvTitle)
                // Type "1" names are split on the literal "《》" pair. The part before the split
                // becomes the bracketed title and the part after follows it.
                if (data.type == "1") {
                    val splits = data.name?.split("《》")
                    if (splits != null && splits.size > 1) {
                        val textLength = CalculateTextNumber.getContainTextLength(tvTitle.textSize, maxWidth, data.name)
                        // If the whole name fits, it is shown unshortened. Otherwise the bracketed
                        // part is cut and marked with an ellipsis.
                        if (textLength >= data.name.length) {
                            tvTitle.text = "《${splits[0]}》${splits[1]}"
                        } else {
                            // Keeps textLength - suffix length - 5 characters, e.g. 20 - 3 - 5 =
                            // 12. The count is clamped to between 0 and splits[0].length.
                            val substring = splits[0].substring(0, (textLength - splits[1].length - 5).coerceIn(0, splits[0].length))
                            tvTitle.text = "《${substring}...》${splits[1]}"
                        }
                    }
                } else {
                    tvTitle.text = data.name
                }

                // Type "2" content gets the points suffix 积分 appended; other types show content as
                // is.
                h.getView<AppCompatTextView>(R.id.tvSubTitle).text = if (data.type == "2") {
                    "${data.content}积分"
                } else {
                    data.content
                }
                // desc is rendered as HTML markup.
                h.getView<AppCompatTextView>(R.id.tvDesc).text = Html.fromHtml(data.desc)
            }
        }
        // Touching outside does not cancel the dialog, and the key listener consumes that key
        // code, so only the buttons' callbacks react.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        //自定义实现物理返回方式，点击物理返回按键后Dialog不取消
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == 4
        }
        // Helper inherited from CommonDialogManager, called with full width and height and centred
        // gravity.
        setWindowAttributes(
            dialog,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )

        // Shown under the tag scanInfoDialog so the fragment manager holds it, while the same
        // Dialog instance is returned to the caller.
        BaseDialog(dialog).show(activity.get()!!.supportFragmentManager, "scanInfoDialog")
        return dialog
    }

}
