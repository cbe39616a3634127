/*
 * List screen base that hands refresh, paging, empty and error states to a ListHelper created in
 * initView, and exposes thin wrappers for subclasses to call after each data request. Subclasses
 * supply requestData(curPage) and an adapter, and results flow back through onLoadSuccess or
 * onLoadError into the helper. Optional header and footer layouts are inflated on demand from view
 * stubs in the base list layout.
 */
package com.evdetix.lib_base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_base.R;
import com.evdetix.lib_base.listener.OnListLoadListener;
import com.evdetix.lib_base.listener.RecyclerViewManagerListener;
import com.evdetix.lib_base.utils.ListHelper;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.view.MultiStateLayout;

import java.util.List;

public abstract class BaseListFragment<D, A extends BaseQuickAdapter<D, BaseViewHolder>, VM extends BaseViewModel>
        extends BaseMvvmFragment<VM> implements RecyclerViewManagerListener<D, A>, OnListLoadListener {

    /**
     * Read only when initView builds the helper, so setRecyclerViewHeadColor takes effect only if
     * called before that; later calls change nothing.
     */
    private int mHeadColor = 0;
    private ListHelper<D, A> mListHelper;

    private View mParentTopView;
    private View mParentBottomView;
    public abstract boolean getIsImmersive() ;

    public abstract boolean isLazyLoad();

    public abstract void requestData(int curPage);


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list_layout;
    }

    @Override
    protected void initView() {
        // A new helper is built each time initView runs. Wrappers without a null check, such as
        // setAdapter and onLoadSuccess, may be called only after this point.
        mListHelper = new ListHelper<>();
        mListHelper.setHeadColor(mHeadColor);
        // The immersive, refresh and load-more flags are read once here from the subclass.
        mListHelper.init(this, getIsImmersive(), getIsRefresh(),getIsLoadMore());
    }

    public void setRecyclerViewHeadColor(int color){mHeadColor=color;};


    public void setAdapter(A adapter) {
        mListHelper.setRecyclerViewAdapter(adapter);
        setRecyclerAdapter(adapter);
    }

    protected void showParentBottomView(int bottomViewId) {
        // A ViewStub replaces itself once inflated, so the cached view prevents a second lookup
        // that would no longer find the stub. Later calls with a different layout id are ignored.
        if (mParentBottomView == null) {
            ViewStub viewStub = getContentView().findViewById(R.id.mBottomViewStub);
            viewStub.setLayoutResource(bottomViewId);
            mParentBottomView = viewStub.inflate();
            dealParentBottomView(mParentBottomView);
        }
    }

    protected void showParentTopView(int topViewId) {
        if (mParentTopView == null) {
            ViewStub viewStub = getContentView().findViewById(R.id.mTopViewStub);
            viewStub.setLayoutResource(topViewId);
            mParentTopView = viewStub.inflate();
            dealParentTopView(mParentTopView);
        }
    }

    protected void dealParentBottomView(View bottomView){}
    protected void dealParentTopView(View topView){}

    public void setEmptyLayoutId(int id) {
        mListHelper.setEmptyLayoutId(id);
    }

    public void setLoadMode(boolean isMode) {
        mListHelper.setLoadMode(isMode);
    }


    public void setRefresh(boolean isOpen) {
        mListHelper.setRefresh(isOpen);
    }

    protected void addHeadLineView(int marginTop){
        if(mListHelper != null){
            mListHelper.addHeadLineView(marginTop);
        }
    }

    protected void addHeadLineView(int marginTop,int headColor){
        if(mListHelper != null){
            mListHelper.addHeadLineView(marginTop, headColor);
        }
    }

    protected void hideRefreshView(){
        if(mListHelper != null){
            mListHelper.hideRefreshView();
        }
    }


    protected void setNoMoreData(){
        setNoMoreData(true);
    }

    protected void setNoMoreData(boolean isNoMoreData) {
        if(mListHelper != null){
            mListHelper.setNoMoreData(isNoMoreData);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns null before initView, unlike getMultiStateLayout, which assumes the helper
        // exists.
        return mListHelper == null ?  null : mListHelper.getRecyclerView();
    }

    public MultiStateLayout getStateLayout() {
        return mListHelper == null ?  null : mListHelper.getMultiStateView();
    }

    /**
     * Left empty because list setup happens in initView, which BaseFragment calls right after
     * init.
     */
    @Override
    protected void init(Bundle savedInstanceState, View mContentView) {
    }

    protected void onLoadSuccess(List<D> data, int totalPage, @DrawableRes int emptyImageId, @StringRes int emptyTextId) {
        mListHelper.onLoadSuccess(data, totalPage, emptyImageId, emptyTextId);
    }

    protected void onLoadSuccess(List<D> data, int totalPage, @StringRes int emptyTextId) {
        // Same as the four-argument form, with the shared empty image filled in.
        mListHelper.onLoadSuccess(data, totalPage, R.mipmap.public_icon_empty, emptyTextId);
    }


    protected void setEmptyView(@DrawableRes final int emptyImageId, @StringRes final int emptyTextId) {
        mListHelper.setEmptyView(emptyImageId,emptyTextId);
    }

    protected void onLoadError(String message) {
        mListHelper.onLoadError(message);
    }


    protected void setNestedScrollingEnabled(boolean enabled) {
        mListHelper.setNestedScrollingEnabled(enabled);
    }

    protected View createEmptyView(@StringRes int emptyTextId){
        // Inflated with no parent, so the root's XML layout params are dropped and the caller
        // decides where the view goes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_state_empty,null);
        TextView tv_load_empty = view.findViewById(R.id.tv_load_empty);
        tv_load_empty.setText(emptyTextId);
        return view;
    }

    protected void initPager() {
        if (mListHelper != null) {
            mListHelper.setCurPager();
        }
    }

    protected int getCurPager() {
        // Falls back to 1 when no helper exists yet.
        return mListHelper != null ? mListHelper.getCurPager() : 1;
    }

    public MultiStateLayout getMultiStateLayout(){
        return mListHelper.getMultiStateView();
    }
}
