/*
 * Builds the share panel, with buttons for WeChat, WeChat Moments, DingTalk, poster, save, copy
 * link and join, and sends each tap through `mCallback`. The callback supplies the share
 * parameters, which go to `UMShareManager`, and the panel then closes through
 * `mOnDismissListener`. `initData` runs `init`, which wires the listeners and subscribes to the
 * "CloseDialog" bus event, and then `logic`, which sets which buttons and which distributor title
 * are visible. In poster mode `generatorBill` hands over a view that is placed in `flBillView` and
 * `shareBill` turns true. Later share or save taps then render that view to a bitmap with
 * `getPrintView`.
 */
package com.evdetix.app.common

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.widget.Space

import com.blankj.utilcode.util.ActivityUtils
import com.evdetix.app.common.data.manager.ConfigManager
import com.evdetix.app.common.databinding.CommonDialogShareBinding
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.common.ui.weigets.GoldenDetailsShareView
import com.evdetix.app.common.ui.weigets.poster.MultiPosterView
import com.evdetix.app.common.utils.share.UMShareManager
import com.evdetix.app.common.utils.share.strategy.impl.ImageStrategy
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy
import com.evdetix.lib_base.ext.getExternalFilesDir
import com.evdetix.lib_base.ext.getDp
import com.evdetix.lib_base.ext.visible
import com.evdetix.lib_base.help.AppHelper
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseDialogFragment
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.CommonFileUtils
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.toBitmap
import androidx.lifecycle.Observer

import eightbitlab.com.blurview.RenderScriptBlur

import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * `typeTag` picks the parameter code the WeChat button asks for: 0 requests `getUMParam(1)`, and
 * any other value requests 4, the same code DingTalk uses. The String passed to `initData` is not
 * read.
 */
class ShareView @JvmOverloads constructor(context: Context, var typeTag: Int = 0, attrs: AttributeSet? = null) : BaseCustomView<String>(context, attrs) {

    /**
     * The init block reads this property once, so the delegate's getter runs while the view is
     * being built.
     */
    private val binding: CommonDialogShareBinding by CustomViewDataBindingDelegate(CommonDialogShareBinding::class.java)
    /**
     * `tvJoinNow` is shown only when this is false; a null value is treated as true, which hides
     * the button.
     */
    var isShowJoin: Boolean? = false
    // 分享渠道位标记
    var mShareFrom = 11

    /**
     * When true, `logic` ends by calling `setBill`, so the poster is requested at once without a
     * tap on `tvBill`.
     */
    var isAppointment: Boolean = false

    init {
        binding
    }

    /**
     * `init` must run before `logic`: listeners and the bus observer are set up first, then
     * `logic` decides the visibility of the title layout and the buttons.
     */
    override fun initData(t: String) {
        init()
        logic()
    }

