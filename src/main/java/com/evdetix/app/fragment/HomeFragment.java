/*
 * Drives the home tab: a paged, refreshable feed list whose header area is rebuilt from several
 * independent data sources. requestData asks HomeViewModel for feed pages of ten and, on page one,
 * also refreshes the banner, gift, mall template and topic data. Each result arrives through a
 * LiveData observer registered in initViewModel, which inserts, replaces or removes header views
 * in HomeAdapter. Event-bus messages about audio or video playback call setDailyData, which marks
 * the currently playing item in the daily column. Scroll position is reported to the host activity
 * through OnScrollListener and also folds or unfolds the floating icon.
 */
package com.evdetix.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavio.edu.player.VideoManager;
import com.evdetix.app.R;
import com.evdetix.app.adapter.HomeAdapter;
import com.evdetix.app.bean.HomeBannerResp;
import com.evdetix.app.bean.HomeResp;
import com.evdetix.app.bean.HomeTopicBean;
import com.evdetix.app.bean.VerifyBean;
import com.evdetix.app.common.callback.OnScrollListener;
import com.evdetix.app.common.data.entity.AdDetailType;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.app.common.ui.weigets.FloatingView;
import com.evdetix.app.mall.data.entity.MallTemplateEntity;
import com.evdetix.app.mall.data.viewmodel.BookMallViewModelFactory;
import com.evdetix.app.mall.view.ui.list.BookMallViewModel;
import com.evdetix.app.view.HomeHeadView;
import com.evdetix.app.view.MainDailyColumnView;
import com.evdetix.app.view.MainLeftSlideImageView;
import com.evdetix.app.view.TabView;
import com.evdetix.app.viewmodel.HomeViewModel;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.dialog.CommandDialog;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanvetix.base.Utils.LogUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import com.evdetix.lib_common.view.MultiStateLayout;

/**
 * 首页Tab
 */
public class HomeFragment extends BaseListFragment<HomeResp, HomeAdapter, HomeViewModel> {

    private static final String TAG = HomeFragment.class.getSimpleName();
    private HomeAdapter mAdapter;
    private HomeHeadView mHeadView;
    private HomeTopicBean mHomeTopicBean;
    private MainDailyColumnView mMainDailyColumnView;
    /**
     * One header view per topic entry; the topic observer removes all of them from the adapter and
     * clears this list before creating new ones, so repeated topic results never stack.
     */
    private List<MainLeftSlideImageView> mainLeftSlideImageViews=new ArrayList<>();
    /**
     * Host activity, set only when it implements OnScrollListener; while null, scroll reporting,
     * getScrollYDistance and scrollToTop do nothing.
     */
    private OnScrollListener mListener;
    /**
     * False until setDailyData has done the full initData on the daily column; requestData resets
     * it on page one so a refresh redraws the whole column once before switching back to per-item
     * updateData calls.
     */
    private boolean isSetDailyData=false;
    private ImageView iv_operating;
    private ImageView iv_operating_close;
    private TabView mTabView;

