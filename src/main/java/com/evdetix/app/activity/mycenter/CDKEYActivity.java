/*
 * Lets the user enter a redeem code and shows the server's verdict. The conversion button trims
 * the input and checks it locally: it must be non-empty and longer than 10 characters. Only then
 * does it ask the presenter for redeem_v3. The presenter reports back through onSuccess tagged
 * "redeem_v3". When the result's event is "0", two sticky refresh events are posted. Either way a
 * result dialog is shown at 56/75 of the screen width. The rule button opens an in-app web page
 * with the rules URL and a localized title.
 */
package com.evdetix.app.activity.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.ExchangeBeanResp;
import com.evdetix.app.event.MainEvent;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.presenter.mycenter.CDKEYPresenter;
import com.evdetix.app.uiview.dialog.CDKEYStateDialog;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

import org.greenrobot.eventbus.EventBus;

public class CDKEYActivity extends BaseMvpActivity<ViewImpl, CDKEYPresenter> implements ViewImpl<Object> {


    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.cdkey_et_input)
    EditText cdkey_et_input;
    @BindView(R.id.cdkey_tv_conversion)
    TextView cdkey_tv_conversion;
    @BindView(R.id.cdkey_tv_rule)
    TextView cdkey_tv_rule;
    /**
     * Holds the latest result dialog so a newer result can dismiss one that is still showing.
     */
    private CDKEYStateDialog cdkeyStateDialog;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_cdkey;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(Integer.valueOf(R.string.Conversion_code), true, 1, Integer.valueOf(R.drawable.ico_back), false, 0, "",
                false);
        registerBack();
        audioListener();
    }

    @Override
    protected CDKEYPresenter initPresenter() {
        return new CDKEYPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onSuccessHttp() {

    }

    @Override
    public void onError(String tag, String msg) {

    }

    @Override
    public void onError() {

    }


    @OnClick({R.id.cdkey_tv_conversion, R.id.cdkey_tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cdkey_tv_conversion: // 兑换
                // Trimmed so surrounding spaces count neither toward emptiness nor toward the
                // length check.
                String inputCode = cdkey_et_input.getText().toString().trim();
                if (!StringUtil.isEmpty(inputCode)) {
                    // Needs at least 11 characters: a 10-character code gets the "correct code"
                    // toast and no request is sent.
                    if (inputCode.length() > 10) {
                        mPresenter.redeem_v3(mContext, inputCode);
                    } else {
                        ToastUtil.makeShortText(mContext, getString(R.string.Please_enter_the_correct_conversion_code));
                    }
                } else {
                    ToastUtil.makeShortText(mContext, getString(R.string.Please_enter_the_conversion_code));
                }
                break;
            case R.id.cdkey_tv_rule: // 兑换规则
                // H5Activity reads the page address from "url" and its title from "titlename".
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("url", "http://www.share-site.example/exchange-rules.html");
                intent.putExtra("titlename", getString(R.string.Change_the_rules));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onError(String errorCode) {

    }

    @Override
    public void onSuccess(String resultCode, Object object) {
        // Ignores other tags and null results. The cast assumes the presenter delivers an
        // HttpResult<ExchangeBeanResp> for this tag.
        if ("redeem_v3".equals(resultCode) && object != null) {
            HttpResult<ExchangeBeanResp> beanListResp = (HttpResult<ExchangeBeanResp>) object;
            // Only event "0" triggers the refreshes. They are posted sticky, so subscribers that
            // register later still receive them.
            if ("0".equals(beanListResp.getEvent())) {
                EventBus.getDefault().postSticky(new MainEvent("refresh"));
                EventBus.getDefault().postSticky(new RefreshEvent("PAYSUCCESS"));//刷新我的页面
            }
            if (cdkeyStateDialog != null && cdkeyStateDialog.isShowing()) {
                cdkeyStateDialog.dismiss();
            }
            // The dialog calls doit through this listener to clear the input field.
            cdkeyStateDialog = new CDKEYStateDialog(mContext, beanListResp, new CdkeyListener() {
                @Override
                public void doit() {
                    cdkey_et_input.setText("");
                }
            });
            // Skips show() while the activity is finishing, since showing a dialog on a closing
            // window can throw.
            if (!this.isFinishing()) {
                cdkeyStateDialog.show();
            }
            Window window = cdkeyStateDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Integer arithmetic on the screen width: for 1080 px, 1080 * 56 = 60480, and 60480 /
            // 75 = 806 px.
            attributes.width = (ScreenUtils.getScreenWidth(mContext) * 56) / 75;
            window.setAttributes(attributes);
        }
    }

    /**
     * Callback the result dialog uses to reach back into this activity without holding its views.
     */
    public interface CdkeyListener {
        void doit();
    }

}
