/*
 * Base fragment that inflates its layout once and keeps it across view recreation, then drives
 * subclass setup through init followed by initView once the activity is created. onLazyLoad runs
 * on the first onResume, and afterwards only after setVisible(true) re-arms it. It also wraps
 * dialog showing and login-gated routing.
 */
package com.evdetix.lib_base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_common.burying_point.BuryingPointFragment;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;

public abstract class BaseFragment extends BuryingPointFragment {

    /**
     * Static, so every instance shares it, and each fragment created overwrites it with its host
     * activity's simple class name.
     */
    public static String TAG;


    protected Context mContext;

    /**
     * Starts true so the first resume triggers onLazyLoad; it is cleared after each trigger.
     */
    private boolean isVisible = true;

    protected abstract int getLayoutId();


    protected abstract void init(Bundle savedInstanceState, View mContentView);

    protected void onLazyLoad() { }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getLifecycleActivity().getClass().getSimpleName();
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mContentView != null) {
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        } else {
            mContentView = inflater.inflate(getLayoutId(), null, false);
        }
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init always runs before initView, and both receive the same cached content view.
        init(savedInstanceState,mContentView);
        initView();
    }

    protected abstract void initView();

    protected View mContentView;

    public View getContentView() {
        return mContentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            onLazyLoad();
            isVisible = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    protected void showMultiButtonDialog(DialogFragment dialog, String tag) {
        try {
            // Any exception thrown by show is caught and dropped, so a failed show leaves no
            // dialog and does not propagate.
            dialog.show(getFragmentManager(),tag);
        } catch (Exception ignored) {
            ignored.getMessage();
        }
    }


    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * 未登录时跳转登录，否则跳转到指定路由
     */
    public void jumpByLogin(String navigation) {
        // Login state is checked at call time. A logged-out user is sent to login instead of the
        // requested route, which is not kept here.
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
        } else {
            ARouter.getInstance().build(navigation).navigation(mContext);
        }
    }
}
