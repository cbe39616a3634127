/*
 * Shows a paged list of lesson series for the id given to newInstance, with a banner list for the
 * adapter's leading rows and a top bar that either promotes a membership or shows a stored end
 * time, depending on preference flags. init builds the adapter over secondMoreBeanList, connects
 * pull-to-refresh, load-more and the retry view to the presenter's secondmore call, and requests
 * both the banners and page 1. Results return through onSuccess and the three onError overloads,
 * which share the page counter: a failed or empty later page steps page back, so the next
 * load-more asks for that page again. EventBus events reset page to 1 and reload; the registration
 * made in init is undone in onDestroy.
 */
package com.evdetix.app.fragment.homelesson;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.mycenter.vip.LukeVipInfoActivity;
import com.evdetix.app.activity.order.OBOLInfoActivity;
import com.evdetix.app.adapter.main.HomeLessonAdapter;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.common.LessonBannerBeanResp;
import com.evdetix.app.bean.common.SecondMoreBeanResp;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.AudioPlayerEvent;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.event.PayEvent;
import com.evdetix.app.presenter.common.SecondMorePresenter;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.uiview.CheerRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MVP view for SecondMorePresenter, whose results all arrive as a tag plus an
 * untyped Object, and as an animation listener whose three callbacks are empty.
 */
public class HomeLessonFragment extends BaseMvpFragment<ViewImpl, SecondMorePresenter> implements ViewImpl<Object>, Animation.AnimationListener {

    @BindView(R.id.homelesson_rv_list)
    CheerRecyclerView homelesson_rv_list;
    @BindView(R.id.homelesson_tv_text)
    TextView homelesson_tv_text;
    @BindView(R.id.homelesson_tv_button)
    TextView homelesson_tv_button;
    @BindView(R.id.homelesson_ll_top)
    LinearLayout homelesson_ll_top;
    @BindView(R.id.homelesson_ll_view)
    LinearLayout homelesson_ll_view;
    @BindView(R.id.homelesson_ms_layout)
    MultiStateLayout homelesson_ms_layout;
    @BindView(R.id.homelesson_csrl_view)
    CheersSwipeRefreshLayout homelessonCsrlView;
    @BindView(R.id.homelesson_tv_nodata)
    TextView homelessonTvNodata;
    /**
     * Top bar height in pixels: 44dp converted in init, and only when the bar stays visible. The
     * touch handler keeps the bar's top margin between minus this value and 0.
     */
    private int LinearLayoutHeight = 0;
    private int mCurrentY;//当前Y轴滑动的高度
    private int mFirstY;//首个Y轴滑动的高度
    /**
     * True when the latest move step is upward or zero (mCurrentY - mFirstY <= 0); that case
     * pushes the top bar out of view.
     */
    private boolean direction;
    private Context mContext;
    //RecyclerView item头高度
    private int mRecyclerViewHeader = 180;
    /**
     * Set by hideTopView when the top bar is removed; init then skips the drag listener and passes
     * the flag to the adapter through setSetTop.
     */
    private boolean isVisibility = false;
    private HomeLessonAdapter homeLessonAdapter;
    private String title;
    private boolean isVisitor;
    private String id;
    /**
     * 1-based page for secondmore requests of 15 items. Refresh and events reset it to 1,
     * load-more raises it, and a failed or empty later page lowers it again.
     */
    private int page = 1;
    private List<LessonBannerBeanResp> lessonBannerBeanResps;
    private List<SecondMoreBeanResp> secondMoreBeanList;
    /**
     * Set by lazyLoad and not cleared anywhere in this class, so the delayed reload is posted at
     * most once per fragment instance.
     */
    private boolean isLoading = false;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_homelesson_tab;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // Reads the keys stored by newInstance; init calls getString on the arguments, so they
        // must have been set.
        id = getArguments().getString("id");
        title = getArguments().getString("title");
        EventBus.getDefault().register(this);
        isVisitor = !UserUtils.isVisitor(mContext);
        // Missing flags read as false. For ids "20" and "15" the bar is hidden when luke_vip is
        // set or UserUtils.isStopPrimeServerOrSale is true; otherwise it shows the promotion
        // texts. Ids other than "20", "15" and "1" leave the bar as laid out.
        boolean isLukeVip = (boolean) SharedPreferencesUtils.get(getActivity(), "luke_vip", false);
        if ("20".equals(id) || "15".equals(id)) {
            if (isLukeVip) {
                hideTopView();
            } else {
                if (!UserUtils.isStopPrimeServerOrSale(mContext)) {
                    homelesson_tv_text.setText(getString(R.string.Become_a_member_of_the_APP));
                    homelesson_tv_button.setText(getString(R.string.Open_luke_card));
                } else {
                    hideTopView();
                }
            }
        } else if ("1".equals(id)) {
            // For id "1" the vip flag takes precedence: the bar shows the stored vip_end_time,
            // which is an empty string when unset. Only without that flag does the luke_vip logic
            // used for the other ids apply.
            boolean isOneVip = (boolean) SharedPreferencesUtils.get(getActivity(), "vip", false);
            if (isOneVip) {
                homelesson_ll_top.setVisibility(View.VISIBLE);
                homelesson_tv_text.setText(R.string.Book_a_lesson_due_time);
                homelesson_tv_button.setText((String) SharedPreferencesUtils.get(getActivity(), "vip_end_time", ""));
            } else {
                if (isLukeVip) {
                    hideTopView();
                } else {
                    if (!UserUtils.isStopPrimeServerOrSale(mContext)) {
                        homelesson_ll_top.setVisibility(View.VISIBLE);
                        homelesson_tv_text.setText(getString(R.string.Become_a_member_of_the_APP));
                        homelesson_tv_button.setText(getString(R.string.Open_luke_card));
                    } else {
                        hideTopView();
                    }
                }
            }
        }

