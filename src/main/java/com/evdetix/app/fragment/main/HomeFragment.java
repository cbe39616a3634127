/*
 * Drives the home tab, a pull-to-refresh RecyclerView whose adapter shares two lists: the home
 * sections and the banners. Three presenter requests, tagged "home", "banner" and "homeLive", fill
 * these lists. onSuccess keeps one live row (type 4) at index 1 across refreshes, or at index 0
 * when it is the only row. Scrolling reports an estimated offset to MainActivity. An adapter
 * callback opens a shop page through login(), which hands its @Login annotation and join point to
 * LoginAspect, with LoginAroundClosure carrying the real body. An EventBus subscription reloads
 * the live row.
 */
package com.evdetix.app.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.activity.main.YouZanWebActivity;
import com.evdetix.app.adapter.fragment.main.HomeAdapter;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.fragment.HomeBannerBeanResp;
import com.evdetix.app.bean.fragment.HomeBeanResp;
import com.evdetix.app.event.MeFragmentEvent;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginAspect;
import com.evdetix.app.presenter.fragment.HomePresenter;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.ViewImpl;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMvpFragment<ViewImpl, HomePresenter> implements ViewImpl<Object> {

    private static final String TAG = "OneFragment";

    // Cached @Login annotation and join point for the login() weaving
    private static Annotation loginAnnotation;
    /**
     * Built once by preClinit when the class loads, and reused by every login() call to create its
     * join point.
     */
    private static JoinPoint.StaticPart loginStaticPart = null;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        loginStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "login", "com.evdetix.app.fragment.main.HomeFragment", "", "", "", "void"),
                172);
    }

    private int height;

    @BindView(R.id.home_srl_list)
    CheersSwipeRefreshLayout home_srl_list;//下拉刷新上拉加载
    @BindView(R.id.home_rv_list)
    RecyclerView home_rv_list;
    private HomeAdapter homeAdapter;

    private List<HomeBeanResp> homeBeanlist;//首页布局
    private List<HomeBannerBeanResp> homeBannerBeanList;//Banner数据

    /**
     * Holds the live row between refreshes so that a new "home" answer can put it back at index 1.
     */
    private HomeBeanResp mHomeLive;//首页直播

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        TextView order_main_setting = (TextView) getActivity().findViewById(R.id.order_main_setting);//顶部头标设置
        order_main_setting.setVisibility(View.GONE);
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {

        // Registered here and unregistered in onDestroy; onMessageEvent runs on the main thread.
        EventBus.getDefault().register(this);

        homeBeanlist = new ArrayList<>();
        homeBannerBeanList = new ArrayList<>();
        // The adapter keeps these two list instances, so onSuccess changes them in place instead
        // of replacing them.
        homeAdapter = new HomeAdapter(getActivity(), homeBeanlist, homeBannerBeanList);


        home_rv_list.setFocusable(true);
        home_rv_list.setFocusableInTouchMode(true);
        FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(FullyLinearLayoutManager.VERTICAL);
        home_rv_list.setLayoutManager(mLayoutManager);
        home_rv_list.setAdapter(homeAdapter);

        initListener();

        ((MainActivity) getActivity()).showLoadingDialog();
        mPresenter.home(mActivity, false);
        mPresenter.banner(mActivity);
        mPresenter.homeLive(mActivity);
        // With every duration at zero and change animations off, inserts, removals and the live
        // row swap appear without animation.
        home_rv_list.getItemAnimator().setAddDuration(0L);
        home_rv_list.getItemAnimator().setChangeDuration(0L);
        home_rv_list.getItemAnimator().setMoveDuration(0L);
        home_rv_list.getItemAnimator().setRemoveDuration(0L);
        ((SimpleItemAnimator) home_rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initListener() {

        home_srl_list.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                // Stays unclickable until a "home" success makes it clickable again.
                home_srl_list.setClickable(false);
                mPresenter.home(mActivity, false);
                mPresenter.banner(mActivity);
                mPresenter.homeLive(mActivity);
            }

            @Override
            public void onLoadMore() {

            }
        });
        home_srl_list.init(mActivity);

        homeAdapter.setOnLoadYouzanListener(new HomeAdapter.OnLoadYouzanListener() {
            @Override
            public void onLoadUrl() {
                login();
            }
        });
        // 206dp converted to pixels, the threshold passed to MainActivity.dynamicChangeStatus
        // together with the scroll offset.
        height = ScreenUtil.dip2px(getContext(), 206.0F);
        home_rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                super.onScrolled(recyclerView, dx, dy);
                // Reports only while MainActivity's current index is 0.
                if (((MainActivity) getActivity()).mCurrIndex == 0) {
                    ((MainActivity) getActivity()).dynamicChangeStatus(height, getRecyclerScollYDistance());
                }
            }

        });

    }

    /**
     * Estimates the vertical scroll offset by assuming every row above the first visible one has
     * that row's height. Example: first visible position 3, height 200px and top -40px give 3 *
     * 200 + 40 = 640.
     */
    public int getRecyclerScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) home_rv_list.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * Opens the shop page directly, without the join-point handling that login() goes through.
     */
    @BindingPhone
    public void boundPhone() {
        onLoadYouzanUrl();
    }

    static final void loginAroundBody(HomeFragment fragment, JoinPoint point) {
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            Annotation annotation = loginAnnotation;
            if (annotation == null) {
                annotation = HomeFragment.class.getDeclaredMethod("login").getAnnotation(Login.class);
                loginAnnotation = annotation;
            }
            aspect.beforeJoinPoint(point, (Login) annotation);
            fragment.onLoadYouzanUrl();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Opens the shop page only through LoginAspect. The join point and a LoginAroundClosure
     * holding this fragment go to aroundJointPoint, and the page opens if the aspect runs the
     * closure. aspect.after is called in the finally block whether or not the around step throws.
     */
    @Login(1)
    public void login() {
        try {
            JoinPoint point = Factory.makeJP(loginStaticPart, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] args = {this, point};
                ProceedingJoinPoint proceedingPoint = new LoginAroundClosure(args).linkClosureAndJoinPoint(69648);
                Annotation annotation = loginAnnotation;
                if (annotation == null) {
                    annotation = HomeFragment.class.getDeclaredMethod("login").getAnnotation(Login.class);
                    loginAnnotation = annotation;
                }
                aspect.aroundJointPoint(proceedingPoint, (Login) annotation);
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                Annotation annotation = loginAnnotation;
                if (annotation == null) {
                    annotation = HomeFragment.class.getDeclaredMethod("login").getAnnotation(Login.class);
                    loginAnnotation = annotation;
                }
                aspect.after(point, (Login) annotation);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Starts the web activity with a fixed shop home page URL in the "url" extra.
     */
    private void onLoadYouzanUrl() {
        Intent intent = new Intent(mActivity, YouZanWebActivity.class);
        intent.putExtra("url", "https://h5.youzan.com/v2/showcase/homepage?alias=YOUR_SHOP_ALIAS");
        startActivity(intent);
    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void fetchData() {

    }

    /**
     * Stops both the pull-to-refresh spinner and the layout's own progress view.
     */
    private void hideRefreshView() {
        home_srl_list.setRefreshing(false);
        home_srl_list.hideProgressView();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {
    }

    @Override
    public void onError(String tag, String msg) {
        // Only home failures close the spinner and the loading dialog; banner and live failures
        // are ignored here.
        if ("home".equals(tag)) {
            hideRefreshView();
            ((MainActivity) getActivity()).dismissLoadingDialog();
        }
    }

    @Override
    public void onSuccess(String resultCode, Object object) {
        if (resultCode.equals("home") && object != null) {
            List<HomeBeanResp> oneBeanResps = (List<HomeBeanResp>) object;

            hideRefreshView();

            // Remembers the current live row before clearing the list. It sits at index 1 when
            // sections exist, or alone at index 0; any other layout drops it.
            if (homeBeanlist.size() > 1 && homeBeanlist.get(1).getType() == 4) {
                mHomeLive = homeBeanlist.get(1);
                homeBeanlist.clear();
            } else if (homeBeanlist.size() == 1 && homeBeanlist.get(0).getType() == 4) {
                mHomeLive = homeBeanlist.get(0);
                homeBeanlist.clear();
            } else {
                mHomeLive = null;
                homeBeanlist.clear();
            }

            // Sections whose result list is null or empty are left out.
            for (HomeBeanResp bean : oneBeanResps) {
                if (bean.getResult() != null && bean.getResult().size() > 0) {
                    homeBeanlist.add(bean);
                }
            }

            // Example: the old list [A, Live, B] and the answer [X with no results, Y, Z] give [Y,
            // Live, Z].
            if (mHomeLive != null) {
                if (homeBeanlist.size() > 0) {
                    homeBeanlist.add(1, mHomeLive);
                } else {
                    homeBeanlist.add(mHomeLive);
                }
            }
            // The answer list is emptied after its sections have been copied.
            oneBeanResps.clear();
            // Restores the clickability that onRefresh removed.
            home_srl_list.setClickable(true);
            home_srl_list.setEnabled(true);
            home_srl_list.setLoadMore(true);
            homeAdapter.notifyDataSetChanged();
            ((MainActivity) getActivity()).dismissLoadingDialog();
        } else if (resultCode.equals("banner")) {
            List<HomeBannerBeanResp> banners = (List<HomeBannerBeanResp>) object;
            // An empty banner answer keeps the old banners.
            if (banners.size() > 0) {
                homeBannerBeanList.clear();
                homeBannerBeanList.addAll(banners);
                // The redraw is skipped while no home section has loaded; the next home success
                // redraws with these banners.
                if (homeBannerBeanList.size() > 0 && homeBeanlist.size() > 0) {
                    homeAdapter.notifyDataSetChanged();
                }
            }
        } else if ("homeLive".equals(resultCode)) {//直播数据
            // A live answer without results is taken as no live, as the home sections drop theirs.
            if (object != null && ((HomeBeanResp) object).getResult() != null && ((HomeBeanResp) object).getResult().size() > 0) {
                mHomeLive = (HomeBeanResp) object;
                boolean replaced = false;
                // Only a type-4 row at index 1 counts as an existing live row to replace.
                if (homeBeanlist.size() > 1 && homeBeanlist.get(1).getType() == 4) {
                    homeBeanlist.remove(1);
                    replaced = true;
                }
                // Inserted at index 1 below the first section, or at index 0 in an empty list.
                if (homeBeanlist.size() > 0) {
                    homeBeanlist.add(1, mHomeLive);
                } else {
                    homeBeanlist.add(mHomeLive);
                }
                // Refreshes positions 1 and 2 when an existing live row was replaced; a new row
                // changes the item count, so the whole list is refreshed.
                if (replaced) {
                    homeAdapter.notifyItemRangeChanged(1, 2);
                } else {
                    homeAdapter.notifyDataSetChanged();
                }

            } else {
                // A null or empty result removes the live row if it is at index 1, and clears
                // mHomeLive so the next "home" refresh won't bring it back.
                if (mHomeLive != null) {
                    if (homeBeanlist.size() > 1 && homeBeanlist.get(1).getType() == 4) {
                        homeBeanlist.remove(1);
                        homeAdapter.notifyDataSetChanged();
                    }
                    mHomeLive = null;
                }
            }
        }
    }

    /**
     * 处理eventbus事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MeFragmentEvent event) {
        // Only the "liveMessage" event reloads the live row; other messages are ignored.
        if ("liveMessage".equals(event.getmMsg())) {
            mPresenter.homeLive(mActivity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Throws the given throwable unchanged, even a checked one, because the cast to T is unchecked
     * and erased. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
