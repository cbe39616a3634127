/*
 * Shows the system notifications from a single unpaged notifications call through
 * InfoCenterPresenter and replaces the list on each non-empty result. Tapping a row sends
 * notifications_readed if that row is unread, then opens H5Activity with the row's URL and its
 * name as the title. A MultiStateLayout shows the loading, content, empty, error or network-error
 * state and reruns requestData when clicked.
 */
package com.evdetix.app.fragment.infocenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.adapter.fragment.my.SystemInfoAdapter;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.fragment.SystenInfoBeanResp;
import com.evdetix.app.presenter.mycenter.InfoCenterPresenter;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

public class SystemInfoFragment extends BaseMvpFragment<ViewImpl, InfoCenterPresenter> implements ViewImpl<Object> {
    private static final String TAG = "SystemInfoFragment";
    @BindView(R.id.systeminfo_rv_list)
    MyRecyclerView systeminfo_rv_list;
    @BindView(R.id.multiStateLayout)
    MultiStateLayout multiStateLayout;

    /**
     * Created in init and given to the adapter; the click handler reads rows from it by position,
     * and onSuccess replaces its contents in place.
     */
    private List<SystenInfoBeanResp> systenInfoBeanList;

    private SystemInfoAdapter systemInfoAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_infocenter_systeminfo;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        //设置数据
        systenInfoBeanList = new ArrayList<>();
        systemInfoAdapter = new SystemInfoAdapter(getActivity(),systenInfoBeanList);
        //设置recycleview
        systeminfo_rv_list.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 10, ContextCompat.getColor(getActivity(), R.color.graybg)));
        systeminfo_rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        systeminfo_rv_list.setLayoutManager(linearLayoutManager);
        systeminfo_rv_list.setItemAnimator(new DefaultItemAnimator());
        systeminfo_rv_list.setAdapter(systemInfoAdapter);
        //设置监听事件
        initListener();
        //设置点击事件
        multiStateLayout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                SystemInfoFragment.this.requestData();
            }
        });
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Every request, including a retry from the state layout, puts up the loading overlay
        // until a result or error replaces it.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        mPresenter.notifications(getActivity());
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
        SystemInfoFragment fragment = new SystemInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Must run after systemInfoAdapter exists, because it registers the click listener on that
     * adapter.
     */
    private void initListener(){
        systemInfoAdapter.setOnItemClickListener(new SystemInfoAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The read call is sent only for unread rows; its success handling here just logs,
                // so the list is not reloaded.
                if (!systenInfoBeanList.get(position).isRead()){
                    mPresenter.notifications_readed(getActivity(),systenInfoBeanList.get(position).getId());
                }
                // The detail page opens whether or not the row was read, with the URL and name
                // passed under the keys "url" and "titlename".
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url",systenInfoBeanList.get(position).getDesc_url());
                intent.putExtra("titlename", systenInfoBeanList.get(position).getName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError() {
        // All error callbacks swap the content for an error state, even when rows were already
        // shown.
        multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String tag) {
        multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String tag,String msg) {
        if (StringUtil.isNetError(msg)){
            multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
        }else {
            multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onSuccess(String tag, Object obj) {
        if (tag.equals("notifications")) {
            // A non-empty result replaces the whole list; an empty one shows the empty state and
            // leaves the list as it was.
            if (((List) obj).size() > 0) {
                systenInfoBeanList.clear();
                systenInfoBeanList.addAll((List) obj);
                systemInfoAdapter.notifyDataSetChanged();
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            } else {
                multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                multiStateLayout.setLoadEmptyTest(R.mipmap.ic_system_info_empty,R.string.system_info_empty);
            }
        }else if (tag.equals("notifications_readed")){
            // The read confirmation is only logged.
            Log.i("ceshi","已读接口调用了");
        }

    }
}
