/*
 * Builds a share card by inflating a dialog layout into this LinearLayout and filling in the
 * signed-in user's level icon, nickname and circular avatar, a top image and a QR code. The two
 * show methods follow the same steps and differ only in the top image source: a URL string in one,
 * a Bitmap in the other. Each reads the current user from UserManager on every call and passes the
 * view to onSuccess once the bindings are issued. currentView exposes the inner share container
 * for capture.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evdetix.app.common.R
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager

class VideoCheckShareView@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * The container exists only after a show method has inflated the layout, since nothing is
     * inflated at construction.
     */
    fun currentView(): View {
        return findViewById<LinearLayout>(R.id.ll_view_share)
    }

    fun showGoldDetails(topPic: String, qrCodeStr: String , onSuccess: (holderView: ViewGroup) -> Unit){

        // Each call appends the layout to this view, and findViewById returns the first matching
        // view, which comes from the earliest inflation.
        inflate(context, R.layout.view_share_dialog, this)

        val ivQRView = findViewById<ImageView>(R.id.iv_dialog_qr)
        val ivImgView = findViewById<ImageView>(R.id.iv_dialog_img)
        val ivMineView = findViewById<ImageView>(R.id.iv_mine)
        val ivLiveView = findViewById<ImageView>(R.id.image_live)
        val tvNickView = findViewById<TextView>(R.id.text_nick_name)
        // When the user is not logged in or there is no user info, the level icon, nickname and
        // avatar keep their layout defaults, while the top image and QR code are still filled in.
        if (UserManager.newInstance().isLogin && UserManager.newInstance().getUserInfo() != null) {
            val userInfo = UserManager.newInstance().getUserInfo()
            ImageLoaderManager.getInstance().loadUrl(userInfo.commonUserInfo.levelPic, ivLiveView)

            val nickname = userInfo.commonUserInfo.nickname
            // A null nickname counts as length 0 and takes the else branch. A 9-character name is
            // cut to its first 6 characters plus "...", while a 6-character name is shown whole.
            if (nickname?.length?:0 > 6) {
                tvNickView.text = nickname?.substring(0 ,6)+"..."
            } else {
                tvNickView.text = userInfo.commonUserInfo.nickname
            }
            // The avatar is loaded as a circle with the border arguments 2 and "#ffffff", and the
            // default avatar mipmap is passed for both fallback slots.
            ImageLoaderManager.getInstance().loadHttpCircleBorder(
                UserManager.newInstance().getUserAvatar(),
                ivMineView,
                com.evdetix.lib_common.R.mipmap.public_default_avatar,
                com.evdetix.lib_common.R.mipmap.public_default_avatar,
                2,
                "#ffffff"
            )
        }

        ImageLoaderManager.getInstance().loadUrl3(topPic, ivImgView)

        // The QR code is generated at size 87 with the launcher icon. If createQRCode returns
        // null, the launcher icon alone fills the slot, so it is never left empty.
        val qrBitmap = BitmapUtils.createQRCode(ivQRView.context, qrCodeStr,87, R.mipmap.ic_launcher)
        if (qrBitmap != null) {
            ivQRView.setImageBitmap(qrBitmap)
        } else {
            ivQRView.setImageResource(R.mipmap.ic_launcher)
        }
        // This is called right after the image loads are started, so those loads may still be in
        // progress when onSuccess runs.
        onSuccess(this)
    }

    /**
     * Follows the same steps as showGoldDetails but takes the top image as a Bitmap, which is
     * bound through loadUrl4.
     */
    fun showGoldDetails2(topPic: Bitmap, imageUri:String, qrCodeStr: String , onSuccess: (holderView: ViewGroup) -> Unit){

        inflate(context, R.layout.view_share_dialog, this)

        val ivQRView = findViewById<ImageView>(R.id.iv_dialog_qr)
        val ivImgView = findViewById<ImageView>(R.id.iv_dialog_img)
        val ivMineView = findViewById<ImageView>(R.id.iv_mine)
        val ivLiveView = findViewById<ImageView>(R.id.image_live)
        val tvNickView = findViewById<TextView>(R.id.text_nick_name)
        if (UserManager.newInstance().isLogin && UserManager.newInstance().getUserInfo() != null) {
            val userInfo = UserManager.newInstance().getUserInfo()
            ImageLoaderManager.getInstance().loadUrl(userInfo.commonUserInfo.levelPic, ivLiveView)

            val nickname = userInfo.commonUserInfo.nickname
            if (nickname?.length?:0 > 6) {
                tvNickView.text = nickname?.substring(0 ,6)+"..."
            } else {
                tvNickView.text = userInfo.commonUserInfo.nickname
            }
            ImageLoaderManager.getInstance().loadHttpCircleBorder(
                UserManager.newInstance().getUserAvatar(),
                ivMineView,
                com.evdetix.lib_common.R.mipmap.public_default_avatar,
                com.evdetix.lib_common.R.mipmap.public_default_avatar,
                2,
                "#ffffff"
            )
        }

        ImageLoaderManager.getInstance().loadUrl4(topPic, ivImgView)

        val qrBitmap = BitmapUtils.createQRCode(ivQRView.context, qrCodeStr,87, R.mipmap.ic_launcher)
        if (qrBitmap != null) {
            ivQRView.setImageBitmap(qrBitmap)
        } else {
            ivQRView.setImageResource(R.mipmap.ic_launcher)
        }
        // As with the URL version, onSuccess receives this view while the image loads may still be
        // pending.
        onSuccess(this)
    }
}
