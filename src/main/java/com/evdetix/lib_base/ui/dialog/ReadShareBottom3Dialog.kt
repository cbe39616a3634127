/*
 * Shows a cancelable dialog that lays out a share card and lets the user share it as an image or
 * save it to the gallery. The card holds a book title and cover, a second user's name and avatar,
 * a message, the signed-in user's nickname and avatar, and a QR code. The companion show() sets
 * the public fields before calling showDia, and init() reads those fields, so they must be
 * assigned before init runs. Each share or save button renders llViewShare to a bitmap at tap
 * time, passes it on, dismisses the dialog, then reports the click to Sensors analytics.
 */
package com.evdetix.lib_base.ui.dialog

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import com.evdetix.lib_base.R
import com.evdetix.lib_base.databinding.DialogSaveAndShare3LayoutBinding
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_common.share.ShareManager
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.lang.ref.SoftReference

class ReadShareBottom3Dialog : BaseDialog2Fragment() {

    companion object {
        /**
         * Creates a new dialog on every call, so values never carry over from an earlier show; any
         * argument may be null.
         */
        fun show(
            fragmentManager: FragmentManager,
            booktitle: String?,
            bookImage: String?,
            userName: String?,
            nameImage: String?,
            leadReaderMessage: String?,
            qrUrl: String?
        ) {
            val dialog = ReadShareBottom3Dialog()
            dialog.booktitle = booktitle
            dialog.bookImage = bookImage
            dialog.userName = userName
            dialog.nameImage = nameImage
            dialog.leadReaderMessage = leadReaderMessage
            dialog.qrUrl = qrUrl
            dialog.showDia(fragmentManager)
        }
    }

    /**
     * These fields are display inputs read only by init(), so setting them after init has run
     * changes nothing on screen.
     */
    var booktitle: String? = null
    var bookImage: String? = null
    var userName: String? = null
    var nameImage: String? = null
    var leadReaderMessage: String? = null
    var qrUrl: String? = null
    /**
     * The binding for the dialog_save_and_share3 layout is resolved through the delegate, which is
     * given this fragment.
     */
    private val binding by FragmentDataBindingDelegate(DialogSaveAndShare3LayoutBinding::class.java, this)

    /**
     * The body runs only when getLifecycleActivity returns an activity; otherwise no view is
     * filled and no listener is set. That activity (it) is the context for QR creation, sharing
     * and saving.
     */
    override fun init() {
        getLifecycleActivity()?.let {
            Log.d("ReadShare", "======Dialog===60===========leadReaderMessage=======" + leadReaderMessage)
            binding.textCentent.setText(leadReaderMessage)
            // Eight leading tab characters indent the first line of the book title.
            binding.textBookTitle.setText("\t\t\t\t\t\t\t\t" + booktitle)
            ImageLoaderManager.getInstance().loadRoundedCorner(bookImage, binding.imageBookRight,
                    ScreenUtils.dp2px(binding.imageBookRight.context, 4))
            binding.textLingdu.setText(userName)
            // The same default circle icon is passed for both fallback image arguments, with a
            // white border of width 1.
            ImageLoaderManager.getInstance().loadHttpCircleBorder(nameImage, binding.imageAvater2,
                    R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle, 1, "#ffffff")
            // The signed-in user's avatar comes from UserManager rather than from show()
            // arguments, and is loaded twice: here with a 50dp corner radius, and below into
            // ivMine with a white border of width 2.
            ImageLoaderManager.getInstance().loadRoundedCorner(
                    UserManager.newInstance().userAvatar,
                    binding.imageAvater, ScreenUtils.dp2px(binding.imageAvater.context, 50));
            val userInfo = UserManager.newInstance().getUserInfo()
            binding.textNickName.setText(userInfo.getCommonUserInfo().nickname)
            ImageLoaderManager.getInstance().loadHttpCircleBorder(UserManager.newInstance().userAvatar, binding.ivMine,
                    R.mipmap.public_default_avatar, R.mipmap.public_default_avatar, 2, "#ffffff")
            // A QR code is built only when qrUrl is neither null nor empty, at 70dp converted to
            // pixels, with the launcher icon passed in; if creation returns null, ivDialogQr keeps
            // what the layout gives it.
            if (!TextUtils.isEmpty(qrUrl)) {
                val mBitmap = BitmapUtils.createQRCode(it, qrUrl, ScreenUtils.dp2px(it, 70), R.mipmap.ic_launcher)
                if (mBitmap != null) {
                    binding.ivDialogQr.setImageBitmap(mBitmap)
                }
            }
            binding.ivDialogClose.setOnClickListener { view: View? ->
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // The card is captured when the button is tapped, so it includes whatever images have
            // loaded by then; the activity is wrapped in a SoftReference before it goes to
            // ShareManager.
            binding.tvWechat.setOnClickListener { view: View? ->
                val bitmap = BitmapUtils.printView(binding.llViewShare)
                ShareManager.getInstance().shareBitmap(SoftReference(it), "weixin", bitmap)
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.tvWechatCicle.setOnClickListener { view: View? ->
                val bitmap = BitmapUtils.printView(binding.llViewShare)
                ShareManager.getInstance().shareBitmap(SoftReference(it), "weixin_circle", bitmap)
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.tvDingTalk.setOnClickListener { view: View? ->
                val bitmap = BitmapUtils.printView(binding.llViewShare)
                ShareManager.getInstance().shareBitmap(SoftReference(it), "dingtalk", bitmap)
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // The file name is the current time in milliseconds plus .png, so saves made in
            // different milliseconds get different names.
            binding.tvSave.setOnClickListener { view: View? ->
                BitmapUtils.saveImageToGallery(it,
                        BitmapUtils.printView(binding.llViewShare), System.currentTimeMillis().toString() + ".png")
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_save_and_share3_layout
    }

    /**
     * Left empty because init() does all of the view setup.
     */
    override fun logic() {

    }

    /**
     * This returns true, and getCanceledOnTouchOutside below returns true, so the back key and a
     * touch outside the dialog both dismiss it.
     */
    override fun getCancelable(): Boolean {
        return true
    }

    override fun getCanceledOnTouchOutside(): Boolean {
        return true
    }
}
