/*
 * Shows a paged list of serials for one category. The category id and the screen title come from
 * the "id" and "name" intent extras. Pull-to-refresh sets page to 1, load-more raises it, and each
 * request asks the presenter for that page with 15 rows. onSuccess replaces the rows for page 1
 * and appends them for later pages. An empty or failed later page lowers page again, so the next
 * load-more asks for the same page. Tapping a row opens one of two detail screens and passes the
 * row's serial id.
 */
package com.evdetix.app.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.adapter.main.ClassfiySerailAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.main.ClassfiySerialBeanResp;
import com.evdetix.app.presenter.main.ClassfiyPresenter;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

public class ClassfiySerailActivity extends BaseMvpActivity<ViewImpl, ClassfiyPresenter> implements ViewImpl<List<ClassfiySerialBeanResp>> {

    /**
     * This is the adapter's own backing list. onSuccess mutates it in place rather than replacing
     * it.
     */
    private List<ClassfiySerialBeanResp> classfiySerialBeanRespList;
    private ClassfiySerailAdapter classfiySerailAdapter;
    /**
     * 1-based page number: reset to 1 on pull-to-refresh, raised before load-more, and lowered
     * again when a later page comes back empty or fails.
     */
    private int page = 1;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.classfiyserail_myrl_list)
    MyRecyclerView classfiyserail_myrl_list;
    @BindView(R.id.classfiyserail_srl_list)
    CheersSwipeRefreshLayout classfiyserail_srl_list;
    @BindView(R.id.classfiyserail_ms_layout)
    MultiStateLayout classfiyserail_ms_layout;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_main_classfiyserial;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initListener();
        setTitle(getIntent().getStringExtra("name"), true, 1, R.drawable.ico_back,
                false, 0, "", true);
        registerBack();
        audioListener();
        classfiySerialBeanRespList = new ArrayList<>();
        classfiySerailAdapter = new ClassfiySerailAdapter(mContext, classfiySerialBeanRespList);

        classfiyserail_myrl_list.addItemDecoration(new RecycleViewDivider(mContext, 1, 1, ContextCompat.getColor(mContext, R.color.grayline)));
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
        classfiyserail_myrl_list.setNestedScrollingEnabled(false);
        classfiyserail_myrl_list.setLayoutManager(linearLayoutManager);
        classfiyserail_myrl_list.setItemAnimator(new DefaultItemAnimator());
        classfiyserail_myrl_list.setAdapter(classfiySerailAdapter);
        classfiySerailAdapter.setOnItemClickListener(new ClassfiySerailAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The target screen is chosen by whether the row name contains that marker text.
                // Either way the serial id travels as the "serials_id" extra.
                if (classfiySerialBeanRespList.get(position).getName().contains("精读班")){
                    Intent intent = new Intent(mContext, NewAlbumActivity.class);
                    intent.putExtra("serials_id", classfiySerialBeanRespList.get(position).getSerialId());
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("serials_id", classfiySerialBeanRespList.get(position).getSerialId());
                    startActivity(intent);
                }

            }
        });

        classfiyserail_ms_layout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
            }
        });
        requestData();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void requestData() {
        super.requestData();
        // Every request shows the loading state, including refresh and load-more. onSuccess and
        // onError replace it afterwards.
        classfiyserail_ms_layout.setViewState(MultiStateLayout.STATE_LOADING);
        // The "id" extra is read again on each call. Page size is fixed at 15: after two
        // load-mores this sends page 3 with 15.
        mPresenter.classfiy_serial(mContext, getIntent().getStringExtra("id"), page, 15);
    }

    @Override
    protected ClassfiyPresenter initPresenter() {
        return new ClassfiyPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    private void initListener() {
        classfiyserail_srl_list.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                // Setting page back to 1 makes onSuccess clear the list before adding, instead of
                // appending.
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request. If it then fails or comes back empty, onError
                // or onSuccess lowers it, for example 2 back to 1, and the next load-more retries
                // page 2.
                page++;
                requestData();
            }
        });
        classfiyserail_srl_list.init(mContext);
    }

    /**
     * Stops both the refresh spinner and the load-more state, so neither indicator stays running
     * after a failure.
     */
    private void loadError() {
        hideRefreshView();
        classfiyserail_srl_list.setLoadMore(false);
    }

    private void hideRefreshView() {
        classfiyserail_srl_list.setRefreshing(false);
        classfiyserail_srl_list.hideProgressView();
    }

    @Override
    public void onError() {
        // The bare error callback shows the generic error state and leaves page and the refresh
        // indicators untouched.
        classfiyserail_ms_layout.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String code) {
    }

    @Override
    public void onError(String resultCode, String error) {
        // Page never drops below 1. A failed first page stays at 1, while a failed page 4 falls
        // back to 3.
        if (page > 1) {
            page--;
        }
        loadError();
        // Only "classfiy_serial" network failures get the net-error state. Any other code or error
        // text shows the generic error state.
        if ("classfiy_serial".equals(resultCode) && StringUtil.isNetError(error)){
            classfiyserail_ms_layout.setViewState(MultiStateLayout.STATE_NET_ERROR);
        } else {
            classfiyserail_ms_layout.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onSuccess(String resultCode, List<ClassfiySerialBeanResp> classfiySerialBeanRespList) {
        if ("classfiy_serial".equals(resultCode)){
            if (classfiySerialBeanRespList.size() > 0){
                classfiyserail_ms_layout.setViewState(MultiStateLayout.STATE_CONTENT);
                hideRefreshView();
                // On the first page the old rows are replaced and the refresh layout is enabled
                // again.
                if (page == 1){
                    this.classfiySerialBeanRespList.clear();
                    this.classfiySerialBeanRespList.addAll(classfiySerialBeanRespList);
                    classfiySerailAdapter.notifyDataSetChanged();
                    classfiyserail_srl_list.setEnabled(true);
                } else {
                    this.classfiySerialBeanRespList.addAll(classfiySerialBeanRespList);
                    classfiySerailAdapter.notifyDataSetChanged();
                    // Load-more is switched off after appending, the same call loadError makes.
                    classfiyserail_srl_list.setLoadMore(false);
                }
            } else {
                // An empty later page keeps the rows already shown. It steps page back and shows a
                // no-more toast.
                if (page != 1){
                    classfiyserail_ms_layout.setViewState(MultiStateLayout.STATE_CONTENT);
                    page--;
                    ToastUtil.makeShortText(mContext, R.string.no_more);
                    classfiyserail_srl_list.setLoadMore(false);
                } else {
                    // An empty first page hides the refresh layout and shows the empty state with
                    // its image and no-data text.
                    classfiyserail_srl_list.setVisibility(View.GONE);
                    classfiyserail_ms_layout.setViewState(MultiStateLayout.STATE_EMPTY);
                    classfiyserail_ms_layout.setLoadEmptyTest(R.mipmap.ic_course_no_open_book, R.string.no_data);
                }
            }
        }
    }
}
