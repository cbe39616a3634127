/*
 * Shows the notice list for the product whose id arrives as the "id" intent extra. initView binds
 * an adapter over an initially empty list, shows the loading state and starts the request through
 * NoticeViewModel. It then observes two LiveData streams: one swaps in the notice data, the other
 * chooses an error state. Tapping a notice opens its jumpTo scheme via IntentManager.
 */
package com.evdetix.app.notice;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdetix.app.databinding.ActivityNoticeBinding;
import com.evdetix.lib_base.ui.activity.Base3Activity;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_network.utils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;
import com.evdetix.lib_common.view.MultiStateLayout;

public class NoticeActivity extends Base3Activity<ActivityNoticeBinding> {

    private NoticeAdapter mAdapter;
    public NoticeViewModel mViewModel;
    private List<SerialDetailResp.NoticeList> mNoticeList = new ArrayList<>();
    /**
     * Starts as an empty string, but is overwritten in initView by the intent extra, which is null
     * when the extra is absent.
     */
    String mProductId = "";

    @Override
    public void initData() {
        // The title bar's left icon closes the screen.
        binding.ivTitleLeft.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initView() {
        setStatus2Bar(1);
        mProductId = getIntent().getStringExtra("id");
        mViewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //数据
        mAdapter = new NoticeAdapter(mNoticeList);
        binding.recyclerView.setAdapter(mAdapter);
        //加载中
        binding.multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        //拉取数据
        mViewModel.bookClubNoticeList(mProductId);
        // Reads from the adapter's current data rather than mNoticeList, because setNewData may
        // replace the list the adapter holds.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            IntentManager.schemeJump(NoticeActivity.this,mAdapter.getData().get(i).jumpTo);
        });

        // A null result shows the empty state. Any non-null list, even one with zero items,
        // switches to the content state.
        mViewModel.getNoticeLiveData().observe(this, detail -> {
            if (detail == null) {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
            } else {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                mAdapter.setNewData(detail);
            }
        });
        mViewModel.getErrorData().observe(this, errorInfoBean -> {
            //判断是手机网络的问题 还是 数据请求结果的问题
            if (errorInfoBean.getMsg().contains("504") && !NetWorkUtils.isNetworkAvailable(NoticeActivity.this)) {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
            } else {
                binding.multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
            }
        });
    }
}
