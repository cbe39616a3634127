/*
 * Shows a paged list of one-book-one-lesson courses from SecondMorePresenter, with a header that
 * gives either the membership end date or a Luke card promotion. init reads the membership flags
 * from SharedPreferences, first updating them when the screen is opened after an exchange. It then
 * sets up the RecyclerView and its adapter, starts a separate fee request for the gift button, and
 * finally calls initRequest, which wires pull-to-refresh and load-more to requestData. Responses
 * arrive in onSuccess and the onError overloads, which share the page counter and
 * secondMoreBeanList with the refresh callbacks. A paySuccess event from EventBus reloads from
 * page one.
 */
package com.evdetix.app.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.mycenter.vip.BuyToFriendActivity;
import com.evdetix.app.activity.mycenter.vip.LukeVipInfoActivity;
import com.evdetix.app.adapter.order.OBOLListAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.SecondMoreBeanResp;
import com.evdetix.app.bean.order.OneBookOneLessonBean;
import com.evdetix.app.event.AudioPlayerEvent;
import com.evdetix.app.presenter.common.SecondMorePresenter;
import com.evdetix.app.presenter.order.OneBookOneLessonPresenter;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一本一课列表界面
 */

public class OBOLListActivity extends BaseMvpActivity<ViewImpl,SecondMorePresenter> implements ViewImpl<List<SecondMoreBeanResp>>{
    private static final String TAG = "OBOLListActivity";
    @BindView(R.id.obol_csrl_top_view)
    CheersSwipeRefreshLayout obolCsrlTopView;
    @BindView(R.id.obol_rv_list)
    RecyclerView obol_rv_list;
    @BindView(R.id.obol_mls_top_view)
    MultiStateLayout obol_mls_top_view;
    @BindView(R.id.obol_cns_view)
    CustomNestedScrollView obolCnsView;
    @BindView(R.id.obol_tv_top_data)
    TextView obol_tv_top_data;
    @BindView(R.id.obol_ll_top)
    LinearLayout obol_ll_top;
    @BindView(R.id.obol_ll_top_data)
    TextView obolLlTopData;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.practicelist_tv_no_more)
    TextView tv_no_more;
    /**
     * Luke card flag read from SharedPreferences in init; it is only consulted by setLukeState,
     * when the user has no one-book-one-lesson membership.
     */
    private boolean isLuke;

    private OBOLListAdapter obolListAdapter;
    //跳转来源标识，为1时由intent带入开通时间和到期时间，默认为0
    private int is_from_exchange = 0;
    /**
     * Current page, 1-based. Refresh resets it to 1 and load-more increments it before the
     * request. A failed or empty load-more steps it back, so the next attempt asks for the same
     * page again.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter; it is cleared or appended to in place, never replaced,
     * so the adapter keeps pointing at the same list.
     */
    private List<SecondMoreBeanResp> secondMoreBeanList;
    /**
     * Yearly price from the fee request started in init, passed on to the gift screen; it stays
     * null until that response arrives.
     */
    private String price;
    /**
     * Whether the membership is open: read from the vip preference, and set to true in init after
     * a first exchange.
     */
    private boolean isObolVip;
    private String author;
    private String piiic;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_obol;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.Book_a_lesson),true,1,R.drawable.ico_back,false,0,"赠送",true);
        registerBack();
        audioListener();
        rightDo();
        // Registers this activity so refreshPay receives AudioPlayerEvent posts on the main
        // thread.
        EventBus.getDefault().register(this);
        //获取到这个Intent
        Intent intent = getIntent();
        //获取跳转来源标识
        is_from_exchange = intent.getIntExtra("is_from_exchange",0);
        //读取是否已开通一本一课
        isObolVip = (boolean) SharedPreferencesUtils.get(mContext,"vip",false);
        String endTime;
        // When opened after an exchange, the intent's end time overwrites the stored one. A user
        // who was not yet a member also gets the start time and the vip flag saved, so later
        // visits read them from preferences.
        if (is_from_exchange ==1){
            //获取vip到期时间
            endTime = intent.getStringExtra("endTime");
            SharedPreferencesUtils.put(mContext, "vip_end_time", endTime);
            //判断当前是否开通过一本一课，如果不是则存储开通时间，状态改为开通状态
            if (!isObolVip){
                //存储开通时间
                SharedPreferencesUtils.put(mContext, "vip_begin_time", intent.getStringExtra("startTime"));
                //存储开通状态
                SharedPreferencesUtils.put(mContext, "vip", true);
                isObolVip = true;
            }
        }
        else{
            //获取vip到期时间
            endTime = (String) SharedPreferencesUtils.get(mContext,"vip_end_time","");
        }

        tv_title_right.setTextColor(ContextCompat.getColor(mContext, R.color.red_e53d3d));
        isLuke = (boolean) SharedPreferencesUtils.get(mContext,"luke_vip",false);
        //已开通一本一课显示到期时间，否则按禄客状态显示
        if (isObolVip){
            obol_ll_top.setVisibility(View.VISIBLE);
            obolLlTopData.setText(endTime);
            obol_tv_top_data.setText(R.string.Book_a_lesson_due_time);
        }else {
            setLukeState();
        }

        // The list must exist before the adapter is built on it and before initRequest fires the
        // first request that fills it.
        secondMoreBeanList = new ArrayList<>();
        obolListAdapter = new OBOLListAdapter(mContext, secondMoreBeanList);
        obol_rv_list.addItemDecoration(new RecycleViewDivider(mContext,LinearLayoutManager.VERTICAL,1, ContextCompat.getColor(mContext, R.color.grayline)));//设置Item之间分割线
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
        obol_rv_list.setNestedScrollingEnabled(false);    // 禁用掉RecycleView的滑动事件
        obol_rv_list.setLayoutManager(linearLayoutManager);
        obol_rv_list.setItemAnimator(new DefaultItemAnimator());
        obol_rv_list.setAdapter(obolListAdapter);
        obolListAdapter.setOnItemClickListener(new OBOLListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view,int position) {
                // Entries whose name contains 精读班 open as an album in NewAlbumActivity, and all
                // others open BookDetailActivity. Both receive the entry id as serials_id.
                if (secondMoreBeanList.get(position).getName().contains("精读班")){
                    Intent intent = new Intent(mContext, NewAlbumActivity.class);
                    intent.putExtra("serials_id",secondMoreBeanList.get(position).getId());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext,BookDetailActivity.class);
                    intent.putExtra("serials_id",secondMoreBeanList.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        //一本一课多少钱一年信息
        OneBookOneLessonPresenter oneBookOneLessonPresenter = new OneBookOneLessonPresenter();
        // This second presenter serves only the gift button. Its success fills price and clears
        // author, and its errors are ignored, which leaves price unset.
        oneBookOneLessonPresenter.onebookonelesson(mContext);
        oneBookOneLessonPresenter.attach(new ViewImpl<OneBookOneLessonBean>() {
            @Override
            public void onSuccess(String resultCode, OneBookOneLessonBean oneBookOneLessonBean) {
                price = oneBookOneLessonBean.getPrice();
                author = "";
            }

            @Override
            public void onError() {

            }

            @Override
            public void onError(String tag) {

            }

            @Override
            public void onError(String tag, String errorMsg) {

            }
        });

        initRequest();
    }

    /**
     * Picks the header for non-members. It is hidden when UserUtils reports the prime service or
     * sale as stopped, and hidden for Luke card holders. Otherwise it is shown as a promotion for
     * opening the card.
     */
    private void setLukeState() {
        if (UserUtils.isStopPrimeServerOrSale(mContext)){
            obol_ll_top.setVisibility(View.GONE);
        }else if (isLuke){
            obol_ll_top.setVisibility(View.GONE);
        }else {
            obol_ll_top.setVisibility(View.VISIBLE);
            obol_tv_top_data.setText(R.string.Be_a_member_of_the_APP_to_total_station_service_enjoy_eight_fold);
            obolLlTopData.setText(R.string.Open_room_guest_card);
        }
    }


    /**
     * Connects the swipe layout and the retry button of the multi-state layout to requestData,
     * then shows the loading state and asks for the first page.
     */
    private void initRequest() {
        obolCsrlTopView.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                page=1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                page++;
                requestData();
            }
        });
        obolCsrlTopView.init(mContext);
        //页面重新刷新
        obol_mls_top_view.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                obol_mls_top_view.setViewState(MultiStateLayout.STATE_LOADING);
                OBOLListActivity.this.requestData();
            }
        });
        obol_mls_top_view.setViewState(MultiStateLayout.STATE_LOADING);
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Requests page number page, 15 items at a time. That 15 must match the threshold in
        // onSuccess that detects the last page.
        mPresenter.secondmore(mContext,"1",page,15);
    }

    @Override
    protected void rightDoWhat() {
        super.rightDoWhat();
        Intent      intent = new Intent(mContext,BuyToFriendActivity.class);
        intent.putExtra("id","1");
        intent.putExtra("type","serial");
        intent.putExtra("price",price);
        intent.putExtra("author",author);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @OnClick({R.id.obol_ll_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.obol_ll_top:
                Intent intent = new Intent();
                if (isObolVip) {
                    intent.setClass(mContext, OBOLInfoActivity.class);
                } else {
                    //跳转禄客卡介绍界面
                    intent.setClass(mContext, LukeVipInfoActivity.class);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError() {
        hideRefreshView();
    }

    @Override
    public void onError(String tag) {
        hideRefreshView();
        // A generic error state is shown only for the list request; other tags just stop the
        // indicators.
        if ("secondmore".equals(tag)){
            obol_mls_top_view.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onError(String tag, String errorMsg) {
        hideRefreshView();
        if ("secondmore".equals(tag) && page==1){
            if (obol_mls_top_view != null){
                if (StringUtil.isNetError(errorMsg)){
                    obol_mls_top_view.setViewState(MultiStateLayout.STATE_NET_ERROR);
                }else {
                    obol_mls_top_view.setViewState(MultiStateLayout.STATE_ERROR);
                }
            }
        } else if ("secondmore".equals(tag)) {
            page--;
        }
    }

    @Override
    public void onSuccess(String tag, List<SecondMoreBeanResp> secondMoreBeanRespList) {
        if ("secondmore".equals(tag)){
            hideRefreshView();
            if (secondMoreBeanRespList.size()>0){
                if (page==1){
                    obol_mls_top_view.setViewState(MultiStateLayout.STATE_CONTENT);
                    // Re-enables the swipe layout, since an earlier short page may have disabled
                    // it.
                    obolCsrlTopView.setEnabled(true);
                    secondMoreBeanList.clear();
                    secondMoreBeanList.addAll(secondMoreBeanRespList);
                    obolListAdapter.notifyDataSetChanged();
                }else {
                    obolCsrlTopView.setLoadMore(false);
                    secondMoreBeanList.addAll(secondMoreBeanRespList);
                    obolListAdapter.notifyItemRangeInserted(secondMoreBeanList.size() - secondMoreBeanRespList.size(), secondMoreBeanRespList.size());
                }
                if (secondMoreBeanRespList.size() < 15){
                    // Disabling the layout stops further load-more calls, and the no-more label
                    // tells the user the list has ended.
                    obolCsrlTopView.setEnabled(false);
                    tv_no_more.setVisibility(View.VISIBLE);
                }
            }else {
                // An empty later page undoes its increment; an empty first page shows the empty
                // state with the no-course message.
                if (page!=1){
                    obolCsrlTopView.setLoadMore(false);
                    page--;
                }else {
                    obol_mls_top_view.setViewState(MultiStateLayout.STATE_EMPTY);
                    obol_mls_top_view.setLoadEmptyTest(R.mipmap.ic_course_no_open_book,R.string.course_no_open_book);
                }
            }
        }
    }
    /**
     * 支付成功后刷新列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPay(AudioPlayerEvent event) {
        String refreshTag = event.getMsg();
        // Other messages carried by this event type are ignored.
        if ("paySuccess".equals(refreshTag)) {
            // Reloads from the first page, which replaces the list.
            page = 1;
            requestData();
        }
    }
    /**
     * Stops both the pull-down spinner and the load-more progress view; each response path calls
     * it before touching the list.
     */
    private void hideRefreshView(){
        obolCsrlTopView.setRefreshing(false);
        obolCsrlTopView.hideProgressView();
    }

    @Override
    protected SecondMorePresenter initPresenter() {
        return new SecondMorePresenter();
    }

    @Override
    protected void fetchData() {
        hideRefreshView();
    }
}
