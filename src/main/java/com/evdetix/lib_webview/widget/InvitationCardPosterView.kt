/*
 * A FrameLayout that builds a swipeable set of invitation posters on demand. Calling show inflates
 * a pager layout into this view and creates one page per background URL. Every page overlays the
 * same current-user nickname and avatar, plus the image from fallbackUrl. A row of dot indicators
 * is created to match the page count and is resized on each page change, even though the row is
 * hidden. The onSuccess callback receives this view as soon as the pager is wired up, while Glide
 * may still be loading images asynchronously.
 */
package com.evdetix.lib_webview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_webview.R
import com.evdetix.lib_webview.databinding.WebviewViewBillShareInvitationCardBinding

class InvitationCardPosterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Each call inflates the pager layout with attachToRoot true and installs a new adapter and
     * page listener.
     */
    fun show(
        list: List<String>?,
        fallbackUrl: String?,
        onSuccess: (ViewGroup) -> Unit
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.webview_view_bill_share_invitation_card_pager, this, true)
        val viewPager = findViewById<ViewPager>(R.id.posterPager)
        val indicator = findViewById<LinearLayout>(R.id.indicator)

        // A null list still gives count 1, meaning one dot and one page whose background load
        // receives null. A list of three URLs gives three dots and three pages.
        val count = list?.size ?: 1

        // 添加指示器点
        for (i in 0 until count) {
            val dot = View(context).apply {
                // The first dot starts at the selected size and drawable, matching what
                // onPageSelected would set for position 0.
                val size = if (i == 0) ConvertUtils.dp2px(8f) else ConvertUtils.dp2px(6f)
                layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    setMargins(ConvertUtils.dp2px(3f), 0, ConvertUtils.dp2px(3f), 0)
                }
                setBackgroundResource(
                    if (i == 0) R.drawable.dot_indicator_selected else R.drawable.dot_indicator_normal
                )
            }
            indicator.addView(dot)
        }
        // The dots are still built and updated below; only their container is hidden.
        indicator.visibility=View.GONE
        // With clipToPadding off, any padding the layout gives the pager can show neighbouring
        // pages, and pageMargin keeps a 20dp gap between them.
        viewPager.clipToPadding = false
        viewPager.pageMargin = ConvertUtils.dp2px(20f)
        // 预加载全部页面
        viewPager.offscreenPageLimit = count

        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = count
            // Each page is keyed by its own root view, which instantiateItem returns. This lets
            // destroyItem cast the key straight back to a View to remove it.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val binding =  WebviewViewBillShareInvitationCardBinding.inflate(LayoutInflater.from(context),container,false)
                // The position always stays below count, so when the list is non-null, get cannot
                // go out of range.
                Glide.with(context).load(list?.get(position)).into(binding.imageBg)
                // Nickname, avatar and QR image are identical on every page; only the background
                // image differs by position.
                binding.tvName.text = StringUtils.getMaxNikeName(UserManager.newInstance().nickname)
                ImageLoaderManager.getInstance().loadHttpCircle(UserManager.newInstance().userAvatar,binding.ivAvatar,R.mipmap.public_default_vertical,R.mipmap.public_default_vertical)
                ImageLoaderManager.getInstance().loadUrl(fallbackUrl,binding.ivQr)
                container.addView(binding.root)
                return binding.root
            }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // 更新指示器样式
                for (i in 0 until indicator.childCount) {
                    val dot = indicator.getChildAt(i)
                    val size = if (i == position) ConvertUtils.dp2px(8f) else ConvertUtils.dp2px(6f)
                    // Reassigning layoutParams, rather than only mutating them, makes the dot
                    // request a new layout at its new size.
                    dot.layoutParams = (dot.layoutParams as LinearLayout.LayoutParams).apply {
                        width = size
                        height = size
                    }
                    dot.setBackgroundResource(
                        if (i == position) R.drawable.dot_indicator_selected else R.drawable.dot_indicator_normal
                    )
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The callback runs synchronously at the end of show, on the caller's thread.
        onSuccess(this)
    }
}
