/*
 * Shows a homework prompt page in an embedded WebView above a paged list of practice submissions,
 * and lets the user open a submission, like it, or write and later update their own homework. init
 * reads the intent extras, loads the prompt page with the user's token as a request header, wires
 * the adapter to the shared practiceBeanRespList and asks the presenter for page 1. Presenter
 * replies come back through onSuccess, keyed by the code strings "practiceList", "commentsLike"
 * and "orderOrder". The page field is shared by the scroll listener, swipe refresh, event handlers
 * and onSuccess, with 15 items per page. PracticeEvent messages from other screens patch like and
 * comment counts in place or reload the list, and a successful homework submit posts completion
 * events.
 */
package com.evdetix.app.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.adapter.common.PracticeListAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.newablum.PracticeBeanResp;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.bean.order.OrderSortingBean;
import com.evdetix.app.event.ChildCompletedEvent;
import com.evdetix.app.event.PracticeEvent;
import com.evdetix.app.presenter.common.PracticePresenter;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PracticeListActivity extends BaseMvpActivity<ViewImpl, PracticePresenter> implements ViewImpl<Object> {

    /**
     * Request code for the homework editor; onActivityResult reacts only to results carrying this
     * code.
     */
    public static final int WRITE_HOMEWORK = 1;
    private static final String TAG = PracticeListActivity.class.getCanonicalName();
    @BindView(R.id.practical_view_angle)
    View practical_view_angle;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.practicelist_wb_todayhw)
    WebView practicelist_wb_todayhw;
    @BindView(R.id.practicelist_iv_lookall)
    ImageView practicelist_iv_lookall;
    @BindView(R.id.practicelist_ll_father)
    LinearLayout practicelist_ll_father;

    @BindView(R.id.practicelist_rv_practicelist)
    RecyclerView practicelist_rv_practicelist;
    @BindView(R.id.practicelist_sv_father)
    CustomNestedScrollView practicelist_sv_father;
    @BindView(R.id.practicelist_tv_edithw)
    TextView practicelist_tv_edithw;

    @BindView(R.id.practicelist_ll_homework)
    LinearLayout practicelist_ll_homework;
    @BindView(R.id.swipeRefreshLayout)
    CheersSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.practicelist_tv_no_more)
    TextView practicelist_tv_no_more;


    private PracticeListAdapter practiceListAdapter;
    /**
     * One-based page index for practicelist requests; with 15 items per page, a list whose pages
     * were all full holds exactly page * 15 entries.
     */
    private int page = 1;
    /**
     * The same list object is handed to the adapter, so it is changed in place and the adapter
     * notified rather than the field being replaced.
     */
    private List<PracticeBeanResp> practiceBeanRespList;
    private Intent intent;
    @BindView(R.id.practicelist_msl_practicelist)
    MultiStateLayout practicelist_msl_practicelist;
    private String serialId;
    private String url;
    /**
     * Chooses the edit-button label and the "type" extra sent to the editor; it becomes true after
     * the first successful submit.
     */
    private boolean isCompleted = false;
    /**
     * Runs the delayed WebView height check; its pending callbacks are dropped in onDestroy.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_common_practicelist;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    private boolean isShowLoading = true;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("titlename"), true, 1, R.drawable.ico_back, false, 0,
                "", false);
        registerBack();
        audioListener();
        initWebView();
        intent = getIntent();
        url = intent.getStringExtra("url");
        serialId = intent.getStringExtra("serialId");
        isCompleted = intent.getBooleanExtra("completed", false);
        // Registers for PracticeEvent, delivered to onMessageEvent on the main thread.
        EventBus.getDefault().register(this);
        if (isCompleted){
            practicelist_tv_edithw.setText(mContext.getString(R.string.update_homework));
        } else {
            practicelist_tv_edithw.setText(mContext.getString(R.string.write_homework));
        }
        // The token travels as an extra HTTP header on the page request; with a null or empty url
        // no page is loaded.
        if (url != null && !StringUtil.isEmpty(url)) {
            Map<String, String> map = new HashMap<>();
            map.put("token", UserUtils.getUserToken(mContext));
            practicelist_wb_todayhw.loadUrl(url, map);
        } else {
            if (getIntent().getStringExtra("url") != null && StringUtil.isEmpty(getIntent()
                    .getStringExtra("url"))) {
            }
        }

        // The list must exist before the adapter is built, because the adapter keeps this same
        // reference.
        practiceBeanRespList = new ArrayList<>();
        practiceListAdapter = new PracticeListAdapter(mContext, practiceBeanRespList);
        setRecyclerAdapter();
        practiceListAdapter.setOnItemClickListener(new PracticeListAdapter
                .OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击进入评论详情
                if (practiceBeanRespList != null) {
                    // The bounds check skips clicks on positions that no longer exist after the
                    // list was cleared or shortened by a refresh.
                    if (position >= 0 && practiceBeanRespList.size() > position) {
                        PracticeBeanResp practiceBeanResp = practiceBeanRespList.get(position);
                        Intent intent = new Intent(mContext, PracticeDetailActivity.class);
                        intent.putExtra("titlename", getIntent().getStringExtra("titlename"));
                        intent.putExtra("practice", practiceBeanResp);
                        // The "id" extra is passed on as exerciseId; the same id is used as
                        // momentId for likes and as the query id in requestData.
                        intent.putExtra("exerciseId", getIntent().getStringExtra("id"));
                        intent.putExtra("cutPosition", position);
                        intent.putExtra("serialId", getIntent().getStringExtra("serialId"));
                        startActivity(intent);
                    }

                }
            }
        });
        // The tapped item's momentsId is sent as practiceId with the type as the action string;
        // the like count is not changed here but when a PracticeEvent "cutPosition" arrives.
        practiceListAdapter.setOnZanClickListener(new PracticeListAdapter.OnZanClickListener() {
            @Override
            public void OnZan(final View view, int position, final int type) {
                String Id = practiceBeanRespList.get(position).getMomentsId();
                CommentsLikeReq commentsLikeReq = new CommentsLikeReq();
                commentsLikeReq.setAction(type + "");
                commentsLikeReq.setMomentId(getIntent().getStringExtra("id"));
                commentsLikeReq.setPracticeId(Id);
                commentsLikeReq.setSerialId(serialId);
                mPresenter.commentslike(mContext, commentsLikeReq);
            }
        });
        practicelist_sv_father.setScrollChangeListener(new CustomNestedScrollView
                .OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int
                    oldScrollY) {
                //滚动到底部且当前页已满时加载下一页
                int measuredHeight = practicelist_sv_father.getChildAt(0).getMeasuredHeight();
                int scrollY1 = practicelist_sv_father.getScrollY();
                int height = practicelist_sv_father.getHeight();
                // Loads the next page only at the bottom and only when every page so far was full:
                // with 30 items on page 2, 30 == 2 * 15, so page becomes 3; with 27 items nothing
                // is requested.
                if (measuredHeight <= scrollY1 + height && practiceBeanRespList.size() ==
                        page * 15) {
                    page++;
                    requestData();
                }

            }
        });
        initView();
        isShowLoading = true;
        requestData();
        // When the stored "listAlbumId" preference (default "-1") differs from the serialId extra,
        // an order request of type "serial" is sent with that serialId as goodsId; the reply is
        // handled in onSuccess under "orderOrder".
        if (!SharedPreferencesUtils.get(mContext, "listAlbumId", "-1").equals(getIntent().getStringExtra("serialId"))){
            OrderOrderBeanReq orderOrderBeanReq = new OrderOrderBeanReq();
            orderOrderBeanReq.setType("serial");
            orderOrderBeanReq.setSerialId("");
            orderOrderBeanReq.setGoodsId(getIntent().getStringExtra("serialId"));
            mPresenter.orderOrder(mContext, orderOrderBeanReq);
        }
    }

    private void initView() {
        // Pull to refresh restarts at page 1 and load more advances the page; onSuccess steps the
        // page back when a later page comes back empty.
        swipeRefreshLayout.setRequestDataListener(new CheersSwipeRefreshLayout
                .RequestDataListener() {
            @Override
            public void onRefresh() {
                isShowLoading = false;
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                page++;
                requestData();
            }
        });
        swipeRefreshLayout.init(mContext);
    }

    private void initWebView() {
        practicelist_wb_todayhw.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(TAG, "shouldOverrideUrlLoading URL = " + url);
                boolean result;
                // Any URL containing "http" opens in H5Activity, so the inline prompt page itself
                // never navigates away; other URLs get the default handling.
                if (url != null && url.contains("http")) {
                    Intent intent = new Intent(mContext, H5Activity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("titlename", "");
                    startActivity(intent);
                    result = true;
                } else {
                    result = super.shouldOverrideUrlLoading(view, url);
                }
                return result;
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                if (mHandler != null) {
                    // Waits 100 ms for layout to settle, then measure(0, 0) (unspecified width and
                    // height) gives the page's natural height. Within 5 px of the laid-out height
                    // means nothing is clipped, so the "look all" overlay is hidden; for example,
                    // natural 820 against 400 shown leaves 420 hidden and the overlay stays
                    // visible.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (view != null) {
                                view.measure(0, 0);
                                int measuredHeight = view.getMeasuredHeight();
                                LogUtils.d(TAG, "onPageFinished Url  measuredHeight  = " +
                                        measuredHeight);
                                LogUtils.d(TAG, "onPageFinished Url  getHeight  = " + view
                                        .getHeight());
                                if (Math.abs(measuredHeight - view.getHeight()) <= 5) {
                                    // The null checks skip views whose bindings were cleared
                                    // before the runnable ran.
                                    if (practical_view_angle != null) {
                                        practical_view_angle.setVisibility(View.GONE);
                                    }
                                    if (practicelist_iv_lookall != null) {
                                        practicelist_iv_lookall.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (practical_view_angle != null) {
                                        practical_view_angle.setVisibility(View.VISIBLE);
                                    }
                                    if (practicelist_iv_lookall != null) {
                                        practicelist_iv_lookall.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }, 100);
                }
                super.onPageFinished(view, url);
            }

            // Load errors are only logged; the page area keeps whatever it showed.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String
                    failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtils.d(TAG, "errorCode = " + errorCode);
                LogUtils.d(TAG, "description = " + description);
                LogUtils.d(TAG, "failingUrl = " + failingUrl);
            }
        });
    }

    @OnClick({R.id.practicelist_iv_lookall, R.id.practicelist_tv_edithw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.practicelist_iv_lookall:
                // WRAP_CONTENT lets the WebView grow to its full content, so both clipping
                // indicators are hidden for good.
                ViewGroup.LayoutParams layoutParams = practicelist_wb_todayhw.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                practicelist_wb_todayhw.setLayoutParams(layoutParams);
                practicelist_iv_lookall.setVisibility(View.GONE);
                practical_view_angle.setVisibility(View.GONE);
                break;
            case R.id.practicelist_tv_edithw:
                Intent intent = new Intent(mContext, SubmitToPracticeActivity.class);
                // The editor opens in edit mode once homework exists, otherwise in submit mode.
                intent.putExtra("type", isCompleted ? "editPractice" : "submitPractice");
                intent.putExtra("serialId", serialId);
                intent.putExtra("episodeId", getIntent().getStringExtra("episodeId"));
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.putExtra("url", url);
                intent.putExtra("isCompleted", isCompleted);
                // The editor's result returns to onActivityResult under WRITE_HOMEWORK.
                startActivityForResult(intent, WRITE_HOMEWORK);
                break;
        }
    }

    @Override
    protected void requestData() {
        // The page size of 15 must match the 15 used by the scroll check and by the "no more" rule
        // in onSuccess.
        mPresenter.practicelist(mContext,
                serialId,
                getIntent().getStringExtra("id"), page, 15, false);
    }

    @Override
    protected PracticePresenter initPresenter() {
        return new PracticePresenter();
    }

    @Override
    protected void fetchData() {
        // Stops both the pull-to-refresh spinner and the progress view, the same as onError().
        swipeRefreshLayout.setRefreshing(false);
        //隐藏进度条
        swipeRefreshLayout.hideProgressView();
    }

    @Override
    public void onError() {
        swipeRefreshLayout.setRefreshing(false);
        //隐藏进度条
        swipeRefreshLayout.hideProgressView();
    }

    @Override
    public void onError(String code) {
    }

    @Override
    public void onError(String code, String msg) {

    }

    @Override
    public void onSuccess(String code, Object object) {
        // The presenter reply is chosen by its code string; an unknown code falls through every
        // branch and does nothing.
        if (code.equals("practiceList")) {
            swipeRefreshLayout.setRefreshing(false);
            //隐藏进度条
            swipeRefreshLayout.hideProgressView();
            // For "practiceList" the object is cast unchecked to a list of PracticeBeanResp.
            List<PracticeBeanResp> responseList = (List<PracticeBeanResp>) object;
            int size = responseList.size();
            if (size > 0) {
                //设置可见 Recycle 并隐藏 emptyview
                practicelist_ll_homework.setVisibility(View.VISIBLE);
                practicelist_msl_practicelist.setViewState(MultiStateLayout.STATE_CONTENT);
                // Page 1 replaces the list, while later pages are appended with a range insert: 15
                // items present plus 15 new gives notifyItemRangeInserted(15, 15).
                if (page == 1) {
                    swipeRefreshLayout.setClickable(true);
                    swipeRefreshLayout.setRefreshing(false);
                    practiceBeanRespList.clear();
                    practiceBeanRespList.addAll(responseList);
                    practiceListAdapter.notifyDataSetChanged();
                } else {
                    int start = practiceBeanRespList.size();
                    practiceBeanRespList.addAll(responseList);
                    practiceListAdapter.notifyItemRangeInserted(start, responseList.size());
                    swipeRefreshLayout.setLoadMore(false);
                }
            } else if (page == 1) {
                //1.隐藏reList 内容布局，显示 empty 布局
                practicelist_msl_practicelist.setViewState(MultiStateLayout.STATE_EMPTY);
                // An empty first page clears the list, shows the empty state and hides the
                // homework section.
                practicelist_msl_practicelist.setLoadEmptyTest(R.mipmap.ic_comment_empty, "还没有练习， 写条练习吧");
                practicelist_ll_homework.setVisibility(View.GONE);
                practiceBeanRespList.clear();
                practiceListAdapter.notifyDataSetChanged();
            } else {
                swipeRefreshLayout.setLoadMore(false);
                // An empty later page undoes the increment, so the next load more asks for the
                // same page again: page 3 empty sets page back to 2.
                page--;
            }
            // The "no more" footer shows only after a non-empty reply with fewer than 15 items; an
            // empty reply hides it.
            if (size < 15 && size > 0) {
                practicelist_tv_no_more.setVisibility(View.VISIBLE);
            } else {
                practicelist_tv_no_more.setVisibility(View.GONE);
            }
        }
        if (code.equals("commentsLike")) {
            if (object != null) {

            }
        }
        // Copies the order reply into an OrderSortingBean and posts it on EventBus for other
        // subscribers.
        if (code.equals("orderOrder") && object != null) {
            OrderMainFragmentItemBeanResp.ListBean orderBean = (OrderMainFragmentItemBeanResp.ListBean)object;
            OrderSortingBean orderSortingBean = new OrderSortingBean();
            orderSortingBean.setSerialId(orderBean.getSerialId());
            orderSortingBean.setName(orderBean.getName());
            orderSortingBean.setPiiic(orderBean.getPiiic());
            orderSortingBean.setProductType(orderBean.getProductType());
            orderSortingBean.setTitleType(orderBean.getTitleType());
            orderSortingBean.setChannelId(orderBean.getChannelId());
            EventBus.getDefault().post(orderSortingBean);
        }
    }

    private void setRecyclerAdapter() {
        practicelist_rv_practicelist.addItemDecoration(new RecycleViewDivider(
                mContext, 1, 1, ContextCompat.getColor(mContext,
                R.color.grayline)));
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
        practicelist_rv_practicelist.setLayoutManager(linearLayoutManager);
        practicelist_rv_practicelist.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached after the divider, layout manager and animator are set.
        practicelist_rv_practicelist.setAdapter(practiceListAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the homework editor is handled here.
        if (Activity.RESULT_OK == resultCode && requestCode == WRITE_HOMEWORK) {
            //首次提交作业后标记为已完成并通知其他页面
            if (!isCompleted) {
                isCompleted = true;
                practicelist_tv_edithw.setText(mContext.getString(R.string.update_homework));
                // "serialContentId" defaults to 0 when absent, and the "id" extra must hold a
                // decimal integer or parseInt throws.
                int mSerialContentId = getIntent().getIntExtra("serialContentId", 0);
                int mTupleChild = Integer.parseInt(getIntent().getStringExtra("id"));
                ChildCompletedEvent childCompletedEvent = new ChildCompletedEvent();
                childCompletedEvent.setType("exercise");
                childCompletedEvent.setContent("");
                childCompletedEvent.setTupleChildId(mTupleChild);
                childCompletedEvent.setSerialContentId(mSerialContentId);
                childCompletedEvent.setCompleted(true);
                // A sticky post keeps the latest ChildCompletedEvent for subscribers that register
                // later.
                EventBus.getDefault().postSticky(childCompletedEvent);
                try {
                    // Blocks the current thread for 200 ms between the sticky completion event and
                    // the PracticeEvent "completed".
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // This activity also receives the "completed" message, but none of the branches in
                // onMessageEvent match it.
                EventBus.getDefault().post(new PracticeEvent("completed"));
            }
            // The list is reloaded only when the editor sets the "flag" extra to true.
            if (data.getBooleanExtra("flag", false)) {
                requestData();
            }
        }
    }

    // Called when a PracticeEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PracticeEvent practiceEvent) {
        // Adding "" turns a null message into "null", so the equals checks below never throw.
        String msg = practiceEvent.getMsg() + "";
        int position = practiceEvent.getPosition();
        // An out-of-range position gives null, which skips the per-item branches; "refresh" needs
        // no item.
        PracticeBeanResp practiceBeanResp = position >= 0 && position < practiceBeanRespList.size()
                ? practiceBeanRespList.get(position) : null;
        if (msg.equals("refresh")) {
            page = 1;
            isShowLoading = false;
            requestData();
        }
        if (msg.equals("cutPosition") && practiceBeanResp != null) {
            // Toggles the like state and moves the count by one: a liked item with 8 becomes
            // unliked with 7.
            if (practiceBeanResp.isIsPriase()) {
                practiceBeanResp.setIsPriase(false);
                practiceBeanResp.setPriaseNum(practiceBeanResp.getPriaseNum() - 1);
                practiceListAdapter.notifyItemChanged(practiceEvent.getPosition());
            } else {
                practiceBeanResp.setIsPriase(true);
                practiceBeanResp.setPriaseNum(practiceBeanResp.getPriaseNum() + 1);
                practiceListAdapter.notifyItemChanged(practiceEvent.getPosition());
            }
        }
        if (msg.equals("detele") && practiceBeanResp != null) {
            // The comment count goes through Integer.valueOf and is lowered by one; the message
            // string "detele" must match the sender exactly.
            practiceBeanResp.setCommentNum(Integer.valueOf(practiceBeanResp.getCommentNum()) - 1);
            practiceListAdapter.notifyItemChanged(practiceEvent.getPosition());
        }
        if ("add".equals(msg) && practiceBeanResp != null) {
            // The comment count goes up at once, and then the list is reloaded from page 1.
            practiceBeanResp.setCommentNum(Integer.valueOf(practiceBeanResp.getCommentNum()) + 1);
            practiceListAdapter.notifyItemChanged(practiceEvent.getPosition());
            //刷新数据
            isShowLoading = false;
            page = 1;
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing every pending callback keeps the delayed height check from running after
            // the activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
