package com.evdetix.app.capture;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.app.bean.CaptureBean;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_base.viewmodel.BaseViewModel;

/**
 * Delivers the CaptureBean that CaptureActivity turns into a redirect. It has no model of its own;
 * the code lookups go through MainKtViewModel, which feeds the same handler.
 */
public class CaptureViewModel extends BaseViewModel<CaptureBean, BaseModel<CaptureBean>> {

    public MutableLiveData<CaptureBean> getData() {
        return mDataLiveData;
    }
}
