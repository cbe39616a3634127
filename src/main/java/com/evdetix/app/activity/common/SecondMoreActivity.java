/*
 * Shows a paged list of items for the category in the "id" intent extra, titled by the "name"
 * extra, and fetches 15 items per page through SecondMorePresenter.secondmore. init builds the
 * adapter over secondMoreBeanList and sets up the optional membership banner chosen by the "type"
 * extra. It then wires pull-to-refresh and load-more to the shared page counter, shows the loading
 * state and sends the first request. Results arrive in onSuccess, which replaces the list on page
 * 1 and appends on later pages. The onError variants stop the indicators and either show an error
 * state on page 1 or roll page back, while tapping a row opens an album, ebook or book detail
 * screen depending on the extra and the item.
 */
package com.evdetix.app.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.activity.mycenter.vip.CatchCardActivity;
import com.evdetix.app.activity.mycenter.vip.LukeVipInfoActivity;
import com.evdetix.app.adapter.common.SecondMoreAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.SecondMoreBeanResp;
import com.evdetix.app.presenter.common.SecondMorePresenter;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ViewImpl typed on List<SecondMoreBeanResp>, which is the shape onSuccess receives as
 * its second argument.
 */
public class SecondMoreActivity extends BaseMvpActivity<ViewImpl, SecondMorePresenter> implements ViewImpl<List<SecondMoreBeanResp>> {
    @BindView(R.id.secondmore_myrl_list)
    MyRecyclerView secondmore_myrl_list;
    /**
     * Passed to the adapter in init; afterwards onSuccess only clears and appends to this same
     * list before notifying the adapter, and the row click handler reads from it by position.
     */
    private List<SecondMoreBeanResp> secondMoreBeanList;
    private SecondMoreAdapter scanDataMoreAdapter;
    /**
     * Last requested page, counting from 1. Refresh resets it to 1, load-more increments it before
     * the request, and an empty or failed later page rolls it back.
     */
    private int page = 1;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.secondmore_tv_text)
    TextView secondmore_tv_text;
    @BindView(R.id.secondmore_tv_button)
    TextView secondmore_tv_button;
    @BindView(R.id.secondmore_ll_top)
    LinearLayout secondmore_ll_top;
    @BindView(R.id.secondmore_ms_layout)
    MultiStateLayout secondmore_ms_layout;
    @BindView(R.id.secondmore_cnsv_view)
    CustomNestedScrollView secondmoreCnsvView;
    @BindView(R.id.secondmore_csrl_view)
    CheersSwipeRefreshLayout secondmoreCsrlView;
    @BindView(R.id.secondmore_tv_nodata)
    TextView secondmoreTvNodata;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_common_secondmore;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("name"), true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        // 初始化数据集
        secondMoreBeanList = new ArrayList<>();
        scanDataMoreAdapter = new SecondMoreAdapter(mContext, secondMoreBeanList);

        final int spacingInPixels = 1;
        secondmore_myrl_list.addItemDecoration(new RecycleViewDivider(mContext,
                1, spacingInPixels, ContextCompat.getColor(mContext, R.color.grayline)));
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
        secondmore_myrl_list.setNestedScrollingEnabled(false);
        secondmore_myrl_list.setLayoutManager(linearLayoutManager);
        secondmore_myrl_list.setItemAnimator(new DefaultItemAnimator());
        secondmore_myrl_list.setAdapter(scanDataMoreAdapter);
        scanDataMoreAdapter.setOnItemClickListener(new SecondMoreAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Routing order matters: an "id" extra of "20" sends every row to
                // NewAlbumActivity; otherwise a name containing 精读班 also goes there, productType 3
                // opens EBookDetailActivity under the "id" key, and anything else opens
                // BookDetailActivity under "serials_id". For example, in category "5" a row with
                // productType 3 and a plain name opens the ebook screen.
                if ("20".equals(SecondMoreActivity.this.getIntent().getStringExtra("id"))) {
                    Intent intent = new Intent(mContext, NewAlbumActivity.class);
                    intent.putExtra("serials_id", secondMoreBeanList.get(position).getId());
                    SecondMoreActivity.this.startActivity(intent);
                } else if (secondMoreBeanList.get(position).getName().contains("精读班")) {
                    Intent intent = new Intent(mContext, NewAlbumActivity.class);
                    intent.putExtra("serials_id", secondMoreBeanList.get(position).getId());
                    SecondMoreActivity.this.startActivity(intent);
                } else {
                    if (secondMoreBeanList.get(position).getProductType() == 3) {
                        Intent intent = new Intent(mContext, EBookDetailActivity.class);
                        intent.putExtra("id", secondMoreBeanList.get(position).getId());
                        SecondMoreActivity.this.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, BookDetailActivity.class);
                        intent.putExtra("serials_id", secondMoreBeanList.get(position).getId());
                        SecondMoreActivity.this.startActivity(intent);
                    }
                }
            }
        });

        // The banner depends on the "type" extra: for "showCatchCard" and "showLuKeVip" it is
        // hidden when UserUtils reports that service stopped, and its text comes from a boolean
        // preference ("membership" or "luke_vip", default false), so members see a details prompt
        // and others an offer to open the card; any other type hides it.
        if ("showCatchCard".equals(getIntent().getStringExtra("type"))) {
            secondmore_ll_top.setVisibility(UserUtils.isStopMemberServerOrSale(mContext) ? View.GONE : View.VISIBLE);
            boolean Catch_membership = (boolean) SharedPreferencesUtils.get(mContext, "membership", false);
            if (Catch_membership) {
                secondmore_tv_text.setText("买书如山倒，听书如抽丝。今天你听书了么？");
                secondmore_tv_button.setText("听书卡详情");
            } else {
                secondmore_tv_text.setText("开通听书卡，5折购买有声书！");
                secondmore_tv_button.setText("开通听书卡");
            }
        } else if ("showLuKeVip".equals(getIntent().getStringExtra("type"))) {
            secondmore_ll_top.setVisibility(UserUtils.isStopPrimeServerOrSale(mContext) ? View.GONE : View.VISIBLE);
            boolean LuKe_membership = (boolean) SharedPreferencesUtils.get(mContext, "luke_vip", false);
            if (LuKe_membership) {
                secondmore_tv_text.setText("别忘了您的庐客卡可以享受8折福利哦");
                secondmore_tv_button.setText("庐客卡详情");
            } else {
                secondmore_tv_text.setText(getString(R.string.Become_a_member_of_the_APP));
                secondmore_tv_button.setText(getString(R.string.Open_luke_card));
            }
        } else {
            secondmore_ll_top.setVisibility(View.GONE);
        }
        // The retry action in the error or empty state repeats the request for the current page
        // without resetting page.
        secondmore_ms_layout.setClickListener(new MultiStateLayout.OnClickListener() {//设置重新加载监听
            @Override
            public void requestData() {
                SecondMoreActivity.this.requestData();
            }
        });
        initRequest();
        // The full-screen-height loading state stays until onSuccess or an onError variant
        // replaces it.
        secondmore_ms_layout.setViewState(MultiStateLayout.STATE_LOADING, ScreenUtil.getScreenHeight(mContext));
        requestData();
    }

    /**
     * Ties the refresh layout's gestures to page: a pull resets page to 1 so onSuccess replaces
     * the list, and load-more increments page before requesting, so page 2 becomes a request for
     * page 3.
     */
    private void initRequest() {
        secondmoreCsrlView.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                page++;
                requestData();
            }
        });
        secondmoreCsrlView.init(mContext);
    }

    /**
     * Always asks for 15 items, the same size onSuccess uses to decide whether a page was the
     * last; the category is read from the "id" extra on every call.
     */
    @Override
    protected void requestData() {
        super.requestData();
        mPresenter.secondmore(mContext, getIntent().getStringExtra("id"), page, 15);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    /**
     * The banner opens the card screen matching the same "type" extra that chose its text in init;
     * other types do nothing here, and init hides the banner for them.
     */
    @OnClick({R.id.secondmore_ll_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.secondmore_ll_top:
                if ("showCatchCard".equals(getIntent().getStringExtra("type"))) {
                    Intent intent = new Intent(mContext, CatchCardActivity.class);
                    startActivity(intent);
                } else if ("showLuKeVip".equals(getIntent().getStringExtra("type"))) {
                    Intent intent = new Intent(mContext, LukeVipInfoActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops both the pull-to-refresh spinner and the load-more progress, whichever was running;
     * called by the error handlers, by fetchData and by onSuccess for the list result.
     */
    private void hideRefreshView() {
        secondmoreCsrlView.setRefreshing(false);
        secondmoreCsrlView.hideProgressView();
    }

    /**
     * A failure on page 1 replaces the screen with the error state; on a later page the list stays
     * and page drops by one, so a failed page 3 leaves page at 2 and the next load-more asks for
     * page 3 again.
     */
    @Override
    public void onError() {
        hideRefreshView();
        if (page == 1) {
            secondmore_ms_layout.setViewState(MultiStateLayout.STATE_ERROR, ScreenUtil.getScreenHeight(mContext));
        } else {
            page -= 1;
        }
    }

    /**
     * This variant stops the refresh indicators, undoes a failed load-more's page increment, and
     * leaves the state view as it is.
     */
    @Override
    public void onError(String resultCode) {
        hideRefreshView();
        if (page != 1) {
            page -= 1;
        }
    }

    /**
     * Same as onError() except that on page 1 it shows the network-error state when
     * StringUtil.isNetError recognises errorMsg, and the general error state otherwise.
     */
    @Override
    public void onError(String resultCode, String errorMsg) {
        hideRefreshView();
        if (page == 1) {
            if (StringUtil.isNetError(errorMsg)) {
                secondmore_ms_layout.setViewState(MultiStateLayout.STATE_NET_ERROR, ScreenUtil.getScreenHeight(mContext));
            } else {
                secondmore_ms_layout.setViewState(MultiStateLayout.STATE_ERROR, ScreenUtil.getScreenHeight(mContext));
            }
        } else {
            page -= 1;
        }
    }

    @Override
    public void onSuccess(String resultCode, List<SecondMoreBeanResp> secondMoreBeen) {
        // Only a resultCode of "secondmore" is handled as the list result; any other code shows
        // the empty state.
        if (resultCode.equals("secondmore")) {
            hideRefreshView();
            if (secondMoreBeen.size() > 0) {
                secondmore_ms_layout.setViewState(MultiStateLayout.STATE_CONTENT);
                // Page 1 replaces the whole list and re-enables the refresh layout; later pages
                // append and notify only the new range, which starts at the old size: with 15 rows
                // and a new page of 15, rows 15 to 29 are inserted.
                if (page == 1) {
                    secondmoreCsrlView.setEnabled(true);
                    secondMoreBeanList.clear();
                    secondMoreBeanList.addAll(secondMoreBeen);
                    scanDataMoreAdapter.notifyDataSetChanged();
                } else {
                    secondmoreCsrlView.setLoadMore(false);
                    secondMoreBeanList.addAll(secondMoreBeen);
                    scanDataMoreAdapter.notifyItemRangeInserted(secondMoreBeanList.size() - secondMoreBeen.size(), secondMoreBeen.size());
                }
                // A page shorter than 15 is treated as the end of the data and shows the no-more
                // text; a full page hides it, even though the next page may come back empty.
                if (secondMoreBeen.size() < 15) {
                    secondmoreTvNodata.setVisibility(View.VISIBLE);
                } else {
                    secondmoreTvNodata.setVisibility(View.GONE);
                }
            } else {
                // An empty later page means nothing more to load, so load-more stops and page
                // rolls back (page 4 returning nothing leaves page at 3); an empty first page
                // shows the empty state.
                if (page != 1) {
                    secondmoreCsrlView.setLoadMore(false);
                    page -= 1;
                } else {
                    setStateView();
                }
            }
        } else {
            setStateView();
        }
    }
    /**
     * Shows the empty state with the no-open-book image and text; used for an empty first page and
     * for an unexpected result code.
     */
    private void setStateView() {
        secondmore_ms_layout.setViewState(MultiStateLayout.STATE_EMPTY, ScreenUtil.getScreenHeight(mContext));
        secondmore_ms_layout.setLoadEmptyTest(R.mipmap.ic_course_no_open_book, R.string.course_no_open_book);
    }

    @Override
    protected SecondMorePresenter initPresenter() {
        return new SecondMorePresenter();
    }

    /**
     * Only stops the refresh indicators; the list itself is loaded through requestData.
     */
    @Override
    protected void fetchData() {
        hideRefreshView();
    }
}
