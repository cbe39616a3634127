/*
 * Turns a page number into a paper-book request. The response goes to the inherited data LiveData
 * and any failure to the inherited error LiveData. getmDataLiveData exposes that same data
 * LiveData for the activity's observer.
 */
package com.evdetix.book.productline;

import androidx.lifecycle.MutableLiveData;

import com.evdetix.book.bean.PaperBookResp;
import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class PaperBookListViewModel extends BaseViewModel<PaperBookResp, PaperBookListModel>{

    public PaperBookListViewModel() {
        mModel = new PaperBookListModel();
    }

    public void getPaperBook(String page){
        // The second argument is fixed at "10" for every page.
        mModel.getPaperBook(page, "10", new OnLoadResultListener<PaperBookResp>() {
            @Override
            public void onLoadSuccess(PaperBookResp data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }

    /**
     * Returns the inherited LiveData itself, so values set in getPaperBook reach observers
     * registered through this method.
     */
    public MutableLiveData<PaperBookResp> getmDataLiveData() {
        return mDataLiveData;
    }
}
