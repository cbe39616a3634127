/*
 * Builds and shows the two bottom-anchored login dialogs: an area-code picker that hosts
 * CountryCodeView, and a voice-code prompt inflated from a layout. Each one wraps a plain Dialog
 * in BaseDialog and shows it through the activity's support fragment manager under its own tag.
 * User choices go to the item, negative and positive listeners held by BaseDialogManager, so
 * callers set those before calling a create method.
 */
package com.evdetix.app.login.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evdetix.app.R;
import com.evdetix.app.login.view.CountryCodeView;
import com.evdetix.lib_common.dialog.BaseDialog;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class LoginDialogManager extends BaseDialogManager {
    /**
     * 显示选择区号弹框
     * @param weakReference
     */
    public void createCountryCodeDialog(SoftReference<FragmentActivity> weakReference,String areaCode){
        Dialog dialog = new Dialog(weakReference.get(),R.style.Translucent_NoTitle);
        // A null or empty code becomes +86 before it is handed to the picker view.
        areaCode = TextUtils.isEmpty(areaCode) ? "+86" : areaCode;
        CountryCodeView countryCodeView = new CountryCodeView(weakReference.get(),areaCode);
        countryCodeView.setOnGetCodeListener(new CountryCodeView.OnGetCodeListener() {
            @Override
            public void getCode(String code) {
                // The dialog closes first, and then the picked code reaches the item listener; if
                // no listener is set, the pick is dropped.
                dialog.dismiss();
                if(mOnItemListener != null){
                    mOnItemListener.onItemClick(code);
                }
            }

            @Override
            public void onCancel() {
                if(mOnNegativeListener != null){
                    mOnNegativeListener.onNegativeButtonClick();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(countryCodeView);
        dialog.setCanceledOnTouchOutside(true);
        // The height is half the screen height, read from the same activity, and the window sits
        // at the bottom using the dialogAnim style.
        setWindowAttributes(dialog,-1, ScreenUtils.getScreenHeight(weakReference.get())/2,
                Gravity.BOTTOM,R.style.dialogAnim);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(weakReference.get().getSupportFragmentManager(),"countryCode");
    }

    /**
     * 显示语音弹框
     * @param weakReference
     */
    public void createVoiceCodeDialog(SoftReference<FragmentActivity> weakReference){
        Dialog dialog = new Dialog(weakReference.get(),R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(weakReference.get()).
                inflate(R.layout.voice_code_layout,null,false);
        // Send closes the dialog and then fires the positive listener; the cancel button below
        // only closes it and calls no listener.
        view.findViewById(R.id.tv_login_voice_send).setOnClickListener(v -> {
            dialog.dismiss();
            if(mOnPositiveListener != null){
                mOnPositiveListener.onPositiveButtonClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_login_voice_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setContentView(view);
        setWindowAttributes(dialog,-1,-1,Gravity.BOTTOM,R.style.dialogAnim);
        BaseDialog baseDialog = new BaseDialog(dialog);
        baseDialog.show(weakReference.get().getSupportFragmentManager(),"voiceCode");
    }
}
