/*
 * Shows a paged, refreshable list of paper books under a fixed title. The base list activity calls
 * requestData with page numbers, and PaperBookListViewModel fetches each page. The result arrives
 * through the view model's data LiveData, which initView observes and passes to onLoadSuccess. A
 * scroll listener shows a shadow only while the list is at its top, and a tap opens the
 * goods-detail route for the tapped book.
 */
package com.evdetix.book.productline;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.book.R;
import com.evdetix.book.adapter.PaperBookAdapter;
import com.evdetix.book.bean.PaperBookResp;
import com.evdetix.lib_base.activity.BaseListActivity;

public class PaperBookListActivity extends BaseListActivity<PaperBookResp.PaperBook, PaperBookAdapter, PaperBookListViewModel> {
    /**
     * Overridden with an empty body and no super call, so this screen reads no intent data.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected Class getViewModelClass() {
        return PaperBookListViewModel.class;
    }

    @Override
    public void requestData(int pager) {
        mViewModel.getPaperBook(String.valueOf(pager));
    }

    @Override
    public void initView() {
        super.initView();
        setRootViewBackgroundColor(R.color.public_white);
        showShadow();
        // The title is a hard-coded string rather than a string resource.
        setTitleInfo("纸质书");
        setAdapter(new PaperBookAdapter());
        mViewModel.getmDataLiveData().observe(this, new Observer<PaperBookResp>() {
            @Override
            public void onChanged(PaperBookResp paperBookResp) {
                // totalPage arrives as a string. Integer.parseInt turns "5" into 5 but throws
                // NumberFormatException for null or non-numeric text. R.string.no_data is the
                // resource id passed as the third argument.
                onLoadSuccess(paperBookResp.getList(), Integer.parseInt(paperBookResp.getTotalPage()), R.string.no_data);
            }
        });

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is true when the list can still scroll up, i.e. it isn't
                // at the top. The shadow is hidden in that case and shown only at the top. The
                // check runs only when the scroll state changes, not on every scroll step.
                if (recyclerView.canScrollVertically(-1)) {
                    hideShadow();
                } else {
                    showShadow();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onItemClick(View view, PaperBookResp.PaperBook data, int position) {
        // Routes through ARouter to "/mall/goods_detail", passing the tapped book's serialId as
        // the "serialId" string extra.
        ARouter.getInstance().build("/mall/goods_detail").withString("serialId",data.getSerialId()).navigation(this);
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }
}
