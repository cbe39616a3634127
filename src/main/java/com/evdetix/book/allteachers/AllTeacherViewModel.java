/*
 * Connects AllTeachersModel loads to LiveData. Category results go to the class's own
 * mCategoryLiveData. Teacher list and search results both go to the base class's mDataLiveData, so
 * the later result replaces the earlier one. Every failure goes to mErrorLiveData. All updates use
 * setValue, which LiveData requires to run on the main thread.
 */
package com.evdetix.book.allteachers;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class AllTeacherViewModel extends BaseViewModel<AllTeacherBean, AllTeachersModel>
{
    /**
     * The same instance is returned on every call to getCategoryLiveData, so observers stay
     * attached across reloads.
     */
    private MutableLiveData<CategoryBean> mCategoryLiveData = new MutableLiveData<>();

    public AllTeacherViewModel()
    {
        mModel = new AllTeachersModel();
    }

    /**
     * Each call starts a new category load as well as returning the LiveData, so calling it twice
     * sends two requests into one stream.
     */
    public MutableLiveData<CategoryBean> getCategoryLiveData()
    {
        mModel.getCategoryData(new OnLoadResultListener<CategoryBean>()
        {
            @Override
            public void onLoadSuccess(CategoryBean data)
            {
                mCategoryLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorInfoBean)
            {
                mErrorLiveData.setValue(errorInfoBean);
            }
        });
        return mCategoryLiveData;
    }

    /**
     * roleId, categoryId and page are passed to the model as strings unchanged.
     */
    public void getTeacherList(String roleId,String categoryId, String page)
    {
        mModel.getTeacherData(roleId,categoryId, page, new OnLoadResultListener<AllTeacherBean>()
        {
            @Override
            public void onLoadSuccess(AllTeacherBean data)
            {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorInfoBean)
            {
                mErrorLiveData.setValue(errorInfoBean);
            }
        });
    }

    /**
     * Search results go to the same mDataLiveData as plain listing, so an observer receives both
     * kinds.
     */
    public void getTeacherSearchList(String roleId,String categoryId,String keywords, String page)
    {
        mModel.getTeacherSearchData(roleId,categoryId,keywords, page, new OnLoadResultListener<AllTeacherBean>()
        {
            @Override
            public void onLoadSuccess(AllTeacherBean data)
            {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorInfoBean)
            {
                mErrorLiveData.setValue(errorInfoBean);
            }
        });
    }
}
