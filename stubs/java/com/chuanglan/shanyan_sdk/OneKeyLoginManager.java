// Stand-in for ShanYan one-key login (not served by Maven Central): one-key login is not available here: pre-fetching the number and opening the auth page both answer with a failure code (posted to the main thread), so callers fall back to their SMS login page.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** Not 1022 (number pre-fetched) nor 1000 (auth page opened). */
    private static final int CODE_NOT_AVAILABLE = 1023;
    private static final String MSG_NOT_AVAILABLE = "one-key login not available";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private CheckBox privacyCheckBox;
    private boolean checkBoxValue;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        handler.post(() -> listener.getInitStatus(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        handler.post(() -> listener.getPhoneInfoStatus(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        handler.post(() -> openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE));
    }

    public void setActionListener(ActionListener listener) {
    }

    public void setCheckBoxValue(boolean checked) {
        checkBoxValue = checked;
        if (privacyCheckBox != null) {
            privacyCheckBox.setChecked(checked);
        }
    }

    /** The auth page never opens, so this is a detached box holding the last setCheckBoxValue. */
    public CheckBox getPrivacyCheckBox() {
        if (privacyCheckBox == null) {
            privacyCheckBox = new CheckBox(context);
            privacyCheckBox.setChecked(checkBoxValue);
        }
        return privacyCheckBox;
    }

    public void finishAuthActivity() {
    }
}
