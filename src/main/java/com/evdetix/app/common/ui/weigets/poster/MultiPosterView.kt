/*
 * Shows a swipeable row of poster pages, either from a poster list loaded by product through a
 * view model or from a given list of adviser items. `show` inflates the layout, subscribes to the
 * view model's poster list and then asks it to load. Each emission installs a new adapter that
 * builds one poster view per entry by its type, and tags each view with its position so
 * `currentView` can find the shown page. The edit and show-or-hide buttons act on that page
 * through `ShareChangeListener`, using the per-page flags kept in `showStatus`.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.AdviserShareEntityItem
import com.evdetix.app.common.data.entity.PostListEntity
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory
import com.evdetix.app.common.ui.dialog.BottomInputPopup
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

import java.util.ArrayList

class MultiPosterView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Built on first access straight from the factory, so it follows this view rather than any
     * activity's view model store.
     */
    val commonVM by lazy {
        CommonViewModelFactory().create(CommonViewModel::class.java)
    }

    /**
     * Show flags read by pager position; `instantiateItem` appends `true` each time it builds a
     * page, and the pager listener and the button handlers read or toggle the entry at the current
     * item.
     */
    var showStatus = arrayListOf<Boolean>()

    /**
     * The observer is created and registered before the load request, so the emission that answers
     * the request reaches it; `onSuccess` gets this view at once, before any data arrives.
     */
    @JvmOverloads
    fun show(
        productId: String,
        productType: String,
        isObserveForever: Boolean = false,
        onSuccess: (container: ViewGroup) -> Unit
    ) {
        inflate(context, R.layout.view_multi_poster2, this)
        val posterPager = findViewById<ViewPager>(R.id.posterPager)
        posterPager.setPageTransformer(false, CardPagerTransformer2())
        posterPager.pageMargin = ConvertUtils.dp2px(16f)
        posterPager.clipToPadding = false

        // Runs on every emission of `sharePosterList`, hiding the progress view and installing a
        // fresh adapter, page listener and button handlers for that entity.
        val observer1 = Observer<PostListEntity> {
            val posterEntity = it
            // Hide the loading indicator
            val posterProgress = findViewById<View>(R.id.posterProgress)
            UIUtils.visible(posterProgress, false)
            posterPager.post {
            }
            // Keeps up to five pages on each side of the current one attached as children of the
            // pager.
            posterPager.offscreenPageLimit = 5
            posterPager.adapter = object : PagerAdapter() {
                override fun isViewFromObject(view: View, obj: Any): Boolean {
                    return view == obj
                }

                override fun getCount(): Int {
                    // A null list yields zero pages, so `instantiateItem` is never called and its
                    // `!!` reads are not reached.
                    return posterEntity.sharePosterInfoList?.size ?: 0
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val type = posterEntity.sharePosterInfoList!![position].type
                    // Each type string picks one poster view class; types 3, 4 and 5 share one
                    // class, and any other value falls into the last branch.
                    val posterView = when (type) {
                        "1" -> {
                            YellowPosterView(context).apply {
                                setData(
                                    posterEntity, posterEntity.sharePosterInfoList!![position]
                                )
                            }
                        }
                        "2" -> {
                            ProductPosterView(context).apply {
                                setData(
                                    posterEntity, posterEntity.sharePosterInfoList!![position]
                                )
                            }
                        }
                        "3" -> {
                            MarketingPosterView(context).apply {
                                setData(
                                    posterEntity, posterEntity.sharePosterInfoList!![position]
                                )
                            }
                        }
                        "4" -> {
                            MarketingPosterView(context).apply {
                                setData(
                                    posterEntity, posterEntity.sharePosterInfoList!![position]
                                )
                            }
                        }
                        "5" -> {
                            MarketingPosterView(context).apply {
                                setData(
                                    posterEntity, posterEntity.sharePosterInfoList!![position]
                                )
                            }
                        }
                        else -> {//type == 6
                            GoldPosterView(context).apply {
                                setData(
                                    posterEntity, posterEntity.sharePosterInfoList!![position]
                                )
                            }
                        }
                    }
                    // `currentView` finds the shown page by comparing this boxed `Int` tag with
                    // `currentItem`.
                    posterView.tag = position
                    container.addView(posterView)
                    showStatus.add(true)
                    return posterView
                }

                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    container.removeView(obj as View)
                }
            }

            posterPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                // Called only when the selection changes, not for the first page, which
                // `setupShareText` at the end of the observer covers. A position with no flag yet
                // counts as shown, and a logged-out user always sends `false`.
                override fun onPageSelected(position: Int) {
                    setupShareText(posterEntity)
                    //分享数据
                    (currentView() as ShareChangeListener).onShareShowOrHide(
                        showStatus.getOrElse(position) { true }
                                && UserManager.newInstance().isLogin()
                    )
                }
            })

            // A logged-out tap posts the `CloseDialog` event and then goes to login; a logged-in
            // tap opens the input popup with the page's share text as the hint and a 40-character
            // limit.
            findViewById<TextView>(R.id.tvEdit).setOnClickListener {
                if (!UserManager.newInstance().isLogin()) {
                    LiveEventBus.get<Any>("CloseDialog").post(null)
                    JumpToLogin.jumpToLogin()
                } else {
                    val shareView = currentView() as ShareChangeListener
                    XPopup.Builder(context)
                        .enableDrag(false)
                        .autoFocusEditText(true)
                        .autoOpenSoftInput(true)
                        .asCustom(
                            BottomInputPopup(context = context,
                                hint = shareView.getShareText(),
                                maxLength = 40,
                                onFinish = {
                                    (currentView() as ShareChangeListener).onShareTextChange(it)
                                })
                        ).show()
                }
            }
            findViewById<TextView>(R.id.tvShowOrHide).setOnClickListener {
                if (!UserManager.newInstance().isLogin()) {
                    LiveEventBus.get<Any>("CloseDialog").post(null)
                    JumpToLogin.jumpToLogin()
                } else {
                    // Flips the flag for the shown page, for example `true` to `false`, then
                    // relabels the button and passes the new flag, combined with login state, to
                    // that page.
                    if (showStatus[posterPager.currentItem]) {
                        showStatus[posterPager.currentItem] = false
                    } else {
                        showStatus[posterPager.currentItem] = true
                    }
                    setupShareText(posterEntity)

                    //分享数据
                    (currentView() as ShareChangeListener).onShareShowOrHide(showStatus[posterPager.currentItem] && UserManager.newInstance().isLogin())
                }
            }
            // Sets the edit bar and button label for the initial page, since `onPageSelected` does
            // not fire for it.
            setupShareText(posterEntity)
        }
        // `observeForever` needs no lifecycle owner; the other branch casts the context to
        // `FragmentActivity`, so it only works when hosted by one.
        if (isObserveForever) {
            commonVM.sharePosterList.observeForever(observer1)
        } else {
            commonVM.sharePosterList.observe(context as FragmentActivity, observer1)
        }
        commonVM.sharePosterList(productId, productType)
        onSuccess(this)
    }

    /**
     * Builds pages from a list already in hand with a different layout and a 20dp margin, so no
     * view model or observer is used. These pages get no tag, so `currentView` returns the pager
     * itself here.
     */
    fun showAdviserPoster(
        adviserList: ArrayList<AdviserShareEntityItem>,
        onSuccess: (container: ViewGroup) -> Unit
    ) {
        inflate(context, R.layout.view_multi_poster, this)
        val posterPager = findViewById<ViewPager>(R.id.posterPager)
        posterPager.setPageTransformer(false, CardPagerTransformer2())
        posterPager.pageMargin = ConvertUtils.dp2px(20f)
        posterPager.clipToPadding = false
        // Hide the loading indicator
        val posterProgress = findViewById<View>(R.id.posterProgress)
        UIUtils.visible(posterProgress, false)
        posterPager.offscreenPageLimit = 5
        posterPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun getCount(): Int {
                return adviserList.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val adviserItem = adviserList[position]

                val posterView = AdviserCommonPosterView(context).apply { setData(adviserItem) }

                container.addView(posterView)
                return posterView
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        val llEdit = findViewById<View>(R.id.llEdit)
        // The edit bar is hidden for adviser posters regardless of the selected page.
        UIUtils.visible(llEdit, false)

        onSuccess(this)
    }


    /**
     * Reads the type of the shown page and passes to `UIUtils.inVisible` whether it is 1, 2 or 6.
     */
    fun setupShareText(posterEntity: PostListEntity) {
        val posterPager = findViewById<ViewPager>(R.id.posterPager)
        // A null list or a current item out of its range gives no type.
        val type = posterEntity.sharePosterInfoList?.getOrNull(posterPager.currentItem)?.type
        val llEdit = findViewById<View>(R.id.llEdit)
        UIUtils.inVisible(llEdit, type == "1" || type == "2" || type == "6")

        // The label only reflects a stored flag when the user is logged in and some page has been
        // built; otherwise it shows the fixed fallback text.
        if (UserManager.newInstance().isLogin() && showStatus.isNotEmpty()) {
            findViewById<TextView>(R.id.tvShowOrHide).text =
                if (showStatus[posterPager.currentItem]) "隐藏" else "显示"
        } else {
            findViewById<TextView>(R.id.tvShowOrHide).text = "显示"
        }
    }

    /**
     * Falls back to the pager when no child carries the current position as its tag, as happens
     * before pages are built and for adviser pages.
     */
    fun currentView(): View {
        val posterPager = findViewById<ViewPager>(R.id.posterPager)
        return if (posterPager.findViewWithTag<View?>(posterPager.currentItem) != null)
            posterPager.findViewWithTag<View>(posterPager.currentItem)
        else
            posterPager
    }

    /**
     * Shrinks pages and pulls them toward the centre in proportion to how far each page's centre
     * sits from the pager's centre.
     */
    class CardPagerTransformer2 : ViewPager.PageTransformer {

        /**
         * Translation applied when a page's offset reaches the full pager width.
         */
        private val maxTranslateOffsetX = ConvertUtils.dp2px(150f)
        private var viewPager: ViewPager? = null
        private var ratio = 0.1f

        override fun transformPage(view: View, position: Float) {
            // Caches the page's parent on the first call; the cast assumes pages sit directly
            // inside a `ViewPager`.
            if (viewPager == null) {
                viewPager = view.parent as ViewPager
            }

            // Distance of the page centre from the pager centre in visible coordinates, damped by
            // `ratio`. For a 1000px pager and a page centred 500px to the right, offset is 50 and
            // percent is 0.05. That gives a scale of 0.95 and a translation of
            // `maxTranslateOffsetX` times -0.05.
            val offset = (view.left - viewPager!!.scrollX + view.measuredWidth / 2 - viewPager!!.measuredWidth / 2) * ratio
            val translatePercent = offset / viewPager!!.measuredWidth
            val scale = 1 - Math.abs(translatePercent)
            // When the damped offset reaches the pager width the scale drops to zero or below, and
            // the page keeps its earlier transform.
            if (scale > 0)
                view.apply {
                    scaleX = scale
                    scaleY = scale
                    translationX = -maxTranslateOffsetX * translatePercent
                }
        }
    }

    /**
     * The shown page is cast to this type by the button handlers and the page listener, so poster
     * views shown by `show` must implement it.
     */
    interface ShareChangeListener {
        fun getShareText(): CharSequence
        fun onShareTextChange(text: String)
        fun onShareShowOrHide(show: Boolean)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clear the padding of an enclosing ScrollView
        val layout = parent as ViewGroup?
        val scrollview = layout?.parent as ViewGroup?
        if (scrollview is ScrollView) {
            // Only the grandparent is checked, and this runs again on every attach to a window.
            scrollview.setPadding(0, 0, 0, 0)
        }
    }
}
