/*
 * Shows a lesson-booking screen that depends on membership. On start it requests membership info
 * with the argument "Serial". onSuccess saves the open flag and the begin and end times to
 * preferences, then reads them back. A non-member closes the screen, and a member sees the period
 * as "begin - end". The button opens payment with request code OBOLINFO_PAY, and a result whose
 * "isok" is true replaces the shown period with the returned times.
 */
package com.evdetix.app.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.vip.VipInfoBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.presenter.mycenter.MembershipsPresenter;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.view.ViewImpl;

public class OBOLInfoActivity extends BaseMvpActivity<ViewImpl,MembershipsPresenter> implements ViewImpl<Object> {
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.obolinfo_tv_time)
    TextView obolinfo_tv_time;
    @BindView(R.id.obolinfo_tv_now)
    TextView obolinfo_tv_now;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_obolinfo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.Book_a_lesson), true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        // Until this answer arrives, the time label keeps its layout text.
        mPresenter.refreshInfo(mContext,"Serial");
    }
    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @OnClick({R.id.obolinfo_tv_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.obolinfo_tv_now:
                // The payment screen is started for a result under OBOLINFO_PAY, and
                // onActivityResult matches that code.
                IntentUtils.gotoPayActivity(this,"serial","1",false, IntentConstant.OBOLINFO_PAY);
                break;
        }
    }
    @Override
    protected void fetchData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as when payment is backed out of, leaves the shown period unchanged.
        if(requestCode==IntentConstant.OBOLINFO_PAY&&data!=null){
            if(data.getBooleanExtra("isok",false)){
                // Shows only the returned times; the saved preferences are not updated here.
                obolinfo_tv_time.setText(data.getStringExtra("vipStartTime")+" - "+data.getStringExtra("vipEndTime"));
            }
        }
    }

    @Override
    protected MembershipsPresenter initPresenter() {
        return new MembershipsPresenter();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onError(String tag, String msg) {

    }

    @Override
    public void onSuccess(String resultCode, Object o) {
        if(resultCode.equals("refreshInfo")){
            if (o != null) {
                VipInfoBeanResp vipInfoBeanResp = (VipInfoBeanResp) o;
                // Values are saved before they are read back, so later screens see the same
                // membership state.
                SharedPreferencesUtils.put(mContext, "vip", vipInfoBeanResp.isIsOpen());
                SharedPreferencesUtils.put(mContext, "vip_begin_time", vipInfoBeanResp.getBeginTime());
                SharedPreferencesUtils.put(mContext, "vip_end_time", vipInfoBeanResp.getEndTime());
                // The flag read here is the one just saved, defaulting to false if the save did
                // not land.
                boolean vip = (boolean) SharedPreferencesUtils.get(mContext, "vip", false);
                // A user who is not a member cannot stay on this screen.
                if(!vip){
                    finish();
                }else{
                    String starttime = (String) SharedPreferencesUtils.get(mContext, "vip_begin_time", "");
                    String endtime = (String) SharedPreferencesUtils.get(mContext, "vip_end_time", "");
                    obolinfo_tv_time.setText(starttime+" - "+endtime);
                }
            }
        }
    }
}
