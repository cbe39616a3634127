/*
 * Routes deep-link URIs to Flutter pages through FlutterBoost, to mini-program or
 * enterprise-service launches through ShareManager, or to native activities through an ACTION_VIEW
 * intent. The listener and map overloads of schemeJump classify or extend a URI and then hand it
 * to the two-argument schemeJump, which tries isFlutterPage first, then the wechat cases, then
 * rewrites and flags the intent before checkJump starts it. Push taps enter through openPushPager,
 * which brings MainActivity forward before launching the pushed URI in a new task. The static
 * mCurLiveId, set through setCurLiveId, decides the flags a live-detail intent gets.
 */
package com.evdetix.lib_common.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.evdetix.lib_common.AppConfig;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.share.ShareManager;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 页面跳转管理类
 */

public class IntentManager {

    /**
     * Type codes passed to JumpToListener.jumpTo by the listener overload of schemeJump.
     */
    public static final int JUMP_TYPE_NORMAL = -1;  // 正常跳转类型
    public static final int JUMP_TYPE_QRCODE = 1;   // 扫码跳转
    public static final int JUMP_TYPE_ANCHOR = 2;   // 隐藏主播列表 跳转指定的锚点

    public static void schemeJump(Context context, String jumpUri, JumpToListener listener) {
        if (TextUtils.isEmpty(jumpUri)) {
            Toast.makeText(context, "暂无内容", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            int type = JUMP_TYPE_NORMAL;
            Uri uri = Uri.parse(jumpUri);
            String host = uri.getHost();
            String path = uri.getPath();
            String mainPath = host + path;
            String h5Url = "";
            // For the QRCODE and ANCHOR types this method does not jump itself; the listener must
            // act on the type, and with a null listener nothing happens.
            if (TextUtils.equals(mainPath, "wechat/miniprogram")) {
                type = JUMP_TYPE_QRCODE;
            } else if (TextUtils.equals(mainPath, "mallAnchor/scroll")) {
                h5Url = uri.getQueryParameter("kid");
                type = JUMP_TYPE_ANCHOR;
            }else {
                // Normal URIs are opened here, and the listener is still told type -1 with an
                // empty h5Url.
                schemeJump(context, jumpUri);
            }
            if(listener!=null){
                listener.jumpTo(type,h5Url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享中心 小程序
     * @param context
     */
    public static void wxSchemeJump(Context context,String bCoverId) {
        // bCoverId is appended unencoded; because the '?' sits inside the outer query,
        // getQueryParameter("path") later returns the whole
        // "/pages/customBookCover/index?bookCoverId=..." text.
        String path = "/pages/customBookCover/index?bookCoverId="+bCoverId;
        String userName = SharedPreferencesUtils.get(context,"xiaochengxu", "YOUR_MINI_PROGRAM_ID").toString();
        String url = "cheers://wechat/miniprogram?userName=" + userName + "&path="+ path;
        schemeJump(context, url);
    }
    /**
     * 小程序  小游戏
     * @param context
     */
    public static void wxSchemePathJump(Context context, String path) {
        String url = "cheers://wechat/miniprogram?userName=" + "YOUR_MINI_PROGRAM_ID" + "&path=" + path;
        schemeJump(context, url);
    }

    public static void schemeJump(Context context, String jumpUri) {
        Log.d("jumpUri", "====jumpUri==" + jumpUri);
        if (TextUtils.isEmpty(jumpUri))
            return;
        try {
            if (isFlutterPage(jumpUri))
                return;
            if (jumpUri.contains("wechat/miniprogram")){
                Uri uri = Uri.parse(jumpUri);
                String userName = uri.getQueryParameter("userName");
                String path = uri.getQueryParameter("path");
                boolean openWx = ShareManager.getInstance().openWXMin(new SoftReference<>(context), userName, path);
                if (!openWx){
                    Toast.makeText(context, "唤起小程序失败", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // The cast requires an activity context of type FragmentActivity; any other context
            // throws, and the catch below ends the jump.
            if (jumpUri.contains("wechat/Enterprise")){
                Uri uri = Uri.parse(jumpUri);
                String corpid = uri.getQueryParameter("corpid");
                String url = uri.getQueryParameter("url");
                ShareManager.getInstance().openWXService(new SoftReference<>((FragmentActivity) context),corpid,url);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (jumpUri.contains("course/detail")) {
                String hanyan = Uri.parse(jumpUri).getQueryParameter("hanyan");
                String kid = Uri.parse(jumpUri).getQueryParameter("kid");
                if ((!TextUtils.isEmpty(hanyan) && "1".equals(hanyan)) || "1499".equals(kid)) {
                    jumpUri = jumpUri.replaceAll("course/detail", "serial/detail");
                }
            }
            intent.setData(Uri.parse(jumpUri));
            // With no current live id, or a different kid, the existing stack is reordered; for
            // the live room already showing, setFlags replaces all flags with CLEAR_TOP so the
            // activities above it are removed.
            if(jumpUri.contains("live/detail")){
                if(TextUtils.isEmpty(mCurLiveId) || !TextUtils.equals(Uri.parse(jumpUri).getQueryParameter("kid"),mCurLiveId)){
                    //不在当前正在播放直播间
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }else{
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            }
            Log.d("schemeJump","====end=="+jumpUri);
            checkJump(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Skips the Flutter and wechat handling; NEW_TASK lets a non-activity context, such as the one
     * openPushPager gets, start the activity.
     */
    private static void schemeJumpAddTask(Context context, String jumpUri) {
        if (TextUtils.isEmpty(jumpUri)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(jumpUri));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        checkJump(context, intent);
    }

    /**
     * Resolving first avoids ActivityNotFoundException when no installed activity handles the URI,
     * showing an update prompt instead.
     */
    private static void checkJump(Context context, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "请更新app版本!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * params must be non-null; values are appended unencoded, and keys already present in the
     * URI's own sourcePage or source_module are removed from the caller's map so the URI values
     * stay single.
     */
    public static void schemeJump(Context context, String jumpUri, Map<String, String> params) {
        if (TextUtils.isEmpty(jumpUri)) {
            return;
        }
        if (params.isEmpty()) {
            schemeJump(context, jumpUri);
            return;
        }

        Uri data = Uri.parse(jumpUri);
        String sourcePage = data.getQueryParameter("sourcePage");
        if (!TextUtils.isEmpty(sourcePage)) {
            params.remove("sourcePage");
        }
        String source_module = data.getQueryParameter("source_module");
        if (!TextUtils.isEmpty(source_module)) {
            params.remove("source_module");
        }

        StringBuilder builder = new StringBuilder(jumpUri);

        for (String key : params.keySet()) {
            String s = builder.toString();
            // 如果已经有参数则用&连接参数
            String suffix = s.contains("?") ? "&" : "?";
            builder.append(suffix).append(key).append("=").append(params.get(key));
        }
        jumpUri = builder.toString();
        schemeJump(context, jumpUri);
    }

    /**
     * 打开推送指定页面
     *
     * @param context
     * @param pushBean
     */
    public static void openPushPager(Context context, PushBean pushBean) {
        // MainActivity is started first with CLEAR_TOP so the target opens above it; the push code
        // string is appended as sourcePage.
        try {
            Intent intent = new Intent();
            intent.setClassName(context, "com.evdetix.app.main.MainActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            // A null anywhere in this chain throws after MainActivity has started, so the target
            // launch is skipped and the catch records nothing.
            String jumpUri = pushBean.getBody().getCustom().getJumpTo();
            String separator = jumpUri.contains("?") ? "&" : "?";
            String uri = jumpUri + separator + "sourcePage=" + context.getString(R.string.public_push_code);

            IntentManager.schemeJumpAddTask(context, uri);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 打开系统应用详情设置界面
     *
     * @param activity
     */
    public static void openSystemNotification(WeakReference<Activity> activity,int requestCode) {
        // Returns if the activity was collected; the settings screen result arrives in that
        // activity's onActivityResult under requestCode.
        if (activity.get() == null) return;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.get().getPackageName(), null));

        activity.get().startActivityForResult(intent, requestCode);
    }

    public static boolean isFlutterPage(String jumpUri){
        boolean isFlutterPage = false ;
        HashMap<String, Object> paramaters = new HashMap<String, Object>();
        Uri uri = Uri.parse(jumpUri);
        paramaters.put("kid", uri.getQueryParameter("kid"));
        paramaters.put("page_color", AppConfig.isAppColor ? "1":"0");
        if (jumpUri.startsWith("cheers://flutter")) {
            isFlutterPage = true;
            // 页面名取自 lastPathSegment
            String pageName = uri.getLastPathSegment();
            for (String key : uri.getQueryParameterNames()) {
                paramaters.put(key, uri.getQueryParameter(key));
            }
            jumpToFlutterPage(pageName, paramaters);
        } else if (jumpUri.startsWith("cheers://book/detail")) {
            paramaters.put("sourcePage", uri.getQueryParameter("sourcePage"));
            paramaters.put("sourcePageType", uri.getQueryParameter("sourcePageType"));
            paramaters.put("sourcePageId", uri.getQueryParameter("sourcePageId"));
            paramaters.put("source_module", uri.getQueryParameter("source_module"));
            isFlutterPage = true;
            jumpToFlutterPage("bookDetails", paramaters);
        } else if (jumpUri.startsWith("cheers://person/detail")) {
            isFlutterPage = true;
            jumpToFlutterPage("personageDetail", paramaters);
        } else if (jumpUri.startsWith("cheers://extend/detail")) {
            isFlutterPage = true;
            jumpToFlutterPage("referencePage", paramaters);
        }
        return isFlutterPage;
    }

    public static void jumpToFlutterPage(String pageName, HashMap<String, Object> paramaters){
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName(pageName)
                .arguments(paramaters)
                .build();
        FlutterBoost.instance().open(options);
    }

    /**
     * 直播间id
     */
    private static String mCurLiveId = "";

    /**
     * Empty or null makes every live-detail jump take the REORDER_TO_FRONT branch.
     */
    public static void setCurLiveId(String id){
        mCurLiveId = id ;
    }

}
