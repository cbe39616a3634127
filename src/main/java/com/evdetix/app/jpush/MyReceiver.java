/*
 * Handles JPush broadcasts by their action string. Registration, notification-received, rich-push
 * and connection events are only logged. A custom message is passed to ExampleUtil through
 * processCustomMessage, and its extra JSON can then set an order-refresh flag and a per-serial
 * preference, or VIP service flags through setVipData. An opened notification starts MainActivity
 * with the same extras, then parses the extra into a JpushBean and routes its fields through
 * IntentUtils.jumpRulesFormAction. printBundle only builds log text from the extras.
 */
package com.evdetix.app.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        Bundle bundle = intent.getExtras();
        // printBundle runs for every action before any branch is chosen, so each broadcast's
        // extras are logged once.
        LogUtils.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtils.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            // The message is handed on before the extra is parsed, so a bad or missing extra below
            // does not stop it.
            processCustomMessage(context, bundle);
            try {
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                JSONObject jsonObject = new JSONObject(extra);
                // getString throws JSONException when "type" is absent. The catch below then skips
                // both updates without affecting the message already handled.
                if (jsonObject.getString("type").equals("updateSerial")) {
                    BaseApplication.getApplication().setIsOrderRefresh(1);
                    // The preference key is the serial id with "!" appended, so serialId "42"
                    // stores true under "42!".
                    SharedPreferencesUtils.put(context,jsonObject.getString("serialId") + "!", true);
                }else if("vipService".equals(jsonObject.getString("type"))){
                    setVipData(context,jsonObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtils.d(TAG, "[MyReceiver] 用户点击打开了通知");

            //直接打开自定义的Activity
            Intent i = new Intent(context, MainActivity.class);
            i.putExtras(bundle);
            // A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start one from it. CLEAR_TOP reuses an existing MainActivity in that task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
            if (intent.getExtras() != null) {
                String data = bundle.getString("cn.jpush.android.EXTRA");
                LogUtils.i(TAG, "onReceive: extras^^^^^^^^^^^^^^^^^^^^^^^^" + data);
                try {
                    Gson gson=new Gson();
                    // The extra JSON is mapped straight onto JpushBean. A parse failure is caught
                    // below after MainActivity has already been started.
                    JpushBean jpushBean=gson.fromJson(data, JpushBean.class);

                    Map<String, String> argsMap = new HashMap<>();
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

                    // The last argument is true here, as it is in HuaweiPushCustomActivity.
                    IntentUtils.jumpRulesFormAction(context,argsMap,true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            LogUtils.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            LogUtils.d(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            LogUtils.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Both "category" and "isStop" are required: a missing one throws JSONException, which the
     * caller catches. Stopping a server also marks its sale as stopped. For example,
     * "stop_prime_server" with isStop true writes stop_sale_prime=true and stop_prime_server=true.
     * With isStop false it writes only stop_prime_server=false and leaves stop_sale_prime as it
     * was.
     */
    private void setVipData(Context context, JSONObject jsonObject) throws JSONException {
        String category=jsonObject.getString("category");
        boolean isStop=jsonObject.getBoolean("isStop");
        switch (category){
            case "stop_sale_prime":
                SharedPreferencesUtils.put(context,"save_user_name", "stop_sale_prime",isStop);
                break;
            case "stop_prime_server":
                if (isStop){
                    SharedPreferencesUtils.put(context,"save_user_name", "stop_sale_prime",true);
                }
                SharedPreferencesUtils.put(context,"save_user_name", "stop_prime_server",isStop);
                break;
            case "stop_sale_membership":
                SharedPreferencesUtils.put(context,
                        "save_user_name", "stop_sale_membership", isStop);
                break;
            case "stop_member_server":
                if (isStop) {
                    SharedPreferencesUtils.put(context,
                            "save_user_name", "stop_sale_membership", true);
                }
                SharedPreferencesUtils.put(context,
                        "save_user_name", "stop_member_server", isStop);
                break;
            // startSuperVip can only set start_super_vip to true, and only when isStop is false;
            // no case here clears it.
            case "startSuperVip":
                if (!isStop){
                    SharedPreferencesUtils.put(context,
                            "save_user_name", "start_super_vip", true);
                }
                // An unknown category matches no case and writes nothing.
                break;
        }
    }

    // 打印所有的 intent extra 数据
    private String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with the getter for its stored type. NOTIFICATION_ID is an int and
        // CONNECTION_CHANGE is a boolean, and Bundle.getString would give null for either.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra adds no line for that key and logs a note instead.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // Each top-level JSON key gets its own line. For example,
                        // {"type":"updateSerial"} yields "key:cn.jpush.android.EXTRA, value: [type
                        // - updateSerial]".
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Extra text that is not valid JSON adds nothing to the output, only an error
                    // log.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    // 将自定义消息交给通知处理
    private void processCustomMessage(Context context, Bundle bundle) {
        // The title, message and extra strings are passed on unchanged, and any of them may be
        // null if the broadcast lacks that key.
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String title = bundle.getString("cn.jpush.android.TITLE");
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        ExampleUtil.dealCustomMessage(context, title, message, extra);
    }
}
