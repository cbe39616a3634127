/*
 * A bottom-sheet menu for the book open in the reader: it shows the cover, title and author, and
 * offers download, book detail, sharing to three platforms, showing or hiding ideas, sleep
 * settings, adding or removing a bookmark, and feedback. The companion show sets the
 * NavigationPopup.CallBack before display, and logic uses it for the bookmark and download state
 * and to pass actions on. mDownloadStatus is shared by setDownloadSetting, which redraws the
 * download button, and that button's click handler. It is read from the callback at start and
 * again on each "ebook_end" event, and most actions close the dialog afterwards.
 */
package com.evdetix.app.ebook.widget.dialog

import android.content.Intent
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.ebook.R
import com.evdetix.app.ebook.api.controller.DownloadStatus
import com.evdetix.app.ebook.databinding.DialogShareMoreBinding
import com.evdetix.app.ebook.help.SettingHelp
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.sleep.SleepSetActivity
import com.evdetix.app.ebook.ui.view.NavigationPopup
import com.evdetix.app.ebook.utils.dp
import com.evdetix.app.ebook.utils.getCompatColor
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseBottomDialogFragment
import com.evdetix.lib_common.share.ShareManager
import com.evdetix.lib_common.share.ShareParam
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixleria.kooreader.decrypt.FileUtils

import java.lang.ref.SoftReference

class ShareDialog : BaseBottomDialogFragment() {

    /**
     * Starts as DownloadDie, so with no callback the button offers a download; logic and
     * setDownloadSetting overwrite it.
     */
    private var mDownloadStatus: DownloadStatus = DownloadStatus.DownloadDie()

    /**
     * Must be set before logic runs, as show does. While it is null the bookmark button shows the
     * add state and the calls made through it do nothing.
     */
    var shareCallback: NavigationPopup.CallBack? = null
    private val binding: DialogShareMoreBinding by FragmentDataBindingDelegate(DialogShareMoreBinding::class.java, this)
    override fun layoutResId(): Int = R.layout.dialog_share_more

    override fun init() {
        // With no open book the header keeps the layout defaults.
        ReadBook.book?.let {book ->
            //加载图片
            ImageLoaderManager.getInstance().loadHttpStrokeBorder(
                book.coverUrl,
                binding.ivBookimg, R.mipmap.public_default_vertical,
                4.dp,
                1.dp,
                requireContext().getCompatColor(R.color.public_color_0xffeeeeee)
            )

            binding.tvBook.text = book.name
            binding.tvAuthor.text = book.author
        }
    }

