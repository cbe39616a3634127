/*
 * Shows the user's purchased items as a vertical list of channels, each holding its own rows,
 * inside a pull-to-refresh layout and a multi-state view. Loading goes through
 * OrderPresenter.ordermain; the answer comes back to onSuccess or onError under the "ordermain"
 * tag, replaces the list field and rebuilds OrderHAdapter over it. The sort button, the pin
 * request, EventBus events and logout all edit that same list in place and then hand it back to
 * the adapter. init must run before lazyLoad, because lazyLoad uses the bound views and the
 * adapter state that init and the first load set up.
 */
package com.evdetix.app.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.activity.ebook.ReaderActivity;
import com.evdetix.app.activity.order.OrderMoreActivity;
import com.evdetix.app.adapter.fragment.main.OrderHAdapter;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.ebook.EBookInfoBean;
import com.evdetix.app.bean.main.JpushBeanResp;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.bean.order.OrderSortingBean;
import com.evdetix.app.constant.ConstantCode;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.presenter.fragment.OrderPresenter;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.uiview.refresh.SuperSwipeRefreshLayout;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.PermissionManager;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ViewImpl, so each presenter call reports back through onSuccess or onError with a tag
 * string that picks the branch to run.
 */
public class TestOrderFragment extends BaseMvpFragment<ViewImpl, OrderPresenter> implements ViewImpl<Object> {
    /**
     * Sort button that belongs to the host activity, looked up in lazyLoad and null until then;
     * its label, "排序" or "取消", is the only record of whether sort mode is on.
     */
    private TextView textView;
    @BindView(R.id.refresh_main_order)
    SuperSwipeRefreshLayout refreshMainOrder;
    @BindView(R.id.rv_order_fragment)
    RecyclerView rvOrderFragment;
    /**
     * Backing list for the adapter: it starts empty, is replaced on each non-empty "ordermain"
     * answer, and is otherwise reordered or cleared in place, so the adapter and this field keep
     * pointing at the same list.
     */
    private List<OrderMainFragmentItemBeanResp> list = new ArrayList<>();
    /**
     * Null until the first non-empty load calls setAdatper, and rebuilt on every later one.
     */
    private OrderHAdapter adapter;
    @BindView(R.id.un_login_layout)
    LinearLayout un_login_layout;
    @BindView(R.id.order_login)
    ShapeTextView order_login;
    @BindView(R.id.order_login_layout)
    LinearLayout order_login_layout;
    /**
     * Set when the order layout replaces the un-login layout; the next non-empty load uses it to
     * re-check the member banner once and then clears it.
     */
    private boolean isLogin = false;
    @BindView(R.id.order_main_multistate)
    MultiStateLayout orderMainMultistate;
    /**
     * Header widgets built in createHeaderView; the pull listener switches them to the spinner,
     * and the load callbacks switch them back.
     */
    private ProgressBar head_pb_view;
    private TextView head_tv_text;
    private ImageView head_iv_image;
    private TextView footer_tv_text;
    private ProgressBar footer_pb_view;
    private ImageView footer_iv_image;
    /**
     * Row from the last item click, kept across the asynchronous permission request so
     * onPermissionGranted can read it.
     */
    private OrderMainFragmentItemBeanResp.ListBean mListBean;
    private List<OrderMainFragmentItemBeanResp> temporaryList;
    /**
     * Channel count used to decide whether the sort button shows, worked out in
     * judgeTextviewVisibility.
     */
    private int textview_size;
    @BindView(R.id.main_order_aftermath)
    TextView main_order_aftermath;
    @BindView(R.id.main_ll_order_aftermath)
    LinearLayout main_ll_order_aftermath;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_main_order_new;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        initListener();
        // Registering here lets sortingOrder, onMessageEvent and refreshData receive events;
        // because onMessageEvent is sticky, the last posted RefreshEvent is delivered right away
        // at this call.
        EventBus.getDefault().register(this);
        refreshMainOrder.setHeaderViewBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        refreshMainOrder.setHeaderView(createHeaderView());//add headerView
        refreshMainOrder.setTargetScrollWithLayout(true);
        // Nested scrolling is turned off on the list, so its scroll is not passed up to
        // nested-scrolling parents.
        rvOrderFragment.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderFragment.setLayoutManager(layoutManager);
        order_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records an analytics event with the "已购" label before the @Login-annotated
                // method runs.
                UMengUtils.showLoginUniversalDialogUMeng("已购");
                gotoLoginActivity();
            }
        });
        // Retry from the error or empty state goes through requestData, which shows the loading
        // state before fetching.
        orderMainMultistate.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                TestOrderFragment.this.requestData();
            }
        });
        // Fetches at once only when UserUtils.isVisitor is true, which is the same case in which
        // lazyLoad shows the order layout rather than the un-login layout.
        if (UserUtils.isVisitor(getContext())) {
            requestData();
        }
    }

    @Login
    private void gotoLoginActivity() {
        // Swaps in the order layout and sets isLogin, so the member banner is re-checked when the
        // list arrives.
        un_login_layout.setVisibility(View.GONE);
        order_login_layout.setVisibility(View.VISIBLE);
        isLogin = true;
        mPresenter.ordermain(getActivity());
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The state view is null-checked, but the presenter call below runs either way.
        if (orderMainMultistate != null) {
            orderMainMultistate.setViewState(MultiStateLayout.STATE_LOADING);

        }
        mPresenter.ordermain(getActivity());
    }

    private View createHeaderView() {
        // Inflated with no parent because SuperSwipeRefreshLayout takes the view through
        // setHeaderView; it starts in the idle state, with the arrow shown and the spinner hidden.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head, null, false);
        head_pb_view = (ProgressBar) view.findViewById(R.id.head_pb_view);
        head_tv_text = (TextView) view.findViewById(R.id.head_tv_text);
        head_iv_image = (ImageView) view.findViewById(R.id.head_iv_image);
        head_tv_text.setText(R.string.pull_to_refresh);
        head_iv_image.setVisibility(View.VISIBLE);
        head_iv_image.setImageResource(R.mipmap.icon_refresh_loading);
        head_pb_view.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The sort button lives in the host activity's layout, not in this fragment's, so it is
        // found through getActivity.
        textView = (TextView) getActivity().findViewById(R.id.order_main_setting);
        isShowMembership();
        // When isVisitor is false, the un-login layout and no sort button are shown, and nothing
        // is fetched.
        if (!UserUtils.isVisitor(getContext())) {
            un_login_layout.setVisibility(View.VISIBLE);
            order_login_layout.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        } else {
            un_login_layout.setVisibility(View.GONE);
            order_login_layout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            // Fetches only when there is nothing yet, so coming back to a filled list does not
            // fetch again.
            if (list == null || list.size() == 0) {
                mPresenter.ordermain(getActivity());
            }
            // An app-wide flag of 1 makes the current list be handed to the adapter again;
            // onSuccess sets the flag back to 0, and the try block catches the failure when the
            // adapter has not been built yet.
            if (BaseApplication.getApplication().getIsOrderRefresh() == 1 && list != null) {
                try {
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            judgeTextviewVisibility();
            // The listener is replaced on each lazyLoad, and it toggles sort mode by reading the
            // button label.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list != null && list.size() > 0) {
                        if (textView.getText().toString().equals("排序")) {
                            UMengUtils.eventBuriedPoint(R.string.v1_order_sorting);
                            textView.setText("取消");
                            // Entering sort mode marks every channel for the pin and setting
                            // controls, then clears the pin flag on the first channel, which is
                            // the position orderColumn moves pinned channels to; with channels A,
                            // B, C, A gets only settingTop while B and C get both.
                            for (int p = 0; p < list.size(); p++) {
                                list.get(p).setOrderTop(true);
                                list.get(p).setSettingTop(true);
                            }
                            if (list.size() != 0) {
                                list.get(0).setOrderTop(false);
                            }
                            adapter.setNewData(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Leaving sort mode clears both flags on every channel, so no channel
                            // shows the controls.
                            textView.setText("排序");
                            for (int p = 0; p < list.size(); p++) {
                                list.get(p).setOrderTop(false);
                                list.get(p).setSettingTop(false);
                            }
                            adapter.setNewData(list);
                            adapter.notifyDataSetChanged();
                        }

                    }
                }
            });
        }

    }

    /**
     * Counts the channels and subtracts one if any channel id equals "011"; the button is shown
     * only when at least 2 remain and the host's current page is 2. With 2 channels, one of them
     * "011", the count is 1 and the button hides; with 3 it is 2, so the button shows on page 2.
     * If the count is 2 or more but the page is not 2, the visibility is left as it was.
     */
    private void judgeTextviewVisibility() {
        if (textView != null) {
            if (list.size() >= 2) {
                textview_size = list.size();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getChannelId().equals("011")) {
                        textview_size = list.size() - 1;
                        break;
                    }
                }
                if (textview_size >= 2) {
                    if (((MainActivity) getActivity()).getCurrenItem() == 2) {
                        textView.setVisibility(View.VISIBLE);
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onError(String tag, String msg) {
        // Picks the network-error state or the generic error state from the message, then stops
        // the refresh spinner and keeps the refresh layout visible so the user can pull again.
        if ("ordermain".equals(tag)) {
            if (StringUtil.isNetError(msg)) {
                orderMainMultistate.setViewState(MultiStateLayout.STATE_NET_ERROR);
            } else {
                orderMainMultistate.setViewState(MultiStateLayout.STATE_ERROR);
            }
            refreshMainOrder.setVisibility(View.VISIBLE);
            refreshMainOrder.setRefreshing(false);
            head_pb_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError() {
        // Same cleanup as the tagged error, without telling network errors apart.
        orderMainMultistate.setViewState(MultiStateLayout.STATE_ERROR);
        refreshMainOrder.setVisibility(View.VISIBLE);
        refreshMainOrder.setRefreshing(false);
        head_pb_view.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String resultCode, Object object) {
        switch (resultCode) {
            case "ordermain":
                // If the un-login layout is still up while isVisitor is true, the order layout
                // replaces it and isLogin is set, so the banner check below runs.
                if (UserUtils.isVisitor(getContext()) && un_login_layout.getVisibility() == View.VISIBLE) {
                    un_login_layout.setVisibility(View.GONE);
                    order_login_layout.setVisibility(View.VISIBLE);
                    isLogin = true;
                }
                // The answer is cast to a raw List; when it is empty, the sort button hides and
                // the empty state shows, while the list field and adapter keep their earlier
                // contents.
                if (((List) object).size() > 0) {
                    orderMainMultistate.setViewState(MultiStateLayout.STATE_CONTENT);
                    refreshMainOrder.setVisibility(View.VISIBLE);
                    refreshMainOrder.setRefreshing(false);
                    head_pb_view.setVisibility(View.GONE);
                    // Resetting the refresh flag stops lazyLoad from handing the list to the
                    // adapter again until something sets it back to 1.
                    BaseApplication.getApplication().setIsOrderRefresh(0);
                    // The field now points at the presenter's list, and setAdatper builds a new
                    // adapter over it.
                    list = (List<OrderMainFragmentItemBeanResp>) object;
                    judgeTextviewVisibility();
                    setAdatper(list);
                    if (isLogin) {
                        isShowMembership();
                        isLogin = false;
                    }
                    // Push tags are asked for after each good load; the answer comes back under
                    // "jpushTags" and is passed to the host activity.
                    mPresenter.jpush_tags(getContext());

                } else {
                    textView.setVisibility(View.GONE);
                    orderMainMultistate.setViewState(MultiStateLayout.STATE_EMPTY);
                    orderMainMultistate.setLoadEmptyTest(R.mipmap.ic_shopping_empty, R.string.order_data_fail);
                }

                break;
            case "orderOrder":
                if (object != null) {
                    // The pin confirmation carries the channel id, which orderColumn uses to move
                    // that channel to the front.
                    String channelid = ((OrderMainFragmentItemBeanResp.ListBean) object).getChannelId();
                    orderColumn(channelid);

                }
                break;
            case "jpushTags":
                ((MainActivity) getActivity()).setTag(((JpushBeanResp) object).getTags());
                break;
        }

    }

    /**
     * Builds a new adapter over the list field on each call. The "more" handler reads the field,
     * while the pin handler reads the captured parameter; both are the same list when onSuccess
     * calls this.
     */
    private void setAdatper(final List<OrderMainFragmentItemBeanResp> object) {
        adapter = new OrderHAdapter(R.layout.item_fragment_main_order, list, getActivity());
        rvOrderFragment.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_order_tv_more:
                        // Opens OrderMoreActivity with the channel name and id as extras, after
                        // logging an analytics event with the name.
                        OrderMainFragmentItemBeanResp beanResp = list.get(position);
                        if (beanResp != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("name", beanResp.getName());
                            UMengUtils.eventBuriedPoint("v1_order_more", map);
                            Intent intent = new Intent(getActivity(), OrderMoreActivity.class);
                            intent.putExtra("title", beanResp.getName());
                            intent.putExtra("id", beanResp.getChannelId());
                            startActivity(intent);
                        }
                        break;
                    case R.id.item_order_tv_order_top:
                        HashMap<String, String> map1 = new HashMap<>();
                        map1.put("name", object.get(position).getName());
                        UMengUtils.eventBuriedPoint("v1_order_top", map1);
                        // Pin request for a whole channel: empty serial id, the channel id as
                        // goods id, and type "channel"; its answer comes back to onSuccess as
                        // "orderOrder".
                        OrderOrderBeanReq orderOrderBeanReq = new OrderOrderBeanReq();
                        orderOrderBeanReq.setSerialId("");
                        orderOrderBeanReq.setGoodsId(object.get(position).getChannelId());
                        orderOrderBeanReq.setType("channel");
                        mPresenter.orderOrder(getActivity(), orderOrderBeanReq);
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new OrderHAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, OrderMainFragmentItemBeanResp.ListBean bean, int position) {
                // The clicked row is stored first, because the reader is opened only later, from
                // the permission callback.
                mListBean = bean;
                getStoragePermissions();
            }
        });
    }

    private void orderColumn(String id) {
        // Moves the channel with the given id to the front, then moves the channel named "会员" to
        // the end, and clears all sort flags. For [A, B, 会员, C], pinning C gives [C, A, B, 会员];
        // pinning 会员 in [A, B, 会员, C] gives [会员, A, B, C], and the second step turns it into [A,
        // B, C, 会员]. If several channels match, the loop keeps the last index.
        int channelIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getChannelId().equals(id)) {
                channelIndex = i;
            }
        }
        OrderMainFragmentItemBeanResp moveItem = list.remove(channelIndex);
        list.add(0, moveItem);
        // Sets the button label to "排序" and clears both top flags, which leaves sort mode.
        textView.setText("排序");
        // As above, the last channel named "会员" wins.
        int memberIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals("会员")) {
                memberIndex = i;
            }
        }
        if (memberIndex != -1) {
            OrderMainFragmentItemBeanResp member = list.remove(memberIndex);
            list.add(member);
        }
        for (int p = 0; p < list.size(); p++) {
            list.get(p).setOrderTop(false);
            list.get(p).setSettingTop(false);
        }
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter();
    }

    private void initListener() {
        refreshMainOrder.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting a refresh shows the spinner in place of the arrow, reloads, and sets
                // the button back to "排序", since the reloaded list arrives with no sort flags set
                // by this fragment.
                head_tv_text.setText(R.string.is_refreshing);
                head_iv_image.setVisibility(View.GONE);
                head_pb_view.setVisibility(View.VISIBLE);
                mPresenter.ordermain(getActivity());
                textView.setText("排序");
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
                // Once the pull is far enough to refresh on release, the text changes and the
                // arrow turns 180 degrees; otherwise it points back at 0.
                head_tv_text.setText(enable ? R.string.Loosen_the_refresh : R.string.pull_to_refresh);
                head_iv_image.setVisibility(View.VISIBLE);
                head_iv_image.setRotation(enable ? 180 : 0);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sortingOrder(OrderSortingBean orderSortingBean) {
        // Moves the row for an item named in the event to the front of its channel. Product type 1
        // searches only the channel named "精读班" and returns without touching the adapter if there
        // is none; every other type searches all channels by serial id.
        int channelIndex = -1;
        int rowIndex = -1;
        if (orderSortingBean.getProductType() == 1) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equals("精读班")) {
                    channelIndex = i;
                }
            }
            if (channelIndex == -1) {
                return;
            }
            // If several rows share the serial id, the last one is the one moved.
            for (int y = 0; y < list.get(channelIndex).getList().size(); y++) {
                if (list.get(channelIndex).getList().get(y).getSerialId().equals(orderSortingBean.getSerialId())) {
                    rowIndex = y;
                }
            }
            if (rowIndex != -1) {
                list.get(channelIndex).getList().add(0, list.get(channelIndex).getList().remove(rowIndex));
            } else {
                // No matching row: a new row is built from the event, the channel's last row is
                // dropped, and the new one goes in front, so a channel of 4 rows goes to 3 and
                // back to 4.
                OrderMainFragmentItemBeanResp.ListBean beanResp = new OrderMainFragmentItemBeanResp.ListBean();
                beanResp.setEpisodeId(orderSortingBean.getEpisodeId());
                beanResp.setDescription("");
                beanResp.setName(orderSortingBean.getName());
                beanResp.setNum(0);
                beanResp.setPiiic(orderSortingBean.getPiiic());
                beanResp.setProductType(orderSortingBean.getProductType());
                beanResp.setSerialId(orderSortingBean.getSerialId());
                beanResp.setStatus(0);
                beanResp.setType(orderSortingBean.getType());
                beanResp.setTitleType(orderSortingBean.getTitleType());
                list.get(channelIndex).getList().remove(list.get(channelIndex).getList().size() - 1);
                list.get(channelIndex).getList().add(0, beanResp);
            }
        } else {
            // Both indexes come from the last row whose serial id matches, across all channels.
            for (int i = 0; i < list.size(); i++) {
                for (int y = 0; y < list.get(i).getList().size(); y++) {
                    if (list.get(i).getList().get(y).getSerialId().equals(orderSortingBean.getSerialId())) {
                        channelIndex = i;
                        rowIndex = y;
                    }
                }
            }
            if (rowIndex != -1) {
                // For an episode row, a row with the event's episode id is moved to the front if
                // one exists. Otherwise the matched row is replaced: rows [X(s1, e1), Y(s2, e2)]
                // with an event for s2, e3 become [new(s2, e3), X].
                if (list.get(channelIndex).getList().get(rowIndex).getType().equals("episode")) {
                    OrderMainFragmentItemBeanResp.ListBean beanResp = new OrderMainFragmentItemBeanResp.ListBean();
                    beanResp.setEpisodeId(orderSortingBean.getEpisodeId());
                    beanResp.setDescription("");
                    beanResp.setName(orderSortingBean.getName());
                    beanResp.setNum(0);
                    beanResp.setPiiic(orderSortingBean.getPiiic());
                    beanResp.setProductType(orderSortingBean.getProductType());
                    beanResp.setSerialId(orderSortingBean.getSerialId());
                    beanResp.setStatus(0);
                    beanResp.setType(orderSortingBean.getType());
                    beanResp.setTitleType(orderSortingBean.getTitleType());
                    int source = -1;
                    for (int i = 0; i < list.get(channelIndex).getList().size(); i++) {
                        if (list.get(channelIndex).getList().get(i).getEpisodeId().equals(beanResp.getEpisodeId())) {
                            source = i;
                        }
                    }
                    if (source != -1) {
                        list.get(channelIndex).getList().add(0, list.get(channelIndex).getList().remove(source));
                    } else {
                        list.get(channelIndex).getList().remove(rowIndex);
                        list.get(channelIndex).getList().add(0, beanResp);
                    }
                } else {
                    // Rows that are not episodes are just moved to the front.
                    list.get(channelIndex).getList().add(0, list.get(channelIndex).getList().remove(rowIndex));
                }
            } else {
                // The serial id matched no row, so rowIndex is -1 and this branch only checks channelIndex.
                // The else branch finds the target channel by the event's channel id instead.
                if (channelIndex != -1) {
                    OrderMainFragmentItemBeanResp.ListBean beanResp = new OrderMainFragmentItemBeanResp.ListBean();
                    beanResp.setEpisodeId(orderSortingBean.getEpisodeId());
                    beanResp.setDescription("");
                    beanResp.setName(orderSortingBean.getName());
                    beanResp.setNum(0);
                    beanResp.setPiiic(orderSortingBean.getPiiic());
                    beanResp.setProductType(orderSortingBean.getProductType());
                    beanResp.setSerialId(orderSortingBean.getSerialId());
                    beanResp.setStatus(0);
                    beanResp.setType(orderSortingBean.getType());
                    beanResp.setTitleType(orderSortingBean.getTitleType());
                    list.get(channelIndex).getList().remove(list.get(channelIndex).getList().size() - 1);
                    list.get(channelIndex).getList().add(0, beanResp);
                } else {
                    // Finds the target channel by the event's channel id, keeping the last match,
                    // then drops that channel's last row and puts the new row in front, as in the
                    // other insert branches.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getChannelId().equals(orderSortingBean.getChannelId())) {
                            channelIndex = i;
                        }
                    }
                    OrderMainFragmentItemBeanResp.ListBean beanResp = new OrderMainFragmentItemBeanResp.ListBean();
                    beanResp.setEpisodeId(orderSortingBean.getEpisodeId());
                    beanResp.setDescription("");
                    beanResp.setName(orderSortingBean.getName());
                    beanResp.setNum(0);
                    beanResp.setPiiic(orderSortingBean.getPiiic());
                    beanResp.setProductType(orderSortingBean.getProductType());
                    beanResp.setSerialId(orderSortingBean.getSerialId());
                    beanResp.setStatus(0);
                    beanResp.setType(orderSortingBean.getType());
                    beanResp.setTitleType(orderSortingBean.getTitleType());
                    list.get(channelIndex).getList().remove(list.get(channelIndex).getList().size() - 1);
                    list.get(channelIndex).getList().add(0, beanResp);
                }

            }
        }
        // Every branch that does not return ends up here, so the adapter is given the reordered
        // list.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        // Prefixing an empty string turns a null message into the text "null", so the equals calls
        // below never act on null.
        String msg = "" + refreshEvent.getmMsg();
        if ("PAYSUCCESS".equals(msg)) {
            // After a payment success the list is reloaded after 1000 ms; the Handler uses the
            // main looper because this subscriber runs on the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.ordermain(getActivity());
                }
            }, 1000);
        }
        if ("fail".equals(msg)) {

        }
        if("exitLogin".equals(msg)){
            exitLogin();
        }
        // A refund success only re-checks the member banner and does not reload the list.
        if ("refundSuccess".equals(msg)) {
            isShowMembership();
        }
        // After "H5SUCCESS" the list is reloaded after 500 ms, the same way as after a payment
        // success.
        if (msg.equals("H5SUCCESS")) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.ordermain(getActivity());
                }
            }, 500);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(LoginEvent loginEvent) {
        // "refresh" and "messageOrder" both reload with the loading state, and "exitLogin" does
        // what the RefreshEvent path does.
        if ("refresh".equals(loginEvent.getMessage())) {
            requestData();
        }
        if ("messageOrder".equals(loginEvent.getMessage())) {
            requestData();
        }
        if("exitLogin".equals(loginEvent.getMessage())){
            exitLogin();
        }
    }

    private void exitLogin() {
        // Clears the list in place, so the adapter, which holds the same list, shows nothing after
        // the notify; the sort button's visibility is not changed here.
        if (list != null && list.size() > 0) {
            list.clear();
        }
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
        un_login_layout.setVisibility(View.VISIBLE);
        order_login_layout.setVisibility(View.GONE);
    }

    private void getStoragePermissions() {
        // Asks for the storage group; only a grant goes on to open the reader, while rationale and
        // denial do nothing.
        PermissionManager permissionManager = new PermissionManager((BaseActivity) getActivity()).setOnPermissionListener(new PermissionManager.OnPermissionListener() {
            @Override
            public void onPermissionsGranted() {
                onPermissionGranted();
            }

            @Override
            public void onPermissionsRationale() {
            }

            @Override
            public void onPermissionsDenied() {
            }
        });
        permissionManager.requestPermission(Permission.Group.STORAGE);
    }

    @Override
    protected void onPermissionGranted() {
        try {
            // The reader opens only when the stored row has a download path. Any exception, such
            // as a read time that is not a number or a null stored row, ends the method without
            // opening it.
            if (!TextUtils.isEmpty(mListBean.getDocDownload())) {
                Intent it;
                it = new Intent(mActivity, ReaderActivity.class);
                EBookInfoBean eBookInfoBean = new EBookInfoBean();
                // The book is marked as bought, and its fields are copied from the stored row
                // before being sent to ReaderActivity as the "eBookInfo" extra.
                eBookInfoBean.setIsBuy(1);
                eBookInfoBean.setBookName(mListBean.getName());
                eBookInfoBean.setCoverPath(mListBean.getPiiic());
                eBookInfoBean.setDescription(mListBean.getDescription());
                eBookInfoBean.setDocDownloadPath(mListBean.getDocDownload());
                eBookInfoBean.setReadset(mListBean.getReadset());
                eBookInfoBean.setReadtime(Integer.parseInt(mListBean.getReadtimeAll()));
                eBookInfoBean.setReadsetRatio(mListBean.getReadsetRatio());
                eBookInfoBean.setSerialId(mListBean.getSerialId());
                eBookInfoBean.setFileSize(mListBean.getDocDownloadSize());
                eBookInfoBean.setAuthor(mListBean.getAuthor());
                it.putExtra("eBookInfo", eBookInfoBean);
                startActivity(it);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // 退款售后条款 和 关闭
    @OnClick({R.id.main_order_aftermath_close, R.id.main_order_aftermath})
    public void onViewClicked(View view) {
        // Closing saves a per-user flag under the user id plus "_member_show_close", which
        // isShowMembership reads, so the banner stays hidden for that user; the other button opens
        // the refund page in an H5 screen.
        switch (view.getId()) {
            case R.id.main_order_aftermath_close:
                SharedPreferencesUtils.put(getContext(), "save_user_name", UserUtils.getUserId(mActivity) + "_member_show_close", true);
                main_ll_order_aftermath.setVisibility(View.GONE);
                break;
            case R.id.main_order_aftermath:
                IntentUtils.startH5Activity(mActivity, ConstantCode.REFUND_HOME_URL,getResources().getString(R.string.refund));
                break;
        }
    }


    // 会员显示会员提示条
    private void isShowMembership() {
        // The banner shows only when the user is a member, has not closed it, and isStartSuperVip
        // is true; every other path hides it.
        if (UserUtils.isMembership(mActivity)) {
            boolean isShow = (boolean) SharedPreferencesUtils.get(getContext(), "save_user_name", UserUtils.getUserId(mActivity) + "_member_show_close", false);
            if (isShow) {
                main_ll_order_aftermath.setVisibility(View.GONE);
            } else {
                if (UserUtils.isStartSuperVip(mActivity)) {
                    main_ll_order_aftermath.setVisibility(View.VISIBLE);
                } else {
                    main_ll_order_aftermath.setVisibility(View.GONE);
                }
            }
        } else {
            main_ll_order_aftermath.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for CHEERS_SUPER_VIP_PAY that carry data end here. Request code 65530 asks for
        // storage permission again, which leads to opening the reader for the stored row.
        if (data != null && requestCode == IntentConstant.CHEERS_SUPER_VIP_PAY) {
            return;
        } else if (requestCode == 65530) {
            getStoragePermissions();
        }
    }

}