    private BookMallViewModel bookMallViewModel;
    private CommonViewModel commonViewModelKt;
    private FloatingView fvHome;
    private ConstraintLayout mRootView;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnScrollListener) {
            mListener = (OnScrollListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        // The two extra view models are created here as a side effect, so requestData and
        // initViewModel depend on this method having run before them.
        commonViewModelKt = new CommonViewModelFactory().create(CommonViewModel.class);
        bookMallViewModel = new BookMallViewModelFactory().create(BookMallViewModel.class);
        return HomeViewModel.class;
    }

    @Override
    public void requestData(int pager) {
        // Feed pages are always requested with a page size of ten.
        mViewModel.getHomeList(String.valueOf(pager), "10");
        // Only a first-page load (initial load or pull-to-refresh) refreshes the header sources;
        // load-more pages fetch feed items alone.
        if (pager == 1) {
            mViewModel.getHomeBanner();
            mViewModel.getHomeGift();
            bookMallViewModel.getMallTemplate("9");
            isSetDailyData=false;
            mViewModel.getHomeTopicList();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState, View mRootView) {
        // Lets other screens post "scrollToTopHome" to scroll this list back to its first item;
        // the observer follows this fragment's lifecycle.
        LiveEventBus.get("scrollToTopHome").observe(this,o->scrollToTop());
    }

    @Override
    protected void initView() {
        super.initView();
        mAdapter = new HomeAdapter(null);
        mHeadView = new HomeHeadView(mContext);
        // HomeHeadView is the first header; later headers are inserted around it by index.
        mAdapter.addHeaderView(mHeadView);
        setAdapter(mAdapter);
        // Observers are registered only after the adapter and head view exist, because every
        // observer writes into them.
        initViewModel();

        mRootView = (ConstraintLayout) getContentView().findViewById(R.id.rootView);
        fvHome=mRootView.findViewById(R.id.fvHome);
        fvHome.setBelongPage("APP首页");
        // Deferred with post so the RecyclerView listener is attached after the current layout
        // pass is queued; onScrolled compares against the root view's height.
        mRootView.post(() -> {
            getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Running sum of the negated vertical deltas, so it goes negative as the user
                // scrolls down the list.
                private int totalDy = 0;
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The floating icon unfolds only when scrolling stops and folds while dragging
                    // or settling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        fvHome.unfold();
                    } else {
                        fvHome.packUp();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalDy -= dy;
                    // Once the content has moved down by at least one root-view height the host
                    // shows its top state. With a root height of 1800 px and 2000 px scrolled
                    // down, totalDy is -2000, which is at most -1800, so onShowTop(0) fires;
                    // scrolling back above that point fires onShowNormal(0) on each later scroll
                    // event.
                    if(totalDy<=-mRootView.getHeight()){
                        if(mListener != null){
                            mListener.onShowTop(0);
                        }
                    }else {
                        if(mListener != null){
                            mListener.onShowNormal(0);
                        }
                    }

                }
            });
        });
    }


    /**
     * Reports whether the list has been scrolled by at least the root view's measured height,
     * estimated from the first visible item alone. Returns false when no host listener is
     * attached, no layout manager is set, or the first visible view is not found.
     */
    public boolean getScrollYDistance() {
        if(mListener == null){
            return false;
        }

        LinearLayoutManager layoutManager =(LinearLayoutManager) getRecyclerView().getLayoutManager();
        boolean ret = false;

        if(layoutManager == null){
            return false;
        }

        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (null == firstVisiableChildView) {
            return false;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        int itemTop = firstVisiableChildView.getTop();
        int itemPosition = position;
        // Assumes every item above has the first visible item's height. For position 3, height 500
        // and top -100, the estimate is 3*500 - (-100) = 1600, which returns true only if the root
        // is at most 1600 px tall.
        int innerHeight = itemPosition * itemHeight - itemTop;

        if(innerHeight >= mRootView.getMeasuredHeight()){
           ret = true;
        }

        return ret;
    }


    /**
     * Does nothing unless the host activity implements OnScrollListener.
     */
    public void scrollToTop(){
        if(mListener == null){
            return;
        }
        getRecyclerView().smoothScrollToPosition(0);
    }


    private void initViewModel() {
        bookMallViewModel.getMTemplateLiveData().observe(this, new Observer<MallTemplateEntity>() {
            @Override
            public void onChanged(MallTemplateEntity mallTemplateEntity) {
                // A null entity or null content is handled like empty content: the tab header is
                // removed.
                if (mallTemplateEntity != null && mallTemplateEntity.getContent() != null) {
                    //如果数据为空，则移除该控件
                    if (mallTemplateEntity.getContent().size() == 0) {
                        if (mTabView != null) {
                            mAdapter.removeHeaderView(mTabView);
                            mTabView = null;
                        }
                    } else {
                        // The same TabView is reused; it is removed first because a View can have
                        // only one parent, and re-adding it at index 0 keeps it as the first
                        // header. Only the first content entry is shown.
                        if (mTabView == null) {
                            mTabView = new TabView(mContext);
                        } else {
                            mAdapter.removeHeaderView(mTabView);
                        }
                        mAdapter.addHeaderView(mTabView, 0);
                        mTabView.initData(mallTemplateEntity.getContent().get(0));
                    }
                } else {
                    if (mTabView != null) {
                        mAdapter.removeHeaderView(mTabView);
                        mTabView = null;
                    }
                }
            }
        });

        mViewModel.getHomeTopicLiveData().observe(this, homeTopicBean -> {
            mHomeTopicBean = homeTopicBean;
            // Missing day or topic lists count as zero items.
            int modalResCount = homeTopicBean.getDayResList()!=null?homeTopicBean.getDayResList().getContentRes().size():0;
            int totaltopicResCount = homeTopicBean.getTopicResList()!=null?homeTopicBean.getTopicResList().size():0;
            if (modalResCount == 0) {
                if (mMainDailyColumnView != null) {
                    mAdapter.removeHeaderView(mMainDailyColumnView);
                    mMainDailyColumnView = null;
                }
            } else {
                if (mMainDailyColumnView == null) {
                    mMainDailyColumnView = new MainDailyColumnView(mContext);
                } else {
                    mAdapter.removeHeaderView(mMainDailyColumnView);
                }
                // Index depends on whether a TabView exists at this moment: 1 when only
                // HomeHeadView precedes the column, 2 when TabView sits at index 0 ahead of the
                // head view, so the column follows the head view either way.
                if (mTabView == null) {
                    mAdapter.addHeaderView(mMainDailyColumnView, 1);
                } else {
                    mAdapter.addHeaderView(mMainDailyColumnView, 2);
                }
                // Runs after the column is attached so the playing state is applied to the new
                // data; the first call after a refresh does the full initData.
                setDailyData();
            }
            // All earlier slide views are removed before the new set is built, even when the new
            // result has no topics.
            for (int k = 0; k < mainLeftSlideImageViews.size(); k++) {
                mAdapter.removeHeaderView(mainLeftSlideImageViews.get(k));
            }
            mainLeftSlideImageViews.clear();
            if (totaltopicResCount > 0) {
                for (int j = 0; j < totaltopicResCount; j++) {
                    MainLeftSlideImageView mainLeftSlideImageView = new MainLeftSlideImageView(mContext);
                    // showPercent arrives as text; a non-numeric value makes Integer.parseInt
                    // throw NumberFormatException inside this observer.
                    mainLeftSlideImageView.setShowPercent(Integer.parseInt(homeTopicBean.getShowPercent()));
                    mainLeftSlideImageView.initData(homeTopicBean.getTopicResList().get(j));
                    mainLeftSlideImageViews.add(mainLeftSlideImageView);
                }
                for (int l = 0; l < mainLeftSlideImageViews.size(); l++) {
                    // Slide views are appended after all other headers, in topic order.
                    mAdapter.addHeaderView(mainLeftSlideImageViews.get(l));
                }

            }
        });

        //获取悬浮图标
        commonViewModelKt.getMAdDetailLiveData().observe(this, list -> {
            fvHome.initData(list);
        });
        // The observer is registered just above this request so the floating-icon result reaches
        // fvHome.initData.
        commonViewModelKt.getAdDetail("","","", AdDetailType.HOME_FLOATING.getType());

        mViewModel.getVerifyLiveData().observe(this, new Observer<VerifyBean>() {
            @Override
            public void onChanged(VerifyBean verifyBean) {
                // Each verify result opens a new command dialog with the agreement text; the
                // activity is passed through a SoftReference.
                new CommandDialog().createCommandDialog(new SoftReference<>(getLifecycleActivity()),verifyBean.getAgreement());
            }
        });

        mViewModel.getBannerLiveData().observe(this, new Observer<ListRespWarp<HomeBannerResp>>() {
            @Override
            public void onChanged(ListRespWarp<HomeBannerResp> resp) {
                // A banner result also switches the page to its content state, so the header can
                // show before the feed arrives.
                getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
                mHeadView.setBanner(resp.getList());
            }
        });
        mViewModel.getGiftLiveData().observe(this, new Observer<HomeBannerResp>() {
            @Override
            public void onChanged(HomeBannerResp resp) {
                mHeadView.setGift(resp);
                // The report listener is set again on every gift result; its flag is passed to
                // reportGift.
                mHeadView.setOnReportGiftListener(isHide -> reportGift(isHide));
            }
        });
        mViewModel.getDataLiveData().observe(this, new Observer<ListRespWarp<HomeResp>>() {
            @Override
            public void onChanged(ListRespWarp<HomeResp> respListRespWarp) {
                // A non-empty page goes through the base class with its total page count; an empty
                // page stops refreshing and marks the list as having no more data instead of
                // showing the empty-data message.
                if (respListRespWarp.getList().size() > 0) {
                    onLoadSuccess(respListRespWarp.getList(), respListRespWarp.getTotalPage(), R.string.public_no_data);
                } else {
                    getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
                    hideRefreshView();
                    setNoMoreData();
                }
            }
        });
        mViewModel.getErrorLiveData().observe(this, new Observer<ErrorInfoBean>() {
            @Override
            public void onChanged(ErrorInfoBean errorInfoBean) {
                hideRefreshView();
                // Gift errors from either the fetch or the report hide the gift header.
                if ("reportGift".equals(errorInfoBean.getTag()) || "homeGift".equals(errorInfoBean.getTag())) {
                    mHeadView.hideGiftView();
                    mAdapter.notifyDataSetChanged();
                }
                if ("homeList".equals(errorInfoBean.getTag())) {
                    // A feed error shows the error state only when nothing is listed yet; a failed
                    // refresh or later page keeps the items already shown.
                    if(mAdapter.getData().size() == 0){
                        onLoadError(errorInfoBean.getMsg());
                    }
                }
            }
        });

        // Sticky, so the last posted episode is delivered when this observer registers; the daily
        // column is refreshed even for a null episode, while the list redraw is skipped for null
        // or an empty feed.
        LiveEventBus.get("audio_object", EpisodeResp.class).observeSticky(this, new Observer<EpisodeResp>() {
            @Override
            public void onChanged(EpisodeResp episodeResp) {
                setDailyData();
                List<HomeResp> mHomeResp = mAdapter.getData();
                if (episodeResp == null||mHomeResp.size()==0) return;
                mAdapter.notifyDataSetChanged();
            }
        });
        // Bound to this fragment's lifecycle, like the other observers.
        LiveEventBus.get("video_object", EpisodeResp.class)
                .observe(this, new Observer<EpisodeResp>() {
                    @Override
                    public void onChanged(EpisodeResp episodeResp) {
                        setDailyData();
                    }
                });
        LiveEventBus.get("audio_float_buriedpoint", String.class)
                .observe(this, s -> {
                    // Only the close event, compared against the localized close string, refreshes
                    // the playing mark.
                    if (mContext.getString(R.string.public_close).equals(s)){
                        setDailyData();
                    }
                });

        LiveEventBus.get("video_float_buriedpoint")
                .observe(this, o -> {
                    if (mContext.getString(R.string.public_close).equals(o)){
                        setDailyData();
                    }
                });

        // Also sticky; the event value is only logged, and every delivery re-marks the daily
        // column and redraws a non-empty list.
        LiveEventBus.get("playing_pause", String.class)
                .observeSticky(this, new Observer<String>() {
                    @Override
                    public void onChanged(String event) {
                        LogUtils.e("tag", "playing_pause:" + event);
                        setDailyData();
                        if (mAdapter.getData().size() == 0) return;
                        mAdapter.notifyDataSetChanged();
                    }
                });
        LiveEventBus.get("login_success", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLogin) {
                // A null Boolean would throw on unboxing; the catch prints it and leaves the gift
                // header unchanged.
                try {
                    if (isLogin) {
                        // Login refetches the gift; logout resets the gift header through the
                        // no-argument setGift and redraws.
                        mViewModel.getHomeGift();
                    } else {
                        mHeadView.setGift();
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner show state follows the fragment's resume and pause.
        mHeadView.setBannerShowState(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHeadView.setBannerShowState(false);
    }

    private Observer<String> pauseObserver;

    /**
     * 每日一栏的数据设置，设置状态，内容
     */
    private void setDailyData() {
        // The currently playing audio id wins; the video id is used only when the audio id is null
        // or empty.
        String audioId = AudioHelper.getInstance(getLifecycleActivity()).getCurrentAudioId(); //音频id：
        String videoId = VideoManager.Companion.getInstance().getCurrentVideoId();  //视频的Id
        String columnAudioId = TextUtils.isEmpty(audioId) ? videoId : audioId;
        // Does nothing until the topic data, its day list and the daily column all exist.
        if (mHomeTopicBean != null && mHomeTopicBean.getDayResList() != null && mMainDailyColumnView != null) {
            List<HomeTopicBean.DayResListBean.ContentResBean> contentResBeanList = mHomeTopicBean.getDayResList().getContentRes();
            for (int i = 0; i < contentResBeanList.size(); i++) {
                HomeTopicBean.DayResListBean.ContentResBean contentResBean = mHomeTopicBean.getDayResList().getContentRes().get(i);
                // Items whose id matches the playing id are marked playing; any other item that
                // was marked is cleared. For ids A, B, C with B playing and A previously marked, A
                // is cleared, B is set and C is untouched. updateData is called for those items
                // only once the column has been initialized.
                if (columnAudioId != null&&columnAudioId.equals(contentResBeanList.get(i).getId())) {
                    if (!contentResBean.isPlayShelf()) {
                        contentResBean.setPlayShelf(true);
                    }
                    if (isSetDailyData) mMainDailyColumnView.updateData(i, contentResBean);
                } else {
                    if (contentResBean.isPlayShelf()) {
                        contentResBean.setPlayShelf(false);
                        if (isSetDailyData) mMainDailyColumnView.updateData(i, contentResBean);
                    }
                }
            }
            // The first call after a refresh initializes the whole column from mHomeTopicBean with
            // the flags already applied, instead of per-item updates.
            if (!isSetDailyData) {
                isSetDailyData = true;
                mMainDailyColumnView.initData(mHomeTopicBean);
            }

        }
    }

    /**
     * 上报领取礼包；未登录时隐藏礼包视图
     */
    private void reportGift(boolean isClaim) {
        if (isClaim) {
            // A claim sends the report and hides the gift header once the result arrives; each
            // claim registers a new observer on the returned LiveData.
            mViewModel.reportGift().observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    mHeadView.hideGiftView();
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Declining only hides the gift header for a signed-out user.
            if (!UserManager.newInstance().isLogin()) {
                mHeadView.hideGiftView();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(View view, HomeResp data,int position) {
        // The clicked view's click delay is set before the jump; the view is held through a
        // SoftReference.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
        IntentManager.schemeJump(mContext, data.getJumpToTop());
        // Reports the click with the feed id, name, derived operation label, raw type, product
        // name for that type, and list position.
        SensorsManager.newInstance().feedClickBuriedPoint(data.getKid(), data.getFeedName(), getOperationType(data.getType()), data.getType(), ProductManager.newInstance().getProductName(data.getType()), position);
    }

    /**
     * Maps a feed type code to the label sent in the click event, for example "4" gives the
     * album-image label; null, empty and unlisted codes give an empty string.
     */
    private String getOperationType(String feedType) {
        if (TextUtils.isEmpty(feedType)) {
            return "";
        }

        switch (feedType) {
            case "0":
                return "图书封面";
            case "101":
                return "专题图片";
            case "102":
                return "直播";
            case "160":
                return "活动图片";
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
                return "专辑图片";
            case "200":
                return "李华精选专辑";
            case "201":
                return "珍藏历图片";
            case "164":
                return "会员日图片";
        }
        return "";
    }

}
