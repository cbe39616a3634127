/*
 * Wraps three MainService requests for the search page: the normal hot list, the mall hot data and
 * the tags for a keyword. Each method runs its call through the inherited `mHttpManager` with a
 * NetSubscriber. That subscriber passes the success value to the caller's `onLoadSuccess` and the
 * ErrorInfoBean to `onLoadFail`. The constructor obtains the service from the same `mHttpManager`,
 * so every request shares it.
 */
package com.evdetix.app.search.searchresult;

import com.evdetix.app.MainService;
import com.evdetix.app.search.bean.HotSearchBean;
import com.evdetix.app.search.bean.HotSearchBeanV2;
import com.evdetix.app.search.bean.TagBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

public class SearchResultModel extends BaseModel<List<HotSearchBean>> {

    private MainService mService;

    public SearchResultModel() {
        mService = mHttpManager.getService(MainService.class);
    }

    public void getHotSearchBook(final OnLoadResultListener<List<HotSearchBean>> listener) {
        mHttpManager.execute(mService.getHotSearchBook()
                , new NetSubscriber<List<HotSearchBean>>() {

                    @Override
                    protected void onSuccess(List<HotSearchBean> hotSearchBeens) {
                        listener.onLoadSuccess(hotSearchBeens);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        listener.onLoadFail(msg);
                    }
                });
    }

    /**
     * The mall request returns a HotSearchBeanV2 rather than the list type the class is declared
     * with, so it has its own listener type.
     */
    public void getHotSearchBookFromMall(final OnLoadResultListener<HotSearchBeanV2> listener) {
        mHttpManager.execute(mService.getHotSearchBookFromMall()
                , new NetSubscriber<HotSearchBeanV2>() {

                    @Override
                    protected void onSuccess(HotSearchBeanV2 hotSearchBeanV2) {
                        listener.onLoadSuccess(hotSearchBeanV2);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        listener.onLoadFail(msg);
                    }
                });
    }

    /**
     * The keyword and target are passed on unchanged, including a null target when the caller has
     * none.
     */
    public void getSearchTag(String keyWord, String target, final OnLoadResultListener<List<TagBean>> listener) {
        mHttpManager.execute(mService.getSearchTag(keyWord, target)
                , new NetSubscriber<List<TagBean>>() {

                    @Override
                    protected void onSuccess(List<TagBean> tagBean) {
                        listener.onLoadSuccess(tagBean);
                    }

                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        listener.onLoadFail(msg);
                    }
                });
    }


}
