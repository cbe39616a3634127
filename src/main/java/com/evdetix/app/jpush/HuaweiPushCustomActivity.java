/*
 * Opens a push notification's target when the activity resumes. It turns its launching intent into
 * an intent: URI string and cuts out the text between "url=" and the last "#". It parses that text
 * as JSON into a JpushBean and copies twelve of its fields into a string map. The map goes to
 * IntentUtils.jumpRulesFormAction, and the activity finishes whether the routing succeeded or
 * failed.
 */
package com.evdetix.app.jpush;

import android.app.Activity;
import android.content.Intent;

import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.LogUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 华为手机Push配置
 */

public class HuaweiPushCustomActivity extends Activity {
    private static final String TAG = HuaweiPushCustomActivity.class.getSimpleName();

    @Override
    protected void onResume() {
        super.onResume();
        try {
            Intent intent=getIntent();
            // The flags are set on the intent before toUri, so they become part of the serialized
            // string that is then parsed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            String intentUri =intent.toUri(Intent.URI_INTENT_SCHEME);
            int paramStart = intentUri.indexOf("url=")+4;
            int paramEnd = intentUri.lastIndexOf("#");
            // If the markers are missing or out of order, substring throws. The exception is
            // caught below and the activity just finishes.
            String url = intentUri.substring(paramStart,paramEnd);
            Gson gson=new Gson();
            JpushBean jpushBean=gson.fromJson(url, JpushBean.class);

            Map<String, String> argsMap = new HashMap<>();
            // The map keys are the same ones MyReceiver builds for an opened notification, so both
            // entry points hand jumpRulesFormAction the same shape of map.
            argsMap.put("type", jpushBean.getType());
            argsMap.put("product_type", jpushBean.getProductType());
            argsMap.put("serials_id", jpushBean.getSerialId());
            argsMap.put("category", jpushBean.getCategory());
            argsMap.put("channel_id", jpushBean.getChannelId());
            argsMap.put("episode_id", jpushBean.getEpisodeId());
            argsMap.put("name", jpushBean.getName());
            argsMap.put("url", jpushBean.getUrl());
            argsMap.put("content", jpushBean.getContent());
            argsMap.put("prime", jpushBean.getPrime());
            argsMap.put("memberShip", jpushBean.getMemberShip());
            argsMap.put("oneBookOneCourse", jpushBean.getOneBookOneCourse());

            IntentUtils.jumpRulesFormAction(this,argsMap,true);

            // The activity finishes here on success. Any exception is logged and the activity is
            // finished in the catch.
            this.finish();
        }catch (Exception e){
            // Only the exception's message is logged, and no stack trace is kept.
            LogUtils.d(TAG,e.getMessage());
            this.finish();
        }
    }

}
