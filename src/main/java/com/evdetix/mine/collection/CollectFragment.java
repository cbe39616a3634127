/*
 * Shows a pager of nine CollectListFragment pages, each built for one product-type code, with tab
 * titles that carry collection counts. initView first fills nine zero-count placeholder titles,
 * then rebuilds them whenever MineKtViewModel publishes a tab-count response. Counts are requested
 * on lazy load, on any "collect" or "collect_tab" bus event, and from updateFragmentData. Keyword,
 * keyword type and the cancel flag come from the arguments bundle written by newInstance and are
 * handed to every page. initView observes ktViewModel, so the view model must already exist from
 * init(Bundle, View).
 */
package com.evdetix.mine.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_base.fragment.BasePagerFragment;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明: 我的收藏
 */
public class CollectFragment extends BasePagerFragment<CollectViewModel> {
    CheersTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Matches the nine default titles in fillTabData and the nine pages built in getFragments.
     */
    private int mTabNum = 9;
    private String mKeyword;
    private String mKeywordType;
    private boolean mCanCancel;
    /**
     * getFragments reuses this list, so updateFragmentData reaches the pages that were built most
     * recently.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTitles;
    private MineKtViewModel ktViewModel;

    @Override
    protected Class<CollectViewModel> getViewModelClass() {
        return CollectViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Created here because initView subscribes to its tab LiveData and the bus observers below
        // call into it.
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        Bundle arguments = getArguments();
        // Both keyword values are null when the fragment comes from the no-argument newInstance.
        mKeyword = arguments.getString("keyword");
        mKeywordType = arguments.getString("keywordType");
        mCanCancel = arguments.getBoolean("can_cancel");

        //接收事件更新数据
        LiveEventBus.get("collect", String.class).observe(this, s -> {
            // The event payload is ignored: any post refetches the counts for the current keyword,
            // and the observer in initView then relabels the tabs.
            ktViewModel.getCollectionTab(mKeyword);
        });

        //接收事件更新数据
        LiveEventBus.get("collect_tab", String.class).observe(this, s -> {
            ktViewModel.getCollectionTab(mKeyword);
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tabLayout = getContentView().findViewById(R.id.tabLayout);
        viewPager = getContentView().findViewById(R.id.viewPager);
        //数据绑定
        setViewPager(viewPager);
        setTabLayout(tabLayout);

        mTitles = new ArrayList<>(mTabNum);
        // Passing null fills the placeholder titles, so the tabs have labels before the server
        // replies.
        fillTabData(null);

        // The pages are set up once here; later responses rebuild mTitles in place and call
        // updateTabData.
        setViewPagerAdapter(0, mTabNum);

        ktViewModel.getMCollectionTabLiveData().observe(this, listRespWarp -> {
            if (this.mTitles!=null){
                // The list is cleared first so that each response replaces the titles instead of
                // appending to them.
                this.mTitles.clear();
                fillTabData(listRespWarp);
                updateTabData();
            }
        });
    }

    /**
     * Builds tab titles from a count response, or nine zero-count defaults when it is null.
     * Entries with an empty product type are skipped. Audio and video counts are held back and
     * appended last, video then audio, and all other entries keep the response order through
     * StringUtils.getTabRules. For example, entries [A 3, 视频 2, B 5, 音频 1] give [rules(A,3),
     * rules(B,5), video label + 2, audio label + 1]. A response with no 视频 entry still gets a
     * video tab with 0.
     */
    private void fillTabData(ListRespWarp<CollectInfoResp> userBoughtTabRespList) {
        if (userBoughtTabRespList != null) {
            int videoNum = 0;
            int audioNum = 0;
            List<CollectInfoResp> list = userBoughtTabRespList.getList();
            for (CollectInfoResp collectInfoResp : list) {
                if (TextUtils.isEmpty(collectInfoResp.getProductType()))//跳过没有产品类型的项
                {
                    continue;
                }
                // getText returns "" instead of null, so equals can be called on it directly.
                if (collectInfoResp.getText().equals("音频")) {
                    audioNum = collectInfoResp.getCollectionNum();
                } else if (collectInfoResp.getText().equals("视频")) {
                    videoNum = collectInfoResp.getCollectionNum();
                } else {
                    mTitles.add(StringUtils.getTabRules(collectInfoResp.getText(), collectInfoResp.getCollectionNum(), true));
                }
            }

            //视频放后面。
            mTitles.add(getString(R.string.public_video) + videoNum);
            // Audio always follows video, after every other title.
            mTitles.add(getString(R.string.public_audio) + audioNum);

        } else {
            //默认展示
            mTitles.add(getString(R.string.public_book) + "0");
            // Nine zero-count titles, one for each page built in getFragments.
            mTitles.add(getString(R.string.public_paper_books) + "0");
            mTitles.add(getString(R.string.public_product) + "0");
            mTitles.add(getString(R.string.public_article) + "0");
            mTitles.add(getString(R.string.public_topic) + "0");
            mTitles.add(getString(R.string.public_extend) + "0");
            mTitles.add(getString(R.string.public_person) + "0");
            mTitles.add(getString(R.string.public_video) + "0");
            mTitles.add(getString(R.string.public_audio) + "0");
        }
    }

    @Override
    protected List<String> getTitles() {
        return mTitles;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first visible load fetches the real counts, which then replace the placeholder
        // titles.
        ktViewModel.getCollectionTab(mKeyword);
    }

    @Override
    protected List<Fragment> getFragments() {
        // Clearing first keeps repeated calls from doubling the page list.
        fragments.clear();

        // Each page gets the same keyword, keyword type and cancel flag and differs only in the
        // code passed as the third argument.
        fragments.add(CollectListFragment.newInstance(mKeyword, mKeywordType, "0", mCanCancel));
        fragments.add(CollectListFragment.newInstance(mKeyword, mKeywordType, "10", mCanCancel));
        fragments.add(CollectListFragment.newInstance(mKeyword, mKeywordType, "163", mCanCancel));
        fragments.add(CollectListFragment.newInstance(mKeyword, mKeywordType, "510", mCanCancel));
        fragments.add(CollectListFragment.newInstance(mKeyword, mKeywordType, "101", mCanCancel));
        fragments.add(CollectListFragment.newInstance(mKeyword, mKeywordType, "103", mCanCancel));
        fragments.add(CollectListFragment.newInstance(mKeyword, mKeywordType, "150", mCanCancel));
        fragments.add(CollectListFragment.newInstance(mKeyword, mKeywordType, "170", mCanCancel));
        fragments.add(CollectListFragment.newInstance(mKeyword, mKeywordType, "160", mCanCancel));

        return fragments;
    }

    public static CollectFragment newInstance() {
        // This is the screen's default: no search keyword, and cancelling a collection is allowed.
        return newInstance(null, null, true);
    }

    public static CollectFragment newInstance(String keyword, String keywordType, boolean canCanel) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("keywordType", keywordType);
        args.putBoolean("can_cancel", canCanel);
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Refetches the tab counts for the new keyword and pushes the new keyword to each page held in
     * fragments. Only pages created by getFragments are updated, and every entry there is a
     * CollectListFragment, which the cast relies on.
     */
    public void updateFragmentData(String keyword, String keywordType) {
        mKeyword = keyword;
        mKeywordType = keywordType;
        ktViewModel.getCollectionTab(mKeyword);
        for (int i = 0; i < fragments.size(); i++) {
            ((CollectListFragment) fragments.get(i)).updateFragmentData(keyword, keywordType);
        }
    }
}
