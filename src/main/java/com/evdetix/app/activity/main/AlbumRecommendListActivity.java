/*
 * Lists recommended albums: init wires the list and retry, and requestData shows the loading state
 * and asks AlbumRecommendListPresenter for topics. The reply returns through onSuccess or onError
 * under the key "topics". Items are held in one list that onSuccess refills in place before
 * notifying the adapter. Tapping an item opens AlbumRecommendDetailActivity with that item's id.
 */
package com.evdetix.app.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.main.AlbumRecommendListAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.main.AlbumRecommendBeanResp;
import com.evdetix.app.presenter.main.AlbumRecommendListPresenter;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

public class AlbumRecommendListActivity extends BaseMvpActivity<ViewImpl, AlbumRecommendListPresenter>
        implements ViewImpl<List<AlbumRecommendBeanResp>> {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.albumrecommendlist_rv_list)
    RecyclerView albumrecommendlist_rv_list;
    @BindView(R.id.albumrecommendlist_msl_list)
    MultiStateLayout albumrecommendlist_msl_list;
    private AlbumRecommendListAdapter albumRecommendListAdapter;
    /**
     * Created once in init, handed to the adapter and never reassigned; onSuccess clears and
     * refills this same instance.
     */
    private List<AlbumRecommendBeanResp> albumRecommendBeanRespList;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main_albumrecommendlist_copy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.special_recommendation, true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        albumRecommendBeanRespList = new ArrayList<>();
        albumRecommendListAdapter = new AlbumRecommendListAdapter(mContext, albumRecommendBeanRespList);
        albumrecommendlist_rv_list.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.grayline)));
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
        albumrecommendlist_rv_list.setNestedScrollingEnabled(false);
        albumrecommendlist_rv_list.setLayoutManager(linearLayoutManager);
        albumrecommendlist_rv_list.setItemAnimator(new DefaultItemAnimator());
        albumrecommendlist_rv_list.setAdapter(albumRecommendListAdapter);

        albumRecommendListAdapter.setOnItemClickListener(new AlbumRecommendListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, AlbumRecommendDetailActivity.class);
                // The position indexes the list directly, with no offset; the id goes under "id",
                // which the detail page reads in requestData.
                intent.putExtra("id", albumRecommendBeanRespList.get(position).getId());
                startActivity(intent);
            }
        });

        // Retry from the error or empty view sets the loading state and reruns the topics request.
        albumrecommendlist_msl_list.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                albumrecommendlist_msl_list.setViewState(MultiStateLayout.STATE_LOADING);
                AlbumRecommendListActivity.this.requestData();
            }
        });

        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        albumrecommendlist_msl_list.setViewState(MultiStateLayout.STATE_LOADING);
        mPresenter.topics(mContext);
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected AlbumRecommendListPresenter initPresenter() {
        return new AlbumRecommendListPresenter();
    }


    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String resultCdoe) {
        if ("topics".equals(resultCdoe)) {
            // The single-argument error shows the general error state, without the network check
            // used below.
            albumrecommendlist_msl_list.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onError(String error, String errorMsg) {
        if ("topics".equals(error)) {
            // Skips the state change once the bindings have been cleared.
            if (albumrecommendlist_msl_list != null) {
                //判断网络错误：
                if (StringUtil.isNetError(errorMsg)) {
                    albumrecommendlist_msl_list.setViewState(MultiStateLayout.STATE_NET_ERROR);
                } else {
                    albumrecommendlist_msl_list.setViewState(MultiStateLayout.STATE_ERROR);
                }
            }
        }
    }

    @Override
    public void onSuccess(String resultCdoe, List<AlbumRecommendBeanResp> albumRecommendBeanResps) {
        if ("topics".equals(resultCdoe)) {
            // A non-empty reply replaces all items; for example, 3 topics arriving after 5 leave
            // exactly 3.
            if (albumRecommendBeanResps.size() > 0) {
                albumrecommendlist_msl_list.setViewState(MultiStateLayout.STATE_CONTENT);
                albumRecommendBeanRespList.clear();
                albumRecommendBeanRespList.addAll(albumRecommendBeanResps);
                albumRecommendListAdapter.notifyDataSetChanged();
            } else {
                // An empty reply shows the empty state with its image and text but leaves earlier
                // items in the list.
                albumrecommendlist_msl_list.setViewState(MultiStateLayout.STATE_EMPTY);
                albumrecommendlist_msl_list.setLoadEmptyTest(R.mipmap.ic_course_no_open_book, R.string.course_no_open_book);
            }
        }
    }

}
