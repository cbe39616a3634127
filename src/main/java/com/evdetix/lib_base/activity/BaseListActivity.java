/*
 * Base for screens that show one paged list, using a fixed layout. initView creates a ListHelper
 * and passes it this activity, which implements both listener interfaces, plus the immersive,
 * refresh and load-more flags from the subclass. Subclasses load pages in requestData and report
 * back through onLoadSuccess or onLoadError. Optional top and bottom areas are inflated once from
 * view stubs, and the top and bottom shadow images can be toggled directly or by scroll position.
 * Methods that use the helper without a null check need initView to have run, which happens at the
 * end of onCreate.
 */
package com.evdetix.lib_base.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_base.R;
import com.evdetix.lib_base.listener.OnListLoadListener;
import com.evdetix.lib_base.listener.RecyclerViewManagerListener;
import com.evdetix.lib_base.utils.ListHelper;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.TitleView;

import java.util.List;

public abstract class BaseListActivity<D, A extends BaseQuickAdapter<D, BaseViewHolder>, VM extends BaseViewModel> extends BaseMvvmActivity<VM> implements RecyclerViewManagerListener<D, A>, OnListLoadListener {

    private ConstraintLayout mRootView;
    /**
     * Created in initView and null before that; some wrappers below check for null.
     */
    private ListHelper<D, A> mListHelper;

    GradientImageView ivShadow;
    GradientImageView givBottomShadow;
    private TitleView mTitleView;
    private View mParentTopView;
    private View mParentBottomView;

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    /**
     * Subclasses load the given page here and report the result through onLoadSuccess or
     * onLoadError.
     */
    public abstract void requestData(int pager);

    public abstract boolean isLazyLoad();

    public abstract boolean getIsImmersive();

    @Override
    public void initView() {
        super.initView();
        mRootView = findViewById(R.id.cl_base_list_layout);
        ivShadow = findViewById(R.id.ivShadow);
        givBottomShadow = findViewById(R.id.givBottomShadow);
        mTitleView = findViewById(R.id.title_view);
        mListHelper = new ListHelper<>();
        mListHelper.init(this, getIsImmersive(), getIsRefresh(), getIsLoadMore());
    }

    protected void hideTitle() {
        if (mTitleView != null) {
            mTitleView.setVisibility(View.GONE);
        }
    }

    protected void showTitle() {
        if (mTitleView != null) {
            mTitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 背景颜色设置
     */
    public void setRootViewBackgroundColor(int myResource) {
        // The root takes the given color and the recycler view is made transparent so that color
        // shows behind the items; initView must already have run.
        mRootView.setBackgroundColor(mContext.getResources().getColor(myResource));
        mListHelper.getRecyclerView().setBackgroundColor(mContext.getResources().getColor(R.color.public_transparent));
    }

    protected void setCurPage() {
        if (mListHelper != null) {
            mListHelper.setCurPager();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    public void addHeadLineView(int headLineHeight) {
        if (mListHelper != null) {
            mListHelper.addHeadLineView(headLineHeight);
        }
    }

    public void addHeadLineView(int headLineHeight, int headLineColor) {
        if (mListHelper != null) {
            mListHelper.addHeadLineView(headLineHeight, headLineColor);
        }
    }

    protected void onLoadSuccess(List<D> data, int totalPage, int errMsg) {
        // Passes the page data and page count on with a fixed empty-state icon; errMsg is passed
        // on unchanged.
        mListHelper.onLoadSuccess(data, totalPage, R.mipmap.public_icon_empty, errMsg);
    }

    protected void onLoadError(String errorMsg) {
        mListHelper.onLoadError(errorMsg);
    }

    protected void setNestedScrollingEnabled(boolean result) {
        mListHelper.setNestedScrollingEnabled(result);
    }

    public void hideRefreshView() {
        if (mListHelper != null) {
            mListHelper.hideRefreshView();
        }
    }

    protected void setRefresh(boolean result) {
        mListHelper.setRefresh(result);
    }

    protected void setLoadMode(boolean result) {
        mListHelper.setLoadMode(result);
    }

    protected void setNoMoreData() {
        if (mListHelper != null) {
            mListHelper.setNoMoreData();
        }
    }

    protected void showShadow() {
        // Only GONE and VISIBLE are swapped; an INVISIBLE shadow is left as it is.
        if (ivShadow.getVisibility() == View.GONE) {
            ivShadow.setVisibility(View.VISIBLE);
        }
    }

    protected void hideShadow() {
        if (ivShadow.getVisibility() == View.VISIBLE) {
            ivShadow.setVisibility(View.GONE);
        }
    }

    protected void showBottomShadow() {
        if (givBottomShadow.getVisibility() == View.GONE) {
            givBottomShadow.setVisibility(View.VISIBLE);
        }
    }

    protected void hideBottomShadow() {
        if (givBottomShadow.getVisibility() == View.VISIBLE) {
            givBottomShadow.setVisibility(View.GONE);
        }
    }

    protected void scrollHideShadow() {
        // The top shadow starts visible. After each scroll-state change it is hidden while the
        // list can still scroll up and shown again at the top. Each call adds another listener.
        showShadow();
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.canScrollVertically(-1)) {
                    hideShadow();
                } else {
                    showShadow();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    protected void setAdapter(A adapter) {
        // The adapter goes to the helper and is also passed to setRecyclerAdapter from the
        // listener interface.
        mListHelper.setRecyclerViewAdapter(adapter);
        setRecyclerAdapter(adapter);
    }

    /**
     * Hook called once, right after the bottom stub is inflated.
     */
    protected void dealParentBottomView(View parentBottomView) {

    }

    /**
     * Hook called once, right after the top stub is inflated.
     */
    protected void dealParentTopView(View parentTopView) {

    }

    protected void showParentBottomView(int layoutId) {
        // A ViewStub inflates only once, so the view is kept. Later calls ignore layoutId and do
        // not show a view that hideParentBottomView has hidden.
        if (mParentBottomView == null) {
            ViewStub viewStub = findViewById(R.id.mBottomViewStub);
            viewStub.setLayoutResource(layoutId);
            mParentBottomView = viewStub.inflate();
            dealParentBottomView(mParentBottomView);
        }
    }

    protected void hideParentBottomView() {
        if (mParentBottomView != null) {
            mParentBottomView.setVisibility(View.GONE);
        }
    }

    protected void showParentTopView(int layoutId) {
        if (mParentTopView == null) {
            ViewStub viewStub = findViewById(R.id.mTopViewStub);
            viewStub.setLayoutResource(layoutId);
            mParentTopView = viewStub.inflate();
            dealParentTopView(mParentTopView);
        }
    }

    public void setVisiblePosition(int position) {
        mListHelper.setVisiblePosition(position);
    }

    public MultiStateLayout getMultiStateLayout(){
        return mListHelper.getMultiStateView();
    }

    protected int getCurPager() {
        return mListHelper.getCurPager();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mListHelper.getRecyclerView();
    }
}
