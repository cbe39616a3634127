/*
 * Shows a paged list of audio search results with load-more on. On a row tap it asks the server
 * whether the user may listen before deciding where to go. The tapped entry is held in
 * mEbookAndPersonAndExtendRead while that check is pending. The listen observer registered in init
 * reads it, routes through judgeAudioJump and then clears it. Page loading works as in the article
 * list: arguments are read in init, page 1 is requested on lazy load, and pages arrive through the
 * ebook-and-person live data of a MainKtViewModel created here.
 */
package com.evdetix.app.search.searchresult.fragment.audio;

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
import com.evdetix.app.bean.IsListenRep;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.app.search.bean.ProductBean;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.RecycleViewDivider;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class AudioFragment extends BaseListFragment<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, AudioAdapter, AudioViewModel> {

    /**
     * Holds the entry whose listen check is awaited; null means no tap is pending, and listen
     * results are then ignored.
     */
    private EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead mEbookAndPersonAndExtendRead;
    private MainKtViewModel ktViewModel;

    private String searchText, type, keywordType;

    /**
     * Stores the query values under the keys init reads back. Create instances this way, since
     * init reads the arguments bundle without a null check.
     */
    public static AudioFragment newInstance(String text, String type, String keywordType) {
        AudioFragment fragment = new AudioFragment();
        Bundle args = new Bundle();
        args.putString("searchText", text);
        args.putString("type", type);
        args.putString("keywordType", keywordType);
        fragment.setArguments(args);
        return fragment;

    }


    /**
     * Sends the page as a decimal string, so page 2 becomes "2"; the result comes back through the
     * live data observed in initView.
     */
    @Override
    public void requestData(int pager) {
        ktViewModel.getEbookAndPersonAndExtendReadList(searchText, type, keywordType, String.valueOf(pager));
    }

    @Override
    protected Class<AudioViewModel> getViewModelClass() {
        return AudioViewModel.class;
    }

    /**
     * With isLazyLoad true, the first page is requested here rather than at creation.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        requestData(1);
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Created before the listen observer is registered below, so ktViewModel is set before it
        // is used.
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        Bundle bundle = getArguments();
        searchText = bundle.getString("searchText");
        type = bundle.getString("type");
        keywordType = bundle.getString("keywordType");
        // A result is acted on only while a tapped entry is pending. Clearing the entry after the
        // jump means a further emission with no new tap does not navigate.
        ktViewModel.getMIsListenLiveData().observe(this, new Observer<IsListenRep>() {
            @Override
            public void onChanged(IsListenRep isListenRep) {
                if (mEbookAndPersonAndExtendRead == null) {
                    return;
                }
                judgeAudioJump(isListenRep);
                mEbookAndPersonAndExtendRead = null;
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        AudioAdapter adapter = new AudioAdapter();
        setAdapter(adapter);
        addHeadLineView(14);

        adapter.setOnItemChildClickListener((adapter1, view, i) -> {
            // The view is wrapped in a SoftReference, so XmlManager holds no strong reference to
            // it.
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
            if (view.getId() == R.id.search_product_num) {
                ProductBean productBean = (ProductBean) adapter1.getItem(i);
                if (productBean == null) {
                    return;
                }
                ARouter.getInstance().build("/app/search_result_list_activity")
                        .withString("isOrdered", "1")
                        .withString("type", productBean.getType())
                        .withString("searchText", searchText)
                        .withString("name", productBean.getName())
                        .navigation(mContext);
            }
        });

        // An empty or null totalPage counts as 0 pages, otherwise it is parsed, e.g. "3" gives 3;
        // R.string.no_data supplies the empty-state text.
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
     * Refresh is off and load-more is on, so new rows come from requesting later pages.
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
     * Does not navigate directly: it remembers the entry, then asks for the listen status of its
     * chapter and product ids. A second tap before the answer replaces the pending entry, so
     * whichever answer arrives next is applied to the latest tapped row.
     */
    @Override
    public void onItemClick(View view, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead data, int position) {
        mEbookAndPersonAndExtendRead = data;
        ktViewModel.getAudioIsListen(data.getChapterId(), data.getProductId());
    }

    /**
     * Covers four outcomes. Free or bought content with isContentMatch true opens the
     * reading-materials page. Free or bought content otherwise follows the entry's jumpTo scheme.
     * Non-free content with no login goes to login. Logged in but not bought follows jumpTo with
     * isSearch "true".
     */
    private void judgeAudioJump(IsListenRep isListenRep) {
        if (isListenRep.getFree()) {
            if (mEbookAndPersonAndExtendRead.isContentMatch()) {
                // The web URL is the lyrics URL with the keyword appended, e.g. "…/lyrics?id=7"
                // and keyword "sea" give "…/lyrics?id=7&keyword=sea".
                ARouter.getInstance().build("/app/reading_materials_activity")
                        .withString("audio_id", mEbookAndPersonAndExtendRead.getChapterId())
                        .withString("special_id", mEbookAndPersonAndExtendRead.getProductId())
                        .withString("web_url", isListenRep.getLyricsUrl() + "&keyword=" + mEbookAndPersonAndExtendRead.getKeyword())
                        .withString("web_title", mEbookAndPersonAndExtendRead.getName())
                        .withString("product_type", mEbookAndPersonAndExtendRead.getType())
                        .navigation();
            } else {
                IntentManager.schemeJump(mContext, mEbookAndPersonAndExtendRead.getJumpTo());
            }
        } else {
            // Login is checked only once the server reports the content is not free, so free
            // content opens without login.
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
            } else {
                if (isListenRep.getBought()) {
                    if (mEbookAndPersonAndExtendRead.isContentMatch()) {
                        // Same route and extras as the free, content-matching case.
                        ARouter.getInstance().build("/app/reading_materials_activity")
                                .withString("audio_id", mEbookAndPersonAndExtendRead.getChapterId())
                                .withString("special_id", mEbookAndPersonAndExtendRead.getProductId())
                                .withString("web_url", isListenRep.getLyricsUrl() + "&keyword=" + mEbookAndPersonAndExtendRead.getKeyword())
                                .withString("web_title", mEbookAndPersonAndExtendRead.getName())
                                .withString("product_type", mEbookAndPersonAndExtendRead.getType())
                                .navigation();
                    } else {
                        IntentManager.schemeJump(mContext, mEbookAndPersonAndExtendRead.getJumpTo());
                    }
                } else {
                    // The isSearch flag is the only difference from the plain jumpTo used for free
                    // or bought entries whose content does not match.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("isSearch", "true");
                    IntentManager.schemeJump(mContext, mEbookAndPersonAndExtendRead.getJumpTo(), map);
                }
            }
        }
    }
}
