/*
 * Search screen over the user's bought products: the user types into an emoji-filtered box, and
 * the IME search action shows a BoughtProductFragment for that query inside frame_layout. preInit
 * wires the views, filter, text watcher and editor action, and findViews must run first because
 * every listener uses the views it looks up. The query is the trimmed text cut to 50 characters,
 * or the hint when the box is blank. search shows the result frame and either creates the fragment
 * or passes the new text to the one already there. Tapping the box or the clear icon hides the
 * results, and cancel closes the screen.
 */
package com.evdetix.app.search.searchresult;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.databinding.PurchasedSearchResultActivityBinding;
import com.evdetix.app.fragment.BoughtProductFragment;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.input_filter.EmojiFilter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects this activity through the Hilt_PurchasedSearchResultActivity base class it extends;
 * KeyboardListener supplies hideKeyboard.
 */
@AndroidEntryPoint
public class PurchasedSearchResultActivity extends Hilt_PurchasedSearchResultActivity<PurchasedSearchResultActivityBinding> implements KeyboardListener {

    FrameLayout frameLayout;
    ImageView tvSearchResultSearchIcon;
    EditText tvSearchResultInput;
    ImageView tvSearchResultClearIcon;
    RelativeLayout tvSearchResultInputLayout;
    TextView tvSearchResultCancel;

    /**
     * Last submitted query; it starts empty and is set only by the search action, just before
     * search() runs.
     */
    private String searchText = "";


    /**
     * Looks up the views and attaches the shared onClick to the clear icon and cancel button;
     * preInit calls it before touching tvSearchResultInput.
     */
    private void findViews() {
        frameLayout = findViewById(R.id.frame_layout);
        tvSearchResultSearchIcon = findViewById(R.id.tv_search_result_search_icon);
        tvSearchResultInput = findViewById(R.id.tv_search_result_input);
        tvSearchResultClearIcon = findViewById(R.id.tv_search_result_clear_icon);
        tvSearchResultInputLayout = findViewById(R.id.tv_search_result_input_layout);
        tvSearchResultCancel = findViewById(R.id.tv_search_result_cancel);
        tvSearchResultClearIcon.setOnClickListener(this::onClick);
        tvSearchResultCancel.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_search_result_clear_icon) {
            tvSearchResultInput.setText("");
            // Clearing the text also hides the result frame but leaves the fragment in place, so
            // the next search reuses it.
            stopSearch();
        } else if (view.getId() == R.id.tv_search_result_cancel) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void preInit() {
        super.preInit();
        setStatusBar();
        findViews();
        InputFilter[] filters = {new EmojiFilter()};
        tvSearchResultInput.setFilters(filters);
        tvSearchResultInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows the text: visible once any character is present,
                // INVISIBLE when empty, which keeps its space in the layout.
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
        // Tapping the box hides the current results until the next search.
        tvSearchResultInput.setOnClickListener(v -> {
            stopSearch();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The search_key_word extra becomes the hint, which doubles as the fallback query.
        tvSearchResultInput.setHint(getIntent().getStringExtra("search_key_word"));
        tvSearchResultInput.setFocusable(true);
        tvSearchResultInput.setFocusableInTouchMode(true);
        tvSearchResultInput.requestFocus();

        tvSearchResultInput.setOnEditorActionListener((v, actionId, event) -> {
            // Example: a 60-character entry is trimmed and cut to its first 50; blank input uses
            // the trimmed hint; blank input with no hint shows a toast and runs no search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = v.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    if (content.length() > 50) {
                        content = content.substring(0, 50);
                    }
                    searchText = content;
                } else {
                    if (!TextUtils.isEmpty(tvSearchResultInput.getHint())) {
                        searchText = tvSearchResultInput.getHint().toString().trim();
                    } else {
                        ToastUtils.makeShortText("请输入搜索内容");
                        // Returning true consumes the action even though nothing is searched.
                        return true;
                    }
                }
                search();
                return true;
            }
            // Any other IME action returns false and is left to default handling.
            return false;
        });
    }

    private void showSearchResult() {
        // The fragment is found by its container id, so only the first search adds one (replace
        // with "-1" and the query); later searches call updateFragmentData on that same instance.
        BoughtProductFragment fragment = (BoughtProductFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout);
        if (fragment == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, BoughtProductFragment.newInstance("-1", searchText)).commit();
        } else {
            fragment.updateFragmentData(searchText);
        }
    }

    private void stopSearch() {
        frameLayout.setVisibility(View.GONE);
    }

    private void search() {
        frameLayout.setVisibility(View.VISIBLE);
        showSearchResult();
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive(tvSearchResultInput)) {
            tvSearchResultInput.requestFocus();
            // Focus moves to the input first, so getCurrentFocus returns a view whose window token
            // is used to hide the keyboard; nothing happens when the input is not the active IME
            // target.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public PurchasedSearchResultActivityBinding getViewBinding() {
        // The binding is inflated from the layout inflater, while the views are still found by id
        // in findViews.
        return PurchasedSearchResultActivityBinding.inflate(getLayoutInflater());
    }
}