    /**
     * This can run more than once; the observer is removed before `observeForever`, so repeated
     * calls leave only one registration.
     */
    fun init() {
        binding.run {
            tvCancel.setOnClickListener { dismissDia() }
            clickView.setOnClickListener { dismissDia() }
            llShareAndSpeed.visible(false)
            tvBill.setOnClickListener {
                // Any earlier poster and spacer are cleared so a second tap doesn't stack views,
                // and the distributor title is hidden while in poster mode.
                binding.flBillView.removeAllViews()
                binding.llShareTitleLayout.visible(false)
                // 生成海报
                mCallback?.generatorBill { billView ->
                    shareBill = true
                    // In poster mode the poster button gives way to save, and copy is hidden
                    // because a link copy doesn't apply to an image.
                    tvBill.visible(false)
                    tvSave.visible(true)
                    tvCopy.visible(false)
                    flBillView.visible(true)
                    // 添加海报视图
                    val viewParent = billView.parent
                    // A view may have only one parent, and `addView` throws if the poster view is
                    // still attached somewhere, so it is detached first.
                    if (viewParent != null) {
                        val parentView = viewParent as ViewGroup
                        parentView.removeView(billView)
                    }
                    flBillView.addView(billView)
                    // Reserves room under the poster equal to the share panel's height plus 50dp;
                    // for example, 300px plus 50dp at density 3 (150px) gives 450px.
                    val space = Space(context)
                    space.minimumHeight = binding.clShare.height + getDp(50)
                    flBillView.addView(space)
                    tvWechatCicle.visible(true)
                    // The blur samples the content view of the top activity, with the decor
                    // background as the frame-clear drawable.
                    val topDecorView = ActivityUtils.getTopActivity().window.decorView as ViewGroup
                    val topContentView: ViewGroup = topDecorView.findViewById(Window.ID_ANDROID_CONTENT)
                    blurView.setupWith(topContentView, RenderScriptBlur(context))
                        .setFrameClearDrawable(topDecorView.background)
                        .setBlurRadius(12f)
                }
            }
            tvSave.setOnClickListener {
                // Saving does nothing until a poster has been generated. The bitmap is rendered
                // again on each tap, so it reflects the poster page currently shown.
                if (shareBill) {
                    mBillBitmap = getPrintView()
                    saveImage(mBillBitmap!!) {
                        ToastUtils.makeShortText("保存成功")
                        dismissDia()
                    }
                }
            }
            tvWechat.setOnClickListener {
                // The callback fills in a parameter object for the requested code, and the
                // platform string then chooses the target app.
                if (typeTag == 0) {
                    mCallback?.getUMParam(1) { umengParam ->
                        // 判断是否分享图片
                        if (shareBill) {
                            // In poster mode the callback's strategy is replaced by an image
                            // strategy carrying the rendered poster, which is also used as the
                            // thumbnail.
                            val strategy = ImageStrategy()
                            mBillBitmap = getPrintView()
                            strategy.mShareImage = mBillBitmap
                            umengParam.thumb = mBillBitmap
                            umengParam.strategy = strategy
                        }
                        umengParam.platform = "weixin"
                        // The result callback is empty, and the panel is dismissed right after
                        // starting the share, without waiting for any outcome.
                        UMShareManager.getInstance().share(context as Activity, umengParam) {
                        }
                        dismissDia()
                    }
                } else {
                    mCallback?.getUMParam(4) { umengParam ->
                        // 判断是否分享图片
                        if (shareBill) {
                            val strategy = ImageStrategy()
                            mBillBitmap = getPrintView()
                            strategy.mShareImage = mBillBitmap
                            umengParam.thumb = mBillBitmap
                            umengParam.strategy = strategy
                        }
                        umengParam.platform = "weixin"
                        UMShareManager.getInstance().share(context as Activity, umengParam) {
                        }
                        dismissDia()
                    }

                }
            }
            // The Moments button uses code 2 and is shown whenever a poster exists, even if bit 2
            // of `mShareFrom` is clear.
            tvWechatCicle.setOnClickListener {
                mCallback?.getUMParam(2) { umengParam ->
                    // 判断是否分享图片
                    if (shareBill) {
                        val strategy = ImageStrategy()
                        mBillBitmap = getPrintView()
                        strategy.mShareImage = mBillBitmap
                        umengParam.thumb = mBillBitmap
                        umengParam.strategy = strategy
                    }
                    // 微信小程序分享链接
                    if (umengParam.strategy is WXMinStrategy) {
                        // A mini-program strategy becomes a plain URL strategy with the same url.
                        // In poster mode this check never matches, because the strategy was
                        // already replaced by the image strategy.
                        val tempUrl = (umengParam.strategy as WXMinStrategy).url
                        val strategy = UrlStrategy()
                        strategy.url = tempUrl
                        umengParam.strategy = strategy
                    }
                    umengParam.platform = "weixin_circle"
                    UMShareManager.getInstance().share(context as Activity, umengParam) {
                    }
                    dismissDia()
                }
            }
            tvDingTalk.setOnClickListener {
                // DingTalk uses code 4 and applies the same poster and mini-program conversions as
                // Moments.
                mCallback?.getUMParam(4) { umengParam ->
                    // 判断是否分享图片
                    if (shareBill) {
                        val strategy = ImageStrategy()
                        mBillBitmap = getPrintView()
                        strategy.mShareImage = mBillBitmap
                        umengParam.thumb = mBillBitmap
                        umengParam.strategy = strategy
                    }
                    if (umengParam.strategy is WXMinStrategy) {
                        val tempUrl = (umengParam.strategy as WXMinStrategy).url
                        val strategy = UrlStrategy()
                        strategy.url = tempUrl
                        umengParam.strategy = strategy
                    }
                    umengParam.platform = "dingtalk"
                    UMShareManager.getInstance().share(context as Activity, umengParam) {
                    }
                    dismissDia()
                }
            }
            tvCopy.setOnClickListener {
                // In poster mode this only shows a toast and doesn't dismiss; that case can only
                // arise if the button is still visible.
                if (shareBill) {
                    ToastUtils.makeShortText("分享海报")
                } else {
                    // Code 128 requests the link parameters.
                    mCallback?.getUMParam(128) { umengParam ->
                        val strategy = umengParam.strategy
                        var copyUrl = ""
                        if (strategy is UrlStrategy) {
                            // `shareTitleUrl` wins when non-empty, otherwise `url` is used; a null
                            // result becomes "".
                            copyUrl =
                                (if (strategy.shareTitleUrl.isNullOrEmpty())
                                    strategy.url
                                else
                                    strategy.shareTitleUrl) ?: ""
                        } else if (strategy is WXMinStrategy) {
                            copyUrl = strategy.url ?: ""
                        }
                        // With no link found, a warning toast is shown and the panel still closes.
                        if (copyUrl.isNotEmpty()) {
                            StringUtils.copyContentToClipboard(copyUrl)
                            ToastUtils.makeShortText("已成功复制到剪切板")
                        } else {
                            ToastUtils.makeShortText("未找到链接，请检查参数拼接是否正确")
                        }
                        dismissDia()
                    }
                }
            }
            tvJoinNow.setOnClickListener {
                // A logged-in user triggers the callback's join action; anyone else is sent to
                // login. Either way the panel closes.
                if (UserManager.newInstance().isLogin) {
                    mCallback?.joinReadAdvise()
                } else {
                    JumpToLogin.jumpToLogin()
                }
                dismissDia()
            }
            LiveEventBus.get<Any>("CloseDialog").removeObserver(closeObserver)
            LiveEventBus.get<Any>("CloseDialog").observeForever(closeObserver)
            // Tells `onAttachedToWindow` that `init` has run, so it may re-subscribe.
            closeObserverAdded = true
        }
    }

