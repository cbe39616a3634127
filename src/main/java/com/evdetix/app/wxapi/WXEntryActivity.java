/*
 * Receives WeChat SDK callbacks. Either onCreate overload creates an IWXAPI for the app id, and
 * the persistable-state onCreate and onNewIntent pass their intent to it with this activity as
 * handler. Each response is logged and then handed to the WXCallbackActivity base so its own
 * handling still runs.
 */
package com.evdetix.app.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler
{
    private IWXAPI wxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState)
    {
        super.onCreate(savedInstanceState, persistentState);
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxapi.handleIntent(getIntent(), this);
    }

    /**
     * setIntent keeps getIntent() in step with the newest intent; wxapi must already have been set
     * by an onCreate overload, since this method does not create it.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
        wxapi.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq baseReq)
    {

    }

    @Override
    public void onResp(BaseResp baseResp)
    {
        Log.i("ccccc", "onResp: ------------ "+baseResp.errStr+"---"+baseResp.errCode);
        super.onResp(baseResp);
    }
}
