/*
 * Shows a full-height panel on the right edge with share targets for WeChat, moments, DingTalk and
 * copying a link. Each button asks the callback for share parameters through a code and a lambda.
 * Inside that lambda it sets the platform, hands the parameters to UMShareManager and dismisses
 * the dialog. The callback is taken from the attaching context in onAttach and cleared in
 * onDetach. While no callback is set the buttons do nothing, and debug builds warn about this when
 * the dialog opens.
 */
package com.evdetix.app.video.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.evdetix.app.R
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.utils.share.UMShareManager
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy
import com.evdetix.app.databinding.VideoRightPopShareDialogBinding
import com.evdetix.lib_base.help.AppHelper
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseBottomDialogFragment
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils

class VideoInnerShareDialog : BaseBottomDialogFragment() {

    private val binding: VideoRightPopShareDialogBinding by FragmentDataBindingDelegate(VideoRightPopShareDialogBinding::class.java, this)

    override fun layoutResId(): Int {
        return R.layout.video_right_pop_share_dialog
    }

    /**
     * Null until a caller sets it or onAttach finds a Callback context. Every share button is a
     * no-op while it is null, because the ?. call skips the request.
     */
    var mCallback: ShareDialog.Callback? = null

    override fun init() {
        binding.llCancel.setOnClickListener {
            dismissDia()
        }
        binding.ivWechat.setOnClickListener {
            // Each button passes its own code (1, 2, 4, 128) so the callback can build parameters
            // for that target. Sharing and dismissing happen only inside the lambda, so if the
            // callback never invokes it the dialog stays open.
            mCallback?.getUMParam(1) { umParam ->
                umParam.platform = "weixin"
                UMShareManager.getInstance().share(requireActivity(), umParam) {}
                dismissDia()
            }
        }
        binding.ivCircle.setOnClickListener {
            mCallback?.getUMParam(2) { umParam ->
                //小程序降级为分享链接
                if (umParam.strategy is WXMinStrategy) {
                    // Only the url is carried into the new UrlStrategy; any other WXMinStrategy
                    // data is not passed on.
                    val strategy = umParam.strategy as WXMinStrategy
                    val url = strategy.url
                    val urlStrategy = UrlStrategy()
                    urlStrategy.url = url
                    umParam.strategy = urlStrategy
                }
                umParam.platform = "weixin_circle"
                UMShareManager.getInstance().share(requireActivity(), umParam) {}
                dismissDia()
            }
        }
        binding.ivDingDing.setOnClickListener {
            mCallback?.getUMParam(4) { umParam ->
                //小程序降级为分享链接
                if (umParam.strategy is WXMinStrategy) {
                    val strategy = umParam.strategy as WXMinStrategy
                    val url = strategy.url
                    val urlStrategy = UrlStrategy()
                    urlStrategy.url = url
                    umParam.strategy = urlStrategy
                }
                umParam.platform = "dingtalk"
                UMShareManager.getInstance().share(requireActivity(), umParam) {}
                dismissDia()
            }
        }
        binding.ivLink.setOnClickListener {
            mCallback?.getUMParam(128) { umParam ->
                val strategy = umParam.strategy
                // Only UrlStrategy and WXMinStrategy supply a url. Any other strategy, or a null
                // url, leaves this empty and leads to the error toast.
                var url = ""
                if (strategy is UrlStrategy) {
                    url = strategy.url ?: ""
                } else if (strategy is WXMinStrategy) {
                    url = strategy.url ?: ""
                }
                if (url.isNotEmpty()) {
                    StringUtils.copyContentToClipboard(url)
                    ToastUtils.makeShortText("已成功复制到剪切板")
                } else {
                    ToastUtils.makeShortText("未找到链接，请检查参数拼接是否正确")
                }
                // The dialog is dismissed whether or not a link was copied.
                dismissDia()
            }
        }
    }

    override fun logic() {
        // Release builds give no warning and show a dialog whose buttons do nothing.
        if (mCallback == null && AppHelper.isDebug) {
            ToastUtils.makeShortText("请实现ShareDialog.Callback接口！")
        }
    }

    override fun getStyle(): Int {
        return R.style.right_dialog
    }

    override fun getGravity(): Int {
        return Gravity.RIGHT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A callback assigned by the caller is replaced only when the context also implements
        // Callback.
        if (context is ShareDialog.Callback) {
            mCallback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the field here also drops a callback the caller assigned, so it must be set
        // again before the dialog is shown next time.
        mCallback = null
    }

    companion object {
        fun newInstance(): VideoInnerShareDialog {
            return VideoInnerShareDialog()
        }
    }
}
