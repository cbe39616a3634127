/*
 * Wraps two MainService requests, the paged search list and the listen check for an audio chapter.
 * Each is executed through the shared HTTP manager. Each NetSubscriber hands a success body to the
 * listener's onLoadSuccess and an ErrorInfoBean to onLoadFail, so callers receive results only
 * through the listener.
 */
package com.evdetix.app.search.searchresult.fragment.audio;

import com.evdetix.app.MainService;
import com.evdetix.app.bean.IsListenRep;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;

public class AudioModel extends BaseModel<EbookAndPersonAndExtendReadBean> {

    /**
     * As a field initializer this runs after the BaseModel constructor, so the inherited
     * mHttpManager must be ready by then.
     */
    private MainService mService = mHttpManager.getService(MainService.class);

    public AudioModel() {
    }

    /**
     * Forwards the query values unchanged; page is the string page number, starting at "1" from
     * the fragments.
     */
    public void getEbookAndPersonAndExtendReadList(String text, String type, String keywordType, String page, final OnLoadResultListener<EbookAndPersonAndExtendReadBean> listener) {
        mHttpManager.execute(mService.getEbookAndPersonAndExtendReadList(text, type, keywordType, page), new NetSubscriber<EbookAndPersonAndExtendReadBean>() {
            @Override
            protected void onSuccess(EbookAndPersonAndExtendReadBean ebookAndPersonAndExtendReadBean) {
                listener.onLoadSuccess(ebookAndPersonAndExtendReadBean);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }
        });
    }

    /**
     * Takes an entry's chapter id as audioId and its product id as specialId. The response carries
     * the free, bought and lyrics URL values used to route a tap.
     */
    public void getAudioIsListen(String audioId, String specialId, final OnLoadResultListener<IsListenRep> listener) {
        mHttpManager.execute(mService.getAudioIsListen(audioId, specialId), new NetSubscriber<IsListenRep>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
            }

            @Override
            protected void onSuccess(IsListenRep isListenRep) {
                listener.onLoadSuccess(isListenRep);
            }
        });
    }
}
