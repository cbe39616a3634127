/*
 * Runs the search page: a keyword box, a history of past searches stored through GreenDaoManager,
 * a hot-search grid and an ad banner. When a keyword is submitted, `getSearchTag` is called on the
 * view model. Its LiveData result replaces `mTagBeanList` and `mTitles`, then rebuilds the
 * ViewPager with one fragment per tag and swaps the suggestion area for the result area.
 * `getFragments` and `getTitles` read the shared fields `searchText`, `mKeywordType`, `target`,
 * `mTagBeanList` and `mTitles` whenever `setViewPagerAdapter` runs. `initView` uses views bound by
 * `findViews`, which `init` calls.
 */
package com.evdetix.app.search.searchresult;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.AdDetailType;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.app.common.ui.weigets.AdView;
import com.evdetix.app.search.adapter.HotSearchBookAdapter;
import com.evdetix.app.search.adapter.HotSearchBookAdapter2;
import com.evdetix.app.search.bean.HotSearchBean;
import com.evdetix.app.search.bean.TagBean;
import com.evdetix.app.search.searchresult.fragment.product.ProductFragment;
import com.evdetix.app.search.searchresult.fragment.tab.TabFragment;
import com.evdetix.lib_base.BaseFragmentPagerAdapter;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_common.GridSpacesItemDecoration;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.SearchBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.input_filter.EmojiFilter;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.nex3z.flowlayout.FlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */

public class SearchResultActivity extends Hilt_SearchResultActivity<SearchResultViewModel> {

    /**
     * Keyword input. Its hint comes from the intent and becomes the keyword when the user submits
     * an empty box.
     */
    EditText tvSearchResultInput;

    /**
     * Current keyword. It is passed to every result fragment and reused by the retry click on the
     * multi-state view.
     */
    private String searchText = "";
    /**
     * Stays null unless the source is the mall, in which case `init` sets it to "mall". It is sent
     * with every tag request and to ProductFragment.
     */
    private String target = null;
    /**
     * Records how the keyword was chosen and is passed to each fragment. The hint sets "默认词",
     * typed text sets "手动输入" and a history tag sets "最近搜索".
     */
    private String mKeywordType = "默认词";
    /**
     * Intent extra "from". When it equals "bought", the first result opens tab index 3, then it is
     * cleared to "" so later searches use the matched position.
     */
    private String bought;

    /**
     * Tags from the last result. Index i matches tab i and page i, which `getFragments`,
     * `setSelectViewPager` and `onTabSelected` rely on.
     */
    private List<TagBean> mTagBeanList = new ArrayList<>();

    RelativeLayout tvSearchResultInputLayout;
    TextView tvSearchResultCancel;
    ImageView tvSearchResultSearchIcon, tvSearchResultClearIcon, ivSearchClear;
    FlowLayout flSearchResultFlowLayout;
    RecyclerView rvSearchResultList;
    LinearLayout llSearchResultLayout, llSearchResultBottomLayout;
    TabLayout mTabLayout;
    ViewPager vpSearchResultViewPager;
    RelativeLayout rlSearchLayout;
    /**
     * Rebuilt on every result and returned by `getTitles`. It stays null until the first result
     * arrives.
     */
    private List<String> mTitles;
    /**
     * Created when the guide event arrives. It is set back to null if the pager is not on page 0
     * at that moment, so a later event can create it again.
     */
    private CommonDialogManager commonDialogManager;
    MultiStateLayout baseListMultistateView;
    AdView adView;
    TextView tvSearchResultBookTitle;
    /**
     * Set when the guide event came while the pager was off page 0. While it is true, every page
     * selection reposts the guide event.
     */
    private boolean isWaitingShowDialog = false;        //是否需要显示弹窗
    /**
     * 搜索来源:普通
     */
    private static final int SOURCE_NORMAL = 0;
    /**
     * 搜索来源:商城
     */
    private static final int SOURCE_MALL = 1;
    /**
     * Read from intent extra "source". It chooses the grid column count, the hot-search endpoint,
     * `target` and the default `mProductType`.
     */
    private int source = SOURCE_NORMAL;
    /**
     * Tag type whose tab is preselected in a new result. `getIntentData` gives it a non-null
     * fallback, so `equals` on it is safe to call.
     */
    private String mProductType = "";
    private CommonViewModel mCommonViewModel;
    /**
     * Kept so `setViewPagerAdapter` can remove the previous listener before adding a new one;
     * otherwise every search would stack another listener.
     */
    private TabLayout.OnTabSelectedListener mResultTabListener;
    /**
     * Same role as the tab listener, but for page changes on `mViewPager`.
     */
    private ViewPager.OnPageChangeListener mResultPageListener;


