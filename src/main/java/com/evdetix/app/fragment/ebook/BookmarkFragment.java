/*
 * Shows the current book's bookmarks as a list, or an empty-state message when there are none.
 * init registers the fragment with TagBus and puts the container into its loading state. Bookmark
 * lists then arrive through setBookmark, which is annotated for main-thread delivery. setBookmark
 * either shows the empty message or builds a fresh adapter for the list. onDestroy unregisters the
 * fragment and cancels the last adapter. A themeIndex of 4 switches the background, empty icon and
 * text color to the night resources.
 */
package com.evdetix.app.fragment.ebook;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.ebook.BookmarkAdapter;
import com.evdetix.app.base.BaseFragment;
import com.evdetix.app.bean.ebook.BookmarkBean;
import com.evdetix.app.view.MultiStateLayout;
import com.example.tagbus.TagBus;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookmarkFragment extends BaseFragment {

    @BindView(R.id.ebook_directory_rv_view)
    RecyclerView ebook_directory_rv_view;
    @BindView(R.id.ebook_directory_msl_view)
    MultiStateLayout ebook_directory_msl_view;

    private Context mContext;
    private BookmarkAdapter mAdapter;
    private int themeIndex;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_bookmark;
    }

    @Override
    protected void init(Bundle bundle, View view) {
        mContext = getContext();
        // Paired with the unregister call in onDestroy.
        TagBus.getDefault().register(this);
        themeIndex = getArguments().getInt("themeIndex");
        if (themeIndex == 4)
            ebook_directory_msl_view.setBackgroundColor(getResources().getColor(R.color.ebook_night_background));
        ebook_directory_msl_view.setViewState(MultiStateLayout.STATE_LOADING);
        ebook_directory_msl_view.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                // The retry click calls requestData again; it does not reset the loading state
                // here.
                BookmarkFragment.this.requestData();
            }
        });
        requestData();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void requestData() {
        // Only forwards to the base class; the bookmark list itself comes in through setBookmark.
        super.requestData();
    }

    public static BookmarkFragment newInstance(String serialId, int themeIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("serialId", serialId);
        bundle.putInt("themeIndex", themeIndex);
        BookmarkFragment fragment = new BookmarkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TagBus.getDefault().unregister(this);
        // mAdapter stays null if no non-empty bookmark list ever arrived.
        if (mAdapter != null)
            mAdapter.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBookmark(List<BookmarkBean> bookmarkBeans) {
        // Null and an empty list are handled the same way.
        if (bookmarkBeans == null || bookmarkBeans.size() == 0) {
            ebook_directory_msl_view.setViewState(MultiStateLayout.STATE_EMPTY);
            SpannableStringBuilder builder = new SpannableStringBuilder("您还没有添加书签\n阅读时点击页面右上角的书签即可添加");
            AbsoluteSizeSpan span16 = new AbsoluteSizeSpan(16, true);
            // The span bounds follow the message. Characters 0 to 7 form the first line at 16dp,
            // index 8 is the newline, and from index 9 to the end the hint line is set at 13dp.
            builder.setSpan(span16, 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            AbsoluteSizeSpan span13 = new AbsoluteSizeSpan(13, true);
            builder.setSpan(span13, 9, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // The night variant passes the night text color; the day variant passes 0 for it.
            if (themeIndex == 4){
                ebook_directory_msl_view.setLoadEmptyTest(R.mipmap.ic_bookmark_empty_night,
                        (int) getResources().getDimension(R.dimen.dimen_24dp),
                        getResources().getDimension(R.dimen.dimen_12dp),
                        builder,
                        getResources().getColor(R.color.ebook_night_color));
            }else {
                ebook_directory_msl_view.setLoadEmptyTest(R.mipmap.ic_bookmark_empty,
                        (int) getResources().getDimension(R.dimen.dimen_24dp),
                        getResources().getDimension(R.dimen.dimen_12dp),
                        builder,
                        0);
            }
            return;
        } else {
            ebook_directory_msl_view.setViewState(MultiStateLayout.STATE_CONTENT);
        }
        // Each non-empty list gets a new adapter and layout manager instead of updating the old
        // adapter, so onDestroy cancels only the most recent one.
        mAdapter = new BookmarkAdapter(mContext, bookmarkBeans, themeIndex);
        ebook_directory_rv_view.setItemAnimator(new DefaultItemAnimator());
        ebook_directory_rv_view.setLayoutManager(new LinearLayoutManager(mContext));
        ebook_directory_rv_view.setAdapter(mAdapter);
    }
}