        // onSuccess changes what the list shows by mutating this same list instance and then
        // notifying the adapter. The banner list starts empty and is replaced later through
        // setBannerList.
        secondMoreBeanList = new ArrayList<>();
        List<LessonBannerBeanResp> homeLessonBeanList = new ArrayList<>();
        homeLessonAdapter = new HomeLessonAdapter(getActivity(), secondMoreBeanList, title, id, homeLessonBeanList);
        homelesson_rv_list.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(getActivity(), R.color.grayline)));
        // Reads isVisibility after the top bar branches above, so any hideTopView call has already
        // happened when the adapter is told.
        homeLessonAdapter.setSetTop(isVisibility);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        homelesson_rv_list.setLayoutManager(linearLayoutManager);
        homelesson_rv_list.setItemAnimator(new DefaultItemAnimator());
        homelesson_rv_list.setAdapter(homeLessonAdapter);
        homeLessonAdapter.setOnItemClickListener(new HomeLessonAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Adapter positions run one ahead of list indices: position 1 is
                // secondMoreBeanList index 0. The analytics map records the raw adapter position.
                SecondMoreBeanResp beanResp = secondMoreBeanList.get(position - 1);
                Map<String, String> mMap = new HashMap<>();
                mMap.put("ids", beanResp.getId());
                mMap.put("cutPosition", position + "");
                mMap.put("name", beanResp.getName());
                // Sends an analytics event keyed by the channel id. Ids other than these three
                // send no event but still navigate.
                switch (id) {
                    case "20":
                        MobclickAgent.onEvent(mContext, "v1_main_home_readservice_jingduban_item", mMap);
                        break;
                    case "15":
                        MobclickAgent.onEvent(mContext, "v1_main_home_readservice_tongshike_item", mMap);
                        break;
                    case "1":
                        MobclickAgent.onEvent(mContext, "v1_main_home_readservice_obol_item", mMap);
                        break;
                }
                // Only id "20" opens NewAlbumActivity; every other id opens BookDetailActivity
                // with the same three extras.
                if ("20".equals(id)) {
                    Intent intent = new Intent(getActivity(), NewAlbumActivity.class);
                    intent.putExtra("serial_Type", id);
                    intent.putExtra("serials_id", beanResp.getId());
                    intent.putExtra("position", position);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), BookDetailActivity.class);
                    intent.putExtra("serials_id", beanResp.getId());
                    intent.putExtra("serial_Type", id);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        });
        // Both requests are issued here, and their results are told apart in onSuccess by the tags
        // "bannerlist" and "secondmore".
        mPresenter.bannerlist(mContext);
        initRequest();
        // Shows the full-screen-height loading state until a secondmore result or error replaces
        // it.
        homelesson_ms_layout.setViewState(MultiStateLayout.STATE_LOADING, ScreenUtil.getScreenHeight(mContext));
        // When the bar has been hidden, the drag listener is never attached, so the bar cannot be
        // dragged back.
        if (isVisibility) {
            homelesson_ll_top.setVisibility(View.GONE);
        } else {
            LinearLayoutHeight = ScreenUtil.dip2px(mContext, 44);
            initListener();
        }
        mPresenter.secondmore(getActivity(), id, page, 15);
    }

    /**
     * Removes the top bar, records that in isVisibility, and sets the content's top margin to 0dp
     * so the list takes the freed space.
     */
    private void hideTopView() {
        homelesson_ll_top.setVisibility(View.GONE);
        isVisibility = true;
        setViewTop(0);
    }

    /**
     * 懒加载
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first call sets isLoading and posts a reload of the current page after 500 ms, on a
        // Handler bound to the calling thread's looper. Later calls do nothing.
        if (!isLoading) {
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.secondmore(getActivity(), id, page, 15);
                }
            }, 500);
        }
    }

    /**
     * top is in dp and is converted to pixels before being written as the content container's top
     * margin.
     */
    private void setViewTop(int top) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) homelesson_ll_view.getLayoutParams();
        params.topMargin = ScreenUtil.dip2px(mContext, top);
        homelesson_ll_view.setLayoutParams(params);
    }

    private void initRequest() {
        // Retrying from the error view re-requests the current page without resetting it.
        homelesson_ms_layout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                homelesson_ms_layout.setViewState(
                        3, ScreenUtil.getScreenHeight(mContext));
                mPresenter.secondmore(getActivity(), id, page, 15);
            }
        });
        homelessonCsrlView.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which onSuccess treats as a full replacement of the
                // list.
                page = 1;
                mPresenter.secondmore(getActivity(), id, page, 15);
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request is sent; onError and an empty onSuccess lower
                // it again, so a failed load-more retries the same page.
                page++;
                mPresenter.secondmore(getActivity(), id, page, 15);
            }
        });
        homelessonCsrlView.init(mContext);
    }

    @Override
    protected void requestData() {
        super.requestData();

    }

    @Override
    protected void initView() {
        // init and the presenter callbacks read mContext, so it must be assigned here before they
        // run.
        mContext = getContext();
    }

    private void initListener() {
        homelesson_rv_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_MOVE is handled. Returning false leaves the event to the list, so
                // the list still scrolls while the bar moves.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        mFirstY = homelesson_rv_list.getTouchPointY();
                        mCurrentY = (int) event.getY();
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) homelesson_ll_top.getLayoutParams();
                        // Example with a 132 px bar (44dp at density 3): from margin 0, a step of
                        // -30 gives -30. A further step of -120 gives -150, which is clamped to
                        // -132. A later step of +50 gives -82, and any step past 0 is clamped to
                        // 0.
                        if (mCurrentY - mFirstY > 0) {
                            direction = false;
                        } else {
                            direction = true;
                        }
                        if (direction) {
                            if (params.topMargin > -LinearLayoutHeight) {
                                params.topMargin += mCurrentY - mFirstY;
                                if (params.topMargin < -LinearLayoutHeight) {
                                    params.topMargin = -LinearLayoutHeight;
                                }
                                homelesson_ll_top.requestLayout();
                            }
                        } else {
                            if (params.topMargin < 0) {
                                params.topMargin += mCurrentY - mFirstY;
                                if (params.topMargin > 0) {
                                    params.topMargin = 0;
                                }
                                homelesson_ll_top.requestLayout();
                            }
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 计算RecyclerView滚动高度
     */
    private int getScollYHeight() {
        // Estimates the scroll offset by assuming every row has the height of the first visible
        // one. Example: position 3, height 200 and top -50 give 3*200 + 50 = 650.
        LinearLayoutManager layoutManager = (LinearLayoutManager) homelesson_rv_list.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * 判断当前item是否处于列表第一个view
     */
    private boolean isHeadView() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) homelesson_rv_list.getLayoutManager();
        // True while adapter position 0 is at least partly visible. An empty list reports -1 and
        // so gives false.
        int position = layoutManager.findFirstVisibleItemPosition();
        if (position == 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Stores id and title under the keys that init and onViewClicked read back.
     */
    public static Fragment newInstance(String title, String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("title", title);
        HomeLessonFragment fragment = new HomeLessonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.homelesson_ll_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homelesson_ll_top:
                // When isStopPrimeServerOrSale is true, the click does nothing. Otherwise an
                // analytics event is sent only for users without the luke_vip flag, and navigation
                // then follows the id.
                if (!UserUtils.isStopPrimeServerOrSale(mContext)) {
                    boolean isLuke = (boolean) SharedPreferencesUtils.get(getActivity(), "luke_vip", false);
                    if (!isLuke) {
                        String titleId = (String) getArguments().get("id");
                        switch (titleId) {
                            case "20":
                                UMengUtils.eventBuriedPoint("v1_main_home_readservice_jingduban_openlukevip");
                                break;
                            case "15":
                                UMengUtils.eventBuriedPoint("v1_main_home_readservice_tongshike_openlukevip");
                                break;
                            case "1":
                                UMengUtils.eventBuriedPoint("v1_main_home_readservice_obol_openlukevip");
                                break;
                        }
                    }
                    if ("20".equals(id) || "15".equals(id)) {
                        Intent intent = new Intent(getActivity(), LukeVipInfoActivity.class);
                        startActivity(intent);
                    } else if ("1".equals(id)) {
                        // For id "1", a vip user goes to OBOLInfoActivity and others go to
                        // LukeVipInfoActivity; ids other than the three listed open nothing.
                        boolean isOneVip = (boolean) SharedPreferencesUtils.get(getActivity(), "vip", false);
                        if (isOneVip) {
                            Intent intent = new Intent(getActivity(), OBOLInfoActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), LukeVipInfoActivity.class);
                            startActivity(intent);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onError() {
        hideRefreshView();
        homelessonCsrlView.setLoadMore(false);
        homelesson_ms_layout.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String requestCode) {
        hideRefreshView();
        homelessonCsrlView.setLoadMore(false);
        if (page > 1 && "secondmore".equals(requestCode)) {
            page--;
        }
    }

    @Override
    public void onError(String requestCode, String error) {
        hideRefreshView();
        homelessonCsrlView.setLoadMore(false);
        // On page 1 the full-screen view shows a network error or a generic error, depending on
        // StringUtil.isNetError. On later pages the list stays as it is and page steps back: a
        // failed load of page 3 leaves page at 2.
        if (page == 1) {
            if ("secondmore".equals(requestCode) && StringUtil.isNetError(error)) {
                homelesson_ms_layout.setViewState(MultiStateLayout.STATE_NET_ERROR, ScreenUtil.getScreenHeight(mContext));
            } else if ("secondmore".equals(requestCode)) {
                homelesson_ms_layout.setViewState(MultiStateLayout.STATE_ERROR, ScreenUtil.getScreenHeight(mContext));
            }
        } else if ("secondmore".equals(requestCode)) {
            page--;
        }
    }

    @Override
    public void onSuccess(String tag, Object response) {
        if (tag.equals("secondmore")) {
            hideRefreshView();
            // The response is cast without a check, so the presenter must deliver a
            // List<SecondMoreBeanResp> under this tag.
            List<SecondMoreBeanResp> list_course = (List<SecondMoreBeanResp>) response;
            int list_size = list_course.size();
            homelesson_ms_layout.setViewState(MultiStateLayout.STATE_CONTENT);
            if (list_size > 0) {
                if (page == 1) {
                    homelessonCsrlView.setEnabled(true);
                    secondMoreBeanList.clear();
                    secondMoreBeanList.addAll(list_course);
                    homeLessonAdapter.notifyDataSetChanged();
                } else {
                    secondMoreBeanList.addAll(list_course);
                    // Example: 15 items are held and 15 more arrive, so the list holds 30 and the
                    // new rows start at adapter position 30 - 15 + 1 = 16, one past the list index
                    // because of the leading row.
                    homeLessonAdapter.notifyItemRangeInserted(secondMoreBeanList.size() - list_size + 1, list_size);
                    homelessonCsrlView.setLoadMore(false);
                }
            } else {
                // An empty later page is the end of the data: page steps back, so the next
                // load-more asks for the same page again, and a toast reports there is no more.
                if (page != 1) {
                    page--;
                    homelessonCsrlView.setLoadMore(false);
                    ToastUtil.makeLongText(mContext, R.string.no_more);
                } else {
                    // An empty first page replaces the list with the empty state, using its own
                    // icon and text.
                    homelesson_ms_layout.setViewState(MultiStateLayout.STATE_EMPTY, ScreenUtil.getScreenHeight(mContext));
                    homelesson_ms_layout.setLoadEmptyTest(R.mipmap.ic_course_no_open_book, R.string.course_no_open_book);
                }

            }
        }
        if ("bannerlist".equals(tag)) {
            // A null banner response is ignored, so any banners set earlier stay in place.
            if (response != null) {
                lessonBannerBeanResps = (List<LessonBannerBeanResp>) response;
                homeLessonAdapter.setBannerList(lessonBannerBeanResps);
            }
        }
    }

    private void hideRefreshView() {
        homelessonCsrlView.setRefreshing(false);
        homelessonCsrlView.hideProgressView();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(LoginEvent event) {
        // Reloads from page 1 when a LoginEvent carries "refresh"; other messages are ignored.
        if ("refresh".equals(event.getMessage())) {
            page = 1;
            mPresenter.secondmore(getActivity(), id, page, 15);
        }
    }

    /**
     * 支付成功后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPay(AudioPlayerEvent event) {
        // Reloads from page 1 when an AudioPlayerEvent carries "paySuccess".
        if ("paySuccess".equals(event.getMsg())) {
            page = 1;
            mPresenter.secondmore(getActivity(), id, page, 15);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresList(PayEvent event) {
        // Only the messages "20", "15" and "1" get past this chain. page is reset to 1 for any of
        // them, but the list reloads only when the message equals this fragment's own id.
        String webChannel = id;
        if ("20".equals(event.getmMsg())) {
            webChannel = "20";
        } else if ("15".equals(event.getmMsg())) {
            webChannel = "15";
        } else if ("1".equals(event.getmMsg())) {
            webChannel = "1";
        } else {
            return;
        }
        page = 1;
        if (webChannel.equals(id)) {
            mPresenter.secondmore(getActivity(), webChannel, page, 15);
        }
    }

    @Override
    protected SecondMorePresenter initPresenter() {
        // A new presenter is created for each fragment instance.
        return new SecondMorePresenter();
    }

    @Override
    protected void fetchData() {
        // Stops the refresh spinner and the load-more indicator without sending a request.
        hideRefreshView();
        homelessonCsrlView.setLoadMore(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllTargetRefresh(AllTargetRefresh event) {
        // On the "readservice" key, resets page to 1 and calls requestData, which adds nothing to
        // the base class's version here.
        if ("readservice".equals(event.getKey())) {
            page = 1;
            requestData();
        }
    }
}
