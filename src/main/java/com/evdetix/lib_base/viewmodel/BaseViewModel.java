/*
 * Base for view models that hold one model of type M and publish its data of type D and its errors
 * as LiveData; clearing the view model also clears the model.
 */
package com.evdetix.lib_base.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.NetworkViewModel;

public abstract class BaseViewModel<D, M extends BaseModel<D>> extends NetworkViewModel {

    private static final String TAG = BaseViewModel.class.getSimpleName();

    protected M mModel;

    protected MutableLiveData<D> mDataLiveData = new MutableLiveData<>();
    protected MutableLiveData<ErrorInfoBean> mErrorLiveData = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after the network base is cleared, and is skipped when no subclass has set a model.
        if(mModel != null) mModel.onCleared();
    }

    public MutableLiveData<D> getDataLiveData() {
        return mDataLiveData;
    }


    public MutableLiveData<ErrorInfoBean> getErrorLiveData() {
        return mErrorLiveData;
    }
}
