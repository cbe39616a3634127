/*
 * Binds a new phone number after the old one has been verified. The user picks an area code
 * through a country-code dialog, types the number and requests an SMS code, which starts the
 * 45-second countdown shown on the code button. The bind button then sends the number and code
 * through the presenter's update_mobile. A successful update posts a sticky refresh event and
 * closes this page together with the earlier phone pages, and errors for that call are shown as
 * toasts.
 */
package com.evdetix.app.activity.mycenter.set;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.VerifyMobileBeanReq;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.presenter.login.LoginPresenter;
import com.evdetix.app.uiview.dialog.ShowCountryCodeDialog;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定新手机号页面
 */
public class BindNewPhoneActivity extends BaseMvpActivity<ViewImpl, LoginPresenter> implements ViewImpl<Object> {


    @BindView(R.id.bindnewphone_et_newphone)
    EditText bindnewphone_et_newphone;
    @BindView(R.id.bindnewphone_et_code)
    EditText bindnewphone_et_code;
    @BindView(R.id.bindnewphone_bt_code)
    Button bindnewphone_bt_code;
    @BindView(R.id.bindnewphone_tv_bindphone)
    TextView bindnewphone_tv_bindphone;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.bindnewphone_tv_area_code)
    TextView bindnewphone_tv_area_code;
    /**
     * Countdown seconds; NewTime sets this to 45 and timHandler lowers it.
     */
    private int time;
    private Thread timeThread;

    private ShowCountryCodeDialog mCountryDialog;
    /**
     * The area code last read from the area TextView; it is read again before every send.
     */
    private String countryCode;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_set_bindnewphone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.Bind_phone_number),
                true, 1, R.drawable.ico_back,
                false, 0, "",
                false);
        registerBack();
        audioListener();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Same 45-second countdown as on the old-number page. A new call stops the previous thread
     * before replacing timeThread, so only one thread ticks and it is interrupted on destroy.
     */
    private void NewTime() {
        if (timeThread != null) {
            timeThread.interrupt();
        }
        time = 45;
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (time > 0) {
                    try {
                        Thread.sleep(1000);
                        Message message = new Message();
                        message.what = 0;
                        timHandler.sendMessage(message);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }

        });
        timeThread.start();
    }

    @SuppressLint("HandlerLeak")
    private final Handler timHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // This field is null after unbind, so late ticks do nothing.
                    if (bindnewphone_et_code != null) {
                        time--;
                        if (time <= 0) {
                            bindnewphone_bt_code.setText(getString(R.string.get_code));
                            bindnewphone_bt_code.setClickable(true);
                            bindnewphone_bt_code.setEnabled(true);
                            bindnewphone_bt_code.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_e53d3d));
                        } else {
                            bindnewphone_bt_code.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grayline));
                            bindnewphone_bt_code.setText("(" + time + "s)");
                            bindnewphone_bt_code.setClickable(false);
                            bindnewphone_bt_code.setEnabled(false);
                        }
                    }
                    break;
            }
        }
    };


    @OnClick({R.id.bindnewphone_tv_area_code,R.id.bindnewphone_bt_code, R.id.bindnewphone_tv_bindphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bindnewphone_tv_area_code:
                selectAreaCode();
                break;
            case R.id.bindnewphone_bt_code:
                // The countdown and the SMS request run only when a number has been typed.
                if(!StringUtil.isEmpty( bindnewphone_et_newphone.getText().toString())){
                    NewTime();
                    UMengUtils.eventBuriedPoint(R.string.v1_my_set_bindphone_newphone_videocode);
                    countryCode = bindnewphone_tv_area_code.getText().toString();
                    // For "+86" the bare number is sent, and any other area code is prefixed, so
                    // "+44" with "123" becomes "+44123". bindNewPhone applies the same rule, so
                    // both requests name the same number.
                    if(countryCode.equals("+86")){
                        LogUtils.d("countryCode","countryCode = "+countryCode);
                        mPresenter.sms(this, bindnewphone_et_newphone.getText().toString());
                    }else{
                        mPresenter.sms(this, countryCode+bindnewphone_et_newphone.getText().toString());
                    }
                }else{
                    ToastUtil.makeShortText(mContext, getString(R.string.the_phone_number_is_not_empty));
                }


                break;
            case R.id.bindnewphone_tv_bindphone:
                UMengUtils.eventBuriedPoint(R.string.v1_my_set_binphone_button);
                // Both fields must be non-empty before the update request is made; each missing
                // field stops the tap with its own toast.
                if (StringUtil.isEmpty(bindnewphone_et_newphone.getText().toString())) {
                    ToastUtil.makeShortText(mContext, R.string.the_phone_number_is_not_empty);
                    return;
                }
                if (StringUtil.isEmpty(bindnewphone_et_code.getText().toString())) {
                    ToastUtil.makeShortText(mContext, R.string.verify_code_is_empty);
                    return;
                }
                bindNewPhone();
                break;
        }
    }

    /**
     * Creates the country dialog once and reuses it. The listener is set again on each open and
     * writes the chosen code into the area TextView, which the SMS and bind paths read.
     */
    private void selectAreaCode() {
        if (mCountryDialog == null) {
            mCountryDialog = new ShowCountryCodeDialog();
        }
        mCountryDialog.setListener(new ShowCountryCodeDialog.GetCodeListener() {
            @Override
            public void getCode(String code) {
                bindnewphone_tv_area_code.setText(code);
            }
        })
                .selectCountryCode(mContext);
    }

    /**
     * Builds the update request from the current field values, applies the same area-code rule as
     * the SMS request, and hands it to update_mobile; the result returns through onSuccess or
     * onError.
     */
    private void bindNewPhone() {
        String mobile = "";
        countryCode = bindnewphone_tv_area_code.getText().toString();
        if(countryCode.equals("+86")){
            mobile = bindnewphone_et_newphone.getText().toString();
        }else{
            mobile = countryCode + bindnewphone_et_newphone.getText().toString();
        }

        String code = bindnewphone_et_code.getText().toString();

        VerifyMobileBeanReq verifyMobileBeanReq = new VerifyMobileBeanReq();
        verifyMobileBeanReq.setMobile(mobile);
        verifyMobileBeanReq.setVerify_code(code);
        mPresenter.update_mobile(this, verifyMobileBeanReq);

    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
        // Interrupting the sleeping countdown thread breaks its loop, so no ticks outlive the
        // page.
        if (timeThread != null) {
            timeThread.interrupt();
        }
    }

    @Override
    public void onError() {

    }

    //Presenter 交互回调接口
    @Override
    public void onError(String code) {
        // Only errors tagged update_mobile are shown; this overload uses a fixed duplicate-number
        // message.
        if ("update_mobile".equals(code)) {
            ToastUtil.makeLongText(mContext, "有重复手机号");
        }
    }

    @Override
    public void onError(String tag, String msg) {
        // This overload shows the message text it receives for the same tag.
        if ("update_mobile".equals(tag)) {
            ToastUtil.makeLongText(mContext, msg);
        }
    }

    @Override
    public void onSuccess(String resultCode, Object o) {
        if (resultCode.equals("update_mobile")) {
            // The payload is cast and unboxed, so the presenter must pass a non-null Boolean for
            // this tag, or the cast throws.
            boolean isBind = (boolean) o;
            if (isBind) {
                // The event is sticky, so a subscriber that registers after this post still
                // receives the refresh.
                EventBus.getDefault().postSticky(new RefreshEvent("PHONEREFRESH"));//绑定成功后发送刷新事件
                ToastUtil.makeShortText(this, "绑定新手机号成功");
                // Closes every page of the phone-change chain, then this page itself.
                finishActivities(ShowPhoneActivity.class);
                finishActivities(AlterPhoneActivity.class);
                finishActivities(BindNewPhoneActivity.class);
                finish();
            } else {
                ToastUtil.makeShortText(this, "绑定失败");
            }

        } else if (resultCode.equals("sms")) {
            ToastUtil.makeShortText(this, "验证码发送成功");
        }
    }
}
