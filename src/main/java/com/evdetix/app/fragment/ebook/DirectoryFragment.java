/*
 * Shows a book's chapter directory in a vertical RecyclerView and passes a chosen chapter on to
 * the hosting ReaderActivity. newInstance stores the bean as a serializable argument, and init
 * reads it back. init then picks the background from the bean's theme index and builds the
 * adapter. init needs the bound views to be set already.
 */
package com.evdetix.app.fragment.ebook;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.ebook.ReaderActivity;
import com.evdetix.app.adapter.ebook.DirectoryAdapter;
import com.evdetix.app.base.BaseFragment;
import com.evdetix.app.bean.ebook.DirectoryBean;

public class DirectoryFragment extends BaseFragment {

    @BindView(R.id.ebook_directory_rv_view)
    RecyclerView ebookDirectoryRvView;
    @BindView(R.id.ebook_directory_ll_view)
    LinearLayout ebook_directory_ll_view;
    private Context context;
    private DirectoryAdapter mAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_directory;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        context = getContext();
        // Without newInstance, getArguments() is null and this throws. A missing bean gets the day
        // background and an empty list.
        DirectoryBean directoryBean = (DirectoryBean) getArguments().getSerializable("directory");
        // Theme index 4 is the night reading theme
        if(directoryBean != null && directoryBean.getThemeIndex() == 4){
            ebook_directory_ll_view.setBackgroundColor(getResources().getColor(R.color.ebook_night_background));
        }else{
            ebook_directory_ll_view.setBackgroundColor(getResources().getColor(R.color.white));
        }
        mAdapter = new DirectoryAdapter(context, directoryBean);
        mAdapter.setOnOpenChapterListener(new DirectoryAdapter.OnOpenChapterListener() {
            @Override
            public void onOpenChapter(int curPosition, boolean isLock) {
                ((ReaderActivity) getActivity()).openChapter(curPosition, isLock);
            }
        });
        ebookDirectoryRvView.setLayoutManager(new LinearLayoutManager(context));
        ebookDirectoryRvView.setItemAnimator(new DefaultItemAnimator());
        ebookDirectoryRvView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the bean under "directory", the same key init reads; a null bean is stored as null
     * and gives the white background.
     */
    public static DirectoryFragment newInstance(DirectoryBean list) {
        Bundle args = new Bundle();
        args.putSerializable("directory", list);
        DirectoryFragment fragment = new DirectoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
