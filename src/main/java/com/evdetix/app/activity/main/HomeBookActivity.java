/*
 * Shows a paged list of SecondMoreBeanResp items of serial type "24", fetched through
 * SecondMorePresenter, with pull-to-refresh, load-more and a MultiStateLayout for the loading,
 * empty and error screens. init wires up the list and adapter, stores membership data when the
 * screen is opened after an exchange, picks the banner text, and then initRequest starts the first
 * fetch. Every fetch sends the shared page field, and onSuccess and onError read that same field
 * to decide whether to replace the list, append to it or step the page back. The activity
 * registers with EventBus in init and unregisters in onDestroy; payment and refresh events either
 * reload from page 1 or mark one item as bought in place.
 */
package com.evdetix.app.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.mycenter.vip.CatchCardActivity;
import com.evdetix.app.adapter.main.HomeBookAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.SecondMoreBeanResp;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.AudioPlayerEvent;
import com.evdetix.app.event.PayEvent;
import com.evdetix.app.presenter.common.SecondMorePresenter;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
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

public class HomeBookActivity extends BaseMvpActivity<ViewImpl, SecondMorePresenter> implements ViewImpl<List<SecondMoreBeanResp>> {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.homebook_rv_list)
    RecyclerView homebook_rv_list;
    @BindView(R.id.homebook_tv_text)
    TextView homebook_tv_text;
    @BindView(R.id.homebook_tv_button)
    TextView homebook_tv_button;
    @BindView(R.id.homebook_ll_top)
    LinearLayout homebook_ll_top;
    @BindView(R.id.homebook_csrl_view)
    CheersSwipeRefreshLayout homebookCsrlView;
    @BindView(R.id.homebook_msl_view)
    MultiStateLayout homebook_msl_view;


    /**
     * Backing list shared with HomeBookAdapter. It is cleared and refilled in place and only
     * assigned once, so the adapter keeps seeing the same instance.
     */
    private List<SecondMoreBeanResp> secondMoreBeanList;
    private HomeBookAdapter homeBookAdapter;
    private int mRecyclerViewHeader=180;
    private int LinearLayoutHeight;
    /**
     * 1-based page index; reset to 1 on refresh, raised on load-more and lowered again when a
     * load-more page comes back empty or fails.
     */
    private int page = 1;
    private int is_from_exchange = 0;
    /**
     * True when UserUtils.isVisitor returns false. refresList uses it to choose between a full
     * reload and setting the bought flag in place.
     */
    private boolean isVisitor;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main_homebook;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.book), true, 1, R.drawable.ico_back, false, 0, "", true, true);
        registerBack();
        audioListener();
        searchListener();
        Intent intent = getIntent();
        EventBus.getDefault().register(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) homebookCsrlView.getLayoutParams();
        homebookCsrlView.setLayoutParams(params);
        isVisitor = !UserUtils.isVisitor(mContext);
        // A value of 1 makes the block below read startTime and endTime from this same intent and
        // store membership data.
        is_from_exchange = intent.getIntExtra("is_from_exchange", 0);
        //初始化数据
        secondMoreBeanList = new ArrayList<>();
        homeBookAdapter = new HomeBookAdapter(mContext, secondMoreBeanList);
        homebook_rv_list.addItemDecoration(new RecycleViewDivider(mContext, 1, 1, ContextCompat.getColor(mContext, R.color.graybg)));
        homebook_rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        homebook_rv_list.setLayoutManager(linearLayoutManager);
        homebook_rv_list.setItemAnimator(new DefaultItemAnimator());
        homebook_rv_list.setAdapter(homeBookAdapter);
        homeBookAdapter.setClickListener(new HomeBookAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Adapter positions are one ahead of list indexes, so a click at position 3 reads
                // secondMoreBeanList.get(2). The raw position goes to analytics and the list index
                // goes to the next screen as "position".
                int positions = position-1;
                final SecondMoreBeanResp beanResp = secondMoreBeanList.get(positions);
                //读书点击统计
                Map<String, String> map = new HashMap<>();
                map.put("ids", beanResp.getId());
                map.put("cutPosition", String.valueOf(position));
                map.put("name", beanResp.getName());
                MobclickAgent.onEvent(mContext, "v1_main_home_book_item", map);
                // Items whose name contains this marker open NewAlbumActivity; all other items
                // open BookDetailActivity with serial_Type "24".
                if (beanResp.getName().contains("精读班")){//精读班
                    Intent intent = new Intent(mContext, NewAlbumActivity.class);
                    intent.putExtra("serials_id",beanResp.getId());
                    intent.putExtra("position",positions);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("serials_id",beanResp.getId());
                    intent.putExtra("serial_Type","24");
                    intent.putExtra("position",positions);
                    startActivity(intent);
                }

            }
        });
        // Stored membership flag, false when it has never been written. An exchange below can
        // switch it on before the banner text is chosen.
        boolean memberShip = (boolean)SharedPreferencesUtils.get(mContext,"membership",false);
        if (is_from_exchange == 1) {
            String endTime = intent.getStringExtra("endTime");
            // The begin time is written only the first time membership turns on, so an existing
            // member keeps the earlier start. The end time is overwritten on every exchange.
            if (!memberShip){
                SharedPreferencesUtils.put(mContext,"membership",true);
                SharedPreferencesUtils.put(mContext,"membership_begin_time",intent.getStringExtra("startTime"));
                memberShip = true;
            }
            SharedPreferencesUtils.put(mContext,"membership_end_time",endTime);
        }
        // Banner text and button label follow the membership flag as it stands after the exchange
        // update above.
        if (memberShip){
            homebook_tv_text.setText("买书如山倒，听书如抽丝。今天你听书了么？");
            homebook_tv_button.setText("听书卡详情");
        }else{
            homebook_tv_text.setText("开通听书卡，5折购买有声书！");
            homebook_tv_button.setText("开通听书卡");
        }
        LinearLayoutHeight = homebook_ll_top.getHeight();

        initRequest();


    }

    private void initRequest() {
        // Refresh restarts at page 1, and load-more raises page before fetching. The result
        // callbacks lower page again if that page comes back empty or fails.
        homebookCsrlView.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                page++;
                requestData();
            }
        });
        homebookCsrlView.init(this);
        homebook_msl_view.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                homebook_msl_view.setViewState(MultiStateLayout.STATE_LOADING);
                HomeBookActivity.this.requestData();
            }
        });
        // The loading state stays until onSuccess or onError for page 1 swaps it for the content,
        // empty or error state.
        homebook_msl_view.setViewState(MultiStateLayout.STATE_LOADING);
        //第一次进入请求数据
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Asks for serial type "24" with a page size of 15. Results are handled only when the
        // callback tag is "secondmore".
        mPresenter.secondmore(mContext, "24", page, 15);
    }

    private void initListener() {
        homebook_rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int scollYHeight = getScollYHeight();
                float alpha;
                int baseHeight=mRecyclerViewHeader-LinearLayoutHeight;
                if (scollYHeight<=baseHeight){
                    alpha = 1- scollYHeight/(baseHeight*1.0f);
                }else{
                    alpha=0;
                }

                if (alpha ==0 && scollYHeight != 0){
                    homebook_ll_top.setVisibility(View.GONE);
                }else{
                    homebook_ll_top.setVisibility(View.VISIBLE);
                }
                homebook_ll_top.setAlpha(alpha);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private int getScollYHeight() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) homebook_rv_list.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);

    }

    /**
     * Untagged failures only stop the refresh and load-more indicators; page and the state view
     * are left unchanged.
     */
    @Override
    public void onError() {
        hideRefreshView();
    }

    @Override
    public void onError(String code) {
        hideRefreshView();
    }

    @Override
    public void onError(String tag, String msg) {
        // A first-page failure switches the whole view to an error screen, the network variant
        // when StringUtil.isNetError matches. On a later page the counter is rolled back, so after
        // a failed load of page 3 the next load-more asks for page 3 again.
        if ("secondmore".equals(tag) && homebook_msl_view!=null) {
            if (page==1){
                if (StringUtil.isNetError(msg)){
                    homebook_msl_view.setViewState(MultiStateLayout.STATE_NET_ERROR);
                }else{
                    homebook_msl_view.setViewState(MultiStateLayout.STATE_ERROR);
                }
            }else{
                page--;
                homebookCsrlView.setLoadMore(false);
            }

        }
        // Indicators are hidden for every tag, whether it matches or not.
        hideRefreshView();
    }

    private void hideRefreshView() {
        homebookCsrlView.setRefreshing(false);
        homebookCsrlView.hideProgressView();
    }

    @Override
    public void onSuccess(String resultCode, List<SecondMoreBeanResp> secondMoreBeen) {
        if (resultCode.equals("secondmore")) {
            hideRefreshView();
            // Four cases: items on page 1 replace the list and show content; items on a later page
            // are appended; no items on page 1 show the empty screen; no items on a later page
            // roll page back and show the no-more toast.
            int size = secondMoreBeen.size();
            if (size>0){
                if (page==1){
                    homebook_msl_view.setViewState(MultiStateLayout.STATE_CONTENT);
                    // The refresh layout is explicitly enabled only once page 1 has returned
                    // content.
                    homebookCsrlView.setEnabled(true);
                    secondMoreBeanList.clear();
                    secondMoreBeanList.addAll(secondMoreBeen);
                    homeBookAdapter.notifyDataSetChanged();
                }else{
                    homebookCsrlView.setLoadMore(false);
                    secondMoreBeanList.addAll(secondMoreBeen);
                    homeBookAdapter.notifyDataSetChanged();
                }
            }else{
                if (page==1){
                    homebook_msl_view.setViewState(MultiStateLayout.STATE_EMPTY);
                    homebook_msl_view.setLoadEmptyTest(R.mipmap.ic_course_no_open_book,R.string.course_no_open_book);
                }else{
                    homebookCsrlView.setLoadMore(false);
                    page--;
                    ToastUtil.makeLongText(mContext,R.string.no_more);
                }
            }
        }
    }

    @Override
    protected SecondMorePresenter initPresenter() {
        return new SecondMorePresenter();
    }

    @Override
    protected void fetchData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the top banner is bound to this handler. It logs an analytics event and opens
     * CatchCardActivity.
     */
    @OnClick(R.id.homebook_ll_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homebook_ll_top:
                MobclickAgent.onEvent(mContext, "v1_main_home_book_membership");
                Intent intent = new Intent(mContext, CatchCardActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPay(final AudioPlayerEvent event) {
        // A payment success reloads from page 1, which replaces everything loaded so far.
        if ("paySuccess".equals(event.getMsg())) {
            page = 1;
            requestData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresList(PayEvent event) {
        int position = event.getPosition();
        // Only events tagged with serial type "24" matter here. When isVisitor is true the list
        // reloads from page 1; otherwise the item at the event's position is marked bought, and a
        // position of -1 or at or past the list end is ignored.
        if ("24".equals(event.getmMsg())) {
            if (isVisitor) {
                page = 1;
                requestData();
            }else{//其他直接更新购买
                if (secondMoreBeanList!=null && position!=-1) {
                    if (position<secondMoreBeanList.size()){
                        secondMoreBeanList.get(position).setIsBuy(1);
                        homeBookAdapter.notifyDataSetChanged();
                    }

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllTargetRefresh(final AllTargetRefresh event) {
        // Other keys are ignored.
        if ("voiceBookList".equals(event.getKey())) {
            // Reloads from the first page.
            page = 1;
            requestData();
        }
    }
}
