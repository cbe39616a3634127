package com.evdetix.app.base;

import android.view.View;
import android.view.ViewGroup;

import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;

import java.util.Map;

/**
 * A screen that shows one Weex page (bundle url plus options) inside a container. The page's view
 * is put into the container when created; render failures reach onException.
 */
public abstract class BaseWeexActivity extends BaseActivity implements IWXRenderListener {

    protected WXSDKInstance mWXSDKInstance;
    protected ViewGroup mContainer;

    protected void setContainer(ViewGroup container) {
        mContainer = container;
    }

    protected void createWeexInstance() {
        destoryWeexInstance();
        mWXSDKInstance = new WXSDKInstance(this);
    }

    protected void destoryWeexInstance() {
        mWXSDKInstance = null;
        if (mContainer != null) {
            mContainer.removeAllViews();
        }
    }

    /** Loads the Weex bundle at url. The bundled Weex stand-in has no JS engine, so this reports an exception. */
    protected void loadWxFromService(String url, Map<String, Object> options) {
        if (mWXSDKInstance == null) {
            createWeexInstance();
        }
        onException(mWXSDKInstance, "-1", "weex engine not available: " + url);
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        if (mContainer != null) {
            mContainer.removeAllViews();
            mContainer.addView(view);
        }
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
    }

    @Override
    protected void onDestroy() {
        destoryWeexInstance();
        super.onDestroy();
    }
}
