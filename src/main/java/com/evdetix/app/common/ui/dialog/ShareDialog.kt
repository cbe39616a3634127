/*
 * Builds a bottom-sheet share panel whose buttons (WeChat chat, WeChat Moments, DingTalk, poster,
 * save, copy link, speed, download, continuous play) are shown or hidden by a bit mask passed in
 * the arguments and by fluent setters. Share data comes from the host through Callback: getUMParam
 * yields UMShareParams for a share type, and generatorBill yields a poster view. Once a poster
 * arrives, the dialog enters poster mode (shareBill). In that mode each share or save captures the
 * poster with getPrintView and sends it as an image. Setters that only store fields must run
 * before the dialog is shown, because init and logic read those fields when the view is built.
 */
package com.evdetix.app.common.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.evdetix.app.common.R
import com.evdetix.app.common.data.manager.ConfigManager
import com.evdetix.app.common.databinding.CommonDialogShareBinding
import com.evdetix.app.common.ui.weigets.GoldenDetailsShareView
import com.evdetix.app.common.ui.weigets.poster.ArticlePosterView
import com.evdetix.app.common.ui.weigets.poster.BookShelfPosterView
import com.evdetix.app.common.ui.weigets.poster.MultiPosterView
import com.evdetix.app.common.ui.weigets.poster.VideoCheckShareView
import com.evdetix.app.common.utils.share.UMShareManager
import com.evdetix.app.common.utils.share.UMShareParams
import com.evdetix.app.common.utils.share.strategy.impl.ImageStrategy
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.getExternalFilesDir
import com.evdetix.lib_base.help.AppHelper
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseBottomDialogFragment
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.CommonFileUtils
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.toBitmap
import eightbitlab.com.blurview.RenderScriptBlur
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareDialog : BaseBottomDialogFragment() {
    companion object {
        /**
         * Bundle key for the share mask that newInstance and newInstance2 write and getBundle
         * reads back into mShareFrom.
         */
        private const val ART_KEY_FROM = "ART_KEY_FROM"
        private const val ART_KEY_ISSHOWTITLE = "ART_KEY_ISSHOWTITLE"

        /** 分享类型掩码  */
        private const val MASK_FLAG = 0xf

        /** 分享微信  */
        const val SHARE_WX = 0x01

        /** 分享微信、朋友圈  */
        const val SHARE_WX_WXCICLE = SHARE_WX or 0x02

        /** 分享微信、朋友圈、钉钉  */
        const val SHARE_WX_WXCICLE_DINGTALK = SHARE_WX_WXCICLE or 0x04

        /** 分享海报、微信  */
        const val SHARE_BILL_WX = SHARE_WX or 0x08

        /** 分享海报、微信、朋友圈  */
        const val SHARE_BILL_WX_WXCICLE = SHARE_BILL_WX or SHARE_WX_WXCICLE

        /** 分享海报、微信、朋友圈、钉钉  */
        const val SHARE_BILL_WX_WXCICLE_DINGTALK = SHARE_BILL_WX or SHARE_WX_WXCICLE_DINGTALK

        /** 不显示复制  */
        const val WITHOUT_COPY = 0x80

        /**
         * @param from from码
         */
        fun newInstance(from: Int = SHARE_BILL_WX_WXCICLE): ShareDialog {
            // The mask sets the default buttons: SHARE_BILL_WX_WXCICLE is 0x09 or 0x03 = 0x0B, so
            // it shows WeChat, Moments and poster, shows copy (bit 0x80 clear) and hides DingTalk.
            val dialog = ShareDialog()
            Log.d("zdl", "==ShareDialog====133========")
            val args = Bundle()
            args.putInt(ART_KEY_FROM, from)
            dialog.arguments = args
            return dialog
        }

        /**
         * @param from from码
         */
        fun newInstance2(from: Int = SHARE_WX_WXCICLE_DINGTALK or WITHOUT_COPY): ShareDialog {
            // The default is 0x07 or 0x80 = 0x87. This shows WeChat, Moments and DingTalk, and
            // hides the poster button and the copy button.
            val dialog = ShareDialog()
            Log.d("zdl", "==ShareDialog====140========")
            val args = Bundle()
            args.putInt(ART_KEY_FROM, from)
            dialog.arguments = args
            return dialog
        }

        /**
         * 真实类型
         */
        fun realType(type: Int): Int {
            // Drops every bit above the low four share bits. For example, 0x87 gives 0x07, so
            // WITHOUT_COPY does not affect the share type.
            return type and MASK_FLAG
        }
    }

    /**
     * binding
     */
    private val binding: CommonDialogShareBinding by FragmentDataBindingDelegate(CommonDialogShareBinding::class.java, this)

    /**
     * from
     */
    private var mShareFrom = SHARE_BILL_WX_WXCICLE


    /**
     * 是否显示连续播放
     * 默认false
     */
    private var isShowBroadcast = false

    /**
     * 是否显示速度 和下载
     */
    private var isShowSpeedAndDownload = false
    /**
     * Only stores the flag. logic applies it to llShareAndSpeed and viewLineAndSpeed, so calling
     * this after the dialog has been built has no visible effect.
     */
    fun changeShowSpeedAndDownload(isShow: Boolean): ShareDialog {
        this.isShowSpeedAndDownload = isShow
        return this
    }




    /**
     * When set before the dialog is shown, logic calls setBill, so the dialog opens straight into
     * poster mode without a tap on tvBill.
     */
    var isAppointment = false
    /**
     * 分享海报的bitmap
     */
    private var mBillBitmap: Bitmap? = null
    /**
     * 回调监听
     */
    var mCallback: Callback? = null



    /**
     * 分享标题内容
     */
    private var shareWindowContent: String? = null
    /**
     * content fills tvShareWindowContent and decides whether llShareTitleLayout can show at all.
     * isShow is stored in isShowJoin, and tvJoinNow is shown only when it is false.
     */
    fun setShareTitle(content: String?, isShow: Boolean): ShareDialog {
        this.shareWindowContent = content
        this.isShowJoin = isShow
        return this
    }
    /**
     * Nullable. logic treats null the same as true, which hides tvJoinNow.
     */
    private var isShowJoin: Boolean? = false

    /**
     * 下载状态
     * 0 默认 1下载中 2已下载
     */
    private var downLoadSate: String = "0"
    /**
     * 是否显示下载
     */
    private var isShowDownload = true
    /**
     * 倍速
     */
    private var speed: Float = 1.0f
    /**
     * 能否显示Title
     * 汇总展示的
     */
    private var isShowTitle = false



    /**
     * 汇总展示的 判断能否隐藏按钮
     */
    fun setDownloadVisible(isShow :Boolean): ShareDialog {
        // Read only in logic, which sets tvDownload to VISIBLE or GONE.
        this.isShowDownload = isShow
        return this
    }

    /**
     * 汇总展示的 判断能否显示Title
     */
    fun setTitleVisible(isShow: Boolean): ShareDialog {
        // Applied to tvTitle in init.
        this.isShowTitle = isShow
        return this
    }

    /**
     * 判断能否显示连续播放
     */
    fun setShowBroadcast(isShow: Boolean): ShareDialog {
        // Read in init, both to show llBroadcast and to pick its starting icon from the stored
        // preference.
        this.isShowBroadcast = isShow
        return this
    }

    /**
     * Stores the values without touching views. init later passes downLoadSate to
     * setDownloadStatus and speed to setSpeed, so this setter is the one to use before the dialog
     * exists.
     */
    fun setSpeedAndDownload(isShowSpeed: Boolean, downLoadSate: String = "0", speed: Float = 1.0F
                            ): ShareDialog {
        this.isShowSpeedAndDownload = isShowSpeed
        this.downLoadSate = downLoadSate
        this.speed = speed
        return this
    }








    /**
     * Writes to binding, so it needs a built view; the host can call it after showing to report
     * progress. "0", "1" and "2" each set an icon above the text, 4dp padding, a typeface and a
     * label, with bold only while downloading. Any other string is stored but leaves tvDownload as
     * it was.
     */
    fun setDownloadStatus(downLoadSate: String) {
        this.downLoadSate = downLoadSate
        when(downLoadSate){
            "0"->{
                // setCompoundDrawables draws nothing unless the bounds are set, so the bounds are
                // set here from the drawable's minimum size.
                val  drawableLeftIcon = ResUtils.getDrawable(R.mipmap.icon_audio_download).apply {  setBounds(0, 0, minimumWidth, minimumHeight)}
                binding.tvDownload.setCompoundDrawables(null,drawableLeftIcon, null,null)
                binding.tvDownload.compoundDrawablePadding = UIUtils.getDp(4)
                binding.tvDownload.typeface = Typeface.DEFAULT
                binding.tvDownload.text = "下载"
            }
            "1"->{
                val  drawableLeftIcon = ResUtils.getDrawable(R.mipmap.icon_audio_downloading).apply {  setBounds(0, 0, minimumWidth, minimumHeight)}
                binding.tvDownload.setCompoundDrawables(null,drawableLeftIcon, null,null)
                binding.tvDownload.compoundDrawablePadding = UIUtils.getDp(4)
                binding.tvDownload.typeface = Typeface.DEFAULT_BOLD
                binding.tvDownload.text = "下载中"

            }
            "2"->{
                val  drawableLeftIcon = ResUtils.getDrawable(R.mipmap.icon_audio_downloaded).apply {  setBounds(0, 0, minimumWidth, minimumHeight)}
                binding.tvDownload.setCompoundDrawables(null,drawableLeftIcon, null,null)
                binding.tvDownload.compoundDrawablePadding = UIUtils.getDp(4)
                binding.tvDownload.typeface = Typeface.DEFAULT
                binding.tvDownload.text = "已下载"

            }
        }
    }

    /**
     * Maps the float to a label by exact equality. For example, 1.25f shows "1.25 x", while 1.0f
     * and any unlisted value such as 0.75f show the generic "倍速" label.
     */
    fun setSpeed(speed:Float){
        this.speed = speed

         val speedContent=   when (speed) {
            0.7f-> {
                "0.7 x"
            }
            1.0f->{
                "倍速"
            }
            1.25f-> {
                "1.25 x"
            }
            1.5f-> {
                "1.5 x"
            }
            2.0f-> {
                "2.0 x"
            }
             else->{
                 "倍速"
             }
        }
        Log.d("zdl", "=====ShareDialog======speed==========${speed}")

        Log.d("zdl", "=====ShareDialog======speedContent==========${speedContent}")
        Log.d("zdl", "=====ShareDialog======对比==========${speed.toDouble()==0.7}")
        Log.d("zdl", "=====ShareDialog======对比==========${speed==0.7f}")

        binding.tvSpeed.text = speedContent
    }


    override fun getBundle(bundle: Bundle) {
        // A missing key keeps the current default of SHARE_BILL_WX_WXCICLE.
        mShareFrom = bundle.getInt(ART_KEY_FROM, mShareFrom)
    }

    override fun layoutResId(): Int {
        return R.layout.common_dialog_share
    }


    /**
     * Wires every click handler and applies the stored title, broadcast, download and speed state.
     * Nearly every action ends with dismissDia; the poster button and the broadcast toggle keep
     * the dialog open.
     */
    override fun init() {
        //取消
        binding.tvCancel.setOnClickListener {
            dismissDia()
        }
        binding.clickView.setOnClickListener {
            dismissDia()
        }
        //海报
        binding.tvBill.setOnClickListener {
            Log.d("zdl", "init: 生成海报")
            // Removes any earlier poster and spacer so that repeated taps do not stack poster
            // views in flBillView.
            binding.flBillView.removeAllViews()
            UIUtils.visible(binding.llShareTitleLayout,false)
            Log.d("zdl", "=====生成海报======276=========")
            // The poster arrives asynchronously through the callback. Everything below runs only
            // if the host calls success, and with a null mCallback nothing happens.
            mCallback?.generatorBill {
                Log.d("zdl", "=====生成海报======277=========")
                // From now on, the save, WeChat, Moments and DingTalk actions send a captured
                // image, and the copy action only shows a toast.
                shareBill = true
                //隐藏
                UIUtils.visible(binding.tvBill, false)
                UIUtils.visible(binding.tvSave, true)
                UIUtils.visible(binding.tvCopy, false)
                //显示
                UIUtils.visible(binding.flBillView, true)

                //添加海报不在显示全部
                (it.parent as? ViewGroup)?.run {
                    // A view can have only one parent, and addView throws if the poster is still
                    // attached elsewhere, so it is detached first.
                    this.removeView(it)
                }
                binding.flBillView.addView(it)
                val space =Space(context)
                // The spacer below the poster is as tall as clShare plus UIUtils.getDp(50).
                // clShare.height is read after layout; if it has not been measured yet, it reads 0
                // and only the 50dp is added.
                space.minimumHeight = binding.clShare.height+UIUtils.getDp(50)
                binding.flBillView.addView(space)
                UIUtils.visible(binding.tvWechatCicle,true)

                // The blur uses the content view of the current top activity, not this dialog. The
                // window background fills the frame where that content is transparent.
                val content = ActivityUtils.getTopActivity().window.decorView
                val windowBackground = content.background

                val rootView: ViewGroup = content.findViewById(android.R.id.content)
                context?.let { it1 ->
                    binding.blurView.setupWith(rootView,  RenderScriptBlur(it1))
                        .setFrameClearDrawable(windowBackground)
                        .setBlurRadius(12f)

                }

            }
        }
        //生成海报 保存
        binding.tvSave.setOnClickListener {
            // The host is notified before the save, even when no poster exists. Without shareBill
            // nothing is saved and the dialog stays open.
            mCallback?.saveCallBack()
            if (shareBill) {
                mBillBitmap = getPrintView()
                // getPrintView always returns a Bitmap, so the non-null assertion matches what was
                // just assigned.
                val bitmap = mBillBitmap!!
                saveImage(bitmap){

                    ToastUtils.makeShortText("保存成功")
                    dismissDia()
                }
            }

        }
        //微信朋友
        binding.tvWechat.setOnClickListener {
           // Requests params for type SHARE_WX (0x01). The share and the dismiss happen only
           // inside the host's success callback.
           mCallback?.getUMParam(
                SHARE_WX
            ){
              // In poster mode, the host's strategy is replaced by an image of the poster, which
              // is used as both the shared image and the thumbnail.
              if (shareBill){
                  val imageStrategy = ImageStrategy()
                  mBillBitmap = getPrintView()
                  imageStrategy.mShareImage = mBillBitmap
                  it.thumb = mBillBitmap
                  it.strategy = imageStrategy
              }
                it.platform = "weixin"
                UMShareManager.getInstance()
                    .share(requireActivity(), it) {}

                dismissDia()
            }
        }
        //朋友圈
        binding.tvWechatCicle.setOnClickListener {
            // Moments passes 0x02 and DingTalk passes 0x04, the raw bits, rather than the combined
            // constants.
            mCallback?.getUMParam(
                0x02
            ){
                if (shareBill){
                    val imageStrategy = ImageStrategy()
                    mBillBitmap = getPrintView()
                    imageStrategy.mShareImage = mBillBitmap
                    it.thumb = mBillBitmap
                    it.strategy = imageStrategy
                }
                // A WXMinStrategy is swapped for a UrlStrategy with the same url. In poster mode
                // the strategy is already an ImageStrategy, so this check does not apply.
                if(it.strategy is WXMinStrategy){
                    val url =   (it.strategy as WXMinStrategy).url
                    val urlStrategy = UrlStrategy()
                    urlStrategy.url = url
                    it.strategy = urlStrategy
                }
                it.platform = "weixin_circle"
                UMShareManager.getInstance()
                    .share(requireActivity(), it) {}

                dismissDia()
            }
        }
        //钉钉
        binding.tvDingTalk.setOnClickListener {
            // Same flow as Moments, with the dingtalk platform key.
            mCallback?.getUMParam(
                0x04
            ){
                if (shareBill){
                    val imageStrategy = ImageStrategy()
                    mBillBitmap = getPrintView()
                    imageStrategy.mShareImage = mBillBitmap
                    it.thumb = mBillBitmap
                    it.strategy = imageStrategy
                }
                if(it.strategy is WXMinStrategy){
                    val url =   (it.strategy as WXMinStrategy).url
                    val urlStrategy = UrlStrategy()
                    urlStrategy.url = url
                    it.strategy = urlStrategy
                }
                it.platform = "dingtalk"
                UMShareManager.getInstance()
                    .share(requireActivity(), it) {}
                dismissDia()
            }
        }
        //复制
        binding.tvCopy.setOnClickListener {
            // In poster mode there is no link to copy, so it shows a toast, returns and leaves the
            // dialog open.
            if (shareBill) {
                ToastUtils.makeShortText("分享海报")
               return@setOnClickListener
            }
            // Passes WITHOUT_COPY (0x80) as the type. The host can tell a copy request apart
            // because no share bit is set.
            mCallback?.getUMParam(
                WITHOUT_COPY
            ){
                //复制
                var shareUrl = ""
                when (val strategy = it.strategy) {
                    is UrlStrategy -> {
                        // Prefers shareTitleUrl when it is non-empty, otherwise uses url. For
                        // example, shareTitleUrl "" with url "u" copies "u", and a null in both
                        // copies nothing and shows the "not found" toast.
                        shareUrl = (if (strategy.shareTitleUrl.isNullOrEmpty()) strategy.url else strategy.shareTitleUrl) ?: ""
                    }
                    is WXMinStrategy -> {
                        shareUrl = strategy.url ?: ""
                    }
                }
                if (shareUrl.isNotEmpty()) {
                    StringUtils.copyContentToClipboard(shareUrl)
                    ToastUtils.makeShortText("已成功复制到剪切板")
                }else{
                    ToastUtils.makeShortText("未找到链接，请检查参数拼接是否正确")
                }
                dismissDia()
            }
        }
        binding.tvJoinNow.setOnClickListener {
                // A logged-out user is sent to login instead of joinReadAdvise. The dialog closes
                // in both cases.
                if (UserManager.newInstance().isLogin) {
                    mCallback?.joinReadAdvise()
                } else {
                    JumpToLogin.jumpToLogin()
                }
                dismissDia()
        }
        binding.tvSpeed.setOnClickListener {
            mCallback?.clickSpeed()
            dismissDia()
        }
        binding.tvDownload.setOnClickListener {
            mCallback?.clickDownload()
            dismissDia()
        }


        UIUtils.visible(binding.tvTitle, this.isShowTitle)
        UIUtils.visible(binding.llBroadcast, isShowBroadcast)
        if (isShowBroadcast) {
            // The preference key defaults to true, so the icon shows continuous play as on until
            // the user first turns it off.
            val isContinuationBroadcast: Boolean = SPUtils.getInstance().getBoolean("ContinuationBroadcast", true)
            if (isContinuationBroadcast) {
                binding.imageBroadcast.setImageResource(R.mipmap.icon_continuation_broadcast_true)
            } else {
                binding.imageBroadcast.setImageResource(R.mipmap.icon_continuation_broadcast_false)
            }
        }
        //连续播放
        binding.llBroadcast.setOnClickListener {
            // Flips the stored value, updates the icon to match, and then persists it. The dialog
            // stays open so the user can toggle again.
            val isContinuationBroadcast: Boolean = !SPUtils.getInstance().getBoolean("ContinuationBroadcast", true)
            if (isContinuationBroadcast) {
                binding.imageBroadcast.setImageResource(R.mipmap.icon_continuation_broadcast_true)
            } else {
                binding.imageBroadcast.setImageResource(R.mipmap.icon_continuation_broadcast_false)
            }
            SPUtils.getInstance().put("ContinuationBroadcast", isContinuationBroadcast)
        }

        //下载
        setDownloadStatus(downLoadSate)
        // Shows the stored values from setSpeedAndDownload. These two calls come after binding is
        // usable.
        setSpeed(speed)
        // 收到关闭事件时关闭弹窗
        LiveEventBus.get<Any>("CloseDialog").observe(this, Observer { setClose() })
    }

    override fun logic() {
        // The return happens only in debug builds. In release, logic continues with a null
        // callback and the share buttons simply do nothing.
        if (mCallback == null && AppHelper.isDebug()) {
            ToastUtils.makeShortText("请实现ShareDialog.Callback接口！")
            return
        }
       //是否展示  "分销海报"
        if (shareWindowContent.isNullOrEmpty()){
            UIUtils.visible(binding.llShareTitleLayout , false)
        } else if (UserManager.newInstance().isLogin) {
            if ("1"==(UserManager.newInstance().userDistributorDisplay)) {
                UIUtils.visible(binding.llShareTitleLayout , true)
            } else {
                UIUtils.visible(binding.llShareTitleLayout , false)
            }
        } else {
            // The row is hidden first because ConfigManager answers through a callback; it
            // reappears only if the config flag is "1".
            UIUtils.visible(binding.llShareTitleLayout , false)
            ConfigManager.newInstance { manager ->
                if ("1" == (manager?.userDistributorInStage)) {
                    UIUtils.visible(binding.llShareTitleLayout , true)
                } else {
                    UIUtils.visible(binding.llShareTitleLayout , false)
                }
            }
        }
        // tvJoinNow shows only when isShowJoin is exactly false.
        UIUtils.visible(binding.tvJoinNow, !(isShowJoin ?: true))
        //分享价格
        UIUtils.visible(binding.llShareAndSpeed, this.isShowSpeedAndDownload)
        UIUtils.visible(binding.viewLineAndSpeed, this.isShowSpeedAndDownload)
        if (isShowDownload) {
            binding.tvDownload.visibility = View.VISIBLE
        } else {
            binding.tvDownload.visibility = View.GONE
        }


        binding.tvShareWindowContent.text = shareWindowContent ?: ""
        //微信
        UIUtils.visible(binding.tvWechat, (mShareFrom and SHARE_WX) > 0)
        //朋友圈
        UIUtils.visible(binding.tvWechatCicle, (mShareFrom and 0x02) > 0)
        //微信以外 钉钉
        UIUtils.visible(binding.tvDingTalk, (mShareFrom and SHARE_WX_WXCICLE_DINGTALK) > SHARE_WX_WXCICLE)
        //生成海报
        UIUtils.visible(binding.tvBill, (mShareFrom and 0x08) > 0)
        //复制到剪切板
        UIUtils.visible(binding.tvCopy, (mShareFrom and WITHOUT_COPY) == 0)
        Log.d("zdl", "=====ShareDialog.isAppointment==true===564====")
        if (isAppointment){
            Log.d("zdl", "=====ShareDialog.isAppointment==true===566====")
            // setBill must come after the visibility lines above, because it then switches tvBill,
            // tvSave, tvCopy and tvWechatCicle for poster mode.
            setBill()
        }
    }

    /**
     * 设置海报展示
     */
    fun setBill() {
        //设置模糊背景
        val content = ActivityUtils.getTopActivity().window.decorView
        // Sets up the blur before asking for the poster, whereas the tvBill handler sets it up
        // after the poster arrives. This method also does not clear flBillView before adding the
        // poster.
        val windowBackground = content.background

        val rootView: ViewGroup = content.findViewById(android.R.id.content)
        context?.let { it1 ->
            binding.blurView.setupWith(rootView, RenderScriptBlur(it1))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(12f)

        }
        Log.d("zdl", "=====ShareDialog.isAppointment==true===596====")
        // The same poster-mode switch as the tvBill handler. tvWechatCicle is forced visible even
        // if the mask has 0x02 clear.
        mCallback?.generatorBill {
            Log.d("zdl", "=====ShareDialog.isAppointment==true===599====")
            shareBill = true
            //隐藏
            UIUtils.visible(binding.tvBill, false)
            UIUtils.visible(binding.tvSave, true)
            UIUtils.visible(binding.tvCopy, false)
            //显示
            UIUtils.visible(binding.flBillView, true)

            //添加海报不在显示全部
            (it.parent as? ViewGroup)?.run {
                this.removeView(it)
            }
            binding.flBillView.addView(it)
            val space =Space(this.context)
            space.minimumHeight = binding.clShare.height+UIUtils.getDp(50)
            binding.flBillView.addView(space)
            UIUtils.visible(binding.tvWechatCicle,true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that implements Callback is set automatically. This also replaces any
        // callback assigned before attach.
        if (context is Callback) {
            mCallback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the dialog holds no reference to the host after detach. Clicks handled after
        // this point call nothing.
        mCallback = null
    }


    /**
     * The host must implement getUMParam. The other methods default to doing nothing; if
     * generatorBill does nothing, poster mode is never entered.
     */
    interface Callback {
        /**
         * 获取分享内容
         * @param type 目前Type
         * @param success
         */
        fun getUMParam(type: Int, success: (UMShareParams) -> Unit)

        /**
         * 生成海报
         */
        fun generatorBill(success: (ViewGroup) -> Unit){}
        fun joinReadAdvise(){}

        fun clickSpeed(){}
        fun clickDownload(){}
        fun saveCallBack(){}
    }

    fun setClose() {
        dismissDia()
    }
    /**
     * 本地保存图片
     */
   private fun saveImage(bitmap: Bitmap, success: (() -> Unit)? = null) {
        // The application context is taken on the main thread before switching to IO, so the work
        // does not need the fragment's context mid-save.
        val appContext = requireContext().applicationContext
        lifecycleScope.launch(Dispatchers.IO) {
            // The file name is based on the millisecond timestamp, so two saves in the same
            // millisecond would reuse the same name.
            val name = "img_${System.currentTimeMillis()}"
            try {
                // Builds a path under the app's external files directory at evdetix/images/<name>
                // and opens it for writing.
                val imagesDir = CommonFileUtils.createFileIfNotExist(CommonFileUtils.createFileIfNotExist(appContext.getExternalFilesDir().absolutePath), "evdetix", "images", name)
                BufferedOutputStream(FileOutputStream(imagesDir)).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)
                    fos.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // This runs in finally, so the gallery copy is inserted even when the file write
                // threw an IOException. Exceptions of other types are not caught here.
                if (appContext.getContentResolver() != null) {
                    MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap, name, null)
                }
            }
            // The coroutine is on Dispatchers.IO, so the callback is posted to the main looper.
            // The toast and dismiss it runs must run on the main thread.
            Handler(Looper.getMainLooper()).post {
                success?.invoke()
            }
        }
    }



    /**
     * 是否是分享海报
     */
    private var shareBill = false


    /**
     * 获取海报视图的截图
     */
    fun getPrintView(): Bitmap {
        // With no child, flBillView itself is drawn. Otherwise child 0 is the poster (the spacer
        // is at index 1), and the known poster types render only their currentView.
        return when (binding.flBillView.childCount) {
            0 -> BitmapUtils.printView(binding.flBillView)
            else -> {
                var posterView = binding.flBillView.getChildAt(0)
                when (posterView) {
                    is MultiPosterView -> {
                        posterView.currentView().toBitmap()
                    }
                    is GoldenDetailsShareView -> {
                        posterView.currentView().toBitmap()
                    }
                    is ArticlePosterView -> {
                        posterView.currentView().toBitmap()
                    }
                    is BookShelfPosterView -> {
                        posterView.currentView().toBitmap()
                    }
                    is VideoCheckShareView -> {
                        posterView.currentView().toBitmap()
                    }
                    else -> {
                        posterView.toBitmap()

                    }
                }
            }
        }
    }

    override fun getHeight(): Int {
        // MATCH_PARENT lets the dialog fill the screen, so clickView can catch taps outside the
        // panel and flBillView can show the poster above it.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
