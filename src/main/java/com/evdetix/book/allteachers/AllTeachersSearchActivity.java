/*
 * Screen that searches teachers by keyword and shows paged results in a list with load-more but no
 * pull-to-refresh. Requests go through bookViewModel, not the class returned by getViewModelClass.
 * The keyboard search action requests page 1, and requestData asks for later pages with the same
 * stored searchText. Results and errors come back through LiveData observers set up in initView,
 * which feed the base list's onLoadSuccess and onLoadError. The role read in init decides both the
 * adapter's teacher mode and the roleId sent with every request.
 */
package com.evdetix.book.allteachers;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.List;
import com.evdetix.lib_common.view.MultiStateLayout;

public class AllTeachersSearchActivity extends BaseListActivity<AllTeacherBean.Teacher, AllTeacherAdapter, AllTeacherViewModel> implements View.OnClickListener{
    protected ConstraintLayout rootView;
    private EditText tvSearchResultInput;
    private ImageView tvSearchResultClearIcon;
    private TextView tvSearchResultCancel;

    /**
     * Replaced by the "roleId" extra when the intent carries it.
     */
    private String roleId = "1";//1老师

    private AllTeacherAdapter mAllTeacherAdapter;
    private BookViewModel bookViewModel;
    /**
     * Last submitted query, kept so that load-more pages repeat the same search rather than
     * whatever the box holds now.
     */
    private String searchText = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        Intent intent = getIntent();
        if(intent.getExtras() != null){
            // getString with a default keeps the current value when the extra is absent.
            roleId = intent.getExtras().getString("roleId", roleId);
        }
    }

    @Override
    public void initView() {
        super.initView();

        hideTitle();
        setRootViewBackgroundColor(R.color.public_white);
        showParentTopView(R.layout.layout_teachers_search_top);

        mAllTeacherAdapter = new AllTeacherAdapter();
        // Only the exact value "1" turns teacher mode on; any other role from the intent turns it
        // off.
        if(roleId.equals("1")){
            mAllTeacherAdapter.setTeacher(true);
        }else{
            mAllTeacherAdapter.setTeacher(false);
        }
        setAdapter(mAllTeacherAdapter);
        mAllTeacherAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
            // Only taps on the introduce area navigate, using the jumpTo of the item at that
            // position.
            if (view.getId() == R.id.cl_all_teacher_introduce) {
                List<AllTeacherBean.Teacher> data = adapter.getData();
                IntentManager.schemeJump(mContext, data.get(i).getJumpTo());
            }
        });
        bookViewModel.getTeacherSearchListLiveData().observe(this, allTeacherBean -> {
            hideKeyboard();
            // Page 1 only arrives in answer to a fresh search from the keyboard action, since
            // requestData never asks for it, so setCurPage runs before the new list is passed on.
            if (allTeacherBean.getCurrentPage() == 1) {
                setCurPage();
            }
            onLoadSuccess(allTeacherBean.getList(), allTeacherBean.getTotalPage(), R.string.public_no_content);
        });
        bookViewModel.getErrorLiveData().observe(this, s -> {
            onLoadError(s);
            // onLoadError runs for every error, but the toast only shows for a non-empty message.
            if(!TextUtils.isEmpty(s)){
                ToastUtils.makeShortText(s);
            }
        });
        // Puts the layout into its content state up front, since nothing is requested until the
        // user searches.
        getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }


    @Override
    public boolean isLazyLoad() {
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

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new RecycleViewDivider(mContext, 1, 20, R.color
                .public_color_0xfff9f9f9);
    }

    @Override
    public void onItemClick(View view, AllTeacherBean.Teacher data, int position) {

    }


    @Override
    protected Class<AllTeacherViewModel> getViewModelClass() {
        return AllTeacherViewModel.class;
    }

    @Override
    public void requestData(int pager) {
        //第一页由搜索动作触发
        if (pager != 1) {
            // categoryId is null here and in the first-page request, so the search is not narrowed
            // by category.
            bookViewModel.getTeacherSearchList(roleId, null, searchText, pager);
        }
    }

    @Override
    protected void dealParentTopView(View parentTopView) {
        super.dealParentTopView(parentTopView);
        tvSearchResultClearIcon = findViewById(R.id.tv_search_result_clear_icon);
        tvSearchResultInput = findViewById(R.id.tv_search_result_input);
        tvSearchResultInput.setFocusable(true);
        tvSearchResultInput.setFocusableInTouchMode(true);
        tvSearchResultInput.requestFocus();
        tvSearchResultInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = v.getText().toString().trim();
                // An empty box falls back to the hint text as the query; with no hint either, a
                // toast asks for input and the action is still consumed by returning true.
                if (TextUtils.isEmpty(s)) {
                    if (TextUtils.isEmpty(tvSearchResultInput.getHint())) {
                        ToastUtils.makeShortText("请输入搜索内容");
                        return true;
                    } else {
                        searchText = tvSearchResultInput.getHint().toString().trim();
                    }
                } else {
                    // Input longer than 50 characters is cut to its first 50; for example, a
                    // 60-character query sends characters 0 to 49.
                    searchText = s.length() > 50 ? s.substring(0, 50) : s;
                }
                bookViewModel.getTeacherSearchList(roleId, null, searchText, 1);
                return true;
            }
            // Other editor actions return false, so their default handling still runs.
            return false;
        });
        tvSearchResultInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tvSearchResultClearIcon.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift
                    // as text is typed or cleared.
                    tvSearchResultClearIcon.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //点击取消，直接关闭
        tvSearchResultCancel = findViewById(R.id.tv_search_result_cancel);
        tvSearchResultCancel.setOnClickListener(this);
        tvSearchResultClearIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search_result_cancel) {
            finish();
        } else if (v.getId() == R.id.tv_search_result_clear_icon) {
            // Clearing the text fires onTextChanged with length 0, which hides the clear icon.
            tvSearchResultInput.setText("");
        }
        // Reports the click to the analytics helper whichever of the two views was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active for the search box, refocusing
        // the box first.
        if (imm.isActive(tvSearchResultInput)) {
            tvSearchResultInput.requestFocus();
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