    @Override
    protected int getLayoutId() {
        return R.layout.search_result_activity;
    }

    @Override
    protected Class<SearchResultViewModel> getViewModelClass() {
        return null;
    }


    /**
     * Adapter for the normal source, fed by `getHotSearchBookLiveData`.
     */
    HotSearchBookAdapter hotSearchBookAdapter = new HotSearchBookAdapter();
    /**
     * Adapter for the mall source, fed with the products from `getHotSearchLiveData`.
     */
    HotSearchBookAdapter2 hotSearchBookAdapter2 = new HotSearchBookAdapter2();

    /**
     * Binds every view used later and routes the three click targets to `onClick`. It must run
     * before `initView` touches any of these fields.
     */
    private void findViews() {
        adView = findViewById(R.id.ad_view);
        adView.setBelongPage("商城搜索");
        tvSearchResultSearchIcon = (ImageView) findViewById(R.id.tv_search_result_search_icon);
        tvSearchResultInput = (EditText) findViewById(R.id.tv_search_result_input);
        // `setFilters` replaces any filters already on the field, so the emoji filter becomes the
        // only one.
        InputFilter[] filters = {new EmojiFilter()};
        tvSearchResultInput.setFilters(filters);
        tvSearchResultClearIcon = (ImageView) findViewById(R.id.tv_search_result_clear_icon);
        tvSearchResultInputLayout = (RelativeLayout) findViewById(R.id.tv_search_result_input_layout);
        tvSearchResultCancel = (TextView) findViewById(R.id.tv_search_result_cancel);
        flSearchResultFlowLayout = (FlowLayout) findViewById(R.id.fl_search_result_flow_layout);
        rvSearchResultList = (RecyclerView) findViewById(R.id.rv_search_result_list);
        llSearchResultLayout = (LinearLayout) findViewById(R.id.ll_search_result_layout);
        mTabLayout = (TabLayout) findViewById(R.id.tl_tab);
        vpSearchResultViewPager = (ViewPager) findViewById(R.id.vp_search_result_view_pager);
        ivSearchClear = (ImageView) findViewById(R.id.iv_search_clear);
        rlSearchLayout = (RelativeLayout) findViewById(R.id.rl_search_layout);
        llSearchResultBottomLayout = (LinearLayout) findViewById(R.id.ll_search_result_bottom_layout);
        baseListMultistateView = findViewById(R.id.base_list_multistate_view);
        tvSearchResultBookTitle = findViewById(R.id.tv_search_result_book_title);

        ivSearchClear.setOnClickListener(this::onClick);
        tvSearchResultClearIcon.setOnClickListener(this::onClick);
        tvSearchResultCancel.setOnClickListener(this::onClick);

    }

