/*
 * A process-wide holder for at most one loading dialog, kept in `dialog`. `show` discards any held
 * dialog and builds a fresh one from the given context, with a spinning image and an optional
 * message. It displays that dialog only when the context is an Activity that is not finishing.
 * `dismiss` releases and closes whatever is held. Both methods catch and print exceptions instead
 * of throwing them.
 */
package com.evdetix.app.common.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evdetix.app.common.R

object LoadingDialog {
    private var dialog: Dialog? = null

    fun show(context: Context, msg: String = "正在加载") {
        try {

            // Any held dialog is thrown away, showing or not, so each show builds a new dialog
            // with its own context and message.
            dialog?.run {
                dialog = null
                if (this.isShowing) {
                    this.dismiss()
                }
            }

            if (dialog == null) {
                dialog = createLoadingDialog(context, msg)
            }
            // With a non-Activity context, the dialog is still built and held, but it is never
            // shown.
            if (context is Activity) {
                if (dialog?.isShowing == false && !context.isFinishing) {
                    dialog?.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Returns null when no dialog is held, for example before the first `show` or after `dismiss`.
     */
    fun isShowing():Boolean?{
        return dialog?.isShowing
    }

    fun dismiss() {
        try {
            // Any held dialog is released, showing or not.
            dialog?.run {
                dialog = null
                if (this.isShowing) {
                    this.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createLoadingDialog(
        context: Context,
        msg: String,
    ): Dialog {
        val mInflater = LayoutInflater.from(context)
        val v = mInflater.inflate(R.layout.base_dialog_progress, null) as View // 得到加载view
        val layout = v.findViewById<View>(R.id.dialog_view) as FrameLayout // 加载布局
        val loadingText = v.findViewById<View>(R.id.loadingTv) as TextView // 提示文字
        // An empty `msg` hides the text view, while the default "正在加载" is shown.
        if (TextUtils.isEmpty(msg)) {
            loadingText.visibility = View.GONE
        } else {
            loadingText.text = msg // 设置加载信息
        }
        val spinnerImageView = v.findViewById<View>(R.id.loadingIv) as ImageView // 加载动画
        // 加载动画
        val proAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.public_load_animation
        )
        // 使用ImageView显示动画
        spinnerImageView.startAnimation(proAnimation)

        val loadingDialog = Dialog(context, R.style.public_loading_dialog) // 创建自定义样式dialog
        loadingDialog.setContentView(
            layout,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        ) // 设置布局
        // Only outside touches are blocked; the dialog keeps its default cancelable setting for
        // the back key.
        loadingDialog.setCanceledOnTouchOutside(false)
        return loadingDialog
    }
}
