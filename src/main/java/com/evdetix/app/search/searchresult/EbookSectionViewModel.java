/*
 * Turns the model's callbacks into LiveData: list pages go to the inherited mDataLiveData, read
 * permissions to readPermissionsMutableLiveData, and ebook details to detailLiveData. List and
 * detail errors share the inherited mErrorLiveData, where detail errors carry the model's
 * "ebookDetail" tag; permission errors go to erroMutableLiveData. Each request method starts a
 * model call and returns at once, and results show up later through the getters' LiveData.
 */
package com.evdetix.app.search.searchresult;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.ebook.vm.EbookDetailResp;
import com.evdetix.app.search.bean.EbookSectionBean;
import com.evdetix.app.search.bean.ReadPermissionsBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class EbookSectionViewModel extends BaseViewModel<EbookSectionBean, EbookSectionModel> {

    private MutableLiveData<ReadPermissionsBean> readPermissionsMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ErrorInfoBean> erroMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<EbookDetailResp> detailLiveData = new MutableLiveData<>();

    public EbookSectionViewModel() {
        // The model is built in the constructor, so every request method can use mModel straight
        // away.
        mModel = new EbookSectionModel();
    }

    public void getEbookSection(String productId, String query, String type, String pageNum) {
        mModel.getEbookSection(productId, query, type, pageNum, new OnLoadResultListener<EbookSectionBean>() {
            @Override
            public void onLoadSuccess(EbookSectionBean data) {
                // LiveData.setValue is only legal on the main thread, so the model's callbacks
                // must arrive there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Returns the same object as the inherited mDataLiveData that getEbookSection fills.
     */
    public MutableLiveData<EbookSectionBean> getEbookSectionLiveData() {
        return mDataLiveData;
    }

    /**
     * The productId argument is sent to the model as its chapter id.
     */
    public void getReadPermissions(String productId) {
        mModel.getReadPermissions(productId, new OnLoadResultListener<ReadPermissionsBean>() {
            @Override
            public void onLoadSuccess(ReadPermissionsBean data) {
                readPermissionsMutableLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                erroMutableLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<ReadPermissionsBean> getReadPermissionsLiveData() {
        return readPermissionsMutableLiveData;
    }

    /**
     * Only read-permission failures land here.
     */
    public MutableLiveData<ErrorInfoBean> getReadPermissionsErrorLiveData() {
        return erroMutableLiveData;
    }


    public void getEbookDetail(String serialId) {
        mModel.getEbookDetail(serialId, new OnLoadResultListener<EbookDetailResp>() {
            @Override
            public void onLoadSuccess(EbookDetailResp data) {
                detailLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<EbookDetailResp> getDetailLiveData() {
        return detailLiveData;
    }
}
