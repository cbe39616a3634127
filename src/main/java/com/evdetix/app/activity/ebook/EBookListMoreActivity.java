/*
 * Shows a paged list of book lists fetched through EBookPresenter.morebooklist with a fixed page
 * size of 15. Pull-to-refresh resets page to 1 and load-more increments it, then each calls
 * requestData. The answer comes back asynchronously under the code "morebooklist": page 1 replaces
 * the rows, later pages append to them, and an empty or failed later page steps page back. The
 * activity and its adapter share a single list instance, so changes to list followed by
 * notifyDataSetChanged are what update the screen. Tapping a row opens EBookListDetailActivity
 * with that row's id.
 */
package com.evdetix.app.activity.ebook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.adapter.ebook.EbookListMoreAdatper;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.ebook.EbookListMoreResp;
import com.evdetix.app.presenter.ebook.EBookPresenter;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 书单
 */

public class EBookListMoreActivity extends BaseMvpActivity<ViewImpl, EBookPresenter> implements ViewImpl<Object> {

    @BindView(R.id.iv_title_audio)
    ImageView ivTitleAudio;

    @BindView(R.id.albumrecommendlist_rv_list)
    RecyclerView booklistMoreRvList;//书单更多数据

    /**
     * Built in initRv over the same list instance held below, so the adapter always displays
     * whatever list contains.
     */
    private EbookListMoreAdatper adatper;

    private List<EbookListMoreResp.ListBean> list;

    /**
     * Names the page that requestData sends. For example, with pages 1 and 2 loaded, load-more
     * sets 3; if page 3 comes back empty or fails, page drops back to 2, so the next load-more
     * asks for page 3 again.
     */
    private int page = 1;
    @BindView(R.id.albumrecommendlist_mls_view)
    MultiStateLayout albumrecommendlist_mls_view;

    @BindView(R.id.ebook_list_more_refresh)
    CheersSwipeRefreshLayout ebookListMoreRefresh;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main_albumrecommendlist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("书单更多", true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        initListener();
        // initRv has to run before requestData, because onSuccess writes into list and adatper,
        // which stay null until initRv creates them.
        initRv();
        requestData();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void requestData() {
        super.requestData();
        // The page number goes out as a string, with a fixed page size of "15"; the result arrives
        // later in onSuccess or onError.
        mPresenter.morebooklist(mContext, page + "", "15");
    }

    private void initRv() {
        list = new ArrayList<>();
        booklistMoreRvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.grayline)));
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
        booklistMoreRvList.setNestedScrollingEnabled(false);
        booklistMoreRvList.setLayoutManager(linearLayoutManager);
        booklistMoreRvList.setItemAnimator(new DefaultItemAnimator());
        adatper = new EbookListMoreAdatper(R.layout.item_main_albumrecommendlist_list, list);
        booklistMoreRvList.setAdapter(adatper);
        adatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, EBookListDetailActivity.class);
                // Indexing list by the adapter position works only because setNewData receives
                // this same list instance, so both hold rows in the same order.
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(ivTitleAudio);
    }

    @Override
    protected EBookPresenter initPresenter() {
        return new EBookPresenter();
    }

    @Override
    public void onSuccess(String resultCode, Object o) {
        // Results with any other code are ignored by this screen.
        if (resultCode.equals("morebooklist")) {
            hideRefreshView();
            EbookListMoreResp resp = (EbookListMoreResp) o;
            if (resp.getList().size() > 0) {
                if (page == 1) {
                    albumrecommendlist_mls_view.setViewState(MultiStateLayout.STATE_CONTENT);
                    // The rows are cleared and refilled in place rather than replaced with a new
                    // list, so the adapter and the click handler keep sharing one instance.
                    list.clear();
                    list.addAll(resp.getList());
                    adatper.setNewData(list);
                    adatper.notifyDataSetChanged();
                    ebookListMoreRefresh.setRefreshing(false);
                    ebookListMoreRefresh.setEnabled(true);
                } else {
                    // Later pages are appended after the rows already shown; for example, page 2
                    // adds its rows below page 1's 15 rows.
                    list.addAll(resp.getList());
                    adatper.notifyDataSetChanged();
                    ebookListMoreRefresh.setLoadMore(false);
                }
            } else {
                if (page == 1) {
                    // An empty first page hides the refresh layout completely and leaves only the
                    // empty-state view visible.
                    ebookListMoreRefresh.setVisibility(View.GONE);
                    albumrecommendlist_mls_view.setViewState(MultiStateLayout.STATE_EMPTY);
                    albumrecommendlist_mls_view.setLoadEmptyTest(R.mipmap.ic_course_no_open_book, R.string.course_no_open_book);
                } else {
                    // Undoes the increment from onLoadMore, since this page returned no rows.
                    page--;
                    ToastUtil.makeShortText(mContext, R.string.no_more);
                    ebookListMoreRefresh.setLoadMore(false);
                }
            }
        }
    }

    @Override
    public void onError(String resultCode, String resultMsg) {
        // Only a failed morebooklist request for page 1 switches the layout to state 5. A failed
        // later page steps page back and keeps the loaded rows. Errors with other codes leave the
        // screen as it is.
        if ("morebooklist".equals(resultCode)) {
            if (page > 1) {
                page--;
                hideRefreshView();
                ebookListMoreRefresh.setLoadMore(false);
            } else {
                // The error state's click listener, set in initListener, retries with the same
                // page value.
                albumrecommendlist_mls_view.setViewState(MultiStateLayout.STATE_NET_ERROR);
            }
        }
    }

    /**
     * This overload and the next one leave the screen as it is for this activity.
     */
    @Override
    public void onError(String resultCode) {
    }

    @Override
    public void onError() {
    }

    /*App请求结束后，需要调用此方法来隐藏刷新控件或者加载更多控件*/
    private void hideRefreshView() {
        ebookListMoreRefresh.setRefreshing(false);
        ebookListMoreRefresh.hideProgressView();
    }

    private void initListener() {
        ebookListMoreRefresh.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess replace the rows rather than append to them.
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                // The increment comes before the request because requestData reads page when it
                // builds the call.
                page++;
                requestData();
            }
        });
        ebookListMoreRefresh.init(mContext);
        albumrecommendlist_mls_view.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                // The loading state is shown first so that the empty or error view disappears
                // while the retry is in flight.
                albumrecommendlist_mls_view.setViewState(MultiStateLayout.STATE_LOADING);
                // The qualified call is needed because this listener method is also named
                // requestData; an unqualified call would recurse into itself.
                EBookListMoreActivity.this.requestData();
            }
        });
    }
}