    /**
     * A "CloseDialog" event from anywhere on the bus closes this panel.
     */
    private val closeObserver = Observer<Any> { setClose() }
    private var closeObserverAdded = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The detach handler dropped the subscription, so it is restored here; it is skipped if
        // `init` never ran.
        if (closeObserverAdded) {
            LiveEventBus.get<Any>("CloseDialog").removeObserver(closeObserver)
            LiveEventBus.get<Any>("CloseDialog").observeForever(closeObserver)
        }
    }

    override fun onDetachedFromWindow() {
        // `observeForever` is not tied to a lifecycle, so without this removal the bus would keep
        // this view alive after it leaves the window.
        LiveEventBus.get<Any>("CloseDialog").removeObserver(closeObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Holds the last poster bitmap rendered; each save or share tap overwrites it.
     */
    var mBillBitmap: Bitmap? = null
    fun logic() {
        // The early return happens only in debug builds. In release, `logic` goes on, and the taps
        // that go through the callback do nothing because of the `?.` calls.
        if (mCallback == null && AppHelper.isDebug()) {
            ToastUtils.makeShortText("请实现ShareDialog.Callback接口！")
            return
        }
        // 分销商提示语判断
        if (shareWindowContent.isNullOrEmpty()) {
            Log.d("ShareView", "=============ShareView========280====")
            ConfigManager.newInstance { }

            // With no prompt text, the distributor title stays hidden.
            binding.llShareTitleLayout.visible(false)
        } else {
            //判断当前用户是否为分销商，是分销商则显示，否则不显示
            if (UserManager.newInstance().isLogin) {
                // For a logged-in user, only the flag value "1" shows the title.
                if (UserManager.newInstance().userDistributorDisplay == "1")
                    binding.llShareTitleLayout.visible(true)
                else
                    binding.llShareTitleLayout.visible(false)
            } else {
                // When logged out, the title is hidden first, and the config callback may then
                // show it if `userDistributorInStage` is "1".
                binding.llShareTitleLayout.visible(false)
                ConfigManager.newInstance { it ->
                    if (it?.userDistributorInStage == "1")
                        binding.llShareTitleLayout.visible(true)
                    else
                        binding.llShareTitleLayout.visible(false)
                }
            }
        }
        // `tvJoinNow` is shown only when `isShowJoin` is false.
        binding.tvJoinNow.visible(!(isShowJoin ?: true))
        binding.tvShareWindowContent.text = shareWindowContent ?: ""
        // The bits of `mShareFrom` map to buttons: 1 WeChat, 2 Moments, 4 DingTalk, 8 poster. The
        // default 11 (1+2+8) shows WeChat, Moments and poster and hides DingTalk.
        binding.tvWechat.visible(mShareFrom and 1 > 0)
        binding.tvWechatCicle.visible(mShareFrom and 2 > 0)
        binding.tvDingTalk.visible(mShareFrom and 4 > 0)
        binding.tvBill.visible(mShareFrom and 8 > 0)
        // Copy is the reverse: it shows when bit 0x80 is clear. For example, 11 & 0x80 = 0 shows
        // it, while 139 hides it.
        binding.tvCopy.visible(mShareFrom and 0x80 == 0)
        if (isAppointment) {
            setBill()
        }
    }

    // 生成海报
    fun setBill() {
        // Unlike the poster button, this path sets up the blur before the poster arrives, and it
        // neither clears `flBillView` nor hides the title layout.
        val topDecorView =
            ActivityUtils.getTopActivity().window.decorView as ViewGroup
        val topContentView: ViewGroup = topDecorView.findViewById(Window.ID_ANDROID_CONTENT)
        binding.blurView.setupWith(topContentView, RenderScriptBlur(context))
            .setFrameClearDrawable(topDecorView.background)
            .setBlurRadius(12f)//模糊半径，数值越大越模糊
        mCallback?.generatorBill { billView ->
            shareBill = true
            binding.tvBill.visible(false)
            binding.tvSave.visible(true)
            binding.tvCopy.visible(false)
            binding.flBillView.visible(true)
            // 添加海报视图
            val viewParent = billView.parent
            if (viewParent != null) {
                val parentView = viewParent as ViewGroup
                parentView.removeView(billView)
            }
            binding.flBillView.addView(billView)
            val space = Space(context)
            // The spacer height uses `clShare`'s current height, which is whatever its layout has
            // reached at the moment the callback runs.
            space.minimumHeight = binding.clShare.height + getDp(50)
            binding.flBillView.addView(space)
            binding.tvWechatCicle.visible(true)
        }
    }

    /**
     * Used by the bus observer so a "CloseDialog" event follows the normal dismissal path.
     */
    fun setClose() {
        dismissDia()
    }


    /**
     * Set to true when a poster is added; nothing in this view sets it back to false.
     */
    private var shareBill: Boolean = false//是否分享海报
    var shareWindowContent: String? = null

    /**
     * 保存bitmap到本地
     */
    private fun saveImage(
        bmp: Bitmap,
        success: (() -> Unit)? = null
    ) {
        // A timestamp name keeps successive saves from overwriting each other, and the same name
        // is the title used for the gallery entry.
        val fileName = "img_" + System.currentTimeMillis()
        try {
            val imageUrl = context.getExternalFilesDir().absolutePath
            // The target path is the app's external files directory plus "evdetix", "images" and
            // `fileName`, built with `CommonFileUtils`.
            val appDir = CommonFileUtils.createFileIfNotExist(
                CommonFileUtils.createFileIfNotExist(imageUrl),
                "evdetix", "images", fileName
            )
            // `use` closes the stream even on error. For PNG the quality argument of 80 is
            // ignored, since PNG is lossless.
            BufferedOutputStream(FileOutputStream(appDir)).use { fos ->
                bmp.compress(Bitmap.CompressFormat.PNG, 80, fos)
                fos.flush()
            }
        } catch (e: IOException) {
            // An IOException is only printed, and the success callback still runs afterwards.
            e.printStackTrace()
        } finally {
            // Running in `finally` means the bitmap goes into the MediaStore gallery even if the
            // file write failed, so a successful run stores it twice.
            MediaStore.Images.Media.insertImage(context.contentResolver, bmp, fileName, null)
        }
        // The success callback is posted to the main looper, so the toast and dismissal run on the
        // UI thread.
        Handler(Looper.getMainLooper()).post {
            success?.invoke()
        }
    }

    /**
     * Renders the first child of `flBillView`. For `MultiPosterView` and `GoldenDetailsShareView`
     * only the page returned by `currentView()` is rendered; with no child, the empty container
     * itself is captured through `BitmapUtils`.
     */
    fun getPrintView(): Bitmap {
        return if (binding.flBillView.childCount > 0) {
            val childView = binding.flBillView.getChildAt(0)
            // 判断多个海报
            if (childView is MultiPosterView) {
                childView.currentView().toBitmap()
            } else {
                if (childView is GoldenDetailsShareView) {
                    childView.currentView().toBitmap()
                } else {
                    childView.toBitmap()
                }
            }
        } else {
            BitmapUtils.printView(binding.flBillView)
        }
    }

    /**
     * Supplies the share parameters, the poster view and the join action; every use is null-safe.
     */
    var mCallback: ShareDialog.Callback? = null

    /**
     * Closing is left entirely to the dismiss listener; with no listener set, nothing closes.
     */
    fun dismissDia(isResume: Boolean = true) {
        mOnDismissListener?.onDismiss()
    }

    var mOnDismissListener: BaseDialogFragment.OnDismissListener? = null

}
