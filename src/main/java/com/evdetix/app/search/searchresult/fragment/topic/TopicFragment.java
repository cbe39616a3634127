/*
 * Shows the topic tab of search results as a paged list, using the same three arguments and fetch
 * path as TabFragment. init restores the arguments and creates the MainKtViewModel that
 * requestData uses, so it must run before the first request. onLazyLoad asks for page 1, and the
 * observer in initView passes each page and its total page count to the base list. Unlike
 * TabFragment, the header and divider are fixed rather than chosen by type, and the observer does
 * not restamp item types.
 */
package com.evdetix.app.search.searchresult.fragment.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead;
import com.evdetix.app.search.bean.ProductBean;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.RecycleViewDivider;

import java.lang.ref.SoftReference;

/**
 * 搜索结果里的专题tab
 */
public class TopicFragment extends BaseListFragment<EbookAndPersonAndExtendRead, TopicAdapter, TopicViewModel> {

    /**
     * Packs the three search parameters under the keys that init reads back.
     */
    public static TopicFragment newInstance(String searchText, String type, String keywordType) {
        TopicFragment fragment = new TopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        bundle.putString("type", type);
        bundle.putString("keywordType", keywordType);
        fragment.setArguments(bundle);
        return fragment;
    }


    private String searchText;
    private String type;
    private String keywordType;

    @Override
    protected Class<TopicViewModel> getViewModelClass() {
        return TopicViewModel.class;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        requestData(1);
    }

    @Override
    public void requestData(int pager) {
        ktViewModel.getEbookAndPersonAndExtendReadList(searchText, type, keywordType, String.valueOf(pager));
    }

    /**
     * Requests and results in this fragment go through this view model rather than the
     * TopicViewModel named in getViewModelClass.
     */
    private MainKtViewModel ktViewModel;
    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        Bundle arguments = getArguments();
        searchText = arguments.getString("searchText");
        type = arguments.getString("type");
        keywordType = arguments.getString("keywordType");
    }


    @Override
    protected void initView() {
        super.initView();
        TopicAdapter adapter = new TopicAdapter();
        setAdapter(adapter);
        // Fixed header argument of 14, the value TabFragment uses for types 103, 520 and 530.
        addHeadLineView(14);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Applied before the switch, so the tapped view is passed to XmlManager on every child
            // tap.
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
            switch (view.getId()) {
                case R.id.search_product_num:
                    ProductBean item = (ProductBean) adapter1.getItem(position);
                    // A position with no item ends the handler without navigating.
                    if (item == null) {
                        return;
                    }
                    // Opens the ordered result list for this product's type and name, carrying the
                    // current search text.
                    ARouter.getInstance().build("/app/search_result_list_activity").
                            withString("isOrdered", "1").
                            withString("type", item.getType())
                            .withString("searchText", searchText)
                            .withString("name", item.getName())
                            .navigation(mContext);
                    break;
            }
        });
        ktViewModel.getMEbookAndPersonLiveData().observe(this, new Observer<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onChanged(EbookAndPersonAndExtendReadBean ebookAndPersonAndExtendReads) {
                // getTotalPage must be a numeric string when present; as in TabFragment, an empty
                // or missing value is mapped to 0.
                String totalPage = ebookAndPersonAndExtendReads.getTotalPage();
                int total = TextUtils.isEmpty(totalPage) ? 0 : Integer.parseInt(totalPage);
                onLoadSuccess(ebookAndPersonAndExtendReads.getList(), total, R.string.no_data);

            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // Same divider for every type: arguments 1, 1 in the shared light grey.
        return new RecycleViewDivider(mContext, 1, 1, R.color.public_color_0xfff5f5f5);
    }

    /**
     * Row taps follow the item's jumpTo scheme, tagged with the same fixed source-module label
     * used in TabFragment.
     */
    @Override
    public void onItemClick(View view, EbookAndPersonAndExtendRead ebook, int pos) {
        IntentManager.schemeJump(mContext, ebook.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null, "\u4ea7\u54c1"));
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
}
