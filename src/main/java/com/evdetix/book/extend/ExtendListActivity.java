/*
 * Paged list of extended-reading entries for one kid and page type. Both values come from the URI
 * query when the screen is launched by URI, and from intent extras otherwise. requestData asks
 * ExtendViewModel for a page of ten. Results reach onLoadSuccess with the total page count, and
 * errors reach onLoadError. Refresh and load-more are on and lazy loading is off, and tapping an
 * item follows its jumpTo scheme.
 */
package com.evdetix.book.extend;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.evdetix.book.R;
import com.evdetix.book.adapter.ExtendAdapter;
import com.evdetix.book.bean.ExtendResp;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.push.IntentManager;

public class ExtendListActivity extends BaseListActivity<ExtendResp, ExtendAdapter, ExtendViewModel> {

    private String mKid;
    private String mPageType;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        setTitleInfo(R.string.public_extend);

        // A data URI takes precedence; extras are read only when there is none.
        Intent intent = getIntent();
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            mKid = uri.getQueryParameter("kid");
            mPageType = uri.getQueryParameter("pageType");
        } else {
            mKid = intent.getStringExtra("kid");
            mPageType = intent.getStringExtra("pageType");
        }
    }

    @Override
    public void initView() {
        super.initView();
        setAdapter(new ExtendAdapter(null));
        addHeadLineView(14);

        mViewModel.getDataLiveData().observe(this, data -> onLoadSuccess(data.getList(),
                data.getTotalPage(), R.string.public_no_data));
        mViewModel.getErrorLiveData().observe(this, info -> onLoadError(info.getMsg()));
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void requestData(int pageIndex) {
        // Page size is fixed at ten and both numbers are sent as strings, so requestData(2) sends
        // "2" and "10".
        mViewModel.getExtendList(mKid, mPageType, String.valueOf(pageIndex), "10");
    }

    @Override
    protected Class<ExtendViewModel> getViewModelClass() {
        return ExtendViewModel.class;
    }

    @Override
    public void onItemClick(View view, ExtendResp item, int position) {
        IntentManager.schemeJump(mContext, item.getJumpTo());
    }
}
