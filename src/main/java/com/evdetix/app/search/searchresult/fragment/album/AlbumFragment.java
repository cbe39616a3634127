/*
 * Shows a paged, lazily loaded list of album search results for one search text, type and keyword
 * type passed in through newInstance's arguments. init reads those arguments and creates a
 * MainKtViewModel, which requestData and the observer registered in initView both depend on, so
 * init must run first. Each page request goes to that view model, and its LiveData observer hands
 * the returned list and total page count to onLoadSuccess from the base list fragment. Tapping a
 * row opens the row's jump target through IntentManager; pull-to-refresh is off and load-more is
 * on.
 */
package com.evdetix.app.search.searchresult.fragment.album;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.app.search.bean.ProductBean;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.RecycleViewDivider;

import java.lang.ref.SoftReference;

public class AlbumFragment extends BaseListFragment<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead,
        AlbumAdapter, AlbumViewModel> {
    private String searchText;
    private String type;
    private String keywordType;
    private MainKtViewModel ktViewModel;

    /**
     * Stores the three values as arguments so they are restored with the fragment; init reads them
     * back under the same keys.
     */
    public static AlbumFragment newInstance(String searchText,String type,String keywordType) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle args = new Bundle();
        args.putString("searchText", searchText);
        args.putString("type", type);
        args.putString("keywordType", keywordType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData(int pager) {
        // The page number is sent as a string; results come back through the observer set up in
        // initView, not as a return value.
        ktViewModel.getEbookAndPersonAndExtendReadList(searchText, type,keywordType,String.valueOf(pager));
    }

    @Override
    protected Class<AlbumViewModel> getViewModelClass() {
        return AlbumViewModel.class;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Requests page 1 as the first page once the base lazy-load handling has run.
        requestData(1);
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        Bundle bundle = getArguments();
        searchText = bundle.getString("searchText");
        type = bundle.getString("type");
        keywordType = bundle.getString("keywordType");
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter receives the same type string, which decides how each row lays out its
        // subtitle and intro.
        AlbumAdapter adapter = new AlbumAdapter(type);
        setAdapter(adapter);
        addHeadLineView(14);
        adapter.setOnItemChildClickListener((adapter11, view, position) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
            if (view.getId() == R.id.search_product_num) {
                ProductBean bean = (ProductBean) adapter11.getItem(position);
                if (bean == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/app/search_result_list_activity")
                        .withString("isOrdered", "1")
                        .withString("type", bean.getType())
                        .withString("searchText", searchText)
                        .withString("name", bean.getName())
                        .navigation(mContext);
            }
        });
        ktViewModel.getMEbookAndPersonLiveData().observe(this, new Observer<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onChanged(EbookAndPersonAndExtendReadBean ebookAndPersonAndExtendReads) {
                // A null or empty total page count is treated as "0" so parsing has a number to
                // work on; a response with no totalPage passes 0 pages to onLoadSuccess, with
                // no_data as the empty-state text.
                String number = ebookAndPersonAndExtendReads.getTotalPage();
                if (TextUtils.isEmpty(number)) {
                    number = "0";
                }

                onLoadSuccess(ebookAndPersonAndExtendReads.getList(), Integer.parseInt(number), R.string.no_data);
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.public_color_0xfff5f5f5);
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public void onItemClick(View view, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead data, int position) {
        IntentManager.schemeJump(mContext, data.getJumpTo());
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }
}
