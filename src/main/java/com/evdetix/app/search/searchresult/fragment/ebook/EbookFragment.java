/*
 * Search-result list page for e-books. newInstance packs the query, type and keyword type into
 * arguments, and init reads them back and builds a MainKtViewModel. On first display, page 1 is
 * requested through that view model, and its LiveData feeds each response into the base list via
 * onLoadSuccess. A tapped row either opens a section list inside the book or jumps through the
 * item's scheme link.
 */
package com.evdetix.app.search.searchresult.fragment.ebook;

import android.text.TextUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.app.search.bean.ProductBean;
import com.evdetix.app.search.searchresult.EbookSectionListActivity;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.FastClickUtil;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.RecycleViewDivider;

import java.lang.ref.SoftReference;

/**
 * 搜索--电子书
 * <p>
 */

public class EbookFragment extends BaseListFragment<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, EbookAdapter, EbookViewModel> {
    /**
     * These three values are copied from the arguments in init and sent unchanged with every page
     * request; searchText and type are also forwarded to the section list screen.
     */
    private String searchText;
    private String type;
    private String keywordType;
    /**
     * Requests and results both go through this view model, not through the EbookViewModel class
     * that getViewModelClass returns.
     */
    private MainKtViewModel ktViewModel;

    /**
     * 获取该碎片的实例
     *
     * @return
     */
    public static EbookFragment newInstance(String text, String type, String keyType) {
        // The keys written here must match the ones init reads back; a renamed key would make that
        // field null.
        EbookFragment fragment = new EbookFragment();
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
        // The page number is sent as a string; onLazyLoad starts at page 1.
        ktViewModel.getEbookAndPersonAndExtendReadList(searchText, type, keywordType, String.valueOf(page));
    }

    /**
     * 设置ViewModel的class实例
     *
     * @return
     */
    @Override
    protected Class<EbookViewModel> getViewModelClass() {
        return EbookViewModel.class;
    }

    /**
     * 点击事件处理
     *
     * @param v
     */
    @Override
    public void onItemClick(View v, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead t, int position) {
        // A tap that comes too soon after the previous one is ignored, so one gesture cannot open
        // two screens.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Items matched by content open a section list for this book. The query, type and the
        // item's count as "total" are passed along, so that screen can repeat the search within
        // the book.
        if (t.isContentMatch()) {
            Intent intent = new Intent(requireActivity(), EbookSectionListActivity.class);
            intent.putExtra("pic", t.getPic());
            intent.putExtra("name", t.getName());
            intent.putExtra("author", t.getAuthor());
            intent.putExtra("subTitle", t.getSubTitle());
            intent.putExtra("productId", t.getProductId());
            intent.putExtra("query", searchText);
            intent.putExtra("type", type);
            intent.putExtra("total", t.getCount());
            requireActivity().startActivity(intent);
        } else {
            // Any other item follows its own jump link, tagged with the search-results source
            // string for tracking.
            IntentManager.schemeJump(mContext, t.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null, getString(R.string.public_search_results_code)));
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // isLazyLoad returns true, so the first page is fetched here, when the fragment is first
        // shown.
        requestData(1);
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // init must run before requestData, because ktViewModel and the three query fields are
        // only set here. getArguments is null unless the fragment was built through newInstance.
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        Bundle args = getArguments();
        searchText = args.getString("searchText");
        type = args.getString("type");
        keywordType = args.getString("keywordType");
    }

    @Override
    protected void initView() {
        super.initView();
        EbookAdapter adapter = new EbookAdapter();
        setAdapter(adapter);
        addHeadLineView(14);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            //防止快速连续点击
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
            if (view.getId() == R.id.search_product_num) {
                ProductBean data = (ProductBean) adapter1.getItem(position);
                if (data == null) {
                    return;
                }

                ARouter.getInstance().build("/app/search_result_list_activity")
                        .withString("isOrdered", "1")
                        .withString("type", data.getType())
                        .withString("searchText", searchText)
                        .withString("name", data.getName())
                        .navigation(mContext);
            }
        });

        // The observer is bound to this fragment's lifecycle. Each response goes to onLoadSuccess
        // with its total page count: an empty totalPage becomes 0, and "5" becomes 5. A non-empty
        // value that is not an integer throws.
        ktViewModel.getMEbookAndPersonLiveData().observe(this, new Observer<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onChanged(@Nullable EbookAndPersonAndExtendReadBean ebookAndPersonAndExtendReads) {
                onLoadSuccess(ebookAndPersonAndExtendReads.getList(), TextUtils.isEmpty(ebookAndPersonAndExtendReads.getTotalPage()) ? 0 : Integer.parseInt(ebookAndPersonAndExtendReads.getTotalPage()), R.string.no_data);
            }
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
        // Load-more is on and refresh is off for this list.
        return true;
    }

    @Override
    public boolean getIsRefresh() {
        return false;
    }
}
