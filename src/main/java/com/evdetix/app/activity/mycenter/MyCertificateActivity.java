/*
 * Lists the user's certificates in a RecyclerView inside a MultiStateLayout that switches between
 * loading, error and content views. requestData puts the layout into the loading state, and init
 * connects the list to an adapter over a list this class owns. The ViewImpl callbacks then react:
 * onSuccess refills the list and shows content, while the three-argument onError picks either a
 * network error state or a general one.
 */
package com.evdetix.app.activity.mycenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.mycenter.MyCertificateAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.MyCertificateBeanResp;
import com.evdetix.app.presenter.mycenter.MyCertificatePresenter;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

public class MyCertificateActivity extends BaseMvpActivity<ViewImpl, MyCertificatePresenter> implements ViewImpl<Object> {

    @BindView(R.id.my_certificate_rv_layout)
    RecyclerView my_certificate_rv_layout;//证书列表
    @BindView(R.id.my_certificate_ms_layout)
    MultiStateLayout my_certificate_ms_layout;//缺省页

    /**
     * The class's own context field, set to this in init before the layout manager and adapter use
     * it; it is null until then.
     */
    private Context mContext;
    private MyCertificateAdapter mAdapter;
    private List<MyCertificateBeanResp> certificates;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_certificate;
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Loading is set after super.requestData, so it stays visible until a callback changes the
        // state.
        my_certificate_ms_layout.setViewState(MultiStateLayout.STATE_LOADING);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.my_certificate),true, 1,
                R.drawable.ico_back,false,0,
                "",false);
        registerBack();
        audioListener();

        mContext = this;
        my_certificate_rv_layout.setLayoutManager(new LinearLayoutManager(mContext));
        //item增减动画
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        my_certificate_rv_layout.setItemAnimator(itemAnimator);
        certificates = new ArrayList<>();
        mAdapter = new MyCertificateAdapter(mContext,certificates);
        my_certificate_rv_layout.setAdapter(mAdapter);
    }

    @Override
    protected MyCertificatePresenter initPresenter() {
        return new MyCertificatePresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String tag) {

    }

    @Override
    public void onError(String tag, String errorMsg) {
        // The error text decides the view: when isNetError returns true the network error state is
        // shown, and for anything else the general error state.
        if(StringUtil.isNetError(errorMsg)){
            my_certificate_ms_layout.setViewState(MultiStateLayout.STATE_NET_ERROR);
        }else{
            my_certificate_ms_layout.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onSuccess(String tag, Object success) {
        // Any tag switches to state 0; a list result replaces the certificates shown.
        if (success instanceof List) {
            // Elements that are not MyCertificateBeanResp are skipped, so a reply of three items
            // with one of another type shows two rows; an empty list still switches to content,
            // with no rows.
            certificates.clear();
            for (Object item : (List<?>) success) {
                if (item instanceof MyCertificateBeanResp) {
                    certificates.add((MyCertificateBeanResp) item);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        my_certificate_ms_layout.setViewState(MultiStateLayout.STATE_CONTENT);
    }
}