    override fun logic() {
        setBookmarkSetting()
        setIdealSetting()
        // setDownloadSetting runs only when a callback exists, so without one the button keeps its
        // layout defaults.
        shareCallback?.let {
            mDownloadStatus = it.downloadStatus
            setDownloadSetting()
        }
        // The observer is bound to this fragment's lifecycle. It ignores the String payload and
        // reads the status from the callback again.
        LiveEventBus.get("ebook_end", String::class.java).observe(this,
            Observer<String> {
                shareCallback?.let {
                    mDownloadStatus = it.downloadStatus
                    setDownloadSetting()
                }
            })
        binding.textviewDownload.setOnClickListener {
            // Clicks while downloading or after a download do nothing and leave the dialog open.
            // Only DownloadDie or DownloadError start a download and close it.
            when (mDownloadStatus) {
                is DownloadStatus.DownloadSuccess -> {
                    //下载成功
                }
                is DownloadStatus.DownloadProgress -> {
                    //正在下载
                }
                is DownloadStatus.DownloadDie, is DownloadStatus.DownloadError -> {
                    //没有下载或者下载失败
                    shareCallback?.downloadBook()
                    dismissDia()
                }
            }
        }

        binding.rlShelf.setOnClickListener {
            toEbookDetail()
            dismissDia(true)
        }

        binding.textviewClose.setOnClickListener { dismissDia(true) }
        binding.textviewShareWx.setOnClickListener { share("weixin", "微信好友") }
        binding.textviewSharePy.setOnClickListener {
            share(
                "weixin_circle",
                "朋友圈"
            )
        }
        binding.textviewShareSpace.setOnClickListener { share("dingtalk", "钉钉") }
        binding.textviewIdea.setOnClickListener {
            // A null setting counts as false (ideas shown), so the first tap hides them.
            // invalidatePage lets the reader redraw with the new value.
            SettingHelp.getInstance().isHideIdeal = !(SettingHelp.getInstance().isHideIdeal ?: false)
            shareCallback?.invalidatePage()
            dismissDia()
        }
        binding.textviewSleep.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), SleepSetActivity::class.java))
            dismissDia()
        }
        binding.textviewShuqian.setOnClickListener {
            shareCallback?.addOrDeleteBookMark()
            dismissDia()
        }
        binding.textviewFeedback.setOnClickListener {
            toFeedback()
            dismissDia()
        }
    }

    /**
     * 设置书签
     */
    private fun setBookmarkSetting() {
        val mTextviewShuqian: TextView = binding.textviewShuqian

        // The label reflects hasBookmark at the moment the dialog opens. Clicking closes the
        // dialog, so the label never needs refreshing.
        if (shareCallback != null && shareCallback!!.hasBookmark()) {
            mTextviewShuqian.text = "删除书签"
            mTextviewShuqian.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.mipmap.ebook_icon_hasmark,
                0,
                0
            )
        } else {
            mTextviewShuqian.text = "添加书签"
            mTextviewShuqian.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.mipmap.ebook_icon_mark_none,
                0,
                0
            )
        }
    }

    /**
     * 设置想法
     */
    private fun setIdealSetting() {
        val mTextviewIdea: TextView = binding.textviewIdea
        // Only an explicit true counts as hidden. Null and false both offer "隐藏想法".
        if (SettingHelp.getInstance().isHideIdeal == true) {
            mTextviewIdea.text = "显示想法"
            mTextviewIdea.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.mipmap.ebook_icon_ideal_hide,
                0,
                0
            )
        } else {
            mTextviewIdea.text = "隐藏想法"
            mTextviewIdea.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.mipmap.ebook_icon_ideal_show,
                0,
                0
            )
        }
    }

    /**
     * 设置下载
     */
    private fun setDownloadSetting() {
        val mTextviewDownload: TextView = binding.textviewDownload
        // A file at bookUrl overrides the status from the callback. For example, a reported
        // DownloadError with the file present shows "下载完成", and the click handler then does
        // nothing. ReadBook.book must be non-null here.
        if (FileUtils.isExists(ReadBook.book!!.bookUrl)) {
            mDownloadStatus = DownloadStatus.DownloadSuccess()
        }
        when (mDownloadStatus) {
            //没有下载或者下载失败
            is DownloadStatus.DownloadDie, is DownloadStatus.DownloadError -> {
                mTextviewDownload.text = "下载到本地"
                mTextviewDownload.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.mipmap.ebook_icon_download,
                    0,
                    0
                )
            }
            is DownloadStatus.DownloadProgress -> {
                mTextviewDownload.text = "下载中"
                mTextviewDownload.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.mipmap.ebook_icon_downloading,
                    0,
                    0
                )
            }
            is DownloadStatus.DownloadSuccess -> {
                mTextviewDownload.text = "下载完成"
                mTextviewDownload.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.mipmap.ebook_icon_downloaded,
                    0,
                    0
                )
            }
        }
    }

    /**
     * 分享
     */
    private fun share(platform: String, channel: String){
        val shareParams1 = mapOf<String, Any>("channel" to channel)
        // A missing or empty shareUrl shows the "not supported" toast. When no book is open, the
        // elvis branch shows the same toast.
        ReadBook.book?.let {
            if ( it.shareUrl.isNullOrEmpty()) {
                ToastUtils.makeShortText("暂不支持分享")
            }else{
                val param = ShareParam()
                param.setShareUrl(it.shareUrl)
                param.setShareImgPath(it.shareCover)
                param.setShareConnect(it.shareDesc)
                param.setShareTitle(it.shareTitle)
                param.setSharePlatform(platform)
                // The listener only toasts on success, and errors are silent. The activity is
                // passed inside a SoftReference.
                ShareManager.getInstance()
                    .setOnShareResultListener(object : ShareManager.OnShareResultListener {
                        override fun onShareSuccess(mediaInfo: String) {
                            ToastUtils.makeShortText(R.string.public_share_success)
                        }

                        override fun onShareError() {
                        }

                    })
                    .share2(
                        SoftReference(requireActivity()),
                        param)
            }
        } ?: let { ToastUtils.makeShortText("暂不支持分享") }
        // The dialog closes whether or not a share was started.
        dismissDia()
    }

    private fun toEbookDetail() {
        shareCallback?.toEbookDetail()
    }

    private fun toFeedback() {
        // Opens the feedback screen through its ARouter path, with the activity as the navigation
        // context.
        ARouter.getInstance().build("/mine/feedback_activity").navigation(requireActivity())
    }

    /**
     * Back press dismisses the sheet.
     */
    override fun getCancelable(): Boolean {
        return true
    }

    /**
     * A tap outside the sheet dismisses it too.
     */
    override fun getCanceledOnTouchOutside(): Boolean {
        return true
    }

    companion object {
        /**
         * The intended entry point: the callback is set before showDia, so it is present when init
         * and logic run.
         */
        fun show(fragmentManager: FragmentManager, callback: NavigationPopup.CallBack) {
            val dialog = ShareDialog()
            dialog.shareCallback = callback
            dialog.showDia(fragmentManager)
        }
    }
}
