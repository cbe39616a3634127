/*
 * Search-result list page for extended reading. It is set up like the e-book page: arguments carry
 * the query, init builds a MainKtViewModel, and the first display requests page 1. Results
 * observed from that view model fill the list. A tapped row follows the item's scheme link through
 * the adapter's own click listener.
 */
package com.evdetix.app.search.searchresult.fragment.extendread;

import android.text.TextUtils;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.view.RecycleViewDivider;

/**
 * 搜索结果--延伸阅读
 * <p>
 */

public class ExtendReadFragment extends BaseListFragment<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, ExtendReadAdapter, ExtendReadViewModel> {
    /**
     * The three query values are read from the arguments in init and sent with every page request.
     */
    private String searchText;
    private String type;
    private String keywordType;
    /**
     * The adapter is kept as a field so initView can register the item click listener on it after
     * handing it to the base list.
     */
    private ExtendReadAdapter extendReadAdapter;
    /**
     * All requests and results go through this view model; the ExtendReadViewModel named by
     * getViewModelClass is not called here.
     */
    private MainKtViewModel ktViewModel;

    /**
     * 获取该碎片的实例
     *
     * @return
     */
    public static ExtendReadFragment newInstance(String text, String type, String keyType) {
        // These argument keys must match the ones init reads back.
        ExtendReadFragment fragment = new ExtendReadFragment();
        Bundle b = new Bundle();
        b.putString("searchText", text);
        b.putString("type", type);
        b.putString("keywordType", keyType);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * 是否在fragment初次显示的时候，自动请求数据
     *
     * @return
     */
    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * 初始化请求数据
     */
    @Override
    public void requestData(int page) {
        ktViewModel.getEbookAndPersonAndExtendReadList(searchText, type, keywordType, String.valueOf(page));
    }

    /**
     * 设置ViewModel的class实例
     *
     * @return
     */
    @Override
    protected Class<ExtendReadViewModel> getViewModelClass() {
        return ExtendReadViewModel.class;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // isLazyLoad returns true, so page 1 is requested here, when the fragment is first shown.
        requestData(1);
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // ktViewModel and the query fields are set here, so init must run before any requestData
        // call.
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        Bundle args = getArguments();
        searchText = args.getString("searchText");
        type = args.getString("type");
        keywordType = args.getString("keywordType");
    }

    @Override
    protected void initView() {
        super.initView();
        extendReadAdapter = new ExtendReadAdapter();
        setAdapter(extendReadAdapter);
        addHeadLineView(14);
        // The clicked item's jump link is opened, tagged with the "延伸阅读" source for tracking.
        extendReadAdapter.setOnItemClickListener((adapter, view, i) -> {
            EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead extendRead = (EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead) adapter.getItem(i);
            IntentManager.schemeJump(mContext, extendRead.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null, "延伸阅读"));
        });
        ktViewModel.getMEbookAndPersonLiveData().observe(this, bean -> {
            // totalPage must parse as an integer when present; no_data is passed along with the list and page
            // count.
            onLoadSuccess(bean.getList(), TextUtils.isEmpty(bean.getTotalPage()) ? 0 : Integer.parseInt(bean.getTotalPage()), R.string.no_data);
        });
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new RecycleViewDivider(mContext, 1, 1, R.color.public_color_0xfff5f5f5);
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
        return false;
    }

    @Override
    public void onItemClick(View v, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead t, int position) {

    }
}
