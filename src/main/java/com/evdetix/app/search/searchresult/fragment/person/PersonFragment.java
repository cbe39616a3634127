/*
 * Lazily loaded, paged list of person search results. newInstance stores the search text, type and
 * keyword type as arguments; init reads them back and creates a MainKtViewModel, which initView
 * and requestData both use, so init has to run before either. On first load onLazyLoad asks for
 * page 1, requestData forwards page numbers to the view model, and the observer set up in initView
 * passes each delivered page to onLoadSuccess with the total page count and an empty-state string.
 */
package com.evdetix.app.search.searchresult.fragment.person;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.view.RecycleViewDivider;

public class PersonFragment extends BaseListFragment<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead,
        PersonAdapter, PersonViewModel> {
    private String searchText;
    private String type;
    private String keywordType;
    private MainKtViewModel ktViewModel;

    /**
     * Left empty because taps are handled by the adapter listener set in initView.
     */
    @Override
    public void onItemClick(View view, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead data, int position) {

    }

    @Override
    protected Class<PersonViewModel> getViewModelClass() {
        return PersonViewModel.class;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Create the fragment through this factory: init reads the arguments bundle without a null
     * check.
     */
    public static PersonFragment newInstance(String searchText, String type, String keywordType) {
        PersonFragment fragment = new PersonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        bundle.putString("type", type);
        bundle.putString("keywordType", keywordType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Paging starts at 1, so the first request after lazy load fetches the first page.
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
        PersonAdapter adapter = new PersonAdapter();
        setAdapter(adapter);
        addHeadLineView(14);
        // The tapped item is fetched by position, and its jumpTo scheme is handed to IntentManager
        // for navigation.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item = (EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead) baseQuickAdapter.getItem(i);
            IntentManager.schemeJump(mContext, item.getJumpTo());
        });

        // Using the fragment as lifecycle owner stops updates once the fragment is destroyed.
        ktViewModel.getMEbookAndPersonLiveData().observe(this, new Observer<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onChanged(EbookAndPersonAndExtendReadBean personAndExtendReadingBean) {
                // Integer.parseInt throws NumberFormatException if totalPage is null or not a
                // plain decimal number; for example, "3" gives 3.
                onLoadSuccess(personAndExtendReadingBean.getList(), Integer.parseInt(personAndExtendReadingBean.getTotalPage()), com.evdetix.app.R.string.no_data);
            }
        });



    }

    /**
     * The page number is sent as a string, so 2 becomes "2".
     */
    @Override
    public void requestData(int pager) {
        // 访问人物和延伸阅读
        ktViewModel.getEbookAndPersonAndExtendReadList(searchText, type, keywordType, pager + "");
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new RecycleViewDivider(mContext, 1, 1, com.evdetix.app.R.color.public_color_0xfff5f5f5);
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
}
