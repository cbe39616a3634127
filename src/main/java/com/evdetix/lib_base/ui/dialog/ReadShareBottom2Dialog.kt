/*
 * Shows a share card dialog. The companion show copies time, qrUrl and pageTag onto a new instance
 * as plain properties, not arguments, then calls showDia. init later fills the card with a
 * randomly chosen icon pair, the user's nickname and avatar, the time text and a QR code. The four
 * action buttons snapshot the card view llViewShare into a bitmap. They then either pass it to
 * ShareManager under a channel key or save it to the gallery, and dismiss the dialog.
 */
package com.evdetix.lib_base.ui.dialog

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.evdetix.lib_base.R
import com.evdetix.lib_base.databinding.DialogSaveAnd4shareLayoutBinding
import com.evdetix.lib_common.share.ShareManager
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.lang.ref.SoftReference

class ReadShareBottom2Dialog :
    BaseDialog2Fragment() {
    private val binding: DialogSaveAnd4shareLayoutBinding by binding()

    var time:String? = null
    var qrUrl:String? = null
    var  pageTag= 0

    companion object{
        /**
         * pageTag defaults to 1; time and qrUrl may be null, and a null or empty qrUrl skips the
         * QR code.
         */
        fun show(fragmentManager: FragmentManager, pageTag: Int=1,time:String?,qrUrl: String?) {
            val dialog = ReadShareBottom2Dialog()
            dialog.run {
                this.time = time
                this.qrUrl = qrUrl
                this.pageTag = pageTag
            }
            dialog.showDia(fragmentManager)
        }
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_save_and_4share_layout
    }

    override fun getCancelable(): Boolean {
        return true
    }

    override fun getCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun init() {
        // All setup is skipped if there is no host activity at this point; the captured activity
        // is used for the QR size, sharing and saving.
        getLifecycleActivity()?.let { activity ->
            binding.run {

                // Picks from the inclusive range 0..4 with equal chance, and 0 falls to the else
                // branch; for example, 0 shows the evolution pair and 2 shows the improve pair.
                val random = (0..4).random()
                val iconResId: Int
                val iconResId1: Int
                when (random) {
                    1 -> {
                        iconResId = R.mipmap.icon_full_marks_read
                        iconResId1 = R.mipmap.icon_full_marks_read_1
                    }
                    2 -> {
                        iconResId = R.mipmap.icon_improve_read
                        iconResId1 = R.mipmap.icon_improve_read_1
                    }
                    3 -> {
                        iconResId = R.mipmap.icon_insight_read
                        iconResId1 = R.mipmap.icon_insight_read_1
                    }
                    4 -> {
                        iconResId = R.mipmap.icon_mind_read
                        iconResId1 = R.mipmap.icon_mind_read_1
                    }
                    else -> {
                        iconResId =R.mipmap.icon_evolution_read
                        iconResId1 = R.mipmap.icon_evolution_read_1
                    }
                }
                imageFullMarks.setImageResource(iconResId)
                imageFullMarks1.setImageResource(iconResId1)

                // The avatar loads as a circle with a white border of width 2 and uses the default
                // avatar image for both fallback arguments.
                val kaoTiLocal = UserManager.newInstance().getUserInfo()
                textNickName.text = kaoTiLocal.commonUserInfo.nickname
                ImageLoaderManager.getInstance()
                    .loadHttpCircleBorder(
                        UserManager.newInstance().getUserAvatar(),
                        ivMine,
                        R.mipmap.public_default_avatar,
                        R.mipmap.public_default_avatar,
                        2,
                        "#ffffff"
                    )

                // A null time sets the text to null, which clears the view.
                this@ReadShareBottom2Dialog.time.run {
                    textKaotiTime.text = this
                }

                if (!TextUtils.isEmpty(qrUrl)) {
                    // The size is 70 dp converted to pixels for this activity; if creation returns
                    // null, the view keeps whatever image the layout gives it.
                    val qrBitmap = BitmapUtils.createQRCode(
                        qrUrl, 0, ScreenUtils.dp2px(activity, 70), true
                    )
                    if (qrBitmap != null) {
                        ivDialogQr.setImageBitmap(qrBitmap)
                    }
                }

                // Dismisses the underlying dialog directly through getDialog.
                ivDialogClose.setOnClickListener {
                    getDialog()?.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                // The card is captured at click time, so the bitmap matches what is currently
                // drawn; the string key picks the target in ShareManager, and the activity is
                // passed inside a SoftReference.
                tvWechat.setOnClickListener {
                    val bitmap = BitmapUtils.printView(llViewShare)
                    ShareManager.getInstance()
                        .shareBitmap(SoftReference(activity), "weixin", bitmap)
                    getDialog()?.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                tvWechatCicle.setOnClickListener {
                    val bitmap = BitmapUtils.printView(llViewShare)
                    ShareManager.getInstance()
                        .shareBitmap(SoftReference(activity),
                            "weixin_circle",bitmap)
                    getDialog()?.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                tvDingTalk.setOnClickListener {
                    val bitmap = BitmapUtils.printView(llViewShare)
                    ShareManager.getInstance()
                        .shareBitmap(SoftReference(activity),
                            "dingtalk",bitmap)
                    getDialog()?.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }


                // The file name is the current time in milliseconds plus ".png"; for example, a
                // click at 123456 ms saves 123456.png.
                tvSave.setOnClickListener {
                    BitmapUtils.saveImageToGallery(
                        activity, BitmapUtils.printView(llViewShare),
                        "${System.currentTimeMillis()}" + ".png"
                    )
                    getDialog()?.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }


            }
        }

    }

    override fun logic() {

    }

}
