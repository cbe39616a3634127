/*
 * Requests the help question data from MineService and passes the outcome to a listener:
 * onLoadSuccess with the parsed bean, or onLoadFail with the error info.
 */
package com.evdetix.mine.needhelp;

import com.evdetix.lib_base.listener.OnLoadResultListener;
import com.evdetix.lib_base.model.BaseModel;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.mine.MineService;

public class NeedHelpModel extends BaseModel<NeedHelpBean> {
    /**
     * Created during field initialisation from the inherited mHttpManager, which BaseModel must
     * already have set by then.
     */
    private MineService mService = mHttpManager.getService(MineService.class);

    public void getQuestionData(OnLoadResultListener<NeedHelpBean> listener) {
        mHttpManager.execute(mService.getQuestionData(), new NetSubscriber<NeedHelpBean>() {
            @Override
            protected void onSuccess(NeedHelpBean bean) {
                listener.onLoadSuccess(bean);
            }

            @Override
            public void onFailure(ErrorInfoBean msg) {
                listener.onLoadFail(msg);
                
            }
        });
    }


}
