/*
 * A paged list of points records built on BaseListActivity. requestData(page) asks
 * IntegralViewModel for that page. The list LiveData passes the items and the total page count to
 * onLoadSuccess. The error LiveData hides the shadow and passes the message to onLoadError.
 * initView sets the title, background colours, the IntegralAdapter and a head line of 10.
 */
package com.evdetix.mine.integral;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_base.ext.UIUtils;
import com.evdetix.lib_base.utils.ResUtils;
import com.evdetix.lib_common.view.wheel.LinearItemDecoration;
import com.evdetix.mine.R;

public class IntegralListOldActivity extends BaseListActivity<IntegralListResp.Item, IntegralAdapter, IntegralViewModel> {

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // totalPage arrives as a String and is parsed with Integer.parseInt, so a null or
        // non-numeric value throws NumberFormatException. R.string.no_data is handed along with
        // every result.
        mViewModel.getIntegralListLiveData().observe(this, resp -> onLoadSuccess(resp.getList(), Integer.parseInt(resp.getTotalPage()), R.string.no_data));

        mViewModel.getErrorLiveData().observe(this, bean -> {
            hideShadow();
            onLoadError(bean.getMsg());
        });
    }

    @Override
    public void initView() {
        super.initView();

        setTitleInfo("积分明细");
        setRootViewBackgroundColor(R.color.public_color_0xfff3f3f3);
        setTitleViewBackgroundColor(R.color.public_white);
        setAdapter(new IntegralAdapter());
        addHeadLineView(10);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    /**
     * Load-more and refresh are both enabled, and both run through requestData with a page number.
     */
    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public void onItemClick(View adapterView, IntegralListResp.Item item, int position) {
    }

    @Override
    public void requestData(int page) {
        // The page size is not chosen here; IntegralModel always asks for 15 items per page.
        mViewModel.getIntegralList(page);
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // Rows are separated by a 1dp divider in the same grey as the root background.
        return new LinearItemDecoration(this, 1,
                UIUtils.getDp(1), ResUtils.INSTANCE.getResColor(R.color.public_color_0xfff3f3f3));
    }

    @Override
    protected Class<IntegralViewModel> getViewModelClass() {
        return IntegralViewModel.class;
    }
}
