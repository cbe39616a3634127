/*
 * Requests the invite data through MineService and passes the result to the caller's listener.
 * Failures are tagged "inviteVip" before they are passed on. The subscription is handed to
 * addDisposable.
 */
package com.evdetix.mine.vip.invite;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

public class InviteFriendsModel extends BaseModel<InviteFriendsResp> {

    private final MineService mService = mHttpManager.getService(MineService.class);

    public void getInviteVip(OnLoadResultListener<InviteFriendsResp> listener) {
        addDisposable(mHttpManager.execute(mService.getInviteVip(), new NetSubscriber<InviteFriendsResp>() {
            @Override
            protected void onSuccess(InviteFriendsResp inviteFriendsResp) {
                listener.onLoadSuccess(inviteFriendsResp);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                // The tag marks which request the error came from for whoever handles it.
                msg.setTag("inviteVip");
                listener.onLoadFail(msg);
            }
        }));
    }
}
