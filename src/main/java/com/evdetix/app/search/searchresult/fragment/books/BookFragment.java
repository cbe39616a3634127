/*
 * Shows paged book results for one search query. newInstance stores the query, type and
 * keywordType as arguments, and init reads them back. init also creates the MainKtViewModel that
 * requestData calls with a page number. initView installs a BookAdapter and observes that view
 * model's LiveData, handing each page's list and total page count to onLoadSuccess. The first
 * request is made lazily for page 1, and item taps open either a section list or the ebook detail
 * page.
 */
package com.evdetix.app.search.searchresult.fragment.books;

import android.text.TextUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.app.search.bean.ProductBean;
import com.evdetix.app.search.searchresult.EbookSectionListActivity;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.utils.FastClickUtil;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.RecycleViewDivider;

import java.lang.ref.SoftReference;

public class BookFragment extends BaseListFragment<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BookAdapter,BookViewModel> {
    /**
     * Created in init. requestData and the observer in initView both use it, so they depend on
     * init having run first.
     */
    private MainKtViewModel ktViewModel;
    /**
     * Read from the arguments in init. It is also passed on as the query when other screens are
     * opened from this list.
     */
    private String searchText;
    private String type;
    private String keywordType;

    /**
     * The keys put here must match the ones init reads back. Arguments survive fragment
     * recreation, while plain fields do not.
     */
    public static BookFragment newInstance(String searchText, String type, String keywordType) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        bundle.putString("type", type);
        bundle.putString("keywordType", keywordType);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }


    @Override
    public void requestData(int pager) {
        // The page number is sent as a string. onLazyLoad starts with page 1.
        ktViewModel.getEbookAndPersonAndExtendReadList(searchText, type, keywordType, String.valueOf(pager));
    }


    @Override
    protected Class<BookViewModel> getViewModelClass() {
        return BookViewModel.class;
    }


    @Override
    public boolean isLazyLoad() {
        // Paired with onLazyLoad, which requests page 1, so the first load waits for the lazy-load
        // callback.
        return true;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        requestData(1);
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // Built through the factory rather than getViewModelClass, so requests and results go
        // through MainKtViewModel.
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        // Expects arguments set by newInstance. The three keys below must match those written
        // there.
        Bundle bundle = getArguments();
        searchText = bundle.getString("searchText");
        type = bundle.getString("type");
        keywordType = bundle.getString("keywordType");
    }

    @Override
    protected void initView() {
        super.initView();
        BookAdapter adapter = new BookAdapter();
        setAdapter(adapter);
        addHeadLineView(14);
        // The tapped view goes through XmlManager's click-delay helper first. Only the
        // search_product_num view then opens the ordered result list, using the item's type and
        // name with the current query. A null item is ignored.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view1));
            int i = view1.getId();
            if (i == R.id.search_product_num) {
                ProductBean item = (ProductBean) adapter1.getItem(position);
                if (item == null) return;
                ARouter.getInstance()
                        .build("/app/search_result_list_activity")
                        .withString("isOrdered", "1")
                        .withString("type", item.getType())
                        .withString("searchText", searchText)
                        .withString("name", item.getName())
                        .navigation(mContext);
            }
        });
        // Each emitted result supplies its list and total page count, and an empty or null
        // totalPage counts as 0. The fragment is the lifecycle owner, so the observer is removed
        // when it is destroyed.
        ktViewModel.getMEbookAndPersonLiveData().observe(BookFragment.this, ebookAndPersonAndExtendRead -> onLoadSuccess(ebookAndPersonAndExtendRead.getList(),TextUtils.isEmpty(ebookAndPersonAndExtendRead.getTotalPage()) ? 0 : Integer.parseInt(ebookAndPersonAndExtendRead.getTotalPage()), R.string.no_data));
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // Rows are separated by a vertical-list divider of size 10 in the given color.
        return new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 10, R.color.public_color_0xfff5f5f5);
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsRefresh() {
        // Pull-to-refresh is turned off for this list, while load-more (below) is turned on.
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public void onItemClick(View view, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item, int pos) {
        // Taps that FastClickUtil reports as fast clicks are dropped. Content-matched items open
        // EbookSectionListActivity with the book's details, the query, the type and the item's
        // count as total. Other items open the ebook detail route, with productId sent as serialId
        // and this screen's source code attached.
        if (!FastClickUtil.isFastClick()) {
            if (item.isContentMatch()) {
                Intent intent = new Intent(requireActivity(), EbookSectionListActivity.class);
                intent.putExtra("pic", item.getPic());
                intent.putExtra("name", item.getName());
                intent.putExtra("author", item.getAuthor());
                intent.putExtra("subTitle", item.getSubTitle());
                intent.putExtra("productId", item.getProductId());
                intent.putExtra("query", searchText);
                intent.putExtra("type", type);
                intent.putExtra("total", item.getCount());
                requireActivity().startActivity(intent);
            } else {
                ARouter.getInstance()
                        .build("/book/ebook_details_activity")
                        .withString("serialId", item.getProductId())
                        .withString("sourcePage", getString(R.string.public_search_results_code))
                        .navigation();
            }
        }
    }

}
