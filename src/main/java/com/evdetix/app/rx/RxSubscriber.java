/*
 * Base RxJava 1 subscriber for requests: subclasses implement _onNext and the two _onError
 * variants, and this class wraps them with an optional loading dialog and error handling. onStart
 * shows the dialog when one is asked for and a context is present, and onNext hands each item
 * through. Either onCompleted or onError dismisses the dialog. onError picks a variant by whether
 * the error carries a message, and on a non-IO error whose message is the not-logged-in text it
 * clears stored preferences.
 */
package com.evdetix.app.rx;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.evdetix.app.loginaop.Login;
import com.evdetix.app.uiview.dialog.LoadingDialog;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;

import java.io.IOException;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T>
{
    private static final String TAG = "RxSubscriber";
    private Context mContext;
    private boolean isShowDialog;

    private LoadingDialog loadingDialog;

    /**
     * When isShowDialog is true the context must be an Activity, because showLoading casts it to
     * check isFinishing.
     */
    public RxSubscriber(Context context, boolean isShowDialog)
    {
        this.mContext = context;
        this.isShowDialog = isShowDialog;
    }

    @Override
    public void onCompleted()
    {
        cancelLoading();
    }

    @Override
    public void onError(Throwable e)
    {
        // A null error or one without message text goes to the no-argument _onError instead.
        if (e != null && !TextUtils.isEmpty(e.getMessage()))
        {
            _onError(e.getMessage());
        } else {
            _onError();
        }
        LogUtils.d(TAG,"e = " + e.getMessage());
        cancelLoading();

        // IOExceptions are excluded, so only other errors reach the message checks. The 未登录 (not
        // logged in) message wipes the saved preferences.
        if(!(e instanceof IOException) && e.getMessage() != null){
            if("未登录".equals(e.getMessage())){
                SharedPreferencesUtils.clear(mContext);
            }else if("Token has already expired".equals(e.getMessage())){

            }
        }

    }

    /*由LoginAspect织入登录检查*/
    @Login
    public void login(){}

    @Override
    public void onNext(T t)
    {
        Log.e("rxSubscriber","请求成功" );
        _onNext(t);
    }


    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);

    protected abstract void _onError();

    @Override
    public void onStart(){
        super.onStart();
        if(isShowDialog && mContext != null)
            showLoading();
    }

    private void showLoading(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }else{
            loadingDialog = new LoadingDialog(mContext);
            /*防止loading框显示时点击返回键去掉Loading框*/
            DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener(){
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event){
                    // Returning true consumes the first back press so it cannot dismiss the
                    // dialog; repeated key events fall through.
                    return keyCode == KeyEvent.KEYCODE_BACK
                            && event.getRepeatCount() == 0;
                }
            };
            loadingDialog.setOnKeyListener(keylistener);
            loadingDialog.setCanceledOnTouchOutside(false);
            // Showing a dialog on a finishing Activity can throw WindowManager.BadTokenException,
            // so the dialog is shown only while the Activity is alive.
            if(!((Activity) mContext).isFinishing() && !loadingDialog.isShowing()){
                loadingDialog.show();
            }
        }
    }

    private void cancelLoading(){
        if(loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
}
