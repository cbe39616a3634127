/*
 * Drives a search screen: the presenter supplies hot and history keywords plus search results, and
 * this activity shows them either as tappable chips in two flow groups or as a list in a
 * RecyclerView. Requests go out through mPresenter (search for chips, searchdata for results,
 * delSearches for clearing history). Answers come back through onSuccess or onError, chosen by a
 * result code or tag string. The keyword comes from the edit box, from a tapped chip, or from the
 * "searchKey" intent extra shown as the hint, with the keywords field holding the fallback. The
 * history list stays in memory between responses and is reordered locally after each successful
 * search.
 */
package com.evdetix.app.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.adapter.main.SearchDataExtendAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.main.SearchBeanResp;
import com.evdetix.app.bean.main.SearchDataBeanResp;
import com.evdetix.app.presenter.main.SearchPresenter;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.uiview.FlowRadioGroup;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.uiview.dialog.NewTwoDialog;
import com.evdetix.app.utils.NotificationsUtils;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as both the activity and its own view for SearchPresenter, so the presenter's answers
 * arrive in the onError and onSuccess overloads below.
 */
public class SearchesActivity extends BaseMvpActivity<ViewImpl, SearchPresenter> implements ViewImpl<Object> {
    private static final String TAG = "SearchesActivity";
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.search_iv_cancel)
    ImageView search_iv_cancel;
    @BindView(R.id.search_et_key)
    EditText search_et_key;
    @BindView(R.id.search_tv_search)
    ShapeTextView search_tv_search;
    @BindView(R.id.search_ll_search)
    LinearLayout search_ll_search;
    @BindView(R.id.search_rv_result)
    RecyclerView search_rv_result;
    @BindView(R.id.search_FlowRadioGroup_hotsearch)
    FlowRadioGroup search_FlowRadioGroup_hotsearch;
    @BindView(R.id.search_FlowRadioGroup_historysearch)
    FlowRadioGroup search_FlowRadioGroup_historysearch;
    @BindView(R.id.search_flow_ll_historysearch)
    LinearLayout search_flow_ll_historysearch;
    @BindView(R.id.search_msl_result)
    MultiStateLayout search_msl_result;
    /**
     * When true, the next search action resets the screen to the chip view instead of querying;
     * both reset paths set it back to false.
     */
    private boolean isSearch = false;
    /**
     * Fallback keyword: it starts as the "searchKey" extra and is set to a tapped chip's text. It
     * is cleared to "" on reset, on a searchData result and on an onError with an empty tag;
     * searchData uses it only when the edit box is blank.
     */
    private String keywords;
    private List<SearchBeanResp.HistoryBean> historyBeanList;
    private List<SearchBeanResp.HotsBean> hotsBeanList;
    /**
     * Backs searchDataExtendAdapter; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps seeing the same list object.
     */
    private List<SearchDataBeanResp> searchDataBeanList;
    private SearchDataExtendAdapter searchDataExtendAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.search, true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        // Requests hot and history keywords; the answer arrives in onSuccess under "search" and
        // fills the two lists created below.
        mPresenter.search(mContext, true);
        historyBeanList = new ArrayList<>();
        hotsBeanList = new ArrayList<>();
        searchDataBeanList = new ArrayList<>();
        searchDataExtendAdapter = new SearchDataExtendAdapter(mContext, searchDataBeanList,keywords);

        search_rv_result.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                20, ContextCompat.getColor(mContext, R.color.graybg)));
        // Nested scrolling is turned off so this RecyclerView does not take part in nested
        // scrolling with an enclosing scroll container.
        search_rv_result.setNestedScrollingEnabled(false);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext, FullyLinearLayoutManager.VERTICAL, false);
        search_rv_result.setLayoutManager(linearLayoutManager);
        search_rv_result.setItemAnimator(new DefaultItemAnimator());
        search_rv_result.setAdapter(searchDataExtendAdapter);

        search_et_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A box that is empty or only spaces hides the cancel icon and fires its click
                // handler, which returns to the chip view and empties the result list; any
                // non-blank text shows the icon again.
                String content = search_et_key.getText().toString().trim();
                if (content.length() == 0) {
                    search_iv_cancel.setVisibility(View.GONE);
                    search_iv_cancel.performClick();
                } else {
                    search_iv_cancel.setVisibility(View.VISIBLE);
                }
            }
        });

        search_et_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchData();
                }
                return false;
            }
        });

        // The extra is shown only as a hint, not as text, so searchData falls back to it when the
        // user submits a blank box.
        keywords = getIntent().getStringExtra("searchKey");
        if (!TextUtils.isEmpty(keywords)) {
            search_et_key.setHint(keywords);
        }
    }

    /**
     * Resolves the keyword, then either queries or resets. Example: box blank and keywords "abc" →
     * the box is filled with "abc", the cursor goes to the end, and "abc" is sent to searchdata.
     * Box blank and keywords empty or null → a toast asks for input.
     */
    private void searchData() {
        String keyword = search_et_key.getText().toString().trim();
        if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(keywords)) {
            keyword = keywords;
            search_et_key.setText(keyword);
            search_et_key.setSelection(keyword.length());
        }
        if (!StringUtil.isEmpty(keyword)) {
            // With isSearch set, the same action clears the box and redraws the hot and history
            // chips instead of querying.
            if (isSearch) {
                iv_title_audio.setClickable(true);
                search_ll_search.setVisibility(View.VISIBLE);
                search_rv_result.setVisibility(View.GONE);
                search_tv_search.setText(R.string.search);
                search_et_key.setText("");
                keywords = "";
                isSearch = false;
                setHotAndHistory();
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("keyword", keyword);
                // Logs an analytics event with the keyword before the presenter call; the result
                // returns as "searchData" in onSuccess.
                UMengUtils.eventBuriedPoint("v1_main_home_serach_button", map);
                mPresenter.searchdata(mContext, keyword, "");
            }
        } else {
            ToastUtil.makeShortText(mContext, R.string.Please_enter_the_search_content);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    /**
     * Three views share this handler through the binding class; each click is dispatched by view
     * id.
     */
    @OnClick({R.id.search_iv_cancel, R.id.search_tv_search, R.id.search_iv_del_historysearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_iv_cancel:
                // Resets to the chip view: the box and keywords are cleared, the chips are redrawn
                // from the lists in memory, and the result list is emptied.
                search_ll_search.setVisibility(View.VISIBLE);
                search_rv_result.setVisibility(View.GONE);
                search_tv_search.setText(R.string.search);
                search_et_key.setText("");
                keywords = "";
                isSearch = false;
                setHotAndHistory();
                searchDataBeanList.clear();
                searchDataExtendAdapter.notifyDataSetChanged();
                break;
            case R.id.search_tv_search:
                searchData();
                break;
            case R.id.search_iv_del_historysearch:
                delHistorySearch();
                break;
        }
    }

    /**
     * Asks for confirmation before clearing history. The first button only dismisses; the second
     * dismisses and calls delSearches, whose outcome comes back as "delSearches" in onSuccess or
     * onError.
     */
    private void delHistorySearch() {
        final NewTwoDialog twoDialog = new NewTwoDialog(getString(R.string.Warm_tips),
                getString(R.string.del_History_Search),
                getString(R.string.cancel),
                getString(R.string.ok));
        twoDialog.setOneDialogListener(new NewTwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                twoDialog.dismiss();
            }
        });
        twoDialog.setTwoDialogListenerr(new NewTwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                twoDialog.dismiss();
                mPresenter.delSearches(mContext);
            }
        });
        showDialog(twoDialog,"");
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onError(String tag, String msg) {
        // A failed history delete shows a long toast; an error with an empty tag only clears the
        // fallback keyword; other tags are ignored.
        if ("delSearches".equals(tag)) {
            ToastUtil.makeLongText(mContext, "删除失败，请稍后再试");
        } else if ("".equals(tag)) {
            keywords = "";
        }
    }

    @Override
    public void onSuccess(String resultCode, Object object) {
        // resultCode decides how object is cast: "search" carries a SearchBeanResp, "searchData" a
        // List of SearchDataBeanResp, and nothing is read for "delSearches".
        if (resultCode.equals("search")) {
            SearchBeanResp searchBeanResp = (SearchBeanResp) object;
            if (searchBeanResp != null) {
                // Both lists are replaced wholesale from the response before the chips are
                // rebuilt.
                historyBeanList.clear();
                hotsBeanList.clear();
                historyBeanList.addAll(searchBeanResp.getHistory());
                hotsBeanList.addAll(searchBeanResp.getHots());
                setHotAndHistory();
            }
        } else if (resultCode.equals("searchData")) {
            // After this, a later blank-box submit no longer falls back to the intent hint or a
            // tapped chip.
            keywords = "";
            List<SearchDataBeanResp> searchDataBeanResps = (List<SearchDataBeanResp>) object;
            // Asks for hot and history data again, this time with false; when it arrives under
            // "search", it replaces the locally reordered history below.
            mPresenter.search(mContext, false);
            search_ll_search.setVisibility(View.GONE);
            search_rv_result.setVisibility(View.VISIBLE);
            if (searchDataBeanResps.size() != 0){
                search_msl_result.setViewState(MultiStateLayout.STATE_CONTENT);
                searchDataBeanList.clear();
                searchDataBeanList.addAll(searchDataBeanResps);
                searchDataExtendAdapter.notifyDataSetChanged();
                searchDataExtendAdapter.setKeywords(search_et_key.getText().toString().trim());
                // Move the searched keyword to the front of the local history
                if (historyBeanList.isEmpty()) {
                    SearchBeanResp.HistoryBean historyBean = new SearchBeanResp.HistoryBean();
                    historyBean.setKeyword(search_et_key.getText().toString().trim());
                    historyBeanList.add(0, historyBean);
                }
                // Moves a matching entry to index 0 with its id kept; reaching the last index
                // without a match inserts a new entry with no id set. Example: [a, b] searching b
                // → [b, a]; searching c → [c, a, b]. Matching is exact against the trimmed box
                // text.
                for (int i = 0; i < historyBeanList.size(); i++) {
                    if (historyBeanList.get(i).getKeyword().equals(search_et_key.getText().toString().trim())) {
                        int id = historyBeanList.get(i).getId();
                        // This local keywords shadows the field, so the field is not changed here.
                        String keywords = historyBeanList.get(i).getKeyword();
                        historyBeanList.remove(i);
                        SearchBeanResp.HistoryBean history = new SearchBeanResp.HistoryBean();
                        history.setId(id);
                        history.setKeyword(keywords);
                        historyBeanList.add(0, history);
                        break;
                    }else if(i == historyBeanList.size()-1){
                        SearchBeanResp.HistoryBean historyBean = new SearchBeanResp.HistoryBean();
                        historyBean.setKeyword(search_et_key.getText().toString().trim());
                        historyBeanList.add(0, historyBean);
                        break;
                    }
                }
            } else {
                showEmptyView();
            }
        } else if ("delSearches".equals(resultCode)) {
            // History is cleared both in memory and on screen; the hot chips stay.
            historyBeanList.clear();
            search_FlowRadioGroup_historysearch.removeAllViews();
            search_flow_ll_historysearch.setVisibility(View.GONE);
            ToastUtil.makeText(mContext, R.string.delete_the_success, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Switches the result area to its empty state with a 30dp bottom padding.
     */
    private void showEmptyView() {
        setRootViewHeight(30);
        search_msl_result.setViewState(MultiStateLayout.STATE_EMPTY);
        search_msl_result.setLoadEmptyTest(R.mipmap.icon_searchbox_under_default, R.string.no_data);
    }

    /**
     * top is in dp but is applied as bottom padding; nothing happens if the view is not bound.
     */
    private void setRootViewHeight(int top) {
        if (search_msl_result != null) {
            search_msl_result.setPadding(0, 0, 0, ScreenUtils.dp2px(mContext, top));
        }
    }

    /**
     * Rebuilds both chip groups from the in-memory lists. History chips are added only when
     * UserUtils.isVisitor returns true and the list is non-empty; otherwise that section is
     * hidden. Hot chips are rebuilt in every case.
     */
    private void setHotAndHistory() {
        search_FlowRadioGroup_historysearch.removeAllViews();
        search_FlowRadioGroup_hotsearch.removeAllViews();
        if (UserUtils.isVisitor(mContext) && historyBeanList.size() > 0) {
            search_flow_ll_historysearch.setVisibility(View.VISIBLE);
            for (SearchBeanResp.HistoryBean historyBean : historyBeanList) {
                setSearchData(historyBean.getKeyword(), 1);

            }
        } else {
            search_flow_ll_historysearch.setVisibility(View.GONE);
        }
        for (SearchBeanResp.HotsBean hotsBean : hotsBeanList) {
            setSearchData(hotsBean.getKeyword(), 2);
        }
    }

    /**
     * Builds one chip: type 1 goes to the history group and type 2 to the hot group, while any
     * other value builds a chip that is never added. A tap logs the matching analytics event,
     * searches the keyword, fills the box with the cursor at the end, and stores the keyword in
     * keywords.
     */
    private void setSearchData(final String keyword, final int type) {
        ShapeTextView textView = new ShapeTextView(mContext);
        textView.setText(keyword);
        // Padding is 18dp left and right and 7dp top and bottom, converted to device pixels.
        int left = ScreenUtil.dip2px(mContext, 18);
        int top = ScreenUtil.dip2px(mContext, 7);
        textView.setPadding(left, top, left, top);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("keyword", keyword);
                if(type == 1) {
                    UMengUtils.eventBuriedPoint("v1_main_home_serach_history_item", map);
                }else if(type == 2){
                    UMengUtils.eventBuriedPoint("v1_main_home_serach_hot_item", map);
                }
                // The query is sent before the box is filled; filling it fires the text watcher,
                // which only shows the cancel icon for non-blank text.
                mPresenter.searchdata(mContext, keyword, "");
                search_et_key.setText(keyword);
                search_et_key.setSelection(keyword.length());
                keywords = keyword;
            }
        });
        Resources resources = mContext.getResources();
        textView.setTextColor(resources.getColor(R.color.gray_666666));
        textView.setSolidColor(resources.getColor(R.color.f2f2f2));
        textView.setClickColor(resources.getColor(R.color.f2f2f2));
        textView.setCornersRadius(resources.getDimension(R.dimen.dimen_4dp));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSingleLine(true);
        // One line only, ellipsized at the end once the text passes 8 ems.
        textView.setMaxEms(8);

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A 5dp margin on every side spaces the chips apart in the flow group.
        int px = ScreenUtil.dip2px(mContext, 5);
        lp1.setMargins(px, px, px, px);
        if (type == 1) {
            search_FlowRadioGroup_historysearch.addView(textView, lp1);
        } else if (type == 2) {
            search_FlowRadioGroup_hotsearch.addView(textView, lp1);
        }
    }

    @Override
    protected SearchPresenter initPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 coming back with RESULT_OK triggers the notification check.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            NotificationsUtils.isShowNotificationDialog(mContext);
        }
    }
}
