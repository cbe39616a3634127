/*
 * Shows a paged, refreshable list of one person's serials of one product type. init reads personId
 * and productType either from a deep-link URI or from intent extras. The base list activity then
 * calls requestData with page numbers, which runs through ProductMoreViewModel to the network.
 * Results and errors come back through the view model's LiveData, which initView observes. Tapping
 * an item follows its jump scheme and passes along the product name as source info.
 */
package com.evdetix.book.persondetail.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.bean.SerialResp;
import com.evdetix.book.classify.SerialClassifyAdapter;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.view.RecycleViewDivider;

public class PersonProductMoreActivity extends BaseListActivity<SerialResp, SerialClassifyAdapter, ProductMoreViewModel> {

    private String mPersonId;
    private String mProductType;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setTitleInfo("");
        Intent intent = getIntent();
        // A URI-launched intent carries its parameters in the query string, and any other launch
        // uses extras. In both cases a missing key leaves the field null, and that null is then
        // sent with every request.
        if (intent.getData() != null) {
            mPersonId = intent.getData().getQueryParameter("personId");
            mProductType = intent.getData().getQueryParameter("productType");
        }else {
            mPersonId = intent.getStringExtra("personId");
            mProductType = intent.getStringExtra("productType");
        }

    }

    @Override
    public void initView() {
        super.initView();
        // The adapter starts with no data, and rows arrive later through onLoadSuccess.
        setAdapter(new SerialClassifyAdapter(null, "ProductMore"));
        addHeadLineView(14);
        // The total page count lets the base class decide whether more pages can be loaded;
        // R.string.app_name is the resource id passed as the third argument.
        mViewModel.getDataLiveData().observe(this, listRespWarp -> onLoadSuccess(listRespWarp.getList(), listRespWarp.getTotalPage(), R.string.app_name));

        mViewModel.getErrorLiveData().observe(this, errorInfoBean -> onLoadError(errorInfoBean.getMsg()));
    }

    @Override
    protected void onTitleLeftClick() {
        super.onTitleLeftClick();
    }

    @Override
    public void requestData(int pager) {
        // The page number is sent as a string, with a fixed page size of "10".
        mViewModel.getPersonSerialList(mPersonId, mProductType, String.valueOf(pager), "10");
    }

    @Override
    protected Class<ProductMoreViewModel> getViewModelClass() {
        return ProductMoreViewModel.class;
    }

    @Override
    public void onItemClick(View view, SerialResp data, int position) {
        // The source-info name is resolved from this screen's mProductType, not from the tapped
        // item.
        IntentManager.schemeJump(mContext, data.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null,
                mContext.getString(ProductManager.newInstance().getProductNameResId(mProductType))));
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // Vertical divider with a spacing value of 12 between rows.
        return new RecycleViewDivider(mContext, LinearLayout.VERTICAL, 12);
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    /**
     * Load-more and pull-to-refresh are both enabled, so the base class requests both later pages
     * and page resets through requestData.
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
    public boolean isLazyLoad() {
        return false;
    }

}
