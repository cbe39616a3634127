/*
 * Shows a swipeable product banner in which an entry with a video URL gets a video controller laid
 * over its cover image. initData stops and resets any earlier playback, then gives the list to the
 * banner. The banner's per-page bind callback loads the image, connects the controller to a shared
 * VideoDataBean, and installs a page listener that updates the page counter and pauses or resumes
 * the video. The callback, the lifecycle methods and isPlaying all share the bean and controller
 * fields, so onPause and onDestroy act on whichever video page was bound last. The host should
 * call onPause and onDestroy from its own lifecycle, and detaching from the window also destroys
 * the controller.
 */
package com.evdetix.app.mall.view.weigets

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.BannerBean
import com.evdetix.app.mall.databinding.GoodsViewDetail2ImagesBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.view.VideoControllerView
import com.evdetix.lib_common.bean.VideoDataBean
import com.evdetix.lib_common.bean.VideoPlayState
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.stx.xhb.androidx.transformers.Transformer

/**
 * banner图片与视频的展示与轮播控制
 */
class DetailImages2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCustomView<List<BannerBean>>(
    context,
    attrs
) {
    private val binding: GoodsViewDetail2ImagesBinding by CustomViewDataBindingDelegate(
        GoodsViewDetail2ImagesBinding::class.java
    )
    /**
     * Holds the controller of the most recently bound video page; it stays null until such a page
     * is bound, so the lifecycle methods do nothing before then.
     */
    private var videoControllerView: VideoControllerView? = null
    /**
     * Invoked each time the user starts playback, forwarded from the controller's play listener.
     */
    var mOnPlayListener: (() -> Unit)? = null
    /**
     * Playback state given to the controller; it outlives page rebinds so a paused video can be
     * shown paused again when its page is rebuilt.
     */
    private var videoDataBean: VideoDataBean? = null

    init {
        binding.banner.setPageTransformer(Transformer.Default)
    }

    /**
     * Pausing, resetting the bean to PLAY_ENDED with duration 0 and destroying the controller
     * first means a new list never resumes the previous video mid-way; with an empty list the
     * controller is still destroyed but the banner keeps its current pages.
     */
    override fun initData(list: List<BannerBean>) {
        /*释放内存*/
        onPause()
        if (videoDataBean != null) {
            videoDataBean!!.status = VideoPlayState.PLAY_ENDED
            videoDataBean!!.current_duration = 0
        }
        onDestroy()
        if (list.isNotEmpty()) {
            binding.banner.setBannerData(R.layout.goods_xbanner_item_image2_video, list)
            // Runs for each page the banner builds, receiving that page's BannerBean and inflated
            // item view.
            binding.banner.loadImage { banner, model, view, position ->
                val bannerBean = model as BannerBean
                // Both URLs are cast to non-null String, so a null value throws here.
                val url = bannerBean.xBannerUrl as String
                val videoUrl = bannerBean.videoUrl as String
                val image_view = view.findViewById<ImageView>(R.id.image_view)
                val clImage = view.findViewById<ConstraintLayout>(R.id.clImage)
                val clView = view.findViewById<ConstraintLayout>(R.id.cl_view_adjust)
                val image_view_adjust = view.findViewById<ImageView>(R.id.image_view_adjust)
                val root = view.findViewById<FrameLayout>(R.id.root)

                // The cover starts visible on every bind and is hidden below only for a paused or
                // playing video.
                clImage.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(videoUrl)) {
                    videoControllerView = view.findViewById(R.id.video_controller_view)
                    videoControllerView?.setPlayListener {
                        mOnPlayListener?.invoke()
                    }
                    // The state object is kept across rebinds while the video URL stays the same,
                    // and replaced when it changes.
                    if (videoDataBean == null || videoDataBean!!.videoUrl != videoUrl) {
                        videoDataBean = VideoDataBean()
                        videoDataBean!!.videoUrl = videoUrl
                    }
                    videoControllerView?.setDataAndView(videoDataBean, root)
                    //加载历史信息，判断是否播放
                    if (videoDataBean!!.videoUrl == videoUrl) {
                        // Only a paused state restores the pause view and hides the cover; any
                        // other status, including the PLAY_ENDED set by initData, leaves the cover
                        // showing.
                        if (videoDataBean!!.status === VideoPlayState.PAUSING) {
                            videoControllerView?.showPauseView()
                            clImage.visibility = View.GONE
                        }
                    }
                    videoControllerView?.visibility = View.VISIBLE
                    // Any status string other than these two leaves the cover unchanged.
                    videoControllerView?.setVideoPlayStatus {
                        if (it == "video_play_playing") {
                            clImage.visibility = View.GONE
                        } else if (it == "video_play_finish") {
                            clImage.visibility = View.VISIBLE
                        }
                    }
                }
                // Adjusted entries load into the separate adjust container and hide the plain
                // image view, and the reverse otherwise, so exactly one of the two shows the
                // image.
                if (bannerBean.isAdjust) {
                    image_view.visibility = View.GONE
                    clView.visibility = View.VISIBLE
                    ImageLoaderManager.getInstance().loadUrl(
                        url,
                        image_view_adjust,
                        R.mipmap.public_default_vertical,
                        R.mipmap.public_default_vertical
                    )
                } else {
                    image_view.visibility = View.VISIBLE
                    clView.visibility = View.GONE
                    ImageLoaderManager.getInstance().loadUrl(
                        url,
                        image_view,
                        R.mipmap.public_default_vertical,
                        R.mipmap.public_default_vertical
                    )
                }
                // Keeping as many offscreen pages as there are items stops ViewPager from
                // destroying the video page while the user swipes; with 4 items the limit is 4.
                binding.banner.viewPager.offscreenPageLimit = list.size

                // Each bind replaces the listener, so the one from the last bound page is in
                // effect.
                binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    @SuppressLint("SetTextI18n")
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // One-based counter: position 2 in a 5-item list shows "3/5".
                        binding.stvPageNum.text = String.format("%d/%d", position + 1, list.size)
                    }

                    override fun onPageSelected(position: Int) {
                        // Only page 0 resumes playback; any other page pauses the held controller.
                        if (position != 0) {
                            videoControllerView?.scrollPause()
                        } else {
                            videoControllerView?.scrollPlay()
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}

                })
            }
        }
    }

    /*非正常的时候释放内存*/
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the player when the view leaves the window even if the host never called
        // onDestroy.
        onDestroy()
    }

    /*生命周期方法*/
    fun onPause() {
        if (videoControllerView != null) videoControllerView?.pause()
    }

    /*生命周期方法*/
    fun onDestroy() {
        if (videoControllerView != null) videoControllerView?.destroy()
    }

    /**
     * Shows or hides the page counter.
     */
    fun showDictionary(isPaper: Boolean) {
        UIUtils.visible(binding.stvPageNum, isPaper)
    }

    /**
     * True whenever a state bean exists with any status other than PLAY_ENDED, so a paused video
     * also counts as playing.
     */
    val isPlaying: Boolean
        get() = (videoDataBean != null && videoDataBean!!.status !== VideoPlayState.PLAY_ENDED)
}
