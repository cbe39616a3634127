/*
 * Shows a paged list of article search results for the search text, type and keyword type passed
 * in through the fragment arguments, with load-more on. Arguments are read in init, the adapter
 * and observers are wired in initView, and the first page is requested only when the lazy load
 * fires. Each page is fetched through a MainKtViewModel created here. That object's
 * ebook-and-person live data feeds the base list's onLoadSuccess with the item list and the total
 * page count. Tapping a row opens the entry's jumpTo scheme with its keyword attached.
 */
package com.evdetix.app.search.searchresult.fragment.article;

import android.text.TextUtils;
import android.os.Bundle;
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
import java.util.HashMap;

public class ArticleFragment extends BaseListFragment<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, ArticleAdapter, ArticleViewModel> {

    private EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead mEbookAndPersonAndExtendRead;
    private MainKtViewModel ktViewModel;

    private String searchText, type, keywordType;

    /**
     * Stores the three query values under the exact keys that init reads back. Create the fragment
     * through this method, because init reads the arguments bundle without a null check.
     */
    public static ArticleFragment newInstance(String text, String type, String keywordType) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle args = new Bundle();
        args.putString("searchText", text);
        args.putString("type", type);
        args.putString("keywordType", keywordType);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * The page number is sent as a decimal string, so page 1 becomes "1". Nothing is returned; the
     * page arrives asynchronously through the live data observed in initView.
     */
    @Override
    public void requestData(int pager) {
        ktViewModel.getEbookAndPersonAndExtendReadList(searchText, type, keywordType, String.valueOf(pager));

    }

    @Override
    protected Class<ArticleViewModel> getViewModelClass() {
        return ArticleViewModel.class;
    }

    /**
     * Because isLazyLoad returns true, the first page is requested here rather than when the
     * fragment is created.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        requestData(1);
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // The view model is created by calling the factory directly, and this one instance serves
        // requestData and the list observer.
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        Bundle bundle = getArguments();
        searchText = bundle.getString("searchText");
        type = bundle.getString("type");
        keywordType = bundle.getString("keywordType");
    }

    @Override
    protected void initView() {
        super.initView();
        ArticleAdapter adapter = new ArticleAdapter();
        setAdapter(adapter);
        addHeadLineView(14);

        adapter.setOnItemChildClickListener((adapter1, view, i) -> {
            // The tapped view is handed over inside a SoftReference, so XmlManager does not keep a
            // strong reference to the view.
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
            if (view.getId() == R.id.search_product_num) {
                ProductBean productBean = (ProductBean) adapter1.getItem(i);
                if (productBean == null) {
                    return;
                }
                // Opens the search result list for this product's type and name, carrying the
                // current search text and isOrdered set to "1".
                ARouter.getInstance().build("/app/search_result_list_activity")
                        .withString("isOrdered", "1")
                        .withString("type", productBean.getType())
                        .withString("searchText", searchText)
                        .withString("name", productBean.getName())
                        .navigation(mContext);
            }
        });

        // Observed with this fragment as lifecycle owner, so pages are delivered only while it is
        // active. An empty or null totalPage string counts as 0 pages; otherwise it must parse as
        // an integer, e.g. "5" gives 5. R.string.no_data is passed for the empty state.
        ktViewModel.getMEbookAndPersonLiveData().observe(this, new Observer<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onChanged(EbookAndPersonAndExtendReadBean ebookAndPersonAndExtendReadBeans) {
                onLoadSuccess(ebookAndPersonAndExtendReadBeans.getList(), TextUtils.isEmpty(ebookAndPersonAndExtendReadBeans.getTotalPage()) ? 0 : Integer.parseInt(ebookAndPersonAndExtendReadBeans.getTotalPage()), R.string.no_data);
            }
        });
    }


    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * With refresh off and load-more on, the list is extended by requesting further pages and is
     * not reloaded by a pull gesture.
     */
    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.public_color_0xfff5f5f5);
    }


    /**
     * Passes the entry's jumpTo scheme to IntentManager together with one extra parameter,
     * keyword, taken from the same entry.
     */
    @Override
    public void onItemClick(View view, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead data, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", data.getKeyword());
        IntentManager.schemeJump(mContext, data.getJumpTo(), map);
    }
}
