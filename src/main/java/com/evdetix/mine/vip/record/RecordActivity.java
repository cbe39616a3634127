/*
 * Shows a paged list of invitation records that can be refreshed and extended. init builds a
 * MineKtViewModel, and initView installs the adapter and subscribes to that view model's list and
 * error LiveData. Each page request from the base list screen goes through requestData to the same
 * view model, and its emissions return to the base class through onLoadSuccess or onLoadError. The
 * record data moves through ktViewModel, not through the RecordViewModel type that
 * getViewModelClass returns.
 */
package com.evdetix.mine.vip.record;

import android.os.Bundle;
import android.view.View;

import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;

public class RecordActivity extends BaseListActivity<RecordResp, RecordAdapter, RecordViewModel> {

    private MineKtViewModel ktViewModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setTitleInfo(R.string.mine_member_invitation_record);
        // ktViewModel must be set here before initView and requestData run, because both of them
        // dereference it.
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
    }

    @Override
    public void requestData(int pager) {
        // The page size is fixed at 10, and the page index is sent as text, so page 2 becomes "2".
        ktViewModel.getInviteRecordList(String.valueOf(pager), "10");
    }

    @Override
    protected Class<RecordViewModel> getViewModelClass() {
        return RecordViewModel.class;
    }

    @Override
    public void initView() {
        super.initView();
        setAdapter(new RecordAdapter(null));
        addHeadLineView(14);
        ktViewModel.getMInviteRecordListErrorLiveData().observe(this, model -> onLoadError(model.getMessage()));
        // Both observers are bound to this activity's lifecycle. A list emission passes its items,
        // its total page count and the public_no_data string resource to the base list logic.
        ktViewModel.getMInviteRecordListLiveData().observe(this, warp -> onLoadSuccess(warp.getList(),warp.getTotalPage(),R.string.public_no_data));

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
    public void onItemClick(View view, RecordResp data, int position) {

    }
}
