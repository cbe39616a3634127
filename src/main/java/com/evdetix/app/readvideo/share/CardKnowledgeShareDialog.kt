/*
 * Presents a share sheet of poster cards in a paging carousel and turns the card the user is
 * looking at into a bitmap to share or save. The companion show function copies its arguments into
 * the private fields before calling showDia. init later passes those fields to PosterPagerAdapter,
 * so they must be set before the dialog is shown. init also tracks the selected page. Each share
 * or save button renders that page, hands the bitmap on and closes the dialog.
 */
package com.evdetix.app.readvideo.share

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.evdetix.app.R
import com.evdetix.app.databinding.DialogCardKnowledgeShareBinding
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.dialog.BaseDialog2Fragment
import com.evdetix.lib_common.share.ShareManager
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.ScreenUtils
import java.lang.ref.SoftReference

class CardKnowledgeShareDialog : BaseDialog2Fragment() {
    companion object {
        /**
         * Every parameter defaults to empty, so callers pass only what the poster needs. qrUrl is
         * stored in a nullable field but is never null when set from here.
         */
        fun show(fragmentManager: FragmentManager,
                 backgrounds: List<String> = emptyList(),
                 quoteText: String = "",
                 qrUrl: String = "",
                 bookCover: String = "",
                 bookName: String = "",
                 bookAvater: String = "") {
            val dialog = CardKnowledgeShareDialog()
            dialog.backgrounds = backgrounds

            dialog.quoteText = quoteText
            dialog.qrUrl = qrUrl
            dialog.bookCover = bookCover
            dialog.bookName = bookName
            dialog.bookAvater = bookAvater

            dialog.showDia(fragmentManager)
        }
    }

    private val binding: DialogCardKnowledgeShareBinding by FragmentDataBindingDelegate(DialogCardKnowledgeShareBinding::class.java, this)
    private var backgrounds: List<String> = emptyList()
    private var quoteText: String = ""
    private var qrUrl: String? = null
    private var bookCover: String = ""
    private var bookName: String = ""
    private var bookAvater: String = ""

    override fun layoutResId(): Int = R.layout.dialog_card_knowledge_share

    override fun logic() {
    }

    override fun init() {
        getLifecycleActivity()?.let { act ->
            binding.apply {
                var adapter = PosterPagerAdapter(backgrounds,
                    quoteText,
                    bookCover,
                    bookName,
                    bookAvater,
                    qrUrl)
                vpPoster.adapter = adapter
                vpPoster.offscreenPageLimit = 3
                // Equal 30 dp insets on both sides narrow each page so the neighbouring cards show
                // at the edges, and pageMargin adds 16 dp between cards.
                vpPoster.setPadding(ScreenUtils.dp2px(act, 30), 0, ScreenUtils.dp2px(act, 30), 0)
                vpPoster.pageMargin = ScreenUtils.dp2px(act, 16)
                // Side pages are slightly shrunk and faded
                vpPoster.setPageTransformer(false) { page, position ->
                    val scale = (1f - kotlin.math.abs(position)) * 0.08f + 0.92f
                    // At position 0 the page is at full size and opacity. At ±0.5 it is at 0.96
                    // scale and 0.95 alpha, and at ±1 it reaches 0.92 and 0.9. Farther pages keep
                    // shrinking, for example to 0.84 and 0.8 at ±2.
                    page.scaleX = scale
                    page.scaleY = scale
                    page.alpha = 0.9f + (1f - kotlin.math.abs(position)) * 0.1f
                }
                // Starts at 0 to match the pager's first page and is updated by the listener
                // below. The button lambdas read it when clicked, so they use the latest
                // selection.
                var current = 0
                vpPoster.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        current = position
                    }
                })
                tvWechat.setOnClickListener {
                    var bitmap = BitmapUtils.printView(currentShareView(adapter, current, this))
                    ShareManager.getInstance().shareBitmap(SoftReference<FragmentActivity>(act), "weixin", bitmap)
                    dialog?.dismiss()
                }

                tvWechatCicle.setOnClickListener {
                    var bitmap = BitmapUtils.printView(currentShareView(adapter, current, this))
                    ShareManager.getInstance().shareBitmap(SoftReference<FragmentActivity>(act), "weixin_circle", bitmap)
                    dialog?.dismiss()
                }
                tvDingTalk.setOnClickListener {
                    var bitmap = BitmapUtils.printView(currentShareView(adapter, current, this))
                    ShareManager.getInstance().shareBitmap(SoftReference<FragmentActivity>(act), "dingtalk", bitmap)
                    dialog?.dismiss()
                }
                tvSave.setOnClickListener {
                    // Saving uses printView2 instead of printView. It names the file with the
                    // current time in milliseconds, so each save gets a new name unless two saves
                    // happen in the same millisecond.
                    var bitmap = BitmapUtils.printView2(currentShareView(adapter, current, this))
                    BitmapUtils.saveImageToGallery(act, bitmap, "${System.currentTimeMillis()}.png")
                    dialog?.dismiss()
                }

                ivDialogClose.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Returns the adapter's view for the selected index, or the whole pager when the adapter has
     * none, so a capture always has a view to render.
     */
    private fun currentShareView(adapter: PosterPagerAdapter, current: Int, binding: DialogCardKnowledgeShareBinding): View {
        val shareView = adapter.getView(current)
        return shareView ?: binding.vpPoster
    }

    /**
     * Together with getCancelable, this lets the user dismiss the dialog by tapping outside it or
     * pressing back.
     */
    override fun getCanceledOnTouchOutside(): Boolean = true

    override fun getCancelable(): Boolean = true
}