    @Override
    protected void getIntentData(Intent intent) {
        super.getIntentData(intent);
        bought = intent.getStringExtra("from");
        source = intent.getIntExtra("source", SOURCE_NORMAL);
        mProductType = intent.getStringExtra("productType");
        Log.d("zdl", "=======source=============" + source);
        if (TextUtils.isEmpty(mProductType)) {
            if (source == SOURCE_MALL) {
                mProductType = "10";
            } else {
                mProductType = "-1";
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewModel = CheersViewModelProviders.of(this, SearchResultViewModel.class);
        mCommonViewModel = (new CommonViewModelFactory()).create(CommonViewModel.class);
        findViews();
        // Depends on `source` having already been read from the intent.
        if (source == SOURCE_MALL) {
            target = "mall";
        }
    }

    /**
     * Appends one tab per title, so `mTitles` must be filled first. `setupWithViewPager` in
     * `setViewPagerAdapter` later repopulates the tabs from the adapter's titles.
     */
    private void addTabToTabLayout() {
        List<String> titles = getTitles();
        for (int i = 0; i < titles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(i)));
        }
    }

    /**
     * Clearing history deletes every stored SearchBean and hides the history block. The clear icon
     * empties the input and returns to the suggestion layout. Cancel finishes the activity. Click
     * tracking runs for every view, whichever branch was taken.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_search_clear) {
            GreenDaoManager.getInstance(mContext).cleanAllSearchBean();
            searchDateGone();
        } else if (view.getId() == R.id.tv_search_result_clear_icon) {
            tvSearchResultInput.setText("");
            stopSearch();
        } else if (view.getId() == R.id.tv_search_result_cancel) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initView() {

        // The clear icon is shown only while the text is non-empty. INVISIBLE keeps its space in
        // the layout, so the input does not shift.
        tvSearchResultInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tvSearchResultClearIcon.setVisibility(View.VISIBLE);
                } else {
                    tvSearchResultClearIcon.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vpSearchResultViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The flag is never reset here. While it stays true, each page switch reposts, and
                // the observer below only keeps a dialog manager once page 0 is current.
                if (isWaitingShowDialog) {
                    LiveEventBus.get("search_result_new_people_guide").post(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tapping the input shows the suggestions again without clearing the typed text.
        tvSearchResultInput.setOnClickListener(view -> {
            stopSearch();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvSearchResultInput.setHint(getIntent().getStringExtra("search_key_word"));

        setViewPager(vpSearchResultViewPager);

        // The mall grid has 3 columns and no spacing decoration. The normal grid has 2 columns
        // with a GridSpacesItemDecoration of 14 and 20.
        if (source == SOURCE_MALL) {
            rvSearchResultList.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvSearchResultList.setAdapter(hotSearchBookAdapter2);
            // A hot item opens its own jump scheme, then records its name in history and shows it
            // in the input. No tag request is made here.
            hotSearchBookAdapter2.setOnItemClickListener(((adapter, view, position) -> {
                HotSearchBean item = (HotSearchBean) adapter.getItem(position);
                if (null == item) return;
                IntentManager.schemeJump(this, item.getJumpTo());
                searchText = item.getName();
                updateSearchDate(searchText);
                setInputText();
            }));
        } else {
            rvSearchResultList.setLayoutManager(new GridLayoutManager(mContext, 2));
            rvSearchResultList.addItemDecoration(new GridSpacesItemDecoration(mContext, 14, 20));
            rvSearchResultList.setAdapter(hotSearchBookAdapter);
            hotSearchBookAdapter.setOnItemClickListener((adapter, view, position) -> {
                HotSearchBean item = (HotSearchBean) adapter.getItem(position);
                if (null == item) return;
                searchText = item.getName();
                IntentManager.schemeJump(this, item.getJumpTo());
                updateSearchDate(searchText);
                setInputText();
            });
        }

        // Normal-source hot list. The section title is visible only when the list has at least one
        // item.
        mViewModel.getHotSearchBookLiveData().observe(this, new Observer<List<HotSearchBean>>() {
            @Override
            public void onChanged(List<HotSearchBean> hotSearchBeans) {
                if (hotSearchBeans.size() > 0) {
                    tvSearchResultBookTitle.setVisibility(View.VISIBLE);
                } else {
                    tvSearchResultBookTitle.setVisibility(View.GONE);
                }
                hotSearchBookAdapter.setNewData(hotSearchBeans);
            }
        });

        // A null or empty ad list returns early and leaves `adView` as it was. Otherwise the view
        // is made visible and given the list.
        mCommonViewModel.getMAdDetailLiveData().observe(this, bannerBeens -> {
            if (bannerBeens == null || bannerBeens.isEmpty()) {
                return;
            }
            for (int i = 0; i < bannerBeens.size(); i++) {
                Log.d("zdl", "====getMAdDetailLiveData======" + bannerBeens.get(i).toString());
            }
            adView.setVisibility(View.VISIBLE);

            adView.setData(bannerBeens);

        });

        // Mall-source hot data. A null value is ignored, and the products list drives both
        // `hotSearchBookAdapter2` and the title's visibility.
        mViewModel.getHotSearchLiveData().observe(this, hotSearchBeanV2 -> {
            if (hotSearchBeanV2 == null) {
                return;
            }
            List<HotSearchBean> books = hotSearchBeanV2.getProducts();
            if (books.size() > 0) {
                tvSearchResultBookTitle.setVisibility(View.VISIBLE);
            } else {
                tvSearchResultBookTitle.setVisibility(View.GONE);
            }
            hotSearchBookAdapter2.setNewData(books);
        });

        // Retry reruns the tag request with the current `searchText` and `target`.
        baseListMultistateView.setClickListener(() -> {
            mViewModel.getSearchTag(searchText, target);
        });

        // Only the endpoint matching the adapter chosen above is requested.
        if (source == SOURCE_MALL) {
            mViewModel.getHotSearchBookFromMall();
        } else {
            mViewModel.getHotSearchBook();
        }

        // Requests ads for the search placement with three empty arguments.
        mCommonViewModel.getAdDetail("", "", "", AdDetailType.SEARCH.getType());

        tvSearchResultInput.setFocusable(true);
        tvSearchResultInput.setFocusableInTouchMode(true);
        tvSearchResultInput.requestFocus();
        // 搜索
        tvSearchResultInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only IME_ACTION_SEARCH is handled, and returning true consumes it. Typed text is
            // trimmed and capped at 50 characters, so a 60-character entry searches its first 50.
            // Empty text falls back to the trimmed hint. If both are empty, a toast is shown and
            // nothing is requested.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String input = v.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    if (TextUtils.isEmpty(tvSearchResultInput.getHint())) {
                        ToastUtils.makeShortText("请输入搜索内容");
                        return true;
                    } else {
                        searchText = tvSearchResultInput.getHint().toString().trim();
                        mKeywordType = "默认词";
                    }
                } else {
                    searchText = input.length() > 50 ? input.substring(0, 50) : input;
                    mKeywordType = "手动输入";
                }

                // The history entry is saved right away, before the result arrives, so a failed
                // request still lands in history.
                mViewModel.getSearchTag(searchText, target);
                updateSearchDate(searchText);
                return true;
            }
            return false;
        });

        //数据错误
        mViewModel.getSearchErrorTagLiveData().observe(this, new Observer<ErrorInfoBean>() {
            @Override
            public void onChanged(ErrorInfoBean errorInfoBean) {
                // The view switches to the network-error state only when the device has no
                // network. Other errors leave the current state unchanged.
                if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                    // 无网络状态
                    baseListMultistateView.setViewState(MultiStateLayout.STATE_NET_ERROR);
                }
            }
        });
        //有搜索历史
        if (GreenDaoManager.getInstance(mContext).queryAllSearchBean().size() > 0) {
            // The history block is shown only when at least one stored entry exists.
            setLabelData();
        } else {
            searchDateGone();
        }
        //搜索结果
        mViewModel.getSearchTagLiveData().observe(this, new Observer<List<TagBean>>() {
            @Override
            public void onChanged(List<TagBean> tagBean) {
                // Because the loop has no break, the last tag whose type equals `mProductType`
                // wins, and position stays 0 if none match. For example, types ["-1","10","-1"]
                // with `mProductType` "-1" select position 2.
                baseListMultistateView.setViewState(MultiStateLayout.STATE_CONTENT);
                mTagBeanList.clear();
                mTagBeanList.addAll(tagBean);
                mTitles = new ArrayList<>();
                int position = 0;
                for (int i = 0; i < tagBean.size(); i++) {
                    if (mProductType.equals(tagBean.get(i).getType())) {
                        position = i;
                    }
                    mTitles.add(tagBean.get(i).getName());
                }
                // Tabs added here are replaced when `setupWithViewPager` repopulates them inside
                // `setViewPagerAdapter`.
                addTabToTabLayout();
                mPosition = position;
                Log.e("搜索结果页", "选中下标：" + mPosition);
                if (bought != null && bought.equals("bought")) {
                    // The offscreen limit equals the number of tags, so every page is kept alive
                    // once created.
                    setViewPagerAdapter(3, mTitles.size());
                    bought = "";
                } else {
                    setViewPagerAdapter(mPosition, mTitles.size());
                }

                // Switches to the result layout and hides the keyboard after the pager is ready.
                search();
                hideKeyboard();
            }
        });
        LiveEventBus.get("search_result_new_people_guide", Boolean.class).observe(this, show -> {
            // Only the first true event creates a manager. If the pager is not on page 0, the
            // manager is dropped again and the wait flag is set, so page changes keep reposting
            // until page 0 is current.
            if (show && commonDialogManager == null) {
                commonDialogManager = new CommonDialogManager();
                if (vpSearchResultViewPager.getCurrentItem() != 0) {
                    commonDialogManager = null;
                    isWaitingShowDialog = true;
                }
            }
        });
    }

    @Override
    protected void setViewPagerAdapter(int position, int limit) {
        this.mPosition = position;
        mPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), getFragments());
        mPagerAdapter.setTitleList(getTitles());
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(position);
        mViewPager.setOffscreenPageLimit(limit);
        // Called after the adapter is set so the tabs are built from that adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);
        if (mResultTabListener != null) {
            mTabLayout.removeOnTabSelectedListener(mResultTabListener);
        }
        mResultTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab jumps to its page without the swipe animation.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        };
        mTabLayout.addOnTabSelectedListener(mResultTabListener);
        if (mResultPageListener != null) {
            mViewPager.removeOnPageChangeListener(mResultPageListener);
        }
        mResultPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps `mPosition` in step with the page currently shown.
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.addOnPageChangeListener(mResultPageListener);
    }

    private void setInputText() {
        tvSearchResultInput.setText(searchText);
        // Places the cursor after the last character whenever the text is non-empty.
        if (!TextUtils.isEmpty(tvSearchResultInput.getText()) && tvSearchResultInput.getText().length() > 0) {
            tvSearchResultInput.setSelection(tvSearchResultInput.getText().length());
        }
    }

    /**
     * Hides the history header and its tag area together.
     */
    private void searchDateGone() {
        rlSearchLayout.setVisibility(View.GONE);
        flSearchResultFlowLayout.setVisibility(View.GONE);
    }

