/*
 * Loads person-detail data through PersonDetailModel and puts each kind of result into its own
 * LiveData. Album lists go into the inherited mDataLiveData. Topics, gold words and the header
 * each go into a dedicated field. Every failure, whichever request caused it, lands in the one
 * inherited mErrorLiveData. The topic, gold-word and header methods start a request and return
 * their LiveData at once, before any result arrives, so callers observe the returned object rather
 * than use it as a value.
 */
package com.evdetix.book.persondetail;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.book.CommonViewModel;
import com.evdetix.book.bean.GoodWordBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_network.ErrorInfoBean;

public class PersonDetailViewModel extends CommonViewModel<AlbumListBean, PersonDetailModel> {

    /**
     * Created once per view model, so every getGoldWord call returns this same instance, and each
     * new response replaces the previous value.
     */
    private MutableLiveData<BookRespWrap<GoodWordBean>> mGoodWordLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> mCollectionLiveData = new MutableLiveData<>();
    private MutableLiveData<BookRespWrap<TopicBean>> mTopicLiveData = new MutableLiveData<>();
    /**
     * Like the other per-request fields, this is never replaced, so an observer attached after the
     * first call still sees later loads.
     */
    private MutableLiveData<PersonDetailHeadBean> mHeadLiveData = new MutableLiveData<>();

    /**
     * mModel is inherited and every request method dereferences it, so it has to be assigned here
     * before any load is started.
     */
    public PersonDetailViewModel() {
        mModel = new PersonDetailModel();
    }

    /**
     * Returns nothing: the album list reaches observers only through the inherited data LiveData,
     * and errors reach them through the shared error LiveData.
     */
    public void getAlbumList(String pageType, String kId) {
        mModel.getAlbumList(pageType, kId, new OnLoadResultListener<AlbumListBean>() {
            @Override
            public void onLoadSuccess(AlbumListBean data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Returns the topic LiveData immediately; the value arrives later through the listener, and a
     * failure goes to the shared error LiveData instead of this one.
     */
    public MutableLiveData<BookRespWrap<TopicBean>> getTopic(String pageType, String kId) {
        mModel.getTopic(pageType, kId, new OnLoadResultListener<BookRespWrap<TopicBean>>() {
            @Override
            public void onLoadSuccess(BookRespWrap<TopicBean> data) {
                mTopicLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mTopicLiveData;
    }

    /**
     * Same pattern as getTopic: start the load, return the long-lived gold-word LiveData, and let
     * the listener fill it in on success.
     */
    public MutableLiveData<BookRespWrap<GoodWordBean>> getGoldWord(String pageType, String kId) {
        mModel.getGoldWord(pageType, kId, new OnLoadResultListener<BookRespWrap<GoodWordBean>>() {
            @Override
            public void onLoadSuccess(BookRespWrap<GoodWordBean> data) {
                mGoodWordLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mGoodWordLiveData;
    }

    /**
     * Keyed only by personId, unlike the other loads, which take pageType and kId.
     */
    public MutableLiveData<PersonDetailHeadBean>  getHeader(String personId){
        mModel.getHeader(personId, new OnLoadResultListener<PersonDetailHeadBean>() {
            @Override
            public void onLoadSuccess(PersonDetailHeadBean data) {
                mHeadLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
        return mHeadLiveData;
    }

}
