/*
 * Search screen for the user's collected items: it keeps a history of past search terms in the
 * local database, shows them as tappable chips, and displays results in a CollectFragment inside
 * the frame layout. initData wires the listeners, loads the history and shows the history panel.
 * Each search, from the keyboard action or a chip, saves the term, reloads the list and swaps the
 * history panel for the results frame. searchText and mKeywordType carry the current query and how
 * it was chosen into the fragment.
 */
package com.evdetix.mine.collection;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.bean.CollectSearchBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.mine.R;
import com.evdetix.mine.databinding.ActivityCollectSearchBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CollectSearchActivity extends BaseActivity<ActivityCollectSearchBinding> {

    private int horizontalPaddingPx;
    private int verticalPaddingPx;
    /**
     * showSearchResult reads both fields, so every search path sets them before calling
     * searchResultVisible.
     */
    private String searchText = "", mKeywordType = "默认词";
    private List<CollectSearchBean> searchBeanList;
    /**
     * Cached size of searchBeanList; searchResultGone shows the history panel only when it is
     * above zero, so it must change whenever the list does.
     */
    private int CollectSearchNum = 0;

    @Override
    public ActivityCollectSearchBinding getViewBinding() {
        return ActivityCollectSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        setStatusBar();
        setStatusBarPaddingAndHeight();
        getBinding().ivSearchClear.setOnClickListener(this::onClick);
        getBinding().tvSearchResultClearIcon.setOnClickListener(this::onClick);
        getBinding().tvSearchResultCancel.setOnClickListener(this::onClick);
        // Chip paddings in pixels for setLabelData; they are set here, before the searchResultGone
        // call at the end of initData builds any chips.
        horizontalPaddingPx = ScreenUtils.dp2px(mContext, 6);
        verticalPaddingPx = ScreenUtils.dp2px(mContext, 4);
        getBinding().tvSearchResultInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    getBinding().tvSearchResultClearIcon.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the input keeps its
                    // width as text comes and goes.
                    getBinding().tvSearchResultClearIcon.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().tvSearchResultInput.setOnClickListener(view -> {
            // Tapping the input goes back to the history panel and hides the results frame.
            searchResultGone();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        getBinding().tvSearchResultInput.setFocusable(true);
        getBinding().tvSearchResultInput.setFocusableInTouchMode(true);
        getBinding().tvSearchResultInput.requestFocus();
        getBinding().tvSearchResultInput.setOnEditorActionListener((view, i, event) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String search = view.getText().toString().trim();
                // Empty input falls back to the hint text; if the hint is empty or is the generic
                // collect hint, a toast is shown and the action is still consumed.
                if (TextUtils.isEmpty(search)) {
                    if (TextUtils.isEmpty(getBinding().tvSearchResultInput.getHint())
                            || getString(R.string.public_collect_hint).equals(getBinding().tvSearchResultInput.getHint())) {
                        ToastUtils.makeShortText("请输入搜索内容");
                        return true;
                    } else {
                        searchText = getBinding().tvSearchResultInput.getHint().toString().trim();
                        mKeywordType = "默认词";
                    }
                } else {
                    // Typed terms are capped at 50 characters, so a 60-character query is searched
                    // and stored as its first 50.
                    searchText = search.length() > 50 ? search.substring(0, 50) : search;
                    mKeywordType = "手动输入";
                }
                // searchText and mKeywordType are already set here, so the fragment gets the new
                // query before the term is saved to history.
                searchResultVisible();
                updateSearchDate(searchText);
                return true;
            }
            return false;
        });
        // The history must load before searchResultGone, which reads CollectSearchNum.
        queryCollectSearchData();
        searchResultGone();
    }


    public void onClick(View view) {
        if (view.getId() == R.id.iv_search_clear) {
            // Resets the in-memory list and count along with the stored history, so
            // searchResultGone hides the panel.
            GreenDaoManager.getInstance(mContext).cleanAllUserCollectSearchBean();
            CollectSearchNum = 0;
            searchBeanList = null;
            searchResultGone();
        } else if (view.getId() == R.id.tv_search_result_clear_icon) {
            getBinding().tvSearchResultInput.setText("");
            searchResultGone();
        } else if (view.getId() == R.id.tv_search_result_cancel) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void queryCollectSearchData() {
        searchBeanList =
                GreenDaoManager.getInstance(mContext).queryAllUserCollectSearchBean();
        // The query result's size is read directly, so it must not be null.
        CollectSearchNum = searchBeanList.size();
    }

    /**
     * Shows the history panel, with its chips rebuilt, only when there is history, and always
     * hides the results frame.
     */
    private void searchResultGone() {
        if (CollectSearchNum > 0) {
            setLabelData();
            getBinding().llSearchResultLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().llSearchResultLayout.setVisibility(View.GONE);
        }
        getBinding().frameLayout.setVisibility(View.GONE);
    }


    private void searchResultVisible() {
        getBinding().llSearchResultLayout.setVisibility(View.GONE);
        getBinding().frameLayout.setVisibility(View.VISIBLE);
        showSearchResult();
    }

    /**
     * Reuses an existing bean with the same text, the last match if there are several, otherwise
     * builds a new one; it then stamps the user and time, inserts it, reloads the list and
     * rebuilds the chips. A null list, as after clearing, always yields a new bean.
     */
    private void updateSearchDate(String text) {
        CollectSearchBean sSearchLabelBean = null;
        if (searchBeanList != null) {
            for (CollectSearchBean labelBean : searchBeanList) {
                if (labelBean.getSearchText().equals(text)) {
                    sSearchLabelBean = labelBean;
                }
            }
        }
        if (sSearchLabelBean == null) {
            sSearchLabelBean = new CollectSearchBean();
            sSearchLabelBean.setSearchText(text);
        }
        sSearchLabelBean.setUserId(UserManager.newInstance().getUserId());
        sSearchLabelBean.setCurrentTime(System.currentTimeMillis());
        GreenDaoManager.getInstance(mContext).insertCollectSearchBean(sSearchLabelBean);
        queryCollectSearchData();
        setLabelData();
    }

    private void setLabelData() {
        getBinding().flSearchResultFlowLayout.removeAllViews();
        if (searchBeanList != null) {
            for (CollectSearchBean bean : searchBeanList) {
                TextView view = new TextView(mContext);
                // Long terms are cut for display, e.g. a 10-character term shows its first 7
                // characters plus "...", while the click still uses the full text.
                if (bean.getSearchText().length() > 7) {
                    view.setText(bean.getSearchText().substring(0, 7) + "...");
                } else {
                    view.setText(bean.getSearchText());
                }
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                view.setBackground(getResources().getDrawable(R.drawable.public_shape_radus2_color_f0f0f0));
                view.setTextColor(getResources().getColor(R.color.public_color_0xff343434));
                view.setPadding(horizontalPaddingPx, verticalPaddingPx, horizontalPaddingPx, verticalPaddingPx);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A chip tap is saved again with a new timestamp and copied into the input
                        // before the results are shown.
                        searchText = bean.getSearchText();
                        mKeywordType = "最近搜索";
                        updateSearchDate(searchText);
                        getBinding().tvSearchResultInput.setText(searchText);
                        searchResultVisible();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                getBinding().flSearchResultFlowLayout.addView(view);
            }
        }
    }

    //展示搜索结果
    private void showSearchResult() {
        // Reuses the fragment already in the frame and only updates its query; a new one is added
        // only on the first search.
        CollectFragment fragment = (CollectFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout);
        if (fragment == null) {
            fragment = CollectFragment.newInstance(searchText, mKeywordType, false);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout, fragment)
                    .commit();
        } else {
            fragment.updateFragmentData(searchText, mKeywordType);
        }
    }

    private void setStatusBarPaddingAndHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The status bar height is looked up as a system dimen; if it is not found, the -1
            // stays and is used as the top padding.
            int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = -1;
            if (statusBarId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(statusBarId);
            }
            //设置toolbar的padding
            getBinding().searchResultSearchLayout.setPadding(getBinding().searchResultSearchLayout.getPaddingLeft(), statusBarHeight,
                    getBinding().searchResultSearchLayout.getPaddingRight(), getBinding().searchResultSearchLayout.getPaddingBottom());

            //设置toolbar的高度
            int actionBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources()
                    .getDisplayMetrics());
            // Header height is 45dp plus the status bar, e.g. at density 3 with a 72px bar it is
            // 135 + 72 = 207px.
            getBinding().searchResultSearchLayout.getLayoutParams().height = actionBarHeight + statusBarHeight;
        }

    }
}
