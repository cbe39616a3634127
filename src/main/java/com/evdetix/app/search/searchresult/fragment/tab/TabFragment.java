/*
 * Shows one paged tab of search results whose kind is set by a type code passed in at creation.
 * newInstance stores the search text, type and keyword type as arguments. init reads them back and
 * builds the MainKtViewModel that every page request goes through, so it must run before
 * requestData. When the tab first loads, onLazyLoad asks for page 1. The observer registered in
 * initView stamps each returned item with the tab's type and passes the list and total page count
 * to the base list. The type code also selects the list's background, margins, header and divider.
 */
package com.evdetix.app.search.searchresult.fragment.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead;
import com.evdetix.app.search.searchresult.SearchManager;
import com.evdetix.app.search.searchresult.fragment.album.AlbumViewModel;
import com.evdetix.app.search.searchresult.fragment.all.AllAdapter;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;

public class TabFragment extends BaseListFragment<EbookAndPersonAndExtendRead, AllAdapter, AlbumViewModel> {

    /**
     * Packs the three search parameters under the keys that init reads back; init expects these
     * arguments to be present, so the fragment should be created here.
     */
    public static TabFragment newInstance(String searchText, String type, String keywordType) {
        TabFragment fragment = new TabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        bundle.putString("type", type);
        bundle.putString("keywordType", keywordType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Search parameters restored in init; type is the code that the switches below and the click
     * checks depend on.
     */
    private String searchText;
    private String type;
    private String keywordType;

    /**
     * Fetches one result page, sending the page number as a decimal string (3 becomes "3").
     * Results arrive through the LiveData observed in initView, not as a return value.
     */
    @Override
    public void requestData(int pager) {
        ktViewModel.getEbookAndPersonAndExtendReadList(searchText, type, keywordType, String.valueOf(pager));
    }

    /**
     * Requests and results in this fragment go through this view model rather than the
     * AlbumViewModel named in getViewModelClass; it is set in init.
     */
    private MainKtViewModel ktViewModel;

    @Override
    protected Class<AlbumViewModel> getViewModelClass() {
        return AlbumViewModel.class;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Starts the list at page 1 the first time the tab is loaded lazily.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        requestData(1);
    }

    /**
     * The view model is built with the factory here, and the argument keys must match those
     * written in newInstance.
     */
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
        setBackground();
        AllAdapter adapter = new AllAdapter(new ArrayList(), false);
        setAdapter(adapter);
        setHeadLine();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The observer sets every item's type to this tab's type, so this check gives the
                // same answer for every row of one tab: either all rows open their jumpTo scheme
                // on tap or none do.
                EbookAndPersonAndExtendRead item = (EbookAndPersonAndExtendRead) adapter.getData().get(position);
                if (SearchManager.isPaperOrBooksOrArticleOrDayOrExtendOrPerson(item.getItemType())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("keyword", item.getKeyword());
                    // Along with the scheme, the tap passes the item's keyword and a fixed
                    // source-module label.
                    map.put("source_module", "\u4ea7\u54c1");
                    IntentManager.schemeJump(mContext, item.getJumpTo(),map);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child taps are handled only for item types the second SearchManager check
                // accepts; the id of the tapped child then picks the action.
                EbookAndPersonAndExtendRead item = (EbookAndPersonAndExtendRead) adapter.getData().get(position);
                if (SearchManager.isIntensiveOrStorytellingOrCourseOrEbookOrAudio(item.getItemType())) {
                    switch (view.getId()) {
                        case R.id.clTopLayout:
                            IntentManager.schemeJump(mContext, item.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null, "\u4ea7\u54c1"));
                            TextUtils.isEmpty(keywordType);
                            break;
                        case R.id.clAudio:
                            // Plays the first chapter, so an audio item reaching this case needs a
                            // non-empty chapter list.
                            SearchManager.clickAudio(mContext, item.getChapterList().get(0));
                            break;
                        case R.id.tvIntroduce:
                        case R.id.clBottomLayout:
                            // When the result matched inside the content, the ebook section screen
                            // opens with the search text; otherwise the item's own scheme is
                            // followed, as for the top layout.
                            if (item.isContentMatch()) {
                                SearchManager.startEbookSectionActivity(mContext, searchText, item);
                            } else {
                                IntentManager.schemeJump(mContext, item.getJumpTo(),SensorsManager.newInstance().setContentSourceInfo(null, "\u4ea7\u54c1"));
                            }
                            TextUtils.isEmpty(keywordType);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // Registered with this fragment as lifecycle owner, so results are delivered only while
        // its lifecycle is active.
        ktViewModel.getMEbookAndPersonLiveData().observe(this, new Observer<EbookAndPersonAndExtendReadBean>() {
            @Override
            public void onChanged(EbookAndPersonAndExtendReadBean ebookAndPersonAndExtendReads) {
                String totalPageStr = ebookAndPersonAndExtendReads.getTotalPage();
                // A missing or empty page count becomes 0, so parseInt gets "0" instead of ""; a
                // non-empty value must be numeric.
                if(TextUtils.isEmpty(totalPageStr)){
                    totalPageStr = "0";
                }
                // Every item gets the tab's type before being handed on, which the click checks
                // above rely on; getList must not be null here.
                for (EbookAndPersonAndExtendRead extendRead : ebookAndPersonAndExtendReads.getList()) {
                    extendRead.setItemType(type);
                }
                onLoadSuccess(ebookAndPersonAndExtendReads.getList(), Integer.parseInt(totalPageStr), R.string.no_data);
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // Picks the divider by type. The first group and any unlisted code, such as "12", get the
        // arguments 1, 8. Types 103, 520 and 530 get 1, 1 plus 16. All dividers use the same light
        // grey.
        switch (type) {
            case "0":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "10":
            case "150":
                return new RecycleViewDivider(mContext, 1, 8, R.color.public_color_0xfff5f5f5);
            case "103":
            case "520":
            case "530":
                return new RecycleViewDivider(mContext, 1, 1, R.color.public_color_0xfff5f5f5, 16);

        }
        return new RecycleViewDivider(mContext, 1, 8, R.color.public_color_0xfff5f5f5);
    }

    /**
     * Types 0, 2 to 6, 10, 12 to 15 and 150 drop the list background and get 8 dp left and right
     * margins; case 0 does the same work as that group. 103, 520 and 530 get a white background,
     * and any other type leaves the view unchanged. The layout params must be MarginLayoutParams
     * for the cast, and setLayoutParams re-applies them so the new margins take effect.
     */
    private void setBackground() {
        switch (type) {
            case "0":
                RecyclerView recyclerView = getRecyclerView();
                recyclerView.setBackground(null);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
                params.rightMargin = ScreenUtils.dp2px(mContext, 8);
                params.leftMargin = ScreenUtils.dp2px(mContext, 8);
                recyclerView.setLayoutParams(params);
                break;
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "10":
            case "12":
            case "13":
            case "14":
            case "15":
            case "150":
                RecyclerView recyclerView1 = getRecyclerView();
                recyclerView1.setBackground(null);
                ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) recyclerView1.getLayoutParams();
                params1.rightMargin = ScreenUtils.dp2px(mContext, 8);
                params1.leftMargin = ScreenUtils.dp2px(mContext, 8);
                recyclerView1.setLayoutParams(params1);
                break;
            case "103":
            case "520":
            case "530":
                getRecyclerView().setBackgroundResource(R.color.white);
                break;
        }
    }

    /**
     * Adds a header with argument 14 for types 103, 520 and 530, and 4 for type 0 and the group
     * from 2 to 150. Other types get no header: type "13" gets 4, type "7" gets none.
     */
    private void setHeadLine() {
        switch (type) {
            case "0":
                addHeadLineView(4);
                break;
            case "103":
            case "520":
            case "530":
                addHeadLineView(14);
                break;
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "10":
            case "12":
            case "13":
            case "14":
            case "15":
            case "150":
                addHeadLineView(4);
                break;
        }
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

    /**
     * Left empty; row taps in this tab are handled by the adapter listener set in initView.
     */
    @Override
    public void onItemClick(View view, EbookAndPersonAndExtendRead ebook, int pos) {

    }

}
