/*
 * Fetches the category list, a teacher page and a keyword search page through BookService, which
 * the constructor obtains from mHttpManager. Each public method hands a service call to
 * mHttpManager.execute with a NetSubscriber. That subscriber forwards the parsed bean to
 * listener.onLoadSuccess or the ErrorInfoBean to listener.onLoadFail, adding no logic of its own.
 * The constructor must run before any request, since every method reads mService.
 */
package com.evdetix.book.allteachers;

import com.evdetix.book.BookService;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class AllTeachersModel extends BaseModel<AllTeacherBean> {
    /**
     * Set once in the constructor and shared by all three request methods.
     */
    private BookService mService;

    public AllTeachersModel() {
        mService= mHttpManager.getService(BookService.class);
    }

    /**
     * 获取分类数据
     * */
    public void getCategoryData(OnLoadResultListener<CategoryBean> listener) {
        mHttpManager.execute(mService.getCategoryList(), new NetSubscriber<CategoryBean>() {
            @Override
            protected void onSuccess(CategoryBean data) {
                listener.onLoadSuccess(data);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     * 获取老师列表
     * */
    public void getTeacherData(String roleId, String categoryId, String pageIndex, OnLoadResultListener<AllTeacherBean> listener){
        mHttpManager.execute(mService.getTeacherList(roleId, categoryId, pageIndex), new NetSubscriber<AllTeacherBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(AllTeacherBean allTeacherBean) {
                listener.onLoadSuccess(allTeacherBean);
            }
        });
    }

    /**
     * 获取搜索老师列表
     * */
    public void getTeacherSearchData(String roleId, String categoryId, String keyword, String pageIndex, OnLoadResultListener<AllTeacherBean> listener){
        // Same flow as getTeacherData, with keyword passed to the service alongside the role,
        // category and page.
        mHttpManager.execute(mService.getTeacherSearchList(roleId, categoryId, keyword, pageIndex), new NetSubscriber<AllTeacherBean>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(AllTeacherBean allTeacherBean) {
                listener.onLoadSuccess(allTeacherBean);
            }
        });
    }

}
