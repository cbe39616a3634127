/*
 * Runs the mall home screen: a collapsible app bar that holds template modules, a search bar, a
 * cart badge and a VIP banner, and above it tabbed category list pages in a ViewPager2.
 * requestHomeData runs on lazy load and on pull-to-refresh and asks the view models for data. The
 * observers registered in initListener then rebuild the modules, tabs, badge and floating ball
 * from that data. initData must run before the category observer fires, because that observer uses
 * mPagerAdapter and the app bar behavior. An attached context that implements OnScrollListener
 * receives dark-mode changes, top/normal scroll events and dialog requests.
 */
package com.evdetix.app.mall.view.ui.list

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.callback.OnScrollListener
import com.evdetix.app.common.data.entity.AdDetailType
import com.evdetix.app.common.data.manager.ConfigManager
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.utils.TabLayoutHelper
import com.evdetix.app.common.utils.behavior.AppBarLayoutBehavior
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.GoodsCategoryEntity
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.databinding.BookMallFragmentBinding
import com.evdetix.app.mall.view.adapter.MallPageAdapter
import com.evdetix.app.mall.view.ui.list.help.context.ContentContext
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.toIntIfNull
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.BaseApplication
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_common.view.RefreshHeaderView
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 * 商城首页二级界面
 *
 */
@AndroidEntryPoint
class BookMallFragment : Hilt_BookMallFragment() {
    private val binding by FragmentDataBindingDelegate(BookMallFragmentBinding::class.java, this)

    companion object {
        fun newInstance(): BookMallFragment {
            return BookMallFragment()
        }
    }

    /**
     * Set to true only when the template has a header image. It is pushed to the host after every
     * template update.
     */
    var isDarkMode = false
    /**
     * True while a finger is down on the app bar. onScroll ignores events during this time, so the
     * timer is only restarted when the finger lifts.
     */
    var isDragState = false
    /**
     * The app bar's latest vertical offset, which is zero or negative. getScrollDistance compares
     * it against the screen height.
     */
    private var mAppBarOffset = 0 //appBar的偏移量
    /**
     * Assigned in onAttach only if the context implements the interface. Because it can be null,
     * every call on it goes through ?.
     */
    private var mOnScrollListener: OnScrollListener? = null
    private lateinit var mPagerAdapter: MallPageAdapter
    /**
     * The two values held in currentState: 1 means the floating ball is unfolded and 2 means it is
     * packed up.
     */
    private val SCROLL_STATE_IDLE = 1 //展开状态
    private val SCROLL_STATE_SCROLL = 2 //收缩状态
    var currentState = SCROLL_STATE_IDLE

