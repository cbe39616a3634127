/*
 * Episode-list view model backed by SerialModel that also loads an expert's person detail into its
 * own LiveData. Observers subscribe through getPersonDetailLiveData and receive each successful
 * result.
 */
package com.evdetix.book.intensive;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.book.CommonViewModel;
import com.evdetix.book.persondetail.PersonDetailHeadBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_network.ErrorInfoBean;

public class AlbumDetailsViewModel extends CommonViewModel<SerialDetailResp, SerialModel> {

    private MutableLiveData<PersonDetailHeadBean> mPersonDetail = new MutableLiveData<>();

    public AlbumDetailsViewModel() {
        mModel = new SerialModel();
    }

    public void getPersonDetail(String expertId) {
        // A failed load posts nothing, so observers keep the last successful value, or none.
        mModel.getPersonDetail(expertId, new OnLoadResultListener<PersonDetailHeadBean>() {

            @Override
            public void onLoadSuccess(PersonDetailHeadBean data) {
                mPersonDetail.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {

            }
        });
    }

    /**
     * Returns the mutable instance itself, so callers can also set values on it.
     */
    public MutableLiveData<PersonDetailHeadBean> getPersonDetailLiveData() {
        return mPersonDetail;
    }

}
