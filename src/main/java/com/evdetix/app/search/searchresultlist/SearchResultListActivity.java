/*
 * Shows a paged list of search results whose taps follow each item's own jump target, with no
 * server check. Search parameters come from intent extras in init. requestData sends them with the
 * page number through SearchResultListViewModel, and each delivered page is passed to the base
 * class's onLoadSuccess.
 */
package com.evdetix.app.search.searchresultlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdetix.app.R;
import com.evdetix.app.search.adapter.SearchResultListAdapter;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.push.IntentManager;

public class SearchResultListActivity extends BaseListActivity<EbookAndPersonAndExtendRead, SearchResultListAdapter, SearchResultListViewModel> {
    private String type;
    private String searchText;
    private String keywordType;

    private String name;

    @Override
    public void requestData(int page) {
        // Page and type are turned into strings, so page 2 is sent as "2" and a missing "type"
        // extra is sent as "null".
        mViewModel.getPersonAndExtendReadingList(searchText, type + "", keywordType, page + "");
    }

    @Override
    protected Class<SearchResultListViewModel> getViewModelClass() {
        return SearchResultListViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Intent intent = getIntent();
        keywordType = intent.getStringExtra("keywordType");
        type = intent.getStringExtra("type");
        searchText = intent.getStringExtra("searchText");
        name = intent.getStringExtra("name");
        setTitleInfo(name);
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter gets the item layout, the type extra and a flag that is true only when the
        // title from the "name" extra equals the fixed label compared here.
        setAdapter(new SearchResultListAdapter(R.layout.search_resutl_list_product_item, type, "精读".equals(name)));
        addHeadLineView(14);
        mViewModel.getPersonAndExtendReadingLiveData().observe(this, personAndExtendReadingBean -> onLoadSuccess(personAndExtendReadingBean.getList(), Integer.MAX_VALUE, R.string.no_data));
    }

    @Override
    public void onItemClick(View v, EbookAndPersonAndExtendRead ebookAndPersonAndExtendRead, int position) {
        // Navigation is left to IntentManager.schemeJump with the item's jumpTo value.
        IntentManager.schemeJump(mContext, ebookAndPersonAndExtendRead.getJumpTo());
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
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
}
