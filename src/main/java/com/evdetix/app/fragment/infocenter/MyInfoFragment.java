/*
 * Shows the user's alerts with pull-to-refresh and push-to-load-more on a SuperSwipeRefreshLayout,
 * fetching 15 alerts per page through InfoCenterPresenter's alerts call, and sends alert_readed
 * once at start-up. Header and footer views are inflated here. The pull callbacks switch their
 * text, arrow image and progress bar, and the result callbacks put them back to idle. Refresh sets
 * page to 1 and load-more raises it; onSuccess replaces the list on page 1, appends on later
 * pages, and lowers page when a later page comes back empty. A MultiStateLayout overlays the
 * loading, empty, error and network-error states, and clicking it reruns requestData.
 */
package com.evdetix.app.fragment.infocenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.fragment.my.MyInfoAdapter;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.fragment.MyInfoBeanResp;
import com.evdetix.app.presenter.mycenter.InfoCenterPresenter;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.SuperSwipeRefreshLayout;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

public class MyInfoFragment extends BaseMvpFragment<ViewImpl,InfoCenterPresenter> implements ViewImpl<Object>{
    private static final String TAG = "MyInfoFragment";

    @BindView(R.id.myinfo_rv_list)
    MyRecyclerView myinfo_rv_list;
    @BindView(R.id.myinfo_srl_list)
    SuperSwipeRefreshLayout myinfo_srl_list;
    /**
     * Footer child views, reassigned each time createFooterView runs, so they always point at the
     * newest footer.
     */
    private ImageView footer_iv_image;
    private TextView footer_tv_text;
    private ProgressBar footer_pb_view,head_pb_view;
    @BindView(R.id.multiStateLayout)
    MultiStateLayout multiStateLayout;

    /**
     * Created in init and passed to MyInfoAdapter; onSuccess changes it in place and then notifies
     * the adapter.
     */
    private List<MyInfoBeanResp> myInfoBeanList;
    /**
     * Page number sent to alerts; 1 means the result replaces the list rather than extending it.
     */
    private int page = 1;

    private ImageView head_iv_image;
    private TextView head_tv_text;

