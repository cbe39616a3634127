/*
 * Shows a cancelable bottom share dialog whose card holds the current user's nickname and avatar,
 * a caller-supplied image, a QR code built from a URL and a fixed invitation line. Callers go
 * through show(), which sets bitmap, qrUrl and pageTag on a new instance before display so init()
 * can read them. Each share or save button snapshots the card layout into a new bitmap, hands it
 * on, then dismisses the dialog.
 */
package com.evdetix.mine.share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseDialog2Fragment
import com.evdetix.lib_common.share.ShareManager
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.mine.R
import com.evdetix.mine.databinding.DialogSaveAnd3shareLayoutBinding
import java.lang.ref.SoftReference

/**
 * @Description     伴读分享
 */
class ReadShareBottomDialog : BaseDialog2Fragment() {

    private val binding by FragmentDataBindingDelegate(DialogSaveAnd3shareLayoutBinding::class.java, this)
    override fun layoutResId(): Int {
        return R.layout.dialog_save_and_3share_layout
    }

    /**
     * Picks the image layout: 1 takes the matrix path, any other value stretches the image with
     * FIT_XY; show() defaults it to 1.
     */
    var pageTag: Int = 0
    var qrUrl: String? = null
    var bitmap: Bitmap? = null


    override fun init() {
        val activity = getActivity()
        // All setup below, listeners included, runs only while attached to an activity; otherwise
        // the dialog shows the bare layout.
        if (activity != null) {
            var userInfo = UserManager.newInstance().userInfo
            binding.textNickName.text = userInfo.commonUserInfo.nickname
            ImageLoaderManager.getInstance().loadHttpCircleBorder(UserManager.newInstance().userAvatar, binding.ivMine,
                R.mipmap.public_default_avatar, R.mipmap.public_default_avatar, 2, "#ffffff");

            bitmap?.let {
                if (pageTag == 1) {
                    // Scale is the second argument over the first, here height over width, so a
                    // 500 by 1000 bitmap gives 2.0.
                    var scale = calculateScale(it.width, it.height)
                    var matrix = Matrix()
                    matrix.setScale(scale, scale)
                    binding.ivDialogImg.imageMatrix = matrix
                    binding.ivDialogImg.scaleType = ImageView.ScaleType.FIT_START
                    binding.ivDialogImg.setImageBitmap(bitmap)
                } else {
                    binding.ivDialogImg.scaleType = ImageView.ScaleType.FIT_XY
                    binding.ivDialogImg.setImageBitmap(bitmap)
                }
            }
            // The QR image is built only for a non-empty URL, sized 70 dp converted to pixels,
            // with the launcher icon passed in.
            if (!TextUtils.isEmpty(qrUrl)) {
                var mBitmapQR = BitmapUtils.createQRCode(binding.ivDialogQr.context, qrUrl, ScreenUtils.dp2px(binding.ivDialogQr.context, 70), com.evdetix.app.common.R.mipmap.ic_launcher)
                binding.ivDialogQr.setImageBitmap(mBitmapQR)
            }
            binding.textCard.visibility = View.GONE
            val spannable = SpannableStringBuilder("邀请你加入渐源新奇点CLUB，与作者译者一起读好书！扫码免费试听")
            binding.ivDialogContent.text = spannable
            binding.ivDialogClose.setOnClickListener {
                dialog?.dismiss()
            }
            binding.tvWechat.setOnClickListener {
                // The card is captured before dismiss() runs, while its views are still laid out;
                // the channel key then selects the share target.
                val bitmap = BitmapUtils.printView(binding.llViewShare)
                ShareManager.getInstance().shareBitmap(SoftReference(activity), "weixin", bitmap)
                dialog?.dismiss()
            }
            binding.tvWechatCicle.setOnClickListener {
                val bitmap = BitmapUtils.printView(binding.llViewShare)
                ShareManager.getInstance().shareBitmap(SoftReference(activity), "weixin_circle", bitmap)
                dialog?.dismiss()
            }
            binding.tvDingTalk.setOnClickListener {
                val bitmap = BitmapUtils.printView(binding.llViewShare)
                ShareManager.getInstance().shareBitmap(SoftReference(activity), "dingtalk", bitmap)
                dialog?.dismiss()
            }
            binding.tvSave.setOnClickListener {
                // The file name is the current millisecond time plus .png, so saves at different
                // moments get different names.
                BitmapUtils.saveImageToGallery(activity, BitmapUtils.printView(binding.llViewShare), System.currentTimeMillis().toString() + ".png")
                dialog?.dismiss()
            }
        }
    }

    override fun logic() {

    }

    /**
     * 计算缩放的比例
     */
    public fun calculateScale(bitmapWidth: Int, viewWidth: Int): Float {
        // Float division, so a bitmapWidth of 0 yields Infinity, or NaN when both are 0, instead
        // of throwing.
        return viewWidth / bitmapWidth.toFloat()
    }



    companion object {
        /**
         * Fields are assigned before showDia so init() finds them set.
         */
        fun show(fragmentManager: FragmentManager, pageTag: Int = 1, values: Bitmap?, qrUrl: String?) {
            val dialog = ReadShareBottomDialog()
            dialog.bitmap = values
            dialog.qrUrl = qrUrl
            dialog.pageTag = pageTag
            dialog.showDia(fragmentManager)
        }
    }

    /**
     * With getCancelable, lets an outside tap or the back key close the dialog.
     */
    override fun getCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getCancelable(): Boolean {
        return true
    }

}
