/*
 * Shows the detail page of a paper-book product inside a host activity. It reads its arguments,
 * loads the detail through GoodsDetailsViewModel, and when the detail arrives fills each section
 * view and starts the follow-up requests: buy notice, recommend list, same-series list, ads, share
 * guide, and group series when present. Results and countdown ticks go to the host through
 * OnOperatorCallback, but only if the host implements it. The scroll position picks the title tab,
 * and a tab click scrolls to the measured offsets llIntroTop and fallsListViewTop. Login and
 * payment events fetch the detail again.
 */
package com.evdetix.app.mall.view.ui.details.kinds

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.app.common.data.entity.AdDetailType
import com.evdetix.app.common.data.entity.AllGoodsEntity
import com.evdetix.app.common.data.manager.SensorsSourcePageManager
import com.evdetix.app.common.data.viewmodel.CommonViewModel
import com.evdetix.app.common.ui.dialog.ShareDialog
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.ActiveEntity
import com.evdetix.app.mall.data.entity.BannerBean
import com.evdetix.app.mall.data.entity.PaperBookDetailResp
import com.evdetix.app.mall.data.entity.RecommendResp
import com.evdetix.app.mall.databinding.FragmentGoodsPaperbookDetailsBinding
import com.evdetix.app.mall.view.ui.details.GoodsDetailsActivity
import com.evdetix.app.mall.view.ui.details.GoodsDetailsViewModel
import com.evdetix.app.mall.view.weigets.DetailTitleView
import com.evdetix.book.base.BaseAlbumDetailsActivity
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_base.ui.fragment.BaseFragment
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.BookRespWrap
import com.evdetix.lib_common.bean.CollectionBean
import com.evdetix.lib_common.bean.PaySuccessEvent
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.view.TitleView
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.evdetix.lib_common.view.MultiStateLayout

