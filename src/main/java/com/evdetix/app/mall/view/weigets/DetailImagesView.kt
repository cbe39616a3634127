/*
 * Displays product images and an optional video as a swipeable banner with a page counter. Each
 * initData call first pauses, resets and destroys the previous playback, then the banner's bind
 * callback sets up every page: it loads the image into one of two containers and, for an entry
 * with a video URL, attaches a VideoDataBean to the page's controller and swaps the cover image in
 * and out as the controller reports play status. A page listener keeps the counter text current
 * and plays the video only while page 0 is selected. Callers drive onPause and onDestroy from
 * their lifecycle, and isPlaying reads the shared bean.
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
import com.evdetix.app.mall.databinding.GoodsViewDetailImagesBinding
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.CustomViewDataBindingDelegate
import com.evdetix.lib_base.ui.view.BaseCustomView
import com.evdetix.lib_base.view.VideoControllerView
import com.evdetix.lib_common.bean.VideoDataBean
import com.evdetix.lib_common.bean.VideoPlayState
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.stx.xhb.androidx.transformers.Transformer

/**
 * Banner view for a list of BannerBean entries, each rendered as an image page with an optional
 * video overlay.
 */
class DetailImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCustomView<List<BannerBean>>(
    context,
    attrs
) {
    private val binding: GoodsViewDetailImagesBinding by CustomViewDataBindingDelegate(
        GoodsViewDetailImagesBinding::class.java
    )
    /**
     * Controller found on the last bound page that has a video; null until then, which makes
     * onPause and onDestroy no-ops.
     */
    private var videoControllerView: VideoControllerView? = null
    /**
     * Called whenever the controller reports that the user pressed play.
     */
    var mOnPlayListener: (() -> Unit)? = null
    /**
     * Video state shared between binds and isPlaying; kept outside the page so a paused video
     * survives its page being rebuilt.
     */
    private var videoDataBean: VideoDataBean? = null

    init {
        binding.banner.setPageTransformer(Transformer.Default)
    }

    /**
     * Playback is reset before anything else: the bean's status becomes PLAY_ENDED and its
     * position 0, then the controller is destroyed; an empty list stops here and leaves the
     * banner's existing pages in place.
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
            binding.banner.setBannerData(R.layout.goods_xbanner_item_image_video, list)
            // Bind callback invoked by the banner for every page it creates.
            binding.banner.loadImage { banner, model, view, position ->
                val bannerBean = model as BannerBean
                // The casts to String throw if either URL is null.
                val url = bannerBean.xBannerUrl as String
                val videoUrl = bannerBean.videoUrl as String
                val image_view = view.findViewById<ImageView>(R.id.image_view)
                val clImage = view.findViewById<ConstraintLayout>(R.id.clImage)
                val clView = view.findViewById<ConstraintLayout>(R.id.cl_view_adjust)
                val image_view_adjust = view.findViewById<ImageView>(R.id.image_view_adjust)
                val root = view.findViewById<FrameLayout>(R.id.root)

                // Cover shown by default; only a paused or playing video hides it.
                clImage.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(videoUrl)) {
                    videoControllerView = view.findViewById(R.id.video_controller_view)
                    videoControllerView?.setPlayListener {
                        mOnPlayListener?.invoke()
                    }
                    // Reused across initData calls while the video URL stays the same, and
                    // recreated when the URL changes.
                    if (videoDataBean == null || videoDataBean!!.videoUrl != videoUrl) {
                        videoDataBean = VideoDataBean()
                        videoDataBean!!.videoUrl = videoUrl
                    }
                    videoControllerView?.setDataAndView(videoDataBean, root)
                    //加载历史信息，判断是否播放
                    if (videoDataBean!!.videoUrl == videoUrl) {
                        // A paused state brings back the pause view with the cover hidden;
                        // PLAY_ENDED or any other status keeps the cover visible.
                        if (videoDataBean!!.status === VideoPlayState.PAUSING) {
                            videoControllerView?.showPauseView()
                            clImage.visibility = View.GONE
                        }
                    }
                    videoControllerView?.visibility = View.VISIBLE
                    // Playing hides the cover and finishing shows it again; other status strings
                    // are ignored.
                    videoControllerView?.setVideoPlayStatus {
                        if (it == "video_play_playing") {
                            clImage.visibility = View.GONE
                        } else if (it == "video_play_finish") {
                            clImage.visibility = View.VISIBLE
                        }
                    }
                }
                // Entries flagged isAdjust use the adjust container while the plain image view is
                // hidden, otherwise the reverse, so only one image view is visible.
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

                // Setting the offscreen limit to the item count keeps every page alive, so the
                // video page is not torn down during swipes; 6 items give a limit of 6.
                binding.banner.viewPager.offscreenPageLimit = list.size

                // Reinstalled on every bind; the most recently installed listener wins.
                binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    @SuppressLint("SetTextI18n")
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // Counter is one-based: position 0 of 3 items shows "1/3".
                        binding.stvPageNum.text = String.format("%d/%d", position + 1, list.size)
                    }

                    override fun onPageSelected(position: Int) {
                        // Page 0 resumes the video and every other page pauses it.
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
        // Frees the player if the view is detached without an explicit onDestroy.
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
     * Toggles the visibility of the page counter.
     */
    fun showDictionary(isPaper: Boolean) {
        UIUtils.visible(binding.stvPageNum, isPaper)
    }

    /**
     * False only when no bean exists or its status is PLAY_ENDED, so a paused video still reports
     * true.
     */
    val isPlaying: Boolean
        get() = (videoDataBean != null && videoDataBean!!.status !== VideoPlayState.PLAY_ENDED)
}
