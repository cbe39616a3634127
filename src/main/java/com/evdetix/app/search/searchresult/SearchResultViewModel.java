/*
 * Holds search-screen state for three independent requests to SearchResultModel: hot search books,
 * hot search from the mall, and search tags. Each request method passes an anonymous listener that
 * writes the model's result into a LiveData, and the getters expose those LiveData for the UI to
 * observe. Both hot-search requests report failures through the inherited mErrorLiveData, while
 * tag lookup failures go to mSearchErrorLiveData, so an observer can tell a tag error apart from a
 * hot-search error. Because results are delivered with setValue, the model's callbacks must arrive
 * on the main thread.
 */
package com.evdetix.app.search.searchresult;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.search.bean.HotSearchBean;
import com.evdetix.app.search.bean.HotSearchBeanV2;
import com.evdetix.app.search.bean.TagBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

public class SearchResultViewModel extends BaseViewModel<List<HotSearchBean>, SearchResultModel> {

    private MutableLiveData<List<TagBean>> mTagBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<HotSearchBeanV2> mHotSearchLiveData = new MutableLiveData<>();
    /**
     * Kept apart from the inherited mErrorLiveData so that only getSearchTag failures land here.
     */
    private MutableLiveData<ErrorInfoBean> mSearchErrorLiveData = new MutableLiveData<>();

    public SearchResultViewModel() {
        mModel = new SearchResultModel();
    }

    public void getHotSearchBook() {
        mModel.getHotSearchBook(new OnLoadResultListener<List<HotSearchBean>>() {
            @Override
            public void onLoadSuccess(List<HotSearchBean> data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Mall results use a different bean type, so they go to mHotSearchLiveData rather than the
     * inherited list LiveData; failures still share mErrorLiveData with getHotSearchBook.
     */
    public void getHotSearchBookFromMall() {
        mModel.getHotSearchBookFromMall(new OnLoadResultListener<HotSearchBeanV2>() {
            @Override
            public void onLoadSuccess(HotSearchBeanV2 data) {
                mHotSearchLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<List<HotSearchBean>> getHotSearchBookLiveData() {
        return mDataLiveData;
    }

    public MutableLiveData<List<TagBean>> getSearchTagLiveData() {
        return mTagBeanLiveData;
    }

    public MutableLiveData<ErrorInfoBean> getSearchErrorTagLiveData() {
        return mSearchErrorLiveData;
    }

    public MutableLiveData<HotSearchBeanV2> getHotSearchLiveData() {
        return mHotSearchLiveData;
    }

    public void getSearchTag(String searchText,String target) {
        mModel.getSearchTag(searchText, target, new OnLoadResultListener<List<TagBean>>() {
            @Override
            public void onLoadSuccess(List<TagBean> data) {
                mTagBeanLiveData.setValue(data);
            }
            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mSearchErrorLiveData.setValue(errorMsg);
            }
        });

    }
}
