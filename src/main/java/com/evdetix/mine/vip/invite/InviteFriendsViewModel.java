/*
 * Wraps InviteFriendsModel for the UI: a successful load is posted to mDataLiveData and a failure
 * to mErrorLiveData. LiveData.setValue must be called on the main thread.
 */
package com.evdetix.mine.vip.invite;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_network.ErrorInfoBean;

public class InviteFriendsViewModel extends BaseViewModel<InviteFriendsResp,InviteFriendsModel> {

    public InviteFriendsViewModel() {
        // The model is created here, so each view model owns its own model.
        mModel = new InviteFriendsModel();
    }

    public void getInviteVip() {
        mModel.getInviteVip(new OnLoadResultListener<InviteFriendsResp>() {
            @Override
            public void onLoadSuccess(InviteFriendsResp data) {
                mDataLiveData.setValue(data);
            }

            @Override
            public void onLoadFail(ErrorInfoBean errorMsg) {
                mErrorLiveData.setValue(errorMsg);
            }
        });
    }
}
