/*
 * Shows a cancelable dialog that shows a score card with a subtitle, a time tip, body text and a
 * QR code, and lets the user share that card as an image or save it to the gallery. The companion
 * show() assigns the public fields before calling showDia, and init() copies them into the views.
 * Each share or save handler renders llViewShare to a bitmap when tapped, passes it to
 * ShareManager or BitmapUtils, dismisses the dialog and then sends the click to Sensors analytics.
 */
package com.evdetix.lib_base.ui.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.evdetix.lib_base.R
import com.evdetix.lib_base.databinding.DialogSaveAndShare4LayoutBinding
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_common.share.ShareManager
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.lang.ref.SoftReference

class ReadShareBottom4Dialog : BaseDialog2Fragment() {

    companion object {
        /**
         * Builds a new dialog instance on each call; every text argument may be null.
         */
        fun show(
            fragmentManager: FragmentManager,
            score: String?,
            subTitle: String?,
            timeTip: String?,
            conText: String?,
            qrUrl: String?
        ) {
            val dialog = ReadShareBottom4Dialog()
            dialog.score = score
            dialog.subTitle = subTitle
            dialog.timeTip = timeTip
            dialog.conText = conText
            dialog.qrUrl = qrUrl
            dialog.showDia(fragmentManager)
        }
    }

    /**
     * These fields are read only once, in init(), so later changes are not reflected on screen.
     */
    var score: String? = null
    var subTitle: String? = null
    var timeTip: String? = null
    var conText: String? = null
    var qrUrl: String? = null
    /**
     * The binding for the dialog_save_and_share4 layout is obtained lazily through the delegate
     * tied to this fragment.
     */
    private val binding by FragmentDataBindingDelegate(DialogSaveAndShare4LayoutBinding::class.java, this)

    override fun init() {
        // If no activity is attached, the whole setup is skipped, which leaves the texts unfilled
        // and the buttons without listeners.
        getLifecycleActivity()?.let {
            binding.textScore.setText(score)
            binding.textSubTitle.setText(subTitle)
            binding.textTimeTip.setText(timeTip)
            binding.textConText.setText(conText)
            // A QR code is generated only for a non-null, non-empty qrUrl, at a size of 70dp in
            // pixels with the launcher icon; a null result leaves imageQr unchanged.
            if (!TextUtils.isEmpty(qrUrl)) {
                val mBitmap = BitmapUtils.createQRCode(
                    it,
                    qrUrl,
                    ScreenUtils.dp2px(it, 70),
                    R.mipmap.ic_launcher
                )
                if (mBitmap != null) {
                    binding.imageQr.setImageBitmap(mBitmap)
                }
            }
            binding.ivDialogClose.setOnClickListener { view: View? ->
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // The snapshot is taken at tap time, and the activity is passed in a SoftReference,
            // together with the channel key for this button.
            binding.tvWechat.setOnClickListener { view: View? ->
                val bitmap = BitmapUtils.printView(binding.llViewShare)
                ShareManager.getInstance().shareBitmap(
                    SoftReference(it),
                    "weixin",
                    bitmap
                )
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.tvWechatCicle.setOnClickListener { view: View? ->
                val bitmap = BitmapUtils.printView(binding.llViewShare)
                ShareManager.getInstance().shareBitmap(
                    SoftReference(it),
                    "weixin_circle",
                    bitmap
                )
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.tvDingTalk.setOnClickListener { view: View? ->
                val bitmap = BitmapUtils.printView(binding.llViewShare)
                ShareManager.getInstance().shareBitmap(
                    SoftReference(it),
                    "dingtalk",
                    bitmap
                )
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Saving uses the current epoch milliseconds as the file name, so two saves in the
            // same millisecond would get the same name.
            binding.tvSave.setOnClickListener { view: View? ->
                BitmapUtils.saveImageToGallery(
                    it,
                    BitmapUtils.printView(binding.llViewShare), System.currentTimeMillis().toString() + ".png"
                )
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }


    override fun layoutResId(): Int {
        return R.layout.dialog_save_and_share4_layout
    }

    /**
     * Has no body, because all view setup happens in init().
     */
    override fun logic() {

    }

    /**
     * Together with getCanceledOnTouchOutside, this lets the back key and a touch outside the
     * dialog close it.
     */
    override fun getCancelable(): Boolean {
        return true
    }

    override fun getCanceledOnTouchOutside(): Boolean {
        return true
    }
}
