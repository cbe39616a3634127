/*
 * Wraps the BookService calls behind the person detail page: album sections, good words, topics
 * and the header. Each method runs its request through mHttpManager and forwards the result or the
 * error to the listener unchanged. The one exception is header failures, which are tagged
 * "getHeader" so PersonDetailActivity can tell them apart from other errors.
 */
package com.evdetix.book.persondetail;

import com.evdetix.book.BookService;
import com.evdetix.book.CommonModel;
import com.evdetix.book.bean.GoodWordBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_network.ErrorInfoBean;

public class PersonDetailModel extends CommonModel<AlbumListBean> {

    private BookService mService = mHttpManager.getService(BookService.class);

    /**
     * Failures are forwarded untagged, so the activity's error observer ignores them.
     */
    public void getAlbumList(String pageType, String personId, OnLoadResultListener<AlbumListBean> listener) {

        mHttpManager.execute(mService.getAlbumList(pageType, personId), new NetSubscriber<AlbumListBean>() {
            @Override
            protected void onSuccess(AlbumListBean o) {
                listener.onLoadSuccess(o);
            }


            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });


    }



    /**
     * Calls the service's getGoodWord with the same page type and id, and forwards the wrapped
     * result.
     */
    public void getGoldWord(String pageType, String kid, OnLoadResultListener<BookRespWrap<GoodWordBean>> listener) {

        mHttpManager.execute(mService.getGoodWord(pageType, kid), new NetSubscriber<BookRespWrap<GoodWordBean>>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(BookRespWrap<GoodWordBean> goodWordBeanBookRespWrap) {
                listener.onLoadSuccess(goodWordBeanBookRespWrap);
            }
        });
    }

    /**
     * Overrides CommonModel's topic request, using this model's own BookService instance.
     */
    @Override
    public void getTopic(String pageType, String kid, OnLoadResultListener<BookRespWrap<TopicBean>> listener) {
        mHttpManager.execute(mService.getTopic(pageType, kid), new NetSubscriber<BookRespWrap<TopicBean>>() {
            @Override
            protected void onSuccess(BookRespWrap<TopicBean> o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    public void getHeader(String kid, OnLoadResultListener<PersonDetailHeadBean> listener) {

        mHttpManager.execute(mService.getHeader(kid), new NetSubscriber<PersonDetailHeadBean>() {

            @Override
            protected void onSuccess(PersonDetailHeadBean o) {
                listener.onLoadSuccess(o);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                // The tag must be set before forwarding, because the activity matches this exact
                // string to show its no-data state.
                msg.setTag("getHeader");
                listener.onLoadFail(msg);
            }
        });

    }
}
