/*
 * Shows a single, unpaged list of categories. init builds the adapter over a list the activity
 * keeps and sets up the RecyclerView. It then makes one request through the presenter. requestData
 * puts the MultiStateLayout into its loading state, and the presenter answers through onSuccess or
 * onError with the result code "classfiy". The retry action of the state layout calls the same
 * requestData. A successful reply refills the kept list in place and tells the adapter to redraw.
 */
package com.evdetix.app.activity.main;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.main.ClassfiyAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.main.ClassfiyBean;
import com.evdetix.app.presenter.main.ClassfiyPresenter;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

public class ClassfiyActivity extends BaseMvpActivity<ViewImpl, ClassfiyPresenter> implements ViewImpl<List<ClassfiyBean>> {

    /**
     * This is the same list object the adapter was built with. It is only cleared and refilled,
     * never reassigned, so the adapter always reads the current rows.
     */
    private List<ClassfiyBean> classfiyBeanList;
    private ClassfiyAdapter classfiyAdapter;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.classfiy_rv_list)
    RecyclerView classfiy_rv_list;
    @BindView(R.id.classfiy_mls_list)
    MultiStateLayout classfiy_mls_list;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_main_classfiy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.classify, true, 1, R.drawable.ico_back, false,
                0, "", true);
        registerBack();
        audioListener();
        classfiyBeanList = new ArrayList<>();
        classfiyAdapter = new ClassfiyAdapter(mContext, classfiyBeanList);

        classfiy_rv_list.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 42, ContextCompat.getColor(mContext,R.color.white)));
        classfiy_rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        classfiy_rv_list.setLayoutManager(linearLayoutManager);
        classfiy_rv_list.setItemAnimator(new DefaultItemAnimator());
        classfiy_rv_list.setAdapter(classfiyAdapter);

        // A retry from the error or net-error state goes through requestData, so the loading state
        // is shown again before the new call.
        classfiy_mls_list.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                ClassfiyActivity.this.requestData();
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
        // Loading is shown first. Only a callback tagged "classfiy" moves the layout on to content
        // or an error state.
        classfiy_mls_list.setViewState(MultiStateLayout.STATE_LOADING);
        mPresenter.classfiy(mContext);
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

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {
    }

    @Override
    public void onError(String resultCode, String error) {
        // Errors with any other result code leave the layout unchanged. A "classfiy" error picks
        // the net-error state when StringUtil reports a network failure and the generic error
        // state otherwise.
        if ("classfiy".equals(resultCode)){
            if (StringUtil.isNetError(error)){
                classfiy_mls_list.setViewState(MultiStateLayout.STATE_NET_ERROR);
            } else {
                classfiy_mls_list.setViewState(MultiStateLayout.STATE_ERROR);
            }
        }
    }

    @Override
    public void onSuccess(String resultCode, List<ClassfiyBean> classfiyBeanList) {
        // The content state is set before the checks. An empty list or another result code
        // therefore still leaves loading and shows whatever rows the list already holds, which is
        // none on the first load.
        classfiy_mls_list.setViewState(MultiStateLayout.STATE_CONTENT);
        if ("classfiy".equals(resultCode) && classfiyBeanList.size() >0){
            // Clearing before addAll replaces the rows instead of appending. A reload of 5
            // categories over 5 old ones leaves 5, not 10.
            this.classfiyBeanList.clear();
            this.classfiyBeanList.addAll(classfiyBeanList);
            classfiyAdapter.notifyDataSetChanged();
        }
    }
}
