/*
 * Shows the user's purchase records as a paged vertical list inside a CheersSwipeRefreshLayout,
 * fetched through MyAccountPresenter.boughtList. init sets the title, installs the refresh and
 * load-more callbacks, attaches the adapter to the list field and requests page 1 with 15 items
 * per page. Results arrive in onSuccess under the tag "boughtList": page 1 replaces the list and
 * later pages are appended to it. onError(String, String) undoes the page step and stops the
 * indicators.
 */
package com.evdetix.app.activity.mycenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.mycenter.PurchaseRecordsAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.PurchaseRecordsBeanResp;
import com.evdetix.app.presenter.mycenter.MyAccountPresenter;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费记录
 */
public class PurchaseRecordsActivity extends BaseMvpActivity<ViewImpl, MyAccountPresenter> implements ViewImpl<Object> {

    @BindView(R.id.rv_purchase_records)
    RecyclerView rvPurchaseRecords;
    @BindView(R.id.refresh_purchase_records)
    CheersSwipeRefreshLayout refreshPurchaseRecords;

    /**
     * The adapter is built on this same list object, so clear and addAll here change what it shows
     * once notifyDataSetChanged runs.
     */
    private List<PurchaseRecordsBeanResp> list = new ArrayList<>();
    private PurchaseRecordsAdapter adapter;
    /**
     * One-based page number. onLoadMore raises it before requesting, and an empty or failed later
     * page lowers it again.
     */
    private int page = 1;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_purchase_records;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("消费记录", true,1, R.drawable.ico_back,true,0,"",false);
        registerBack();
        audioListener();
        initListener();

        adapter = new PurchaseRecordsAdapter(R.layout.item_purchase_records, list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvPurchaseRecords.setLayoutManager(mLayoutManager);
        rvPurchaseRecords.setAdapter(adapter);

        //请求数据
        mPresenter.boughtList(mContext, page, 15, true);

    }

    @Override
    public void onError() {

    }

    /**
     * Stops both the pull-to-refresh spinner and the layout's own progress view.
     */
    private void hideRefreshView() {
        refreshPurchaseRecords.setRefreshing(false);
        refreshPurchaseRecords.hideProgressView();
    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onError(String tag, String msg) {
        // For example, a failed load of page 3 sets page back to 2, so the next load-more asks for
        // page 3 again; page 1 is never lowered.
        if (page != 1) {
            page--;
        }
        hideRefreshView();
        refreshPurchaseRecords.setLoadMore(false);
    }

    @Override
    public void onSuccess(String tag, Object bean) {
        if (tag.equals("boughtList")){
            List<PurchaseRecordsBeanResp> mlist = (List<PurchaseRecordsBeanResp>) bean;
            if (mlist.size() > 0) {
                hideRefreshView();
                // Page 1 comes from init or a pull-to-refresh, so the old rows are dropped and
                // pull-to-refresh is switched on.
                if (page == 1) {
                    list.clear();
                    list.addAll(mlist);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                    refreshPurchaseRecords.setEnabled(true);
                } else {
                    // A later page is added after the rows already shown, and the load-more
                    // indicator is ended.
                    list.addAll(mlist);
                    adapter.notifyDataSetChanged();
                    refreshPurchaseRecords.setLoadMore(false);
                }
            } else if (page != 1) {
                // An empty later page means the records have run out: a no-more toast is shown,
                // and page returns to the last page that had data.
                page--;
                ToastUtil.makeShortText(mContext, R.string.no_more);
                refreshPurchaseRecords.setLoadMore(false);
            } else {
                // An empty first page hides the whole refresh layout, list included.
                refreshPurchaseRecords.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void fetchData() {

    }

    @Override
    protected MyAccountPresenter initPresenter() {
        return new MyAccountPresenter();
    }


    /**
     * 设置listener
     */
    private void initListener() {
        refreshPurchaseRecords.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 so onSuccess replaces the list; load-more moves to
                // the next page so onSuccess appends it.
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                page++;
                requestData();
            }
        });

        refreshPurchaseRecords.init(this);
    }

}
