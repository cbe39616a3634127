/*
 * Shows the discover category list. A presenter request tagged "discover" fills a vertical
 * RecyclerView, and a MultiStateLayout around it switches between loading, content, empty and
 * error states. init builds the list and adapter, wires retry and item clicks, and starts the
 * first request; lazyLoad requests again while the list is still empty. Answers come back through
 * onSuccess and the onError overloads, which act only on the "discover" tag. Tapping a category
 * logs an analytics event and opens SecondMoreActivity for it.
 */
package com.evdetix.app.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.SecondMoreActivity;
import com.evdetix.app.adapter.fragment.main.DiscoverAdapter;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.fragment.DiscoverBeanResp;
import com.evdetix.app.presenter.fragment.DiscoverPresenter;
import com.evdetix.app.uiview.RecyclerSpace;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发现---分类
 */

public class DiscoverFragment extends BaseMvpFragment<ViewImpl, DiscoverPresenter> implements ViewImpl<List<DiscoverBeanResp>> {

    private static final String TAG = "DiscoverFragment";

    @BindView(R.id.discover_msl_list)
    MultiStateLayout discover_msl_list;
    @BindView(R.id.discover_rv_list)
    RecyclerView discover_rv_list;

    private List<DiscoverBeanResp> discoverBeanList;
    private DiscoverAdapter discoverAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_main_discover;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Relies on init having created discoverBeanList. It requests again only while nothing has
        // loaded, so returning to a filled tab does not refetch.
        if (discoverBeanList.size() <= 0) {
            mPresenter.discover(getActivity());
        }

        // Hides the settings header view, which belongs to the hosting activity's layout and not
        // to this fragment.
        TextView order_main_setting = (TextView) getActivity().findViewById(R.id.order_main_setting);//顶部头标设置
        order_main_setting.setVisibility(View.GONE);
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        setRefresh(true);

        // The adapter holds this same list instance, so later addAll calls followed by
        // notifyDataSetChanged are what update the screen.
        discoverBeanList = new ArrayList<>();
        discoverAdapter = new DiscoverAdapter(getActivity(), discoverBeanList);

        // Separates rows with a gap of 8 in the gray background color.
        discover_rv_list.addItemDecoration(new RecyclerSpace(8, ContextCompat.getColor(getActivity(), R.color.graybg)));
        discover_rv_list.setNestedScrollingEnabled(false);//禁止滑动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        discover_rv_list.setLayoutManager(linearLayoutManager);
        discover_rv_list.setItemAnimator(new DefaultItemAnimator());
        discover_rv_list.setAdapter(discoverAdapter);

        // Retry taps on the error or empty state go through the same request path as the first
        // load.
        discover_msl_list.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                DiscoverFragment.this.requestData();
            }
        });

        discoverAdapter.setOnItemClickListener(new DiscoverAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes discoverBeanList directly, because the adapter was built
                // over that list.
                DiscoverBeanResp discoverBeanResp = discoverBeanList.get(position);
                Map<String, String> cutPosition = new HashMap<>();
                cutPosition.put("titlename", discoverBeanResp.getName());
                cutPosition.put("cutPosition", String.valueOf(position));
                UMengUtils.eventBuriedPoint("v1_discover_item", cutPosition);

                Intent intent = new Intent(getActivity(), SecondMoreActivity.class);
                intent.putExtra("id", discoverBeanResp.getId());
                intent.putExtra("name", discoverBeanResp.getName());
                startActivity(intent);
            }
        });

        requestData();

    }

    @Override
    protected void requestData() {
        super.requestData();
        // The loading state is set before the request, so the layout shows progress until
        // onSuccess or onError replaces it.
        discover_msl_list.setViewState(MultiStateLayout.STATE_LOADING);
        mPresenter.discover(getActivity());
    }

    @Override
    protected DiscoverPresenter initPresenter() {
        return new DiscoverPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {
        if ("discover".equals(code)) {
            // The null check covers answers that arrive after the views were unbound.
            if (discover_msl_list != null)
                discover_msl_list.setViewState(MultiStateLayout.STATE_ERROR);
        }

    }

    @Override
    public void onError(String tag, String msg) {
        if ("discover".equals(tag)) {
            if (discover_msl_list != null) {
                // Network failures get their own state, decided from the message text; any other
                // message shows the generic error.
                if (StringUtil.isNetError(msg))
                    discover_msl_list.setViewState(MultiStateLayout.STATE_NET_ERROR);
                else
                    discover_msl_list.setViewState(MultiStateLayout.STATE_ERROR);
            }
        }
    }

    @Override
    public void onSuccess(String resultCode, List<DiscoverBeanResp> discoverBeen) {
        if (resultCode.equals("discover")) {
            // An empty result shows the empty state, and results are appended to the list rather
            // than replacing it.
            if (discoverBeen.size() > 0) {
                discover_msl_list.setViewState(MultiStateLayout.STATE_CONTENT);
                discoverBeanList.addAll(discoverBeen);
                discoverAdapter.notifyDataSetChanged();
            } else {
                // The empty state gets a fixed image and text right after switching to it.
                discover_msl_list.setViewState(MultiStateLayout.STATE_EMPTY);
                discover_msl_list.setLoadEmptyTest(R.mipmap.ic_course_no_open_book, R.string.course_no_open_book);
            }

        }
    }
}