    private MyInfoAdapter myInfoAdapter;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_infocenter_myinfo;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // The listeners read the header and footer fields only when pull callbacks run, which is
        // why they can be registered before createHeaderView and createFooterView fill those
        // fields.
        initListener();
        myinfo_srl_list.setHeaderViewBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        myinfo_srl_list.setHeaderView(createHeaderView());
        myinfo_srl_list.setFooterView(createFooterView());
        myinfo_srl_list.setTargetScrollWithLayout(true);
        //设置数据
        myInfoBeanList = new ArrayList<>();
        myInfoAdapter = new MyInfoAdapter(getActivity(),myInfoBeanList);
        //设置recycleview
        myinfo_rv_list.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 10, ContextCompat.getColor(getActivity(), R.color.graybg)));
        myinfo_rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        myinfo_rv_list.setLayoutManager(linearLayoutManager);
        myinfo_rv_list.setItemAnimator(new DefaultItemAnimator());
        myinfo_rv_list.setAdapter(myInfoAdapter);
        //设置点击事件
        multiStateLayout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                MyInfoFragment.this.requestData();
            }
        });
        // The first request uses page 1; the result of alert_readed is received in onSuccess but
        // nothing is done with it.
        requestData();
        mPresenter.alert_readed(getActivity());
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Only this path shows the loading overlay; refresh and load-more call alerts directly and
        // show progress in the header or footer instead.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        mPresenter.alerts(getActivity(), page, 15);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected InfoCenterPresenter initPresenter() {
        return new InfoCenterPresenter();
    }

    @Override
    protected void fetchData() {

    }

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        MyInfoFragment fragment = new MyInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private View createFooterView() {
        View view = LayoutInflater.from(myinfo_srl_list.getContext()).inflate(R.layout.layout_footer, null);
        footer_pb_view = (ProgressBar) view.findViewById(R.id.footer_pb_view);
        footer_tv_text = (TextView) view.findViewById(R.id.footer_tv_text);
        footer_iv_image = (ImageView) view.findViewById(R.id.footer_iv_images);
        // The footer starts idle, with the arrow shown and the progress bar hidden, until a push
        // or a result changes it.
        footer_pb_view.setVisibility(ProgressBar.GONE);
        footer_iv_image.setVisibility(ImageView.VISIBLE);
        footer_iv_image.setImageResource(R.mipmap.icon_refresh_loading);
        footer_tv_text.setText(getString(R.string.The_top_pull_loads_more));
        return view;
    }

    private View createHeaderView() {
        View view = LayoutInflater.from(myinfo_srl_list.getContext()).inflate(R.layout.layout_head, null);
        head_pb_view = (ProgressBar) view.findViewById(R.id.head_pb_view);
        head_tv_text = (TextView) view.findViewById(R.id.head_tv_text);
        head_iv_image = (ImageView) view.findViewById(R.id.head_iv_image);
        head_tv_text.setText(getString(R.string.pull_to_refresh));
        head_iv_image.setVisibility(ImageView.VISIBLE);
        head_iv_image.setImageResource(R.mipmap.icon_refresh_loading);
        head_pb_view.setVisibility(View.GONE);
        return view;
    }

    private void initListener() {
        myinfo_srl_list.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over at page 1, so onSuccess replaces the whole list with the
                // result.
                page = 1;
                head_tv_text.setText(getString(R.string.is_refreshing));
                head_iv_image.setVisibility(ImageView.GONE);
                head_pb_view.setVisibility(View.VISIBLE);
                mPresenter.alerts(getActivity(), page, 15);
            }

            @Override
            public void onPullDistance(int distance) {

            }


            @Override
            public void onPullEnable(boolean enable) {
                head_tv_text.setText(enable ? getString(R.string.Loosen_the_refresh) : getString(R.string.pull_to_refresh));
                head_iv_image.setVisibility(View.VISIBLE);
                // The arrow flips to 180 degrees when letting go would refresh, and back to 0
                // otherwise.
                head_iv_image.setRotation(enable ? 180 : 0);
            }
        });
        myinfo_srl_list.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the call so the next page is requested; an empty result lowers it
                // again in onSuccess.
                page++;
                footer_tv_text.setText(getString(R.string.loading));
                footer_iv_image.setVisibility(ImageView.GONE);
                footer_pb_view.setVisibility(ProgressBar.VISIBLE);
                mPresenter.alerts(getActivity(), page, 15);
            }

            @Override
            public void onPushEnable(boolean enable) {
                footer_tv_text.setText(enable ? getString(R.string.Loosen_the_load) : getString(R.string.Pull_on_loading));
                footer_iv_image.setVisibility(View.VISIBLE);
                // The footer arrow uses the opposite rotation from the header arrow, 0 when
                // letting go would load and 180 otherwise.
                footer_iv_image.setRotation(enable ? 0 : 180);
            }

            @Override
            public void onPushDistance(int distance) {
            }
        });
    }

    @Override
    public void onError() {
        // This overload stops both refresh and load-more and hides both spinners before showing
        // the error state; the two tagged overloads only switch the state layout.
        footer_iv_image.setVisibility(ImageView.VISIBLE);
        footer_pb_view.setVisibility(ProgressBar.GONE);
        myinfo_srl_list.setLoadMore(false);
        myinfo_srl_list.setRefreshing(false);
        head_pb_view.setVisibility(View.GONE);
        multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String tag) {
        multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String tag,String msg) {
        // StringUtil.isNetError picks the network-error state over the generic error state.
        if (StringUtil.isNetError(msg)){
            multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
        }else{
            multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onSuccess(String tag, Object obj) {
        if (tag.equals("alerts")) {
            // Makes the list visible again in case an earlier empty first page hid it.
            myinfo_srl_list.setVisibility(View.VISIBLE);
            if (((List) obj).size() > 0) {
                // The footer is rebuilt on every non-empty result, which also resets its text and
                // arrow to idle and reassigns the footer fields.
                myinfo_srl_list.setFooterView(createFooterView());
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                if (page == 1) {
                    myInfoBeanList.clear();
                    myInfoBeanList.addAll((List) obj);
                    myInfoAdapter.notifyDataSetChanged();
                    myinfo_srl_list.setRefreshing(false);
                    head_pb_view.setVisibility(View.GONE);
                } else {
                    // Later pages are appended and the whole list is rebound with
                    // notifyDataSetChanged.
                    myInfoBeanList.addAll((List) obj);
                    myInfoAdapter.notifyDataSetChanged();
                    footer_iv_image.setVisibility(ImageView.VISIBLE);
                    footer_pb_view.setVisibility(ProgressBar.GONE);
                    myinfo_srl_list.setLoadMore(false);
                }
            }else{
                // An empty later page keeps the shown rows and rolls the counter back: on page 3
                // an empty result sets page to 2, so the next load-more asks for page 3 again.
                if (page != 1) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                    --page;
                    ToastUtil.makeShortText(getActivity(),getString(R.string.no_more));
                    footer_iv_image.setVisibility(ImageView.VISIBLE);
                    footer_pb_view.setVisibility(ProgressBar.GONE);
                    myinfo_srl_list.setLoadMore(false);
                } else {
                    // An empty first page hides the refresh layout and shows the empty state with
                    // its own icon and text.
                    myinfo_srl_list.setVisibility(View.GONE);
                    multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                    multiStateLayout.setLoadEmptyTest(R.mipmap.ic_system_info_empty,R.string.my_info_empty);
                }
            }

        }else if (tag.equals("alert_readed")){

        }
    }
}