    /**
     * A 1500 ms countdown with an unused 1 ms tick. Each scroll cancels and restarts it, so the
     * ball unfolds 1.5 s after the last scroll event.
     */
    private val scrollCountTimer = object : CountDownTimer(1500, 1) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {

            setScrollState(SCROLL_STATE_IDLE)
        }

    }


    /**
     * 悬浮球动画状态
     */
    fun setScrollState(state: Int) {
        // The state is recorded before the animation runs, so onScroll can skip calling packUp
        // again. Any other value is stored but animates nothing.
        currentState = state
        when (state) {
            SCROLL_STATE_IDLE -> {
                binding.fvMall.unfold()
            }
            SCROLL_STATE_SCROLL -> {
                binding.fvMall.packUp()
            }
        }
    }

    override fun layoutId(): Int = R.layout.book_mall_fragment

    private val viewModel: BookMallViewModel by viewModels()
    private val commonViewModel: CommonViewModel by viewModels()
    private val mFragments = ArrayList<MallListFragment>()
    private val mCategoryData = ArrayList<GoodsCategoryEntity>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnScrollListener) {
            mOnScrollListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mOnScrollListener = null
    }

    var isShowVipGuide = true

    /**
     * Logged-out users get a cart count of 0, which hides both badges. VIP users never see the
     * banner. Once isShowVipGuide turns false, the banner stays hidden for the rest of this
     * fragment's life.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.newInstance().isLogin()) {
            viewModel.getCartNum()
        } else {
            viewModel.mCartNumLiveData.value = 0
        }
        if (UserManager.newInstance().isCheersVip()) {//开通了vip
            isShowVipGuide = false
            UIUtils.visible(binding.llVip, false)
        } else {
            UIUtils.visible(binding.llVip, isShowVipGuide)
            if (isShowVipGuide) {
                ConfigManager.newInstance {
                    // The callback may receive null or a null tip, and the fixed text is used in
                    // that case.
                    binding.tvDiscount.text = it?.openVipTip ?: "预计每年可省2400元"
                }
            }
        }

    }

    private var isAnimationFinish = true

    override fun initData() {

        binding.apply {

            getAppBarLayoutBehavior().setScrollState(object :
                AppBarLayoutBehavior.OnScrollChanged {
                // Every scroll event packs the ball up once and restarts the 1.5 s countdown.
                override fun onScroll() {
                    if (isDragState) {
                        return
                    }
                    scrollCountTimer.cancel()
                    if (currentState != SCROLL_STATE_SCROLL) {
                        setScrollState(SCROLL_STATE_SCROLL)
                    }
                    scrollCountTimer.start()
                }

                // Pressing down packs the ball up at once and stops the timer. Lifting the finger
                // starts the countdown.
                override fun onTouch(isDown: Boolean) {
                    isDragState = isDown
                    if (isDown) {
                        scrollCountTimer.cancel()
                        setScrollState(SCROLL_STATE_SCROLL)
                    } else {
                        scrollCountTimer.start()
                    }

                }

                override fun onUnfold() {
                    binding.fvMall.unfold()
                }

                override fun onPackUp() {
                    binding.fvMall.packUp()
                }
            })


            // Pushes the title below the status bar, with 6 dp of extra gap.
            titleView.setPadding(
                0,
                StatusBarUtil.getStatusBarHeight(requireContext()) + UIUtils.getDp(6),
                0,
                0
            )
            layRefresh.setRefreshHeader(RefreshHeaderView(this@BookMallFragment.context, Color.GRAY))
            // Only pull-to-refresh is used here. Paging belongs to the list pages.
            layRefresh.setEnableLoadMore(false)
            // The adapter holds mFragments itself. The category observer changes that list in
            // place and then calls notifyDataSetChanged.
            mPagerAdapter = MallPageAdapter(this@BookMallFragment, mFragments)
            viewPager.adapter = mPagerAdapter
            // Tab titles come from mCategoryData by position, so it must stay the same size as
            // mFragments. Names longer than two characters are split after the second one, for
            // example "ABCD" becomes "AB\nCD".
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                var content = mCategoryData[position].showName ?: ""
                if (content.length > 2) {
                    content = "${content.substring(0, 2)}\n${
                        content.substring(
                            2,
                            content.length
                        )
                    }"
                }
                tab.text = content

                // The long click is consumed, so the tab's default long-press handling never runs.
                tab.view.setOnLongClickListener {
                    return@setOnLongClickListener true
                }
            }.attach()
        }



        handleUnConsumeFling()
    }

    override fun initListener() {
        LiveEventBus.get<Any>("scrollToTopMall").observe(this) {
            scrollToTop()
        }
        //监听模块跳转，滚动到指定位置，只算当前展示的View
        LiveEventBus.get<Any>("scrollById")
            .observe(this) {
                // A payload that is not a String becomes a null tag. The loop adds up the heights
                // of the children before the first match. With heights 200 and 300 and the tag on
                // the second child, the distance is 200 and the call is appBarScrollTo(-200). With
                // no match, the distance is the total height of all children.
                val tag = it as? String
                var distance = 0
                binding.llShowing.run {
                    for (index in 0 until childCount) {
                        val child = getChildAt(index)
                        if (child.tag == tag)
                            break
                        distance += child.measuredHeight
                    }
                }
                appBarScrollTo(-distance)
            }
        binding.apply {
            // Closing the banner also asks the host to show its audio bar. It clears
            // isShowVipGuide so that onResume keeps the banner hidden.
            ivClose.setOnClickListener {
                UIUtils.visible(llVip, false)
                mOnScrollListener?.showAudioBar()
                isShowVipGuide = false
            }
            //立即开通vip
            tvOpenVip.setOnClickListener {
                IntentManager.schemeJump(requireContext(), "cheers://vip/center")
                SensorsManager.newInstance().vipClick(UserManager.newInstance().isCheersVip())
            }
            // Re-runs every request. The refresh indicator stops only in the template observer.
            layRefresh.setOnRefreshListener { requestHomeData() }
            tvOrder.setOnClickListener {
                ARouter.getInstance().build("/mall/all_goods").navigation(requireActivity())
            }
            tvSearch.setOnClickListener {
                // The hint shown by the template is sent as the search keyword.
                val searchKeyword = tvSearch.hint?.toString() ?: ""
                SensorsManager.newInstance().searchClick(searchKeyword, "商城")
                ARouter.getInstance().build("/app/search_result_activity")
                    .withInt("source", 1)
                    .withString("search_key_word", searchKeyword)
                    .navigation(requireActivity())
            }
            ivCart.setOnClickListener {
                // When the user is logged out, isLogin opens the login screen and the cart is not
                // opened.
                if (isLogin()) {
                    ARouter.getInstance().build("/cart/list").navigation(requireActivity())
                }
            }
        }
        viewModel.apply {
            mCartNumLiveData.observe(this@BookMallFragment) {
                // A count of 0 or less hides both badges, 1 shows only the dot, and 2 to 99 shows
                // the number. Anything above 99 shows "99+", so 150 is displayed as "99+".
                val num = it ?: 0
                if (num <= 0) {
                    UIUtils.visible(binding.tvCartNum, false)
                    UIUtils.visible(binding.tvCartDot, false)
                } else if (num == 1) {
                    UIUtils.visible(binding.tvCartNum, false)
                    UIUtils.visible(binding.tvCartDot, true)
                } else {
                    val numStr = if (num > 99) "99+" else "$num"
                    UIUtils.visible(binding.tvCartNum, true)
                    UIUtils.visible(binding.tvCartDot, false)
                    binding.tvCartNum.text = numStr
                }
            }
            mTemplateLiveData.observe(this@BookMallFragment) {
                // Ends the pull-to-refresh animation even when the template is null.
                binding.layRefresh.finishRefresh()
                it?.also { template ->
                    binding.tvSearch.hint = template.search
                    // With no header, the background is cleared through resource 0 and light mode
                    // is used. A header URL is loaded as the background and turns dark mode on.
                    if (template.header.isNullOrEmpty()) {
                        isDarkMode = false
                        binding.ivBackground.setImageResource(0)
                    } else {
                        isDarkMode = true
                        ImageLoaderManager.getInstance()
                            .loadUrl(template.header, binding.ivBackground)
                    }
                    // Old modules are removed first, so a refresh does not stack copies of them.
                    binding.llShowing.removeAllViews()
                    template.content?.also {
                        for (item in it) {
                            //type可能为null
                            var itemType = 0
                            // A null type is passed on as 0.
                            if (item.type != null) {
                                itemType = item.type!!
                            }
                            val strategy = ContentContext(itemType).run {
                                strategy
                            }
                            //未知的模块类型，提示更新
                            if (strategy == null && !BaseApplication.needUpdate) {
                                BaseApplication.needUpdate = true
                                mOnScrollListener?.showUpdateDialog()
                            }
                            // Null module data is replaced with an empty Data object.
                            val view = strategy?.doAction(requireContext(), item.data ?: MallTemplateEntity.Data())
                            if (view != null) {
                                binding.llShowing.addView(view)
                            }
                        }
                    }
                    UIUtils.visible(binding.llShowing, !(template.content.isNullOrEmpty()))
                }
                // Runs even when the template is null, so the host always gets the current mode.
                mOnScrollListener?.setDarkMode(isDarkMode)
            }
            mGoodsCategoryLiveData.observe(this@BookMallFragment) {
                val categories = it?.categoryEntryResList
                if (categories.isNullOrEmpty()) {
                    UIUtils.visible(binding.tabLayout, false)
                } else {
                    UIUtils.visible(binding.tabLayout, true)
                    //分类数量或内容变化时重建列表页，否则刷新现有列表
                    if (categories.size != mFragments.size || categories.map { c -> c.paramValue to c.showName } != mCategoryData.map { c -> c.paramValue to c.showName }) {
                        mFragments.clear()
                        mCategoryData.clear()
                        mCategoryData.addAll(categories)
                        categories.forEach { category ->
                            val fragment = MallListFragment.newInstance(category.paramValue.toIntIfNull())
                            // Lets each list page ask whether the app bar is currently expanded.
                            fragment.setOnExpandListener { getAppBarLayoutBehavior().getIsExpand() }
                            mFragments.add(fragment)
                        }
                        binding.viewPager.apply {
                            // A limit equal to the page count keeps every category page created.
                            offscreenPageLimit = mFragments.size
                        }
                        mPagerAdapter.notifyDataSetChanged()
                        TabLayoutHelper().fixTabLayout(binding.tabLayout, 12f, null)
                        // Re-registers the pager after a rebuild, so the behavior tracks the new
                        // pages.
                        getAppBarLayoutBehavior().registerViewPager2(binding.viewPager)
                    } else {
                        binding.viewPager.setCurrentItem(0)
                        mFragments.forEach { fragment -> fragment.requestGoodList(true) }
                    }

                }
            }
        }
        commonViewModel.mAdDetailLiveData.observe(this@BookMallFragment) {
            it?.also { list ->
                //判断是否要显示悬浮球
                binding.fvMall.initData(list)
                binding.fvMall.setBelongPage("APP商城页")
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        requestHomeData()
    }

    /**
     * Returns true once the app bar has scrolled up by at least the screen height minus the title
     * height. It returns false when there is no host.
     */
    fun getScrollDistance(): Boolean {
        if (mOnScrollListener == null) {
            return false
        }
        val distance =
            ScreenUtils.getScreenHeight(requireContext()) - binding.titleView.measuredHeight
        return -mAppBarOffset >= distance
    }

    private fun scrollToTop() {
        try {
            binding.appBar.setExpanded(true, true)
            // Exceptions from expanding the bar or scrolling the pages are printed and swallowed.
            mFragments.forEach { it.scrollToTop() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun requestHomeData() {
        viewModel.apply {
            getMallTemplate()
            getGoodsCategory()
            getCartNum()
        }
        // Requests only the mall floating-ball ad position.
        commonViewModel.getAdDetail(positions = *arrayOf(AdDetailType.MALL_FLOATING.type))

        mOnScrollListener?.showDialog("9")
    }



    /**
     * 处理不消耗fling事件的问题
     */
    private fun handleUnConsumeFling() {
        // Posting waits for titleView to be measured. The distance is computed once, at that
        // moment.
        binding.titleView.post {
            val distance =
                ScreenUtils.getScreenHeight(requireContext()) - binding.titleView.measuredHeight
            // Fires on every offset change. With a 2000 px screen and a 200 px title, the
            // threshold is 1800, so an offset of -1800 or lower reports onShowTop(1) and anything
            // above it reports onShowNormal(1).
            binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                mAppBarOffset = verticalOffset
                if (verticalOffset <= -distance) {
                    mOnScrollListener?.onShowTop(1)
                } else {
                    mOnScrollListener?.onShowNormal(1)
                }
            }
        }
    }

    internal fun getAppBarLayoutBehavior(): AppBarLayoutBehavior {
        // Throws if the app bar's behavior is not an AppBarLayoutBehavior, which every caller
        // depends on.
        return (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayoutBehavior
    }

    private fun appBarScrollTo(distance: Int) {
        // A negative offset moves the bar up. The positive distance is then posted on "offsetY".
        getAppBarLayoutBehavior().setTopAndBottomOffset(distance)
        LiveEventBus.get<Any>("offsetY").post(-distance)
    }

    private fun isLogin(): Boolean {
        val isLogin = UserManager.newInstance().isLogin()
        if (!isLogin) {
            JumpToLogin.jumpToLogin()
        }
        return isLogin
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer stops onFinish from touching the binding after the view is gone.
        scrollCountTimer.cancel()
    }
}