    private void searchDateVisible() {
        rlSearchLayout.setVisibility(View.VISIBLE);
        flSearchResultFlowLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the suggestion area and hides the result area. `search` below does the reverse.
     */
    private void stopSearch() {
        llSearchResultLayout.setVisibility(View.VISIBLE);
        llSearchResultBottomLayout.setVisibility(View.GONE);
    }

    private void search() {
        llSearchResultLayout.setVisibility(View.GONE);
        llSearchResultBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected List<String> getTitles() {
        return mTitles;
    }

    @Override
    protected List<Fragment> getFragments() {
        // Pages are built in tag order, so page i shows tag i. Tags of type "-1" get a
        // ProductFragment that also receives `target`; all other types get a TabFragment.
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < mTagBeanList.size(); i++) {
            if ("-1".equals(mTagBeanList.get(i).getType())) {
                list.add(ProductFragment.newInstance(searchText, mTagBeanList.get(i).getType(), mKeywordType, target));
            } else {
                list.add(TabFragment.newInstance(searchText, mTagBeanList.get(i).getType(), mKeywordType));
            }
        }
        return list;
    }

    /**
     * If several stored entries match `searchKey`, the last one found is reused. Otherwise a new
     * entry is created. Its time is set to now before insertion, and the tag area is then rebuilt
     * from storage.
     */
    private void updateSearchDate(String searchKey) {
        boolean exist = false;
        SearchBean searchBean = null;
        List<SearchBean> searchBeanList = GreenDaoManager.getInstance(mContext).queryAllSearchBean();
        for (SearchBean data : searchBeanList) {
            if (data.getSearchText().equals(searchKey)) {
                exist = true;
                searchBean = data;
            }
        }
        if (!exist) {
            searchBean = new SearchBean();
            searchBean.setSearchText(searchKey);
        }

        searchBean.setCurrentTime(System.currentTimeMillis());

        GreenDaoManager.getInstance(mContext).insertSearchBean(searchBean);

        setLabelData();
    }


    /**
     * Switches the pager to the given page index.
     */
    public void setEBookViewPager(int position) {
        mViewPager.setCurrentItem(position);
    }

    /**
     * Selects the first tag whose type equals the argument, falling back to page 0 when none
     * matches.
     */
    public void setSelectViewPager(String position) {
        int index = 0;
        for (int i = 0; i < mTagBeanList.size(); i++) {
            if (position.equals(mTagBeanList.get(i).getType())) {
                index = i;
                break;
            }
        }
        mViewPager.setCurrentItem(index);
    }

    private void setLabelData() {
        // Recreates one tag per stored entry, in query order. Text longer than 7 characters is cut
        // to 7 plus "...", so "abcdefghij" shows as "abcdefg...".
        flSearchResultFlowLayout.removeAllViews();
        searchDateVisible();
        List<SearchBean> searchBeanList = GreenDaoManager.getInstance(mContext).queryAllSearchBean();
        // Padding is converted from dp to pixels once, before the loop.
        int paddingLR = ScreenUtils.dp2px(mContext, 6);
        int paddingTB = ScreenUtils.dp2px(mContext, 4);
        for (final SearchBean data : searchBeanList) {
            TextView textView = new TextView(mContext);
            if (data.getSearchText().length() > 7) {
                textView.setText(data.getSearchText().substring(0, 7) + "...");
            } else {
                textView.setText(data.getSearchText());
            }
            //字体
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            //边框
            textView.setBackground(getResources().getDrawable(R.drawable.public_shape_radus2_color_f0f0f0));
            //字体颜色
            textView.setTextColor(getResources().getColor(R.color.public_color_0xff343434));
            //内边距
            textView.setPadding(paddingLR, paddingTB, paddingLR, paddingTB);
            // A history tag runs a full search with type "最近搜索". `updateSearchDate` rebuilds this
            // flow layout during the click, replacing the view that was tapped.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchText = data.getSearchText();
                    mKeywordType = "最近搜索";
                    mViewModel.getSearchTag(searchText, target);
                    updateSearchDate(searchText);
                    setInputText();
                    search();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            flSearchResultFlowLayout.addView(textView);
        }
    }

    @Override
    protected void onTabSelected(int itemId) {
        super.onTabSelected(itemId);
        // `itemId` is used as an index into `mTagBeanList` to report that tag's name together with
        // the page name string.
        SensorsManager.newInstance().tab(mTagBeanList.get(itemId).getName(), mContext.getString(R.string.main_search_results_page));
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Acts only if the input method is active for the input. Requesting focus first makes
        // `getCurrentFocus` return the input whose window token is used.
        if (imm.isActive(tvSearchResultInput)) {
            tvSearchResultInput.requestFocus();
            //隐藏软键盘
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