@AndroidEntryPoint
class PaperBookDetailsFragment : Hilt_PaperBookDetailsFragment(),
    DetailTitleView.OnCollectShareCallback {

    private val binding: FragmentGoodsPaperbookDetailsBinding by FragmentDataBindingDelegate(
        FragmentGoodsPaperbookDetailsBinding::class.java,
        this
    )

    /**
     * Both view models are created with viewModels(), so they belong to this fragment instance and
     * are not shared with the host activity.
     */
    private val viewModel by viewModels<GoodsDetailsViewModel>()
    private val commonViewModel by viewModels<CommonViewModel>()

    /**
     * Starts as the "kid" argument. It is replaced by the server's serialId when the detail
     * arrives, and by a non-empty id passed to requestNetwork. Every later request reads this
     * field.
     */
    private var serialId: String? = null
    private var sourceModule: String? = null // 来源模块
    private var recordJson: String? = null
    private var inviterId: String? = null // 邀请id
    /**
     * Only the value "1" lets the share-guide result open the distribution overlay dialog.
     */
    private var showLayout: String? = null // 浮层
    /**
     * True when the share-guide result has distributorType "0"; share() passes the negation to
     * setShareTitle.
     */
    var isDistributorType = false
    private var shareWindowContent: String? = null

    /**
     * Both offsets start at Int.MAX_VALUE, so until they are measured no scrollY can exceed them
     * and the scroll listener always selects tab 1.
     */
    private var fallsListViewTop: Int = Int.MAX_VALUE
    private var llIntroTop: Int = Int.MAX_VALUE
    private var mScrollJob: Job? = null
    /**
     * Set by a title tab click so the scroll listener does not override the chosen tab while the
     * smooth scroll runs. It is cleared after 200 ms with no scroll event.
     */
    internal var isTitleTabClick = false

    /**
     * Implemented by the host activity, which receives the loaded detail, the group series list,
     * countdown ticks and the all-complete signal.
     */
    interface OnOperatorCallback {
        fun fetchDetails(detail: PaperBookDetailResp)
        fun fetchSeriesList(list: List<ActiveEntity>)
        fun onTimerChange(remainTime: Long)
        fun fetchAllComplete()
    }

    private var mDetailData: PaperBookDetailResp? = null
    /**
     * Non-null only while attached to a context that implements OnOperatorCallback, so every call
     * through it is null-safe and silently skipped otherwise.
     */
    private var mOperatorCallback: OnOperatorCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnOperatorCallback) {
            mOperatorCallback = context
        }
    }

    /**
     * Dropping the reference keeps late LiveData or timer callbacks from reaching a host that is
     * no longer attached.
     */
    override fun onDetach() {
        super.onDetach()
        mOperatorCallback = null
    }

    companion object {
        /**
         * The keys written here must match the ones getBundle reads back; any argument may be
         * null.
         */
        fun newInstance(
            serialId: String?,
            sourcePage: String?,
            sourceModule: String?,
            recordJson: String?,
            inviterId: String?,
            showLayout: String?
        ): PaperBookDetailsFragment {
            val fragment = PaperBookDetailsFragment()
            val bundle = Bundle()
            bundle.putString("kid", serialId)
            bundle.putString("sourcePage", sourcePage)
            bundle.putString("source_module", sourceModule)
            bundle.putString("recordJson", recordJson)
            bundle.putString("inviter_id", inviterId)
            bundle.putString("showLayout", showLayout)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * sourcePage is not declared in this class. It is assigned here and later read by tracking,
     * the share-source setup and the pay navigation.
     */
    override fun getBundle(bundle: Bundle) {
        serialId = bundle.getString("kid")
        sourcePage = bundle.getString("sourcePage")
        sourceModule = bundle.getString("source_module")
        recordJson = bundle.getString("recordJson")
        inviterId = bundle.getString("inviter_id")
        showLayout = bundle.getString("showLayout")
    }

    override fun layoutId() = R.layout.fragment_goods_paperbook_details

    /**
     * Shows the loading state before any data arrives and sets up the title bar, whose three tabs
     * are goods (1), details (2) and recommend (3).
     */
    override fun preInit() {
        binding.layState.viewState = MultiStateLayout.STATE_LOADING
        binding.titleView.apply {
            setOnViewClickListener(object : TitleView.OnViewClickListener {
                override fun onLeftClick() {
                    requireActivity().finish()
                }

                override fun onRightClick() {
                    share()
                }

                override fun onAddCard() {

                }

                override fun onTabClick(pos: Int) {
                    when (pos) {
                        1 -> {
                            // 商品
                            scrollToTop()
                        }
                        2 -> {
                            // 详情
                            binding.scrollView.smoothScrollTo(0,llIntroTop)
                        }
                        3 -> {
                            // 推荐
                            binding.scrollView.smoothScrollTo(0,fallsListViewTop)
                        }
                    }
                    // The flag is set after the scroll starts, so the scroll events that follow
                    // keep this tab selected instead of recomputing it from scrollY.
                    isTitleTabClick = true
                    binding.titleView.setTabSelectStatus(pos)
                }

            })
            setTitle(
                "",
                1,
                R.mipmap.back_black_bkg_white,
                true,
                1,
                R.mipmap.share_black_bkg_white,
                true
            )
            isShowTab()
            // Starts with a transparent bar and black title, the same look the scroll listener
            // uses while scrollY is at or below 170 dp.
            setTitleViewTransparent(R.color.public_black,R.color.public_transparent)
        }

    }

    override fun initListener() {
        binding.goodsCost.mOnCollectShareCallback = this
        // Tapping the state layout, for example on the error page, repeats the detail request and
        // shows loading again.
        binding.layState.setOnClickListener {
            requestNetwork()
            binding.layState.viewState = MultiStateLayout.STATE_LOADING
        }
        // After login the detail is fetched again so user-dependent fields refresh; a second login
        // observer at the end of this method refreshes the share guide.
        LiveEventBus.get("login_success", Boolean::class.java).observe(this) {
            // 登录成功
            requestNetwork()
        }
        LiveEventBus.get("pay_success", PaySuccessEvent::class.java).observe(this) {
            //购买成功 刷新接口
            requestNetwork()
        }
        // Unlike most observers here, these two use viewLifecycleOwner, so they stop when the view
        // is destroyed rather than when the fragment is.
        LiveEventBus.get("album_buried_point_click", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                // Tracking is forwarded only when the host is one of these two activity types; any
                // other host ignores the event.
                if (requireActivity() is GoodsDetailsActivity) {
                    (requireActivity() as GoodsDetailsActivity).contentDetailOperateBuriedPoint(
                        resources.getString(
                            R.string.public_super_vip
                        )
                    )
                } else if (requireActivity() is BaseAlbumDetailsActivity) {
                    (requireActivity() as BaseAlbumDetailsActivity).contentDetailOperateBuriedPoint(
                        resources.getString(
                            R.string.public_super_vip
                        )
                    )
                }
            }
        LiveEventBus.get("ANOUNCE_CLICK", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                if (requireActivity() is GoodsDetailsActivity) {
                    (requireActivity() as GoodsDetailsActivity).contentDetailOperateBuriedPoint(
                        resources.getString(
                            R.string.public_txt_announce_click
                        )
                    )
                } else if (requireActivity() is BaseAlbumDetailsActivity) {
                    (requireActivity() as BaseAlbumDetailsActivity).contentDetailOperateBuriedPoint(
                        resources.getString(
                            R.string.public_txt_announce_click
                        )
                    )
                }
            }
        binding.bannerView.mOnPlayListener = {
            //埋点
            reportedOperatorData(mDetailData, "播放视频")
        }
        // One handler serves both the parent-set and child-set lists; a null jumpTo is passed as
        // an empty string.
        val mOnItemClickAction: (Int, PaperBookDetailResp.Products) -> Unit = { _, childrenProduct ->
            IntentManager.schemeJump(requireContext(), childrenProduct.jumpTo ?: "")
        }
        binding.makeupView.mOnItemClickAction = mOnItemClickAction
        binding.makeupSubView.mOnItemClickAction = mOnItemClickAction
        binding.recommendListView.setItemClick {
            IntentManager.schemeJump(requireContext(), it.jumpTo)
            //埋点
            reportedOperatorData(mDetailData, "精品推荐")

        }
        binding.fallsListView.setItemClick {
            IntentManager.schemeJump(requireContext(), it.jumpTo!!)
            //埋点
            reportedOperatorData(mDetailData, "看了又看")

        }
        // Chooses the title tab from scrollY unless a tab click is in progress, and switches the
        // bar style at 170 dp.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //判断时候手动点击title 的原因 来切换对应的title
            if (!isTitleTabClick) {
                // Example: with llIntroTop 800 and fallsListViewTop 2000, scrollY 1200 selects tab
                // 2 and scrollY 2500 selects tab 3. Before the offsets are measured, tab 1 is
                // always chosen.
                if (scrollY > fallsListViewTop) {
                    //推荐
                    binding.titleView.setTabSelectStatus(3)
                } else if (scrollY > llIntroTop) {
                    //详情
                    binding.titleView.setTabSelectStatus(2)
                } else {
                    //商品
                    binding.titleView.setTabSelectStatus(1)
                }
            } else {
                // Each scroll event while the flag is set cancels any pending job and starts a
                // new 200 ms one. The flag is therefore cleared once 200 ms pass with no further
                // scroll event.
                mScrollJob?.cancel()
                mScrollJob = lifecycleScope.launch {
                    delay(200)
                    isTitleTabClick = false
                }
            }
            // Past 170 dp the bar turns opaque, shows the product name and tabs, and reveals the
            // back-to-top button; otherwise it goes back to transparent with an empty title.
            if (scrollY > UIUtils.getDp(170)) {
                mDetailData?.let {
                    binding.titleView.updateTitle(it.name)
                }
                binding.titleView.setTabShowStatus(true)
                setTitleViewTransparent(R.color.public_color_0xff121212,R.color.public_white)
                UIUtils.visible(binding.llBackToTop,true)
            } else {
                binding.titleView.updateTitle("")
                binding.titleView.setTabShowStatus(false)
                setTitleViewTransparent(R.color.public_black,R.color.public_transparent)
                UIUtils.visible(binding.llBackToTop,false)
            }

        })
        binding.llBackToTop.setOnClickListener {
            scrollToTop()
        }
        // A generic request failure shows the error state.
        viewModel.errorLiveData.observe(this) {
            binding.layState.viewState = MultiStateLayout.STATE_ERROR
        }
        viewModel.paperDetailErrorLiveData.observe(this) {
            // Status 257 shows the empty state and hides the share button; any other status shows
            // the error page.
            if (it.status == 257) {
                binding.layState.viewState = MultiStateLayout.STATE_EMPTY
                binding.titleView.setTitleRightVisible(View.GONE)
            } else {
                binding.layState.viewState = MultiStateLayout.STATE_ERROR
            }

        }
        // Receives the loaded detail. The content state, scroll-to-top and view tracking run
        // before the null check, so a null result still leaves the loading state.
        viewModel.mPaperDetailLiveData.observe(this) {
            binding.layState.viewState = MultiStateLayout.STATE_CONTENT
            scrollToTop()
            //详情埋点
            reportedResultData(it)
            if(null==it){
                return@observe
            }
            mDetailData = it
            // The server's id replaces the argument, so every request below and every later action
            // uses it.
            serialId = it.serialId // 真正的serialId
            Log.d("dev","=======PaperBookDetailsFragment=====324=========mDetailData.limitStatus==${mDetailData?.limitStatus}")
            mOperatorCallback?.fetchDetails(it)
            setBannerList(it)
            setTitlePrice(it)
            setFreight(it)
            setIntroData(it)
            setMarqueeData(it)
            setMakeupData(it)
            setMakeupSubData(it)
            setRecommendData(it)
            // These follow-up requests run only after a detail has loaded; their results arrive
            // through the observers below.
            viewModel.getBuyNotice(serialId ?: "")
            viewModel.getRecommendList(serialId ?: "")
            viewModel.getSerialList(it.categoryId, it.productType)
            // Ads are asked for three positions at once, and the mAdDetailLiveData observer sorts
            // them into top, bottom and announcement.
            commonViewModel.getAdDetail(it.productType,it.serialId,null, *arrayOf(AdDetailType.GOODS_DETAIL_1.type,AdDetailType.GOODS_DETAIL_2.type,AdDetailType.GOODS_DETAIL_ANNOUNCE.type))
            // The group series is loaded only when hasGroup is "1"; its list reaches the host
            // through fetchSeriesList.
            if (it.hasGroup == "1") {
                getSeriesList()
            }
            shareGuideTip()
        }

        viewModel.mBuyNoticeLiveData.observe(this) {
            setNoticeInfo(it?.purchaseInfo)
        }
        viewModel.mRecommendLiveData.observe(this) {
            setRecommendList(it)
        }
        viewModel.mSerialListLiveData.observe(this) {
            setSerialList(it)
        }
        viewModel.mSeriesListLiveData.observe(this) {
            mOperatorCallback?.fetchSeriesList(it?.productGroupInfoCustomerResList ?: emptyList<ActiveEntity>())
        }
        viewModel.mCollectionLiveData.observe(this) {
            //收藏成功本地刷新
            ToastUtils.makeShortText(it)
            binding.goodsCost.setCollect()
        }
        // A null or non-positive value counts as everything finished, and only then is the host
        // told.
        viewModel.mCompleteLiveData.observe(this) {
            //全部完成，通知activity
            if (null == it || it <= 0) {
                mOperatorCallback?.fetchAllComplete()
            }
        }
        // The emitted value is not read; any emission opens the pay page for this serialId marked
        // as a gift.
        viewModel.mGiftCheckLimit.observe(this) {
            ARouter.getInstance().build("/app/pay_activity")
                .withString("productType", "entity")
                .withString("kid", serialId)
                .withString("is_presented", "1")
                .withString("sourcePage", sourcePage)
                .navigation(requireContext())
        }
        // Splits the ads by position: GOODS_DETAIL_1 goes to the bottom adView, GOODS_DETAIL_2 to
        // adViewTop, and the announcement goes to goodsCost. An ad view is only shown here, never
        // hidden.
        commonViewModel.mAdDetailLiveData.observe(this) {list ->
            if(null==list || list.isEmpty()){
                return@observe
            }
            val listTop = mutableListOf<AdDetailEntity>()
            val listBottom = mutableListOf<AdDetailEntity>()
            list.forEach { item ->
                when(item.position){
                    AdDetailType.GOODS_DETAIL_1.type ->{
                        listBottom.add(item)
                    }
                    AdDetailType.GOODS_DETAIL_2.type ->{
                        listTop.add(item)
                    }
                    AdDetailType.GOODS_DETAIL_ANNOUNCE.type ->{
                        binding.goodsCost.setAnnounce(item,mDetailData?.productType?: "")
                    }
                }
            }
            if(listTop.isNotEmpty()){
                binding.adViewTop.belongPage = getString(R.string.public_source_paper_goods_detail)
                binding.adViewTop.setData(listTop)
                UIUtils.visible(binding.adViewTop,true)
            }
            if(listBottom.isNotEmpty()){
                binding.adView.belongPage = getString(R.string.public_source_paper_goods_detail)
                binding.adView.setData(listBottom)
                UIUtils.visible(binding.adView,true)
            }
        }
        // Stores the distributor flag and share text that share() uses later. The overlay opens
        // only when showLayout is "1" and both title and content are non-empty.
        commonViewModel.mShareGuideTipLiveData.observe(viewLifecycleOwner){
            isDistributorType = it.distributorType == "0"
            shareWindowContent = it.shareWindowContent
            if("1" == showLayout && !it.floatingLayerTitle.isNullOrEmpty() && !it.floatLayoutContent.isNullOrEmpty()){
                CommonDialogManager().createDistributionOverlayDialog(SoftReference(requireActivity()),it.floatingLayerTitle,it.floatLayoutContent)
            }
        }
        LiveEventBus.get("login_success", Boolean::class.java).observe(this) {
            //登录成功
            shareGuideTip()
        }
    }

    override fun initData() {
        requestNetwork()
    }

    /**
     * An empty id keeps the current serialId. Null fields are sent as empty strings.
     */
    fun requestNetwork(id: String = "") {
        if (id.isNotEmpty()) {
            serialId = id
        }
        viewModel.getPaperBookDetails(serialId ?: "",recordJson ?: "",inviterId?:"")
    }

    fun getSeriesList() {
        viewModel.getSeriesList(serialId ?: "")
    }


    /**
     * The banner is paused and destroyed together with the fragment's pause and view teardown.
     */
    override fun onPause() {
        super.onPause()
        binding.bannerView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.bannerView.onDestroy()
    }

    /**
     * 设置轮播图
     */
    private fun setBannerList(mData: PaperBookDetailResp) {
        // Builds one banner item per picture, and only the first item carries the video. Example:
        // three pictures plus a video give three items with the video on item 0; with no pictures
        // the video is not shown.
        val list: MutableList<BannerBean> = mutableListOf()
        val bannerList = mData.productActualPropertyRes?.detailMutiPicList
        if (bannerList != null) {
            for ((index, item) in bannerList.withIndex()) {
                val bannerBean = BannerBean()
                bannerBean.setUrl(item.url)
                bannerBean.isAdjust = item.isAdjust
                val videoUrl = mData.productActualPropertyRes?.detailVideos
                if (index == 0) {
                    if (!videoUrl.isNullOrEmpty()) {
                        bannerBean.videoUrl = videoUrl
                    }
                }
                list.add(bannerBean)
            }
        }
        // The dictionary flag is on only for productType "10".
        binding.bannerView.showDictionary("10" == mData.productType)
        binding.bannerView.setData(list)
    }

    /**
     * 设置价格信息
     */
    private fun setTitlePrice(mData: PaperBookDetailResp) {
        // The source page is passed to the price section only when it is not null.
        sourcePage?.let { binding.goodsCost.setSourcePage1(it) }
        binding.goodsCost.setData(mData)
    }

    /**
     * 设置运费信息
     */
    private fun setFreight(mData: PaperBookDetailResp) {
        binding.freightView.setData(mData)
    }

    /**
     * 设置商品简介
     */
    private fun setIntroData(mData: PaperBookDetailResp): Boolean {
        // The intro section is hidden when the description is empty or null. Its offset is
        // measured in a posted runnable, after layout has given the view its position.
        val introduction = mData.productActualPropertyRes?.desc ?: ""
        UIUtils.visible(binding.introView,introduction.isNotEmpty())
        binding.introView.setData(introduction)
        // Example: introView.top 900 and titleView.bottom 100 give llIntroTop 800, so tab 2
        // scrolls the intro to just below the bar. The result is skipped if the fragment is not
        // resumed, and callers ignore the Boolean returned by post.
        return binding.introView.post {
            if(!isResumed) return@post
            llIntroTop = binding.introView.top - binding.titleView.bottom
        }
    }

    /**
     * 设置公告
     */
    private fun setNoticeInfo(inf: String?) {
        if (inf.isNullOrEmpty()) {
            UIUtils.visible(binding.noticeView,false)//列表数据为空的时候隐藏当前布局
        } else {
            UIUtils.visible(binding.noticeView,true)//列表数据不为空时显示当前布局
            binding.noticeView.setData(inf)
        }
    }

    /**
     * 设置跑马灯
     */
    private fun setMarqueeData(mData: PaperBookDetailResp) {
        //轮播视频播放时,隐藏跑马灯
        if(binding.bannerView.isPlaying){
            UIUtils.visible(binding.marqueeView,false)
        }else{
            UIUtils.visible(binding.marqueeView,!mData.productBoughtInfos.isNullOrEmpty())
            binding.marqueeView.setData(mData.productBoughtInfos)
        }
    }

    /**
     * 设置所属套装信息
     */
    private fun setMakeupData(mData: PaperBookDetailResp) {
        // The parent-set section shows only when parentProducts is non-empty.
        val products = mData.parentProducts
        if (products.isNullOrEmpty()) {
            UIUtils.visible(binding.makeupView,false)
        } else {
            UIUtils.visible(binding.makeupView,true)
            binding.makeupView.setData(products)
        }
    }

    /**
     * 设置所有套件信息
     */
    private fun setMakeupSubData(mData: PaperBookDetailResp) {
        // The child-set section also gets the combination discount price when it has products.
        val products = mData.childrenProducts
        if (products.isNullOrEmpty()) {
            UIUtils.visible(binding.makeupSubView,false)
        } else {
            UIUtils.visible(binding.makeupSubView,true)
            binding.makeupSubView.setData(products)
            binding.makeupSubView.setReducePrice(mData.combPromotionPrice)
        }
    }

    /**
     * 设置精品推荐
     */
    private fun setRecommendData(mData: PaperBookDetailResp) {
        // The recommend card is hidden only when productInviteRes is null.
        val recommendRes = mData.productInviteRes
        if (null == recommendRes) {
            UIUtils.visible(binding.recommendView,false)
        } else {
            UIUtils.visible(binding.recommendView,true)
            binding.recommendView.setData(recommendRes)
        }
    }

    /**
     * 设置精品推荐列表
     */
    private fun setRecommendList(info: BookRespWrap<RecommendResp>?) {
        // The list shows only when the wrapper and its list are both non-empty.
        if (info != null && !info.list.isNullOrEmpty()) {
            UIUtils.visible(binding.recommendListView,true)
            binding.recommendListView.loadData(info)
        } else {
            UIUtils.visible(binding.recommendListView,false)
        }
    }

    /**
     * 设置同系列图书列表
     */
    private fun setSerialList(_allGoods: AllGoodsEntity?): Boolean {
        // The offset is measured again even when the list is hidden. A hidden list still changes
        // fallsListViewTop, which the tab-3 scroll and the listener's tab choice use.
        if (null != _allGoods && !_allGoods.list.isNullOrEmpty()) {
            UIUtils.visible(binding.fallsListView,true)
            binding.fallsListView.loadData(_allGoods)
        } else {
            UIUtils.visible(binding.fallsListView,false)
        }
        return binding.fallsListView.post {
            if(!isResumed) return@post
            fallsListViewTop = binding.fallsListView.top - binding.titleView.bottom
        }
    }

    /**
     * Without login this redirects to login and does nothing else. productType falls back to "10"
     * when no detail has loaded.
     */
    override fun onCollection(collected: Int) {
        if (!isLogin()) {
            return
        }
        val bean = CollectionBean()
        bean.collected = collected
        bean.productType = mDetailData?.productType ?: "10"
        bean.kid = serialId
        viewModel.collect(bean)
        reportedOperatorData(mDetailData, "收藏") //埋点

    }

    /**
     * Opens the detail's bookJumpTo, or an empty string when there is no detail yet.
     */
    override fun onInformation() {
        IntentManager.schemeJump(requireContext(), mDetailData?.bookJumpTo ?:"")
        //埋点
        reportedOperatorData(mDetailData, "书")

    }

    /**
     * When the price section's activity timer ends, the whole detail is fetched again.
     */
    override fun onActiveFinish() {
        requestNetwork()
    }

    /**
     * 分享
     */
    override fun onShare() {
        share()
    }

    /**
     * Giving is allowed only when giftLimit is "1". The click is tracked before the login check,
     * and isLogin redirects to login when needed.
     */
    override fun onGive() {
        mDetailData?.let {
            if(it.giftLimit == "1"){
                SensorsManager.newInstance().giveClickPoint(it.serialId,
                    it.name,
                    this.getString(R.string.public_goods),
                    it.productType,
                    ResUtils.getString(
                        ProductManager.newInstance().getProductNameResId(
                            it.productType
                        )
                    ),
                    this.getString(R.string.public_source_detail_good)
                );
                if (isLogin()) {
                    viewModel.giftCheckLimit(it.serialId)
                }
            }else{
                ToastUtils.makeShortText("定制商品暂不支持赠送")
            }
        }
    }

    /**
     * Does nothing until a detail has loaded. Otherwise it reports the share, tracks it, and opens
     * a dialog titled with the share-guide text.
     */
    private fun share() {
        if(null==mDetailData){
            return
        }
        commonViewModel.shareReport(mDetailData?.serialId, 1)
        reportedOperatorData(mDetailData, "分享") //埋点
        var dialog = ShareDialog.newInstance(15).setShareTitle(shareWindowContent,!isDistributorType)
        dialog.show(childFragmentManager,"")
    }

    private fun shareGuideTip(){
        commonViewModel.shareGuideTip(serialId ?: "")
    }

    /**
     * Countdown ticks from the price section are passed on to the host unchanged.
     */
    override fun onTimerChange(time: Long) {
        mOperatorCallback?.onTimerChange(time)
    }

    //点击详情出埋点
    private fun reportedOperatorData(paperBookDetailResp: PaperBookDetailResp?, event: String) {
        if (null == paperBookDetailResp) return

        SensorsSourcePageManager.contentDetailOperateBuriedPoint(
            paperBookDetailResp.serialId,
            paperBookDetailResp.name,
            paperBookDetailResp.productType,
            ResUtils.getString(
                ProductManager.newInstance()
                    .getProductNameResId(paperBookDetailResp.productType)
            ),
            sourcePage,
            sourceModule,
            event
        )
    }

    //详情出埋点
    private fun reportedResultData(paperBookDetailResp: PaperBookDetailResp?) {
        // Sends the page-view event once per received detail; it is skipped when the detail is
        // null.
        if (null == paperBookDetailResp) return

        SensorsSourcePageManager.contentDetailView(
            paperBookDetailResp.serialId,
            paperBookDetailResp.name,
            paperBookDetailResp.productType,
            ResUtils.getString(
                ProductManager.newInstance()
                    .getProductNameResId(paperBookDetailResp.productType)
            ),
            sourcePage,
            sourceModule
        )
    }


    private fun setTitleViewTransparent(color:Int,background:Int) {
        binding.titleView.setTitleColor(color)
        binding.titleView.setTitleLayoutBackground(background)
    }

    private fun scrollToTop(){
        binding.scrollView.smoothScrollTo(0,0)
    }

    /**
     * When logged out this starts the login page as a side effect and returns false.
     */
    private fun isLogin(): Boolean {
        if (!UserManager.newInstance().isLogin) {
            JumpToLogin.jumpToLogin()
            return false
        }
        return true
    }
}
