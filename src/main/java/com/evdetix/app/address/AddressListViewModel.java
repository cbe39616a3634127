/*
 * Exposes a user's address list and address deletion to the UI as LiveData. getAddressList and
 * deleteAddress pass the work to AddressListModel. Its callbacks write results into the inherited
 * data and error LiveData, or into a separate delete-error LiveData that observers read through
 * the getters.
 */
package com.evdetix.app.address;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.MineNewResp;
import com.evdetix.app.common.data.entity.AddressBean;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

import java.util.List;

public class AddressListViewModel extends BaseViewModel<List<AddressBean>,AddressListModel> {

    private MutableLiveData<MineNewResp> mNewLiveData;
    /**
     * Created eagerly, unlike mNewLiveData, so observers can subscribe before any delete runs; it
     * only ever receives failures.
     */
    private MutableLiveData<ErrorInfoBean> mDeleteLiveData = new MutableLiveData<>();
    public AddressListViewModel(){
        mModel = new AddressListModel();
    }

    public void getAddressList() {
        mModel.getAddressList(new OnLoadResultListener<List<AddressBean>>() {
            @Override
            public void onLoadSuccess(List<AddressBean> data) {
                // setValue must run on the main thread, so this relies on the model invoking the
                // listener there.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    public MutableLiveData<List<AddressBean>> getMDataLiveData(){
        return mDataLiveData;
    }

    public MutableLiveData<MineNewResp> getNewLiveData(){
        // Created lazily on first request; every later call returns that same instance.
        if(mNewLiveData == null){
            mNewLiveData = new MutableLiveData<>();
        }
        return mNewLiveData;
    }

    public void deleteAddress(String id){
        // A successful delete posts nothing, so observers of getDeleteLiveData hear only about
        // failures.
        mModel.deleteAddress(id, new OnLoadResultListener<String>() {
            @Override
            public void onLoadSuccess(String data) {

            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mDeleteLiveData.setValue(errorMsg);
            }
        });
    }
    public MutableLiveData<ErrorInfoBean> getDeleteLiveData(){
        return mDeleteLiveData;
    }
}
