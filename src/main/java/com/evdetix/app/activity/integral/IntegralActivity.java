/*
 * Shows a Weex page whose bundle URL comes from the launching intent's data URI, with a loading
 * view until rendering finishes. init sets up the title, back handling and container, and asks for
 * storage permission. It then waits about 500 ms on a pool thread and hops back to the UI thread
 * to build the load options. onRenderSuccess is the only place the view leaves its loading state,
 * so a missing or empty URI leaves the loading state showing.
 */
package com.evdetix.app.activity.integral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseWeexActivity;
import com.evdetix.app.utils.BitmapUtils;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.ThreadPoolProxy;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.taobao.weex.WXSDKInstance;
import com.yanzhenjie.permission.Permission;

import java.util.HashMap;
import java.util.Map;

public class IntegralActivity extends BaseWeexActivity {
    @BindView(R.id.integral_msl_view)
    MultiStateLayout integral_msl_view;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_integral_subsidiary;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("积分明细", true, 1, R.drawable.ico_back, false,0,"",false);
        registerBack();
        audioListener();
        getStoragePermissions();
        ViewGroup container = (ViewGroup) findViewById(R.id.index_container);
        setContainer(container);
        // The loading state is set before the delayed load is queued, so it shows while the worker
        // waits.
        integral_msl_view.setViewState(MultiStateLayout.STATE_LOADING);
        new ThreadPoolProxy(1, 1, 500).executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        prepareWeex();
                    }
                });
            }});
    }

    private void getStoragePermissions() {
        getPermission(Permission.Group.STORAGE,  "");
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        // The local cache is cleared only when permission is granted and the network is available,
        // so offline users keep their cached files.
        if (NetWorkUtil.isNetworkAvailable(mContext)) {
            //清除本地文件缓存
            BitmapUtils.deleteCache(mContext);
        }
    }

    private void prepareWeex(){
        // A null data URI and an empty string both skip the load, and no error is shown to the
        // user.
        if(getIntent().getData() != null){
            String url = getIntent().getData().toString();
            if(!TextUtils.isEmpty(url)){
                Map<String, Object> options = new HashMap<>();
                options.put("bundleUrl", url);
                // The token and user ID are read when the delayed task runs, not when init was
                // called.
                options.put("token", UserUtils.getUserToken(mContext));
                options.put("userId", UserUtils.getUserId(mContext));
                loadWxFromService(url, options);
            }
        }
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        super.onRenderSuccess(instance, width, height);
        // Guards against the bound field being null, which it is after the view binding has been
        // unbound.
        if(integral_msl_view != null){
            integral_msl_view.setViewState(MultiStateLayout.STATE_CONTENT);
        }
    }
}
