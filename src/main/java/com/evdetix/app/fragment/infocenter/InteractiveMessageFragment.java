/*
 * Shows a paged list of interactive messages inside a nested scroll view, asking the presenter for
 * 15 items per request with the type and serialId taken from the fragment arguments. A scroll
 * listener starts a load-more when three things hold: the scroll reaches the bottom of the
 * content, no load-more is in flight, and the count argument exceeds the rows covered by the pages
 * loaded so far. onSuccess replaces the list on page 1 and appends to it on later pages. An empty
 * or failed later page rolls page back, so the next scroll asks for the same page again. The
 * loading flag and page counter are shared between the scroll listener and the result callbacks.
 */
package com.evdetix.app.fragment.infocenter;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.message.InteractiveAdapter;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.message.MessageCenterResBean;
import com.evdetix.app.presenter.mycenter.FeedBackPresenter;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

public class InteractiveMessageFragment extends BaseMvpFragment<ViewImpl, FeedBackPresenter> implements ViewImpl<Object> {


    @BindView(R.id.interactive_rv_view)
    RecyclerView interactive_rv_view;
    @BindView(R.id.interactive_msl_view)
    MultiStateLayout interactive_msl_view;
    @BindView(R.id.interactive_cnsv_view)
    CustomNestedScrollView interactive_cnsv_view;

    /**
     * Passed to the adapter when it is built and changed in place by onSuccess, with each change
     * followed by a matching adapter notify call.
     */
    private List<MessageCenterResBean> messageCenters = new ArrayList<>();
    private InteractiveAdapter mAdapter;
    /**
     * Starts at 1. It is raised before a load-more request and lowered again when that page comes
     * back empty or fails.
     */
    private int page = 1;
    /**
     * Set by the scroll listener when it starts a load-more and cleared by every result and error
     * callback, so repeated scroll events at the bottom don't send duplicate requests.
     */
    private boolean loading = false;

    /**
     * Load-more runs only while this exceeds page * 15; for example, count 40 allows page 2 (40 >
     * 15) and page 3 (40 > 30) but not page 4 (40 > 45 fails).
     */
    private int count = 0;
    /**
     * Handed to the adapter via setType; requestData reads the type from the arguments again
     * rather than from this field.
     */
    private int type;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_interactive_message;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Needs the arguments set by newInstance; a missing "count" key reads as 0, which keeps
        // load-more from ever starting.
        count = getArguments().getInt("count");
        type = getArguments().getInt("type");
        // The loading state stays until the first result or error switches it to content, empty or
        // error.
        interactive_msl_view.setViewState(MultiStateLayout.STATE_LOADING);
        interactive_msl_view.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                InteractiveMessageFragment.this.requestData();
            }
        });

        interactive_cnsv_view.setScrollChangeListener(new CustomNestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldX, int oldY) {
                int measuredHeight = interactive_cnsv_view.getChildAt(0).getMeasuredHeight();
                int scrollYs = interactive_cnsv_view.getScrollY();
                int heights = interactive_cnsv_view.getHeight();
                // Bottom check: the content height is at most the scroll offset plus the viewport
                // height, e.g. content 2000, scrollY 1200, viewport 800 gives 2000 <= 2000.
                if (measuredHeight <= (scrollYs + heights)) {
                    if (!loading && count > page * 15) {
                        loading = true;
                        // Raised before the request so requestData sends the new page number;
                        // empty or failed results lower it again.
                        page++;
                        requestData();
                    }
                }
            }
        });
        requestData();
        mAdapter = new InteractiveAdapter(mActivity, messageCenters);
        mAdapter.setType(type);
        interactive_rv_view.setLayoutManager(new LinearLayoutManager(mActivity));
        interactive_rv_view.setItemAnimator(new DefaultItemAnimator());
        interactive_rv_view.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void requestData() {
        super.requestData();
        Bundle arguments = getArguments();
        // The page size 15 here must match the 15 in the scroll listener's count check, or
        // load-more will stop too early or too late.
        mPresenter.getInteractiveList(getActivity(), page, 15, arguments.getInt("type"), arguments.getString("serialId"));
    }

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    public void onSuccess(String resultCode, Object resultObj) {
        // Cleared before the null check, so even a null result lets the next load-more start.
        loading = false;
        if (resultObj == null) return;
        switch (resultCode) {
            case "getInteractiveList":
                List<MessageCenterResBean> value = (List<MessageCenterResBean>) resultObj;
                if (value.size() > 0) {
                    // Page 1 (initial load or retry) replaces the whole list; later pages append
                    // only the new rows.
                    if (page == 1) {
                        interactive_msl_view.setViewState(MultiStateLayout.STATE_CONTENT);
                        messageCenters.clear();
                        messageCenters.addAll(value);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // The start index is taken before the append, so the inserted range covers
                        // exactly the new rows, e.g. 15 existing plus 15 new gives the range 15 to
                        // 29.
                        int start = messageCenters.size();
                        messageCenters.addAll(value);
                        mAdapter.notifyItemRangeInserted(start, value.size());
                    }
                } else {
                    // An empty later page only undoes the page increment and leaves the shown
                    // rows; an empty first page shows the empty state and clears the list.
                    if (page > 1) {
                        --page;
                    } else {
                        interactive_msl_view.setViewState(MultiStateLayout.STATE_EMPTY);
                        interactive_msl_view.setLoadEmptyTest(0, getString(R.string.no_data));
                        messageCenters.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void onError() {
        // Only clears loading; page and the view state stay as they are.
        loading = false;
    }

    @Override
    public void onError(String tag) {
        loading = false;
        // A failed later page rolls back the counter for a retry on the next scroll, and a failed
        // first page shows the error state, whose click listener calls requestData again.
        if (page > 1) {
            --page;
        } else {
            interactive_msl_view.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onError(String tag, String msg) {
        loading = false;
        if (page > 1) {
            --page;
        } else {
            interactive_msl_view.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    /**
     * Stores the type, count and serialId arguments that init and requestData read back.
     */
    public static InteractiveMessageFragment newInstance(int type, String serialId, int count) {
        Bundle args = new Bundle();
        InteractiveMessageFragment fragment = new InteractiveMessageFragment();
        args.putInt("type", type);
        args.putInt("count", count);
        args.putString("serialId", serialId);
        fragment.setArguments(args);
        return fragment;
    }
}
