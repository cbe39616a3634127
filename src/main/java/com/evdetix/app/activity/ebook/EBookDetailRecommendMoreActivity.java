/*
 * Shows an e-book's recommendation comments in a paged list with pull-to-refresh and load-more.
 * init reads the "id" extra, asks the presenter for page 1 of 15 entries and puts an adapter over
 * listBeans. Each reply tagged "recommend_list" comes back through onSuccess, which either
 * replaces or extends listBeans, depending on the shared page counter. The refresh and load-more
 * listeners set or raise that counter before each request. onSuccess and onError lower it again
 * when a later page comes back empty or fails.
 */
package com.evdetix.app.activity.ebook;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.ebook.EbookDetailRecommendAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.ebook.EBookDetailResp;
import com.evdetix.app.presenter.ebook.EBookPresenter;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 名人推荐（更多）
 */
public class EBookDetailRecommendMoreActivity extends BaseMvpActivity<ViewImpl, EBookPresenter> implements ViewImpl<List<EBookDetailResp.CommentListBean>> {
    @BindView(R.id.ebook_recommend_more_rv)
    RecyclerView ebookRecommendMoreRv;
    @BindView(R.id.iv_title_audio)
    ImageView ivTitleAudio;
    @BindView(R.id.refresh_purchase_records)
    CheersSwipeRefreshLayout refreshPurchaseRecords;
    /**
     * The adapter is built over this same list, and it is cleared and refilled in place, so
     * notifyDataSetChanged shows the new rows without a new adapter.
     */
    private List<EBookDetailResp.CommentListBean> listBeans = new ArrayList<>();
    private EbookDetailRecommendAdapter adapter;

    /**
     * The page the last request asked for, counted from 1. The listeners and the result handlers
     * all read and change it, so it must match the request in flight.
     */
    private int page = 1;
    /**
     * init overwrites this with the intent's "id" extra before the first request, so this starting
     * value is never sent.
     */
    private String id = "452";
    @Override
    protected int getLayoutID() {
        return R.layout.activity_ebook_recommend_more;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("名人推荐", true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        initListener();
        id = getIntent().getStringExtra("id");
        // The literal "1" matches the starting value of page, and "15" is the same page size the
        // listeners send.
        mPresenter.recommend_list(mContext, id, "1", "15");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        ebookRecommendMoreRv.setLayoutManager(linearLayoutManager);
        adapter = new EbookDetailRecommendAdapter(R.layout.activity_ebook_detail_recommend_item, listBeans);
        ebookRecommendMoreRv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(ivTitleAudio);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {

    }

    /**
     * Any error ends both the refresh spinner and the load-more state. A failed later page lowers
     * page back, so the next load-more asks for the same page again.
     */
    @Override
    public void onError(String tag, String msg) {
        if (page > 1) {
            page--;
        }
        hideRefreshView();
        refreshPurchaseRecords.setLoadMore(false);
    }

    /**
     * Stops both the pull spinner and the progress view. It is called on a non-empty result and on
     * any error.
     */
    private void hideRefreshView() {
        refreshPurchaseRecords.setRefreshing(false);
        refreshPurchaseRecords.hideProgressView();
    }

    @Override
    public void onSuccess(String resultCode, List<EBookDetailResp.CommentListBean> commentListBeans) {
        if (resultCode.equals("recommend_list")) {
            if (commentListBeans.size() > 0) {
                hideRefreshView();
                // A refresh resets page to 1, so the reply replaces the list. A load-more from
                // page 1 asks for page 2, and that reply is appended.
                if (page == 1) {
                    listBeans.clear();
                    listBeans.addAll(commentListBeans);
                    adapter.setNewData(listBeans);
                    adapter.notifyDataSetChanged();
                    refreshPurchaseRecords.setEnabled(true);
                } else {
                    listBeans.addAll(commentListBeans);
                    adapter.notifyDataSetChanged();
                    refreshPurchaseRecords.setLoadMore(false);
                }
            } else {
                // An empty page after the first means there is nothing more. For example, an empty
                // page 3 sets page back to 2, so the next load-more asks for 3 again.
                if (page != 1) {
                    page--;
                    ToastUtil.makeShortText(mContext, R.string.no_more);
                    refreshPurchaseRecords.setLoadMore(false);
                } else {
                    // An empty first page hides the whole refresh layout, list included.
                    refreshPurchaseRecords.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected EBookPresenter initPresenter() {
        return new EBookPresenter();
    }

    @Override
    protected void fetchData() {
    }

    private void initListener() {
        refreshPurchaseRecords.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the request makes onSuccess take the replace branch rather
                // than appending.
                page = 1;
                mPresenter.recommend_list(mContext, id,  "" + page, "15");
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the reply arrives. onSuccess or onError lower it
                // again if that page is empty or fails.
                page++;
                mPresenter.recommend_list(mContext, id,  "" + page, "15");
            }
        });
        // The request listener is set before the layout is initialised with the context.
        refreshPurchaseRecords.init(mContext);
    }
}
