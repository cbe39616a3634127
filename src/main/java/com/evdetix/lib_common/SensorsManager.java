/*
 * Turns app actions into named analytics events and sends them through the SensorsDataAPI SDK from
 * one shared SensorsManager instance. Callers get the instance from newInstance, then call
 * initSensorsData or setContext, because many methods read event names and property keys from
 * string resources through the stored Context. Most event methods build a new HashMap, fill it,
 * and pass it to track(String, Map), which logs it, turns it into a JSONObject and hands it to the
 * SDK. Some methods return early on a null context, on empty input or on one specific value.
 * Others turn flags and numeric codes into fixed label strings before sending.
 */
package com.evdetix.lib_common;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.evdetix.lib_common.bean.BaseBuriedPointBean;
import com.evdetix.lib_common.bean.EvokeAappBean;
import com.evdetix.lib_common.bean.NiceBuriedBean;
import com.evdetix.lib_common.utils.DataUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every event method is an instance method on the singleton, so the context set by one caller is
 * the one every other caller uses, and the SDK itself is reached through
 * SensorsDataAPI.sharedInstance() rather than through any field here.
 */
public class SensorsManager {
    /**
     * Resolves resource-based event names and property keys; it stays null until setContext or
     * initSensorsData runs, and only some methods guard against that, the rest call getString on
     * it directly.
     */
    private Context mContext;
    /**
     * Collector endpoint that initSensorsData passes to SAConfigOptions when isBeta is true.
     */
    private static final String SENSORS_DATA_DEBUG_URL = "https://sensors.example/sa?project=default&token=YOUR_SENSORS_TOKEN";
    /**
     * Collector endpoint that initSensorsData passes to SAConfigOptions when isBeta is false.
     */
    private static final String SENSORS_DATA_URL = "https://sensors.example/sa?project=production&token=YOUR_SENSORS_TOKEN";

    /**
     * Volatile so that a thread reading it outside the lock in newInstance sees a fully
     * constructed object once another thread has assigned it.
     */
    private static volatile SensorsManager sInstance;

    public static SensorsManager newInstance() {
        // First check runs without locking so that calls after creation skip synchronization and
        // return the existing instance directly.
        if (null == sInstance) {
            synchronized (SensorsManager.class) {
                // Second check inside the lock stops two threads that both passed the first check
                // from each creating an instance.
                if (null == sInstance) {
                    // Runs only on the thread that creates the instance, once per process, and
                    // before the constructor; it is separate from the beta-only log switch set on
                    // the options in initSensorsData.
                    SensorsDataAPI.sharedInstance().enableLog(true);
                    sInstance = new SensorsManager();
                }
            }
        }
        // The returned manager has no context yet unless setContext or initSensorsData has already
        // been called on it.
        return sInstance;
    }

    /**
     * 设置上下文
     *
     * @param context
     */
    public void setContext(Context context) {
        // Only replaces the context used for later resource lookups; it does not configure or
        // start the SDK, which initSensorsData does.
        this.mContext = context;
    }


    public void setEBookState(String curPage, String nextPage, String time) {
        // Keys and the event name are literals, and track does not touch mContext, so this event
        // can be sent before any context is set.
        Map<String, Object> map = new HashMap<>();
        map.put("curPage", curPage);
        map.put("nextPage", nextPage);
        // The time property is the reading time supplied by the caller, stored as given.
        map.put("time", time);
        track("setEbookState2", map);
    }



    /**
     * 初始化崩溃信息搜集和App页面停留时长
     *
     * @param context
     * @param isBeta
     */
    public void initSensorsData(Context context, boolean isBeta) {
        // The context must be stored before the super-property step below, because that step reads
        // the platform-type key through mContext.
        this.mContext = context;
        // Example: initSensorsData(ctx, true) builds the options with the debug endpoint; false
        // selects the production endpoint.
        SAConfigOptions options = new SAConfigOptions(isBeta ? SENSORS_DATA_DEBUG_URL : SENSORS_DATA_URL);
        // 自动采集事件类型（位掩码）
        options.setAutoTrackEventType(15);
        // Options-level logging is switched on only for beta starts; logging was already enabled
        // on the shared instance when the singleton was created.
        if (isBeta) {
            options.enableLog(true);
        }
        // Turns on the SDK's JavaScript bridge, which pairs with the showUpWebView calls below for
        // pages shown in WebViews.
        options.enableJavaScriptBridge(true);
        // 崩溃信息
        options.enableTrackAppCrash();

        // Enables the SDK's visualized auto-track mode in the options passed to
        // startWithConfigOptions.
        options.enableVisualizedAutoTrack(true);
        // This call goes to sharedInstance before startWithConfigOptions on the next line; keep
        // the two in this order when changing start-up.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        // Starts the SDK with the chosen endpoint and options; later sharedInstance calls in this
        // class report to that endpoint.
        SensorsDataAPI.startWithConfigOptions(context, options);
        // Registers the platform type "Android" as a super property, so the SDK adds it to every
        // event sent after this point without each method adding it again.
        try {
            JSONObject props = new JSONObject();
            props.put(mContext.getString(R.string.public_platform_type), "Android");
            SensorsDataAPI.sharedInstance().registerSuperProperties(props);
        } catch (JSONException e) {
            // A JSONException here is only printed; the SDK stays started but without the super
            // property.
            e.printStackTrace();
        }
    }

    /**
     * 追踪App下载安装事件
     * public_download_channel 安装渠道
     * //trackInstallation追踪App下载安装事件,其中包含渠道统计。
     *
     * @param downloadChannel
     */
    public void trackInstallation(String downloadChannel) {
        // Any exception, including one from a null context or a missing resource, is caught and
        // printed, so a failed installation event never reaches the caller.
        try {
            JSONObject properties = new JSONObject();
            properties.put(mContext.getString(R.string.public_download_channel), downloadChannel);
            // Both the event name and the channel key come from string resources; the channel
            // value is stored exactly as passed, null included.
            SensorsDataAPI.sharedInstance().trackInstallation(mContext.getString(R.string.public_app_install), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 绑定ID   登陆事件
     *
     * @param sopUid
     */
    public void bindingId(String sopUid) {
        // Logs the user in under sopUid, so events tracked afterwards are tied to that id instead
        // of only the anonymous id.
        SensorsDataAPI.sharedInstance().login(sopUid);
    }

    /**
     * 添加原生的WebView
     *
     * @param webViewSoftReference
     */
    public void showUpWebView(SoftReference<WebView> webViewSoftReference) {
        // The SoftReference is read once here; if its WebView has already been collected, get()
        // returns null and null is what the SDK receives.
        SensorsDataAPI.sharedInstance().showUpWebView(webViewSoftReference.get(), true);
    }

    /**
     * 添加原生的X5 WebView
     *
     * @param webViewSoftReference
     */
    public void showUpX5WebView(SoftReference<WebView> webViewSoftReference) {
        // Makes the same SDK call, with the same true flag, as showUpWebView; the X5 name adds no
        // separate handling in this method.
        SensorsDataAPI.sharedInstance().showUpWebView(webViewSoftReference.get(), true);
    }

    /**
     * 获取设备的ID，需要App上传的数据与神策分析采集的数据打通时，请将该ID作为设备的唯一标识上传。
     *
     * @return distinct_id
     */
    public String getDistinctId() {
        // Returns the SDK's anonymous id, not the login id passed to bindingId.
        return SensorsDataAPI.sharedInstance().getAnonymousId();
    }

    /**
     * track属性是使用JSONObject
     *
     * @param event      事件名称
     * @param properties 属性名称
     */
    public void track(String event, Map<String, Object> properties) {
        // Every exception thrown while logging, converting the map or sending is caught and
        // printed, so a failing event never propagates to the caller.
        try {
            // Each event name and its property map are written to the log at error level before
            // sending, for every call of this method.
            Log.e("SensorsManager","==========埋点名称==========="+event);
            Log.e("SensorsManager","==========埋点名称=====properties======"+properties);

            // The map is copied into a new JSONObject at send time, so changes the caller makes to
            // the map afterwards do not affect this event.
            SensorsDataAPI.sharedInstance().track(event, new JSONObject(properties));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 重载track方法,这一个方法没有事件属性
    public void track(String event) {
        // Unlike the map overload, this one has no try block and writes no log line, so whatever
        // the SDK call throws reaches the caller.
        SensorsDataAPI.sharedInstance().track(event);
    }


    public Map<String, String> setContentSourceInfo(String sourcePageStr, String sourceModuleStr) {
        // Builds a map and returns it without sending anything; a key is added only when its
        // string is non-null and non-empty, so ("home", "") returns {sourcePage=home} and (null,
        // null) returns an empty map.
        Map<String, String> contentSourcePropertiesMap = new HashMap<>();
        if (!TextUtils.isEmpty(sourcePageStr)) {
            contentSourcePropertiesMap.put("sourcePage", sourcePageStr);
        }
        if (!TextUtils.isEmpty(sourceModuleStr)) {
            contentSourcePropertiesMap.put("source_module", sourceModuleStr);
        }
        return contentSourcePropertiesMap;
    }

    /**
     * 内容详情页 - 进入内容详情页事件
     *
     * @param contentId     内容ID
     * @param contentName   内容名称
     * @param bizType       业务类型
     * @param bizName       业务名称
     * @param version       内容版本
     * @param sourcePage    来源页面
     * @param sourceModule  来源页面模块
     */
    public void contentDetailView(String contentId, String contentName, String bizType, String bizName, String version, String sourcePage, String sourceModule) {
        // Keys come from string resources, so mContext must be set before calling; a null
        // sourcePage or sourceModule is sent as "", while the other values are stored as given,
        // null included.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_content_id), contentId);
        properties.put(mContext.getString(R.string.public_content_name), contentName);
        properties.put(mContext.getString(R.string.public_biz_type), bizType);
        properties.put(mContext.getString(R.string.public_biz_name), bizName);
        properties.put(mContext.getString(R.string.public_version), version);
        properties.put(mContext.getString(R.string.public_source_page), sourcePage == null ? "" : sourcePage);
        properties.put(mContext.getString(R.string.public_source_module), sourceModule == null ? "" : sourceModule);
        // The event name is also a resource string; the map goes through track, so send errors are
        // caught there.
        track(mContext.getString(R.string.public_contentDetailView), properties);
    }

    /**
     * 埋点 - 内容详情页 - 关注/取消关注操作按钮事件
     */
    public void contentDetailOperateBuriedPoint(Map<String, Object> properties) {
        // A null or empty map sends no event at all; a non-empty map is sent as given, with no
        // check of its keys.
        if (properties == null || properties.isEmpty()) {
            return;
        }
        track(mContext.getString(R.string.public_contentDetailOperate), properties);
    }

    /**
     * 埋点 - 内容详情页 - 关注/取消关注操作按钮事件
     */
    public void contentDetailOperateBuriedPoint(String contentId, String contentName, String bizType, String bizName, String sourcePage, String sourceModule, String operationType) {
        // Sends the same event name as the map overload, building the map from the individual
        // values; sourcePage and sourceModule fall back to "" when null.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_content_id), contentId);
        properties.put(mContext.getString(R.string.public_content_name), contentName);
        properties.put(mContext.getString(R.string.public_biz_type), bizType);
        properties.put(mContext.getString(R.string.public_biz_name), bizName);
        properties.put(mContext.getString(R.string.public_source_page), sourcePage == null ? "" : sourcePage);
        properties.put(mContext.getString(R.string.public_source_module), sourceModule == null ? "" : sourceModule);
        properties.put(mContext.getString(R.string.public_operation_type), operationType);
        track(mContext.getString(R.string.public_contentDetailOperate), properties);
    }

    /**
     * 视频详情页操作记录事件
     *
     * @param content_id     内容ID(所属视频)
     * @param content_name   内容名称(所属视频)
     * @param vid_name       视频名称
     * @param clickType      点击的按钮类型(全屏、分享)
     */
    public void vidDetailOperate(String content_id, String content_name, String vid_name, String clickType) {
        // Keys and event name are literals, so the map is built without mContext and the event can
        // be sent before a context is set.
        Map<String, Object> properties = new HashMap<>();
        properties.put("content_id",content_id);
        properties.put("content_name",content_name);
        properties.put("vid_name",vid_name);
        properties.put("clickType",clickType);
        track("vidDetailOperate", properties);
    }

    /**
     * 阅读会操作记录事件
     *
     * @param content_id    内容ID
     * @param content_name  内容名称
     * @param clickType     点击的按钮类型
     * @param click_element 点击的具体按钮图示（icon）
     * @param element_name  点击的具体按钮文字
     */
    public void bookclubdetail(String content_id, String content_name, String clickType, String click_element, String element_name) {
        // Same literal-key pattern: all five values are stored as given, null included, and sent
        // under the fixed event name "bookclubdetail".
        Map<String, Object> properties = new HashMap<>();
        properties.put("content_id",content_id);
        properties.put("content_name",content_name);
        properties.put("clickType",clickType);
        properties.put("click_element",click_element);
        properties.put("element_name",element_name);
        track("bookclubdetail", properties);
    }

    /**
     * 视频详情页操作记录事件
     *
     * @param content_id     内容ID(所属视频)
     * @param content_name   内容名称(所属视频)
     * @param vid_name       视频名称
     * @param clickType      点击的文章、问答类型(文章，问答)
     */
    public void bookclubviddetail(String content_id, String content_name, String vid_name, String clickType) {
        // Same keys as vidDetailOperate but sent under the event name "bookclubviddetail".
        Map<String, Object> properties = new HashMap<>();
        properties.put("content_id",content_id);
        properties.put("content_name",content_name);
        properties.put("vid_name",vid_name);
        properties.put("clickType",clickType);
        track("bookclubviddetail", properties);
    }

    /**
     * Feed 点击事件埋点
     *
     * @param feedId         Feed ID
     * @param feedName       Feed 名称
     * @param operationType  操作类型
     * @param bizType        业务类型
     * @param bizNam         业务名称
     * @param positionNumber 位置号
     */
    public void feedClickBuriedPoint(String feedId, String feedName, String operationType, String bizType, String bizNam, int positionNumber) {
        // positionNumber is an int, so it is stored as an Integer and sent as a number, unlike
        // minepageClick, which sends its position as a string.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_feed_id), feedId);
        properties.put(mContext.getString(R.string.public_feed_name), feedName);
        properties.put(mContext.getString(R.string.public_operation_type), operationType);
        properties.put(mContext.getString(R.string.public_biz_type), bizType);
        properties.put(mContext.getString(R.string.public_biz_name), bizNam);
        properties.put(mContext.getString(R.string.public_position_number), positionNumber);
        track(mContext.getString(R.string.public_feedClick), properties);
    }

    /**
     * banner埋点
     */
    public void bannerBuriedPoint(String bannerId, String bannerName, String belongPage, String bizType,
                                  String bizName, int positionNumber, boolean isClick) {
        // Returns without sending when no context has been set, since every key below is read from
        // resources.
        if (null == mContext) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_banner_id), bannerId);
        properties.put(mContext.getString(R.string.public_banner_name), bannerName);
        properties.put(mContext.getString(R.string.public_belong_page), belongPage);
        properties.put(mContext.getString(R.string.public_biz_type), bizType);
        properties.put(mContext.getString(R.string.public_biz_name), bizName);
        properties.put(mContext.getString(R.string.public_position_number), positionNumber);
        // The same property map serves both events; isClick chooses the name, so true sends the
        // banner-click event and false sends the banner-show event.
        track(mContext.getString(isClick ? R.string.public_bannerClick : R.string.public_bannerShow), properties);
    }
    /**
     * 活动埋点
     */
    public void bannerBuriedPointNew(String bannerId, String bannerName, String belongPage, String bizType,
                                     String bizName, int positionNumber, boolean isClick) {
        // Without a context this returns without sending; the map and the choice of event name
        // match bannerBuriedPoint exactly.
        if (null == mContext) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_banner_id), bannerId);
        properties.put(mContext.getString(R.string.public_banner_name), bannerName);
        properties.put(mContext.getString(R.string.public_belong_page), belongPage);
        properties.put(mContext.getString(R.string.public_biz_type), bizType);
        properties.put(mContext.getString(R.string.public_biz_name), bizName);
        properties.put(mContext.getString(R.string.public_position_number), positionNumber);
        track(mContext.getString(isClick ? R.string.public_bannerClick : R.string.public_bannerShow), properties);
    }
    /**
     *Banner点击领取按钮新人人群
     */
    public void newUserbnClick()  {
        // Returns without sending when the context is null, even though the event name and the
        // empty map here need no context.
        if (null == mContext) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        // An empty map produces an event that carries only the SDK's own and registered super
        // properties.
        track("NewUserbnClick", properties);
    }
    /**
     *Banner点击登录按钮无token未领取
     */
    public void bannerloginClick()  {
        // Same null-context guard as newUserbnClick; nothing is sent without a context.
        if (null == mContext) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        // Sent with an empty property map under a literal event name.
        track("BannerloginClick", properties);
    }
    /**
     * 埋点newUserPopShow 用户领取弹窗曝光事件
     * get_state     用户领取状态       领取后/领取前
     * Exposure_platform  曝光平台    App
     */
    public void newUserPopShow(boolean isTypeClick)  {
        // No event is sent when the context is null.
        if (null == mContext) {
            return;
        }
        String clickType = "";
        // Example: newUserPopShow(true) sends get_state "领取后"; false sends "领取前".
        if (isTypeClick){
            clickType = "领取后";
        }else {
            clickType = "领取前";
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("get_state",clickType);
        // The exposure platform is always "App" for this event, whatever the caller passes.
        properties.put("Exposure_platform","App");
        track("NewUserPopShow", properties);
    }
        /**
         * 用户领取弹窗点击事件
         */
    public void newUserPopClick(boolean isTypeClick)  {
        // No event is sent when the context is null.
        if (null == mContext) {
            return;
        }
        String clickType = "";
        // Example: newUserPopClick(true) sends buttonname_click "立即查看"; false sends "立即领取".
        if (isTypeClick){
            clickType = "立即查看";
        }else {
            clickType = "立即领取";
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("buttonname_click",clickType);
        properties.put("click_platform","App");
        track("NewUserPopClick", properties);
    }
    /**
     * 钻石广告埋点
     */
    public void diamondBuriedPoint(String belongPage, int positionNumber, boolean isClick) {
        // Returns without sending when no context is set.
        if (null == mContext) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_belong_page), belongPage);
        properties.put(mContext.getString(R.string.public_position_number), positionNumber);
        // isClick chooses between the diamond-click and diamond-show event names; the two
        // properties are the same for both.
        track(mContext.getString(isClick ? R.string.public_diamondClick : R.string.public_diamondShow), properties);
    }

    /**
     * 弹框（链接跳转框）埋点
     */
    public void dialogBuriedPoint(String dialogId, String dialogName, String dialogType, String tag) {
        // A dialog of type "首页弹框" is skipped without sending; dialogType must be non-null because
        // equals is called on it.
        if (dialogType.equals("首页弹框")) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_dialog_id), dialogId);
        properties.put(mContext.getString(R.string.public_dialog_name), dialogName);
        properties.put(mContext.getString(R.string.public_dialog_type), dialogType);
        // The event name is the caller's tag rather than a resource string, so one method serves
        // several dialog events.
        track(tag, properties);
    }

    /**
     * 引导弹框
     */
    public void guideDialogBuriedPoint(String type, String tag) {
        // mContext must be set, because the single key is a resource string; the event name again
        // comes from tag.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_guide_type), type);
        track(tag, properties);
    }

    /**
     * 活动埋点
     */
    public void activityBuriedPoint(String belongPage, String activityUrl, String tag) {
        // Returns without sending when no context has been set.
        if (null == mContext) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_belong_page), belongPage);
        properties.put(mContext.getString(R.string.public_activity_url), activityUrl);
        // Sent under the caller's tag, with the page and the activity URL as the only two
        // properties.
        track(tag, properties);
    }

    /**
     * 音频下载埋点
     *
     * @param contentId
     * @param contentName
     * @param bizType
     * @param bizName
     * @param sourcePage
     * @param isLegalBuy
     * @param episodeId
     * @param episodeName
     */
    public void audioDownBuriedPoint(String contentId, String contentName, String bizType, String bizName,
                                     String sourcePage, boolean isLegalBuy, String episodeId, String episodeName) {
        // sourcePage falls back to "" when null; episode id and name are stored as given, null
        // included.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_content_id), contentId);
        properties.put(mContext.getString(R.string.public_content_name), contentName);
        properties.put(mContext.getString(R.string.public_biz_type), bizType);
        properties.put(mContext.getString(R.string.public_biz_name), bizName);
        properties.put(mContext.getString(R.string.public_source_page), sourcePage == null ? "" : sourcePage);
        // isLegalBuy is stored as a Boolean under the is-buy key, so it is sent as a JSON boolean
        // rather than a string.
        properties.put(mContext.getString(R.string.public_is_buy), isLegalBuy);
        properties.put(mContext.getString(R.string.public_episode_id), episodeId);
        properties.put(mContext.getString(R.string.public_episode_name), episodeName);
        track(mContext.getString(R.string.public_audio_click_download), properties);
    }

    /**
     * 埋点 - 点赞埋点
     * operation_type
     */
    public void likeBuriedPoint(NiceBuriedBean niceBuriedBean) {
        // niceBuriedBean must be non-null, since each getter is called on it; every getter result
        // is copied as returned.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_content_id), niceBuriedBean.getContentId());
        properties.put(mContext.getString(R.string.public_content_name), niceBuriedBean.getContentName());
        properties.put(mContext.getString(R.string.public_episode_id), niceBuriedBean.getEpisodeId());
        properties.put(mContext.getString(R.string.public_episode_name), niceBuriedBean.getEpisodeName());
        properties.put(mContext.getString(R.string.public_biz_type), niceBuriedBean.getBizType());
        properties.put(mContext.getString(R.string.public_biz_name), niceBuriedBean.getBizName());
        properties.put(mContext.getString(R.string.public_like_id), niceBuriedBean.getLikeId());
        properties.put(mContext.getString(R.string.public_like_type), niceBuriedBean.getLikeType());
        // The two flags are stored as booleans under the is-image and is-buy keys.
        properties.put(mContext.getString(R.string.public_is_image), niceBuriedBean.isImage());
        properties.put(mContext.getString(R.string.public_is_buy), niceBuriedBean.isBuy());
        properties.put(mContext.getString(R.string.public_operation_type), niceBuriedBean.getOperationType());
        properties.put(mContext.getString(R.string.public_belong_page), niceBuriedBean.getBelongPage());
        track(mContext.getString(R.string.public_nice_like), properties);
    }

    /**
     * 埋点 - 记录评论点击
     *
     * @param isBuy
     * @param belongPage
     */
    public void commentClickBuriedPoint(BaseBuriedPointBean baseBuriedPointBean, boolean isLegalBuy, boolean isBuy, String belongPage) {
        // baseBuriedPointBean must be non-null; the is-buy property takes its value from the isBuy
        // argument.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_content_id), baseBuriedPointBean.getContentId());
        properties.put(mContext.getString(R.string.public_content_name), baseBuriedPointBean.getContentName());
        properties.put(mContext.getString(R.string.public_episode_id), baseBuriedPointBean.getEpisodeId());
        properties.put(mContext.getString(R.string.public_episode_name), baseBuriedPointBean.getEpisodeName());
        properties.put(mContext.getString(R.string.public_biz_type), baseBuriedPointBean.getBizType());
        properties.put(mContext.getString(R.string.public_biz_name), baseBuriedPointBean.getBizName());
        properties.put(mContext.getString(R.string.public_is_buy), isBuy);
        properties.put(mContext.getString(R.string.public_belong_page), belongPage);
        track(mContext.getString(R.string.public_comment_click), properties);
    }

    /**
     * 埋点 - 提醒点击
     *
     * @param hintPage 提醒页面
     * @param result   结果
     */
    public void hintNotificationBuriedPoint(String hintPage, boolean result) {
        // result is stored as a Boolean under the is-result key; the hint page is stored as
        // passed.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_hint_page), hintPage);
        properties.put(mContext.getString(R.string.public_is_result), result);
        track(mContext.getString(R.string.public_hint_notification), properties);
    }


    /**
     * 埋点 - 分类点击
     *
     * @param categoryName 分类名称
     */
    public void categoryClickBuriedPoint(String categoryName) {
        // A single-property event; mContext must be set for both the key and the event name.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_category_name), categoryName);
        track(mContext.getString(R.string.public_categoryClick), properties);
    }

    /**
     * 埋点 - 消息中心点击
     *
     * @param operationType          操作类型
     * @param isDelete               是否删除
     * @param secondaryOperationType 二级操作类型
     */
    public void messageCenterClickBuriedPoint(String operationType, boolean isDelete, String secondaryOperationType) {
        // isDelete is sent as a boolean; the two operation types are stored as passed.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_operation_type), operationType);
        properties.put(mContext.getString(R.string.public_is_delete), isDelete);
        properties.put(mContext.getString(R.string.public_secondaryOperation_type), secondaryOperationType);
        track(mContext.getString(R.string.public_message_center_click), properties);
    }

    /**
     * 埋点 - 内容信息阅读包查看
     *
     * @param contentId 内容ID
     */
    @Deprecated
    public void contentInforView(String contentId, String contentName, String sourcePage) {
        // Still sends its event when called; a null sourcePage becomes "".
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_content_id), contentId);
        properties.put(mContext.getString(R.string.public_content_name), contentName);
        properties.put(mContext.getString(R.string.public_source_page), sourcePage == null ? "" : sourcePage);
        track(mContext.getString(R.string.public_ebook_readingpack), properties);
    }

    /**
     * 埋点 - 阅读包按钮点击记录
     *
     * @param contentId 内容ID
     */
    @Deprecated
    public void contentReadingOperateBuriedPoint(String contentId, String contentName, String sourcePage, String operationType) {
        // Still sends its event when called; the operation type is stored as passed, and a null
        // sourcePage becomes "".
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_content_id), contentId);
        properties.put(mContext.getString(R.string.public_content_name), contentName);
        properties.put(mContext.getString(R.string.public_source_page), sourcePage == null ? "" : sourcePage);
        properties.put(mContext.getString(R.string.public_operation_type), operationType);
        track(mContext.getString(R.string.public_readingPackOperate), properties);
    }

    /**
     * 直播结束页
     *
     * @param liveId   直播ID
     * @param liveName 直播名称
     * @param liveType 直播类型
     * @param liveState 状态 ",type:未开始/已开始/已结束
     * @param liveTime  时长,value:默认0/某个数字
     */
    public void liveStopBuriedPoint(String liveId, String liveName, String liveType, String liveState, String liveTime) {
        // liveTime is stored as a String, so the duration is sent as text rather than as a number.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_live_id), liveId);
        properties.put(mContext.getString(R.string.public_live_name), liveName);
        properties.put(mContext.getString(R.string.public_live_type), liveType);
        properties.put(mContext.getString(R.string.public_live_state), liveState);
        properties.put(mContext.getString(R.string.public_live_time), liveTime);
        track(mContext.getString(R.string.public_live_stop), properties);
    }

    /**
     * 直播详情页记录
     *
     * @param liveId          直播ID
     * @param liveName        直播名称
     * @param operationType   操作类型
     */
    @Deprecated
    public void liveDetailOperateBuriedPoint(String liveId, String liveName, String sourcePage, String operationType, String operationResult) {
        // A null sourcePage becomes ""; the other values, including operationResult, are stored as
        // passed.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_live_id), liveId);
        properties.put(mContext.getString(R.string.public_live_name), liveName);
        properties.put(mContext.getString(R.string.public_source_page), sourcePage == null ? "" : sourcePage);
        properties.put(mContext.getString(R.string.public_operation_type), operationType);
        properties.put(mContext.getString(R.string.public_operation_result), operationResult);
        track(mContext.getString(R.string.public_liveDetailOperate), properties);
    }
    /**
     *引导用户到充值页面的内容，不具体
     * rechargepage
     * operationType   操作类型
     */
    public void liveDetailOperateBuriedPoint(String operationType) {
        // Although it shares its name with the five-argument method above, this overload sends the
        // recharge-operate event with only an operation type.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_operation_type), operationType);
        track(mContext.getString(R.string.public_rechargeOperate), properties);
    }
    /**
     * 打开App事件
     */
    public void contentEvokeAappPoint(EvokeAappBean eventInfo) {
        // eventInfo must be non-null; every getter that returns null is replaced by "", so all ten
        // properties are always present.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_qrcode_name), eventInfo.getQrcode_name() == null ? "":eventInfo.getQrcode_name());
        properties.put(mContext.getString(R.string.public_qrcode_id), eventInfo.getQrcode_id() == null ? "":eventInfo.getQrcode_id());
        properties.put(mContext.getString(R.string.public_qrcode_type), eventInfo.getQrcode_type() == null ? "":eventInfo.getQrcode_type());
        properties.put(mContext.getString(R.string.public_book_id), eventInfo.getBook_id() == null ? "":eventInfo.getBook_id());
        properties.put(mContext.getString(R.string.public_book_name), eventInfo.getBook_name()== null ? "":eventInfo.getBook_name());
        properties.put(mContext.getString(R.string.public_point_type), eventInfo.getPoint_type()== null ? "":eventInfo.getPoint_type());
        properties.put(mContext.getString(R.string.public_point_page), eventInfo.getPoint_page()== null ? "":eventInfo.getPoint_page());
        properties.put(mContext.getString(R.string.public_point_pageid), eventInfo.getPoint_pageid()== null ? "":eventInfo.getPoint_pageid());
        properties.put(mContext.getString(R.string.public_point_pagename), eventInfo.getPoint_pagename()== null ? "":eventInfo.getPoint_pagename());
        properties.put(mContext.getString(R.string.public_environment_type), eventInfo.getEnvironment_type()== null ? "":eventInfo.getEnvironment_type());
        // The platform type is also set explicitly here, with the same value that initSensorsData
        // registers as a super property.
        properties.put(mContext.getString(R.string.public_platform_type), "Android");
        track(mContext.getString(R.string.public_evokeAapp), properties);
    }

    /**
     * 点击打卡记录
     *
     * @param clockName   打卡活动名称
     * @param clockId     打卡ID
     * @param operationType 操作类型
     * @param operationResult 操作结果
     * @param cardType op_viral/op_ordinary
     */
    public void contentClockOperatePoint(String clockName, String clockId, String operationType, String operationResult, String cardType) {
        // cardType is stored as passed; all keys and the event name come from resources.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_clock_name), clockName);
        properties.put(mContext.getString(R.string.public_clock_id), clockId);
        properties.put(mContext.getString(R.string.public_operation_type), operationType);
        properties.put(mContext.getString(R.string.public_operation_result), operationResult);
        properties.put(mContext.getString(R.string.public_card_type), cardType);
        track(mContext.getString(R.string.public_clockOperate), properties);
    }

    public void learnTaskPgClkEvt(String page_id) {
        // Only page_id varies; the page type, page name and click label are fixed strings.
        Map<String, Object> properties = new HashMap<>();
        properties.put("page_type", "H5活动页");
        properties.put("page_name", "共学营任务页面");
        properties.put("page_id", page_id);
        properties.put("click_type_name", "立即获取");
        track("learnTaskPgClkEvt", properties);
    }

    /**
     * 埋点 - 购买按钮点击点
     *
     * @param orderableId   可售ID
     * @param orderableName 可售名称
     * @param orderableType 可售类型（1：专栏 2：课程）
     * @param bizType       业务类型
     * @param bizName       业务名称
     */
    public void buyClickBuriedPoint(String orderableId, String orderableName, String orderableType, String bizType, String bizName, String pageType) {
        // Fetching Resources once and calling getString on it gives the same strings as
        // mContext.getString, which this method also uses for the source-name key.
        Map<String, Object> properties = new HashMap<>();
        Resources resources = mContext.getResources();
        properties.put(resources.getString(R.string.public_orderable_id), orderableId);
        properties.put(resources.getString(R.string.public_orderable_name), orderableName);
        properties.put(resources.getString(R.string.public_orderable_type), orderableType);
        properties.put(resources.getString(R.string.public_biz_type), bizType);
        properties.put(resources.getString(R.string.public_biz_name), bizName);
        properties.put(mContext.getString(R.string.public_source_name), pageType);
        track(resources.getString(R.string.public_buyClick), properties);
    }

    /**
     * 选择商品弹窗弹出
     *
     * @param orderableId   可售ID
     * @param orderableName 可售名称
     * @param orderableType 可售类型（1：专栏 2：课程）
     * @param bizType       业务类型
     * @param bizName       业务名称
     */
    public void PurchasePopShow(String orderableId, String orderableName, String orderableType, String bizType, String bizName, String pageType,String isVip) {
        // isVip must be non-null because equals is called on it; only "1" counts as a member, so
        // "0", "" or "true" all send "非会员".
        Map<String, Object> properties = new HashMap<>();
        Resources resources = mContext.getResources();
        properties.put(resources.getString(R.string.public_orderable_id), orderableId);
        properties.put(resources.getString(R.string.public_orderable_type), orderableType);
        properties.put(resources.getString(R.string.public_orderable_name), orderableName);
        properties.put(resources.getString(R.string.public_biz_type), bizType);
        properties.put(resources.getString(R.string.public_biz_name), bizName);
        properties.put(mContext.getString(R.string.public_source_name), pageType);
        // 是否是会员
        properties.put("user_group", isVip.equals("1") ? "会员" : "非会员");
        // Unlike the other keys here, the event name is a literal rather than a resource string.
        track("purchase_pop_show", properties);
    }
    /**
     * 选择商品弹窗点击
     *
     * @param orderableId   可售ID
     * @param orderableName 可售名称
     * @param orderableType 可售类型（1：专栏 2：课程）
     * @param bizType       业务类型
     * @param bizName       业务名称
     * @param clickType         点击按钮
     */
    public void PurchasePopClick(String orderableId, String orderableName, String orderableType, String bizType, String bizName, String pageType,String isVip,String clickType) {
        // Same properties as PurchasePopShow plus click_type, sent under the literal event name
        // "PurchasePopClick".
        Map<String, Object> properties = new HashMap<>();
        Resources resources = mContext.getResources();
        properties.put(resources.getString(R.string.public_orderable_id), orderableId);
        properties.put(resources.getString(R.string.public_orderable_name), orderableName);
        properties.put(resources.getString(R.string.public_orderable_type), orderableType);
        properties.put(resources.getString(R.string.public_biz_type), bizType);
        properties.put(resources.getString(R.string.public_biz_name), bizName);
        properties.put(mContext.getString(R.string.public_source_name), pageType);
        // Example: isVip "1" sends user_group "会员"; any other non-null string sends "非会员".
        properties.put("user_group", isVip.equals("1") ? "会员" : "非会员");
        properties.put("click_type", clickType);
        track("PurchasePopClick", properties);
    }

    /**
     * 支付按钮点击点
     *
     * @param orderableId   可售ID
     * @param orderableName 可售名称
     * @param orderableType 可售类型（1：专栏 2：课程）
     * @param bizType       业务类型
     * @param bizName       业务名称
     */
    public void payClickBuriedPoint(String orderableId, String orderableName, String orderableType, String bizType, String bizName) {
        // Delegates to the six-argument overload with the WeChat payment-mode resource string as
        // the default payment mode.
        payClickBuriedPoint(orderableId, orderableName, orderableType, bizType, bizName, mContext.getResources().getString(R.string.public_we_chat));
    }

    /**
     * 支付按钮点击点
     *
     * @param orderableId   可售ID
     * @param orderableName 可售名称
     * @param orderableType 可售类型（1：专栏 2：课程）
     * @param bizType       业务类型
     * @param bizName       业务名称
     * @param payPay        支付方式
     */
    public void payClickBuriedPoint(String orderableId, String orderableName, String orderableType, String bizType, String bizName, String payPay) {
        // Builds the same orderable and business keys as buyClickBuriedPoint, without the source
        // name.
        Map<String, Object> properties = new HashMap<>();
        Resources resources = mContext.getResources();
        properties.put(resources.getString(R.string.public_orderable_id), orderableId);
        properties.put(resources.getString(R.string.public_orderable_name), orderableName);
        properties.put(resources.getString(R.string.public_orderable_type), orderableType);
        properties.put(resources.getString(R.string.public_biz_type), bizType);
        properties.put(resources.getString(R.string.public_biz_name), bizName);
        // The payment-mode property is added only when payPay is non-null and non-empty, so an
        // empty mode sends the event without that key.
        if (!TextUtils.isEmpty(payPay)) {
            properties.put(resources.getString(R.string.public_payment_mode), payPay);
        }
        track(resources.getString(R.string.public_payClick), properties);
    }

    /**
     * vip_discount_pop_display(会员弹框曝光)
     * platform_type    平台类型
     * belong_page         所属页面
     */
    public void vipDiscountPopDisplay() {
        // Both properties are fixed strings; no caller data is sent with this event.
        Map<String, Object> properties = new HashMap<>();
        properties.put("platform_type", "Android");
        properties.put("belong_page", "支付页");
        track("vip_discount_pop_display", properties);
    }

    /**
     * 会员选项点击事件(membership_optin_click)
     * platform_type    平台类型
     * belong_page         所属页面
     * click_type_icon      点击部分
     */
    public void membershipOptinClick(int clickIcon) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("platform_type", "Android");
        properties.put("belong_page", "支付页");
        // Example: clickIcon 0 sends "会员卡介绍勾选"; any other value, such as 1 or -1, sends
        // "支付按钮上方勾选".
        properties.put("click_type_icon", clickIcon == 0 ? "会员卡介绍勾选" : "支付按钮上方勾选");
        track("membership_optin_click", properties);
    }

    /**
     * 会员弹框点击事件(vip_discount_pop_click)
     * platform_type    平台类型
     * belong_page         所属页面
     * click_type_icon      点击内容
     */
    public void vipDiscountPopClick(int clickIcon) {
        // platform_type and belong_page are fixed strings for every call.
        Map<String, Object> properties = new HashMap<>();
        properties.put("platform_type", "Android");
        properties.put("belong_page", "支付页");
        String typeIcon = "";
        // Three-way mapping: 0 sends "关闭", 1 sends "直接支付", and any other value, for example 2 or
        // -1, sends "开通并支付".
        if(clickIcon == 0){
            typeIcon = "关闭";
        } else if(clickIcon == 1){
            typeIcon = "直接支付";
        } else {
            typeIcon = "开通并支付";
        }
        properties.put("click_type_icon",typeIcon);
        track("vip_discount_pop_click", properties);
    }

    /**
     * 用户挽留信息弹框曝光事件(detainpop_show)
     * platform_type    平台类型
     * detainpop_type         挽留信息类型
     * user_type      用户类型
     */
    public void detainpopShow(String type,String vip) {
        // vip must be non-null because equals is called on it; only "1" maps to "会员".
        Map<String, Object> properties = new HashMap<>();
        properties.put("platform", "App");
        properties.put("detainpop_type", type);
        properties.put("user_type", vip.equals("1")?"会员":"非会员");
        track("detainpop_show", properties);
    }

    /**
     * 用户挽留信息弹框点击事件(detainpop_click)
     * platform_type    平台类型
     * detainpop_type         挽留信息类型
     * user_type      用户类型
     * clickType      点击内容
     */
    public void detainpopClick(String type,String vip,int clickType) {
        // Shares the detainpop_type and user_type mapping with detainpopShow.
        Map<String, Object> properties = new HashMap<>();
        properties.put("platform", "App");
        properties.put("detainpop_type", type);
        properties.put("user_type", vip.equals("1")?"会员":"非会员");
        String click = "";
        // Example: clickType 1 sends "继续支付"; 0 or any other number sends "取消支付".
        if(clickType == 1){
            click = "继续支付";
        }else {
            click = "取消支付";
        }
        properties.put("clickType",click);
        track("detainpop_click", properties);
    }
    /**
     * 引导用户到充值页面的信息弹框曝光事件(Rechargepop_show)
     */
    public void rechargepopShow() {
        // Carries only the fixed platform "App" property.
        Map<String, Object> properties = new HashMap<>();
        properties.put("platform", "App");
        track("Rechargepop_show", properties);
    }
    /**
     * 引导用户到充值页面的信息弹框点击支付事件(Rechargepop_payclick)
     */
    public void rechargepopPayclick() {
        // Carries only the fixed platform "App" property.
        Map<String, Object> properties = new HashMap<>();
        properties.put("platform", "App");
        track("Rechargepop_payclick", properties);
    }

    /**
     * 埋点 - 充值行为点击点
     *
     * @param orderableId   可售ID
     * @param orderableName 可售名称
     * @param orderableType 可售类型（1：专栏 2：课程）
     * @param bizType       业务类型
     * @param bizName       业务名称
     */
    public void rechargeClickBuriedPoint(String orderableId, String orderableName, String orderableType, String bizType, String bizName) {
        // Orderable type is stored as passed here, unlike callServicePoint and addToCartPoint,
        // which convert it first.
        Map<String, Object> properties = new HashMap<>();
        Resources resources = mContext.getResources();
        properties.put(resources.getString(R.string.public_orderable_id), orderableId);
        properties.put(resources.getString(R.string.public_orderable_name), orderableName);
        properties.put(resources.getString(R.string.public_orderable_type), orderableType);
        properties.put(resources.getString(R.string.public_biz_type), bizType);
        properties.put(resources.getString(R.string.public_biz_name), bizName);
        track(resources.getString(R.string.public_rechargeClick), properties);
    }

    /**
     * 打电话咨询埋点
     *
     * @param orderableId   可售ID
     * @param orderableName 可售名称
     * @param orderableType 可售类型
     * @param bizType       业务类型
     * @param bizName       业务名称
     * @param sourceName    调用位置(底部浮按钮、会员页)
     */
    public void callServicePoint(String orderableId, String orderableName, String orderableType, String bizType, String bizName, String sourceName) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_orderable_id), orderableId);
        properties.put(mContext.getString(R.string.public_orderable_name), orderableName);
        // The orderable type goes through DataUtils.orderableTypeToString before it is stored; the
        // other values are stored as passed.
        properties.put(mContext.getString(R.string.public_orderable_type), DataUtils.orderableTypeToString(orderableType));
        properties.put(mContext.getString(R.string.public_biz_type), bizType);
        properties.put(mContext.getString(R.string.public_biz_name), bizName);
        properties.put(mContext.getString(R.string.public_source_name), sourceName);
        track(mContext.getString(R.string.public_call_service), properties);
    }

    /**
     * 加入购物车埋点
     *
     * @param orderableId   可售ID
     * @param orderableName 可售名称
     * @param orderableType 可售类型
     * @param bizType       业务类型
     * @param bizName       业务名称
     */
    public void addToCartPoint(String orderableId, String orderableName, String orderableType, String bizType, String bizName) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_orderable_id), orderableId);
        properties.put(mContext.getString(R.string.public_orderable_name), orderableName);
        // Same conversion of the orderable type as callServicePoint; the event name is the
        // add-to-cart resource.
        properties.put(mContext.getString(R.string.public_orderable_type), DataUtils.orderableTypeToString(orderableType));
        properties.put(mContext.getString(R.string.public_biz_type), bizType);
        properties.put(mContext.getString(R.string.public_biz_name), bizName);
        track(mContext.getString(R.string.public_add_to_cart), properties);
    }

    /**
     * 赠送点击事件
     *
     * @param orderable_id   可售ID
     * @param orderable_name 可售名称
     * @param orderable_type 可售类型
     * @param biz_type       业务类型
     * @param biz_name       业务名称
     * @param source_name    调用位置(购物车、我的页)
     */
    public void giveClickPoint(String orderable_id, String orderable_name, String orderable_type, String biz_type, String biz_name, String source_name) {
        // Keys are literals here, but the event name still comes from resources, so mContext must
        // be set.
        Map<String, Object> properties = new HashMap<>();
        properties.put("orderable_id", orderable_id);
        properties.put("orderable_name", orderable_name);
        properties.put("orderable_type", orderable_type);
        properties.put("biz_type", biz_type);
        properties.put("biz_name", biz_name);
        properties.put("source_name", source_name);
        track(mContext.getString(R.string.public_give_click), properties);
    }

    /**
     * minepage_click
     * 在我的页点击
     * @param buttom_name       按钮名称
     * @param position_number   按钮位置
     */
    public void minepageClick(String buttom_name,int position_number) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("buttom_name", buttom_name);
        // The position is concatenated into a String, so 3 is sent as "3" rather than as a number.
        properties.put("position_number", position_number+"");
        track("minepageClick", properties);
    }

    /**
     * orderlist_click
     * 我的——>全部订单列表页面点击事件
     * @param buttom_name       按钮名称
     */
    public void orderlistClick(String buttom_name) {
        // A single literal-key property under a literal event name.
        Map<String, Object> properties = new HashMap<>();
        properties.put("buttom_name", buttom_name);
        track("orderlistClick", properties);
    }

    /**
     * 购物车打开埋点
     *
     * @param sourceName 调起位置（App导航栏跳转、发现页悬浮窗、首页悬浮窗、详情页领券浮窗）
     */
    public void openCartPoint(String sourceName) {
        // The source name is stored as passed under a resource key.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_source_name), sourceName);
        track(mContext.getString(R.string.public_open_cart), properties);
    }

    /**
     * floating_ad_click
     * 浮窗广告点击事件
     *
     * @param floatingad_id   浮窗广告ID
     * @param floatingad_name 浮窗广告名称
     * @param belong_page     所属页面
     */
    public void floatingAdClickPoint(String floatingad_id, String floatingad_name, String belong_page) {
        Map<String, Object> properties = new HashMap<>();
        // All three values are stored as passed; keys and event name come from resources.
        properties.put(mContext.getString(R.string.public_floatingAd_id), floatingad_id);
        properties.put(mContext.getString(R.string.public_floatingAd_name), floatingad_name);
        properties.put(mContext.getString(R.string.public_belong_page), belong_page);
        track(mContext.getString(R.string.public_floatingAdClick), properties);
    }

    /**
     * imageadclick
     * 图片广告点击事件
     *
     * @param imagead_id   图片广告ID
     * @param imagead_name 图片广告名称
     * @param belong_page  所属页面
     */
    public void imageAdClickPoint(String imagead_id, String imagead_name, String belong_page) {
        Map<String, Object> properties = new HashMap<>();
        // Same three-property shape as floatingAdClickPoint, with image-ad keys and event name.
        properties.put(mContext.getString(R.string.public_imageAd_id), imagead_id);
        properties.put(mContext.getString(R.string.public_imageAd_name), imagead_name);
        properties.put(mContext.getString(R.string.public_belong_page), belong_page);
        track(mContext.getString(R.string.public_imageAdClick), properties);
    }

    /**
     * recharge_pageclick
     * 重要页面uri打开点击事件
     *
     * @param activityId   重要页面id
     * @param activityName 重要页面内容（如超过20个字，则不传）
     */
    public void rechargepageclick(String activityId, String activityName) {
        Map<String, Object> properties = new HashMap<>();
        // The activity id goes under the literal key "cheersActivityId", and the name is sent as
        // passed, with no length check here.
        properties.put("cheersActivityId", activityId);
        properties.put("activityName", activityName);
        track("recharge_pageclick", properties);
    }

    /**
     * found_page_click
     * 发现页点击事件
     *
     * @param click_type 点击类型
     */
    public void foundPageClickPoint(String click_type) {
        // An empty or null click type sends nothing.
        if (TextUtils.isEmpty(click_type))
            return;
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_click_type), click_type);
        track(mContext.getString(R.string.public_found_page_click), properties);
    }

    /**
     * activity_page_click 活动页点击
     *
     * @param page_type      页面类型
     * @param assembly_name  组件名称
     * @param assembly_type  组件类型
     * @param element_number 点击元素事件
     */
    public void activityPageClickPoint(String page_type, String assembly_name, String assembly_type, String element_number) {
        // A null or empty page type sends nothing.
        if (TextUtils.isEmpty(page_type))
            return;
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_page_type), page_type);
        // page_type is written under both the page-type and the page-name keys, so both properties
        // carry the same value.
        properties.put(mContext.getString(R.string.public_page_name), page_type);
        properties.put(mContext.getString(R.string.public_assembly_type), assembly_type);
        properties.put(mContext.getString(R.string.public_assembly_name), assembly_name);
        properties.put(mContext.getString(R.string.public_element_number), element_number);
        track(mContext.getString(R.string.public_activity_page_click), properties);
    }

    /**
     * special_topic_show or special_topic_click
     * 专题曝光or专题点击视传入的值而定
     *
     * @param isShow               是否显示false曝光，true点击
     * @param special_topic_type   专题类型
     * @param content_id           内容ID
     * @param content_name         内容名称
     * @param position_number      位置号
     * @param belong_page          所属页面
     */
    public void specialSubject(boolean isShow, String special_topic_type, String content_id, String content_name, int position_number, String belong_page) {
        // Returns without sending when no context is set.
        if (null == mContext) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_special_topic_type), special_topic_type);
        properties.put(mContext.getString(R.string.public_content_id), content_id);
        properties.put(mContext.getString(R.string.public_content_name), content_name);
        properties.put(mContext.getString(R.string.public_position_number), position_number);
        properties.put(mContext.getString(R.string.public_belong_page), belong_page);
        // isShow true sends the special-topic click event, and false sends the show event; the map
        // is the same for both.
        if (isShow) {
            track(mContext.getString(R.string.public_special_topic_click), properties);
        } else {
            track(mContext.getString(R.string.public_special_topic_show), properties);
        }
    }

    /**
     * daily_column_show or daily_column_click
     * 专栏曝光or专栏点击视传入的值而定
     *
     * @param isShow                是否显示false曝光，true点击
     * @param dailycolumn_type      专栏类型
     * @param content_id            内容ID
     * @param content_name          内容名称
     * @param position_number       位置号
     * @param belong_page           所属页面
     */
    public void dailyColumn(boolean isShow, String dailycolumn_type, String content_id, String content_name, int position_number, String belong_page) {
        // Returns without sending when no context is set.
        if (null == mContext) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_dailyColumn_type), dailycolumn_type);
        properties.put(mContext.getString(R.string.public_content_id), content_id);
        properties.put(mContext.getString(R.string.public_content_name), content_name);
        properties.put(mContext.getString(R.string.public_position_number), position_number);
        properties.put(mContext.getString(R.string.public_belong_page), belong_page);
        // isShow true sends the daily-column click event, and false sends the show event.
        if (isShow) {
            track(mContext.getString(R.string.public_daily_column_click), properties);
        } else {
            track(mContext.getString(R.string.public_daily_column_show), properties);
        }
    }


    /**
     * daily_column_show
     * 专栏--推荐--全部专栏 曝光
     */
    public void dailyColumnPointShow(Map<String, Object> properties) {
        // A null or empty map sends no event; otherwise the caller's map is sent unchanged.
        if (properties == null || properties.isEmpty()) {
            return;
        }
        track(mContext.getString(R.string.public_daily_column_show), properties);
    }

    /**
     * daily_column_click
     * 专栏--推荐--全部专栏 点击
     */
    public void dailyColumnPointClick(Map<String, Object> properties) {
        // Same guard as dailyColumnPointShow, under the click event name.
        if (properties == null || properties.isEmpty()) {
            return;
        }
        track(mContext.getString(R.string.public_daily_column_click), properties);
    }

    /**
     * flutter 埋点
     *
     * @param TagName
     * @param properties
     */
    public void flutterBuriedPoint(String TagName, Map<String, Object> properties) {
        // Both an event name and at least one property are required; a blank tag or a null or
        // empty map sends nothing.
        if (TextUtils.isEmpty(TagName) || properties == null || properties.isEmpty()) {
            return;
        }
        track(TagName, properties);
    }

    /**
     * tabShow or tabClick
     * 首页Tab曝光or首页Tab点击 视传入的值而定
     *
     * @param isShow          是否显示false曝光，true点击
     * @param position_number 位置号
     * @param belong_page     所属页面
     */
    public void tab(boolean isShow, int position_number, String belong_page) {
        // position_number is sent as a number together with the page.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_position_number), position_number);
        properties.put(mContext.getString(R.string.public_belong_page), belong_page);
        // isShow true sends the tab-click event and false sends the tab-show event, the same
        // inversion as specialSubject.
        if (isShow) {
            track(mContext.getString(R.string.public_tabClick), properties);
        } else {
            track(mContext.getString(R.string.public_tab_show), properties);
        }
    }

    /**
     * tabClick
     * 首页Tab点击
     */
    public void tab(String tabName, String belong_page) {
        // This overload always sends the tab-click event, keyed by tab name instead of position.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_tab_name), tabName);
        properties.put(mContext.getString(R.string.public_belong_page), belong_page);
        track(mContext.getString(R.string.public_tabClick), properties);
    }

    /**
     * 优惠券曝光
     *
     * @param belongPage      所属页面
     * @param contentName     内容名称
     * @param contentType     内容类型
     * @param contentId       内容ID
     * @param couponName      优惠券名称
     * @param couponId        优惠券ID
     */
    public void showCoupon(String belongPage, String contentName, String contentType, String contentId, String couponName, String couponId) {
        // All six values are stored as passed under resource keys.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_belong_page), belongPage);
        properties.put(mContext.getString(R.string.public_content_name), contentName);
        properties.put(mContext.getString(R.string.public_content_type), contentType);
        properties.put(mContext.getString(R.string.public_content_id), contentId);
        properties.put(mContext.getString(R.string.public_coupon_name), couponName);
        properties.put(mContext.getString(R.string.public_coupon_id), couponId);
        track(mContext.getString(R.string.public_couponExpose), properties);
    }

    /**
     * 延伸阅读详情页曝光
     *
     * @param extend_id   拓展阅读id
     * @param extend_name 拓展阅读名称
     * @param extend_type 点击类型 vid,book
     * @param sourcePage    来源页面
     */
    public void extendedReadingView(String extend_id, String extend_name, String extend_type, String sourcePage) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_extend_id), extend_id);
        properties.put(mContext.getString(R.string.public_extend_name), extend_name);
        properties.put(mContext.getString(R.string.public_extend_type), extend_type);
        // Only sourcePage gets a null fallback of ""; the extend values are stored as passed.
        properties.put(mContext.getString(R.string.public_source_page), sourcePage == null ? "" : sourcePage);
        track(mContext.getString(R.string.public_extendedReadingView), properties);
    }

    /**
     * 个人中心页中有图标可点击进入会员页
     *
     * @param isVip 是否购买会员 true是会员，false不是会员
     */
    public void vipClick(boolean isVip) {
        Map<String, Object> properties = new HashMap<>();
        // isVip is stored as a Boolean under the literal key is_vip.
        properties.put("is_vip", isVip);
        track(mContext.getString(R.string.public_vipClick), properties);
    }

    /**
     * 首页顶部搜索按钮点击事件
     *
     * @param default_word 按钮名称
     * @param belong_page  所属页面
     */
    public void searchClick(String default_word, String belong_page) {
        // Sends the search-click event with the default word and the page.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_default_word), default_word);
        properties.put(mContext.getString(R.string.public_belong_page), belong_page);
        track(mContext.getString(R.string.public_searchClick), properties);
    }

    /**
     * 搜索结果页访问
     *
     * @param has_result   搜索是否有结果  true、false
     * @param keyword      关键字
     * @param keyword_type 关键字类型
     *                     有结果时传:置顶词、长尾词、扩展词、推荐词、默认词。无结果时则传入：默认词
     */
    public void searchClick(boolean has_result, String keyword, String keyword_type) {
        // Shares the search-click event name with the overload above but sends a different set of
        // keys, so one event can arrive with either shape.
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_has_result), has_result);
        properties.put(mContext.getString(R.string.public_keyword), keyword);
        properties.put(mContext.getString(R.string.public_keyword_type), keyword_type);
        // Platform type is added explicitly here as well as through the registered super property.
        properties.put(mContext.getString(R.string.public_platform_type), "Android");
        track(mContext.getString(R.string.public_searchClick), properties);
    }

    /**
     * 导航页浏览事件
     *
     * @param belong_page 所属页面
     */
    public void navigationView(String belong_page) {
        Map<String, Object> properties = new HashMap<>();
        // A single-property page event; mContext must be set.
        properties.put(mContext.getString(R.string.public_belong_page), belong_page);
        track(mContext.getString(R.string.public_navigationView), properties);
    }

    /**
     * 条码精准搜索结果页点击事件
     *
     * @param isbn_code       isbn编码  56隔位的isbn码
     * @param position_number 条目位置，第几个条目
     * @param content_id      内容ID
     * @param content_name    内容名称
     */
    public void scanResultClick(String isbn_code, int position_number, String content_id, String content_name) {
        Map<String, Object> properties = new HashMap<>();
        // The position is sent as a number; the ISBN string is stored as passed.
        properties.put(mContext.getString(R.string.public_isbn_code), isbn_code);
        properties.put(mContext.getString(R.string.public_position_number), position_number);
        properties.put(mContext.getString(R.string.public_content_id), content_id);
        properties.put(mContext.getString(R.string.public_content_name), content_name);
        track(mContext.getString(R.string.public_scanResultClick), properties);
    }

    /**
     * 领券中心页面优惠券点击记录功能
     *
     * @param coupon_id       优惠券id
     * @param coupon_name     优惠券名称
     * @param position_number 位置
     */
    public void couponClick(String coupon_id, String coupon_name, int position_number) {
        Map<String, Object> properties = new HashMap<>();
        // The position is stored as an Integer alongside the coupon id and name.
        properties.put(mContext.getString(R.string.public_coupon_id), coupon_id);
        properties.put(mContext.getString(R.string.public_coupon_name), coupon_name);
        properties.put(mContext.getString(R.string.public_position_number), position_number);
        track(mContext.getString(R.string.public_coupon_click), properties);
    }

    /**
     * 优惠券卡片点击
     *
     * @param clickType   立即购买 or 立即使用
     * @param couponId    优惠券ID
     * @param couponName  优惠券名称
     */
    public void couponCardClick(String clickType, String couponId, String couponName) {
        Map<String, Object> properties = new HashMap<>();
        // Literal keys and event name; no mContext is needed.
        properties.put("clickType",clickType);
        properties.put("coupon_id",couponId);
        properties.put("coupon_name",couponName);
        track("coupon_card_click", properties);
    }

    /**
     * 点击扫一扫上方Banner选项卡
     *
     * @param exposureType 曝光类型
     */
    public void scholarshipActivity(String exposureType) {
        Map<String, Object> properties = new HashMap<>();
        // A single literal-key property under the literal event name "scholarship_activity".
        properties.put("exposureType",exposureType);
        track("scholarship_activity", properties);
    }

    /**
     * 活动卡片曝光
     *
     * @param contentId   内容ID
     * @param contentName 内容名称
     */
    public void activityCardExposure(String contentId,String contentName) {
        Map<String, Object> properties = new HashMap<>();
        // Literal keys and event name; no mContext is needed.
        properties.put("content_id",contentId);
        properties.put("content_name",contentName);
        track("activity_card_exposure", properties);
    }

    /**
     * 活动卡片点击
     *
     * @param contentId      内容ID
     * @param contentName    内容名称
     * @param clickPosition  点击位置
     */
    public void activityCardClick(String contentId,String contentName,String clickPosition) {
        Map<String, Object> properties = new HashMap<>();
        // Adds click_position to the two keys used by activityCardExposure.
        properties.put("content_id",contentId);
        properties.put("content_name",contentName);
        properties.put("click_position",clickPosition);
        track("activity_card_click", properties);
    }

    /**
     * 埋点 - 获取验证码点击
     *
     * @param serviceType  业务类型
     */
    public void getCode(String serviceType) {
        Map<String, Object> properties = new HashMap<>();
        // A single resource-keyed property under the get-code event name.
        properties.put(mContext.getString(R.string.public_service_type), serviceType);
        track(mContext.getString(R.string.public_getCode), properties);
    }

    /**
     * 作业点击
     *
     * @param homeworkId       作业 id
     * @param homeworkname     作业 名称
     * @param homeworktype     作业解读(直接进入词条)、文字(精读)、英文语音(外刊)、中文语音(美文)
     * @param contentId        内容id
     * @param contentname      内容名称
     * @param episodeId        单集id
     * @param episodetype      单集名称
     * @param isLegalBuy       可阅读、付费
     */
    public void homeworkClick(String homeworkId, String homeworkname, String homeworktype,
                              String contentId, String contentname, String episodeId, String episodetype, boolean isLegalBuy) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_homework_id), homeworkId);
        properties.put(mContext.getString(R.string.public_homework_name), homeworkname);
        properties.put(mContext.getString(R.string.public_homework_type), homeworktype);
        properties.put(mContext.getString(R.string.public_content_id), contentId);
        properties.put(mContext.getString(R.string.public_content_name), contentname);
        properties.put(mContext.getString(R.string.public_episode_id), episodeId);
        // The episodetype argument is stored under the episode-name key, and isLegalBuy is sent as
        // a boolean under the is-buy key.
        properties.put(mContext.getString(R.string.public_episode_name), episodetype);
        properties.put(mContext.getString(R.string.public_is_buy), isLegalBuy);
        track(mContext.getString(R.string.public_homeworkClick), properties);
    }

    /**
     * 底部播放栏操作
     *
     * @param contentId        内容id
     * @param contentname      内容名称
     * @param bizType          业务类型
     * @param bizname          业务名称
     * @param operationType    操作类型
     * @param episodeId        单集id
     * @param episodetype      单集名称
     */
    public void playBarOperate(String contentId, String contentname, String bizType, String bizname, String operationType, String episodeId, String episodetype) {
        Map<String, Object> properties = new HashMap<>();
        // All seven values are stored as passed under resource keys.
        properties.put(mContext.getString(R.string.public_content_id), contentId);
        properties.put(mContext.getString(R.string.public_content_name), contentname);
        properties.put(mContext.getString(R.string.public_biz_type), bizType);
        properties.put(mContext.getString(R.string.public_biz_name), bizname);
        properties.put(mContext.getString(R.string.public_operation_type), operationType);
        properties.put(mContext.getString(R.string.public_episode_id), episodeId);
        properties.put(mContext.getString(R.string.public_episode_name), episodetype);
        track(mContext.getString(R.string.public_playBarOperate), properties);
    }

    /**
     * 音频停止播放
     *
     * @param sourceModule     来源模块
     * @param contentId        内容id
     * @param contentname      内容名称
     * @param bizType          业务类型
     * @param bizname          业务名称
     * @param audioTime        音频时长
     * @param isFinish         是否完整播放
     * @param isDownload       是否下载
     * @param stopType         暂停类型
     * @param playDuration     播放时长
     * @param episodeId        单集id
     * @param episodename      单集名称
     * @param episodetype      单集类型
     * @param episodecharacter 单集属性type:可阅读、付费
     */
    public void audioStop(String sourceModule, String contentId, String contentname, String bizType, String bizname,
                          long audioTime, boolean isFinish, boolean isDownload, String stopType, long playDuration,
                          String episodeId, String episodename, String episodetype, String episodecharacter) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_source_module), sourceModule);
        properties.put(mContext.getString(R.string.public_content_id), contentId);
        properties.put(mContext.getString(R.string.public_content_name), contentname);
        properties.put(mContext.getString(R.string.public_biz_type), bizType);
        properties.put(mContext.getString(R.string.public_biz_name), bizname);
        // audioTime and playDuration are longs and go in as Long values; their units are whatever
        // the caller uses.
        properties.put(mContext.getString(R.string.public_audio_time), audioTime);
        properties.put(mContext.getString(R.string.public_is_finish), isFinish);
        properties.put(mContext.getString(R.string.public_is_download), isDownload);
        properties.put(mContext.getString(R.string.public_stop_type), stopType);
        properties.put(mContext.getString(R.string.public_play_duration), playDuration);
        properties.put(mContext.getString(R.string.public_episode_id), episodeId);
        properties.put(mContext.getString(R.string.public_episode_name), episodename);
        // Episode type and episode character are added only when non-empty, so these two keys may
        // be absent from the event.
        if (!TextUtils.isEmpty(episodetype)) {
            properties.put(mContext.getString(R.string.public_episode_type), episodetype);
        }
        if (!TextUtils.isEmpty(episodecharacter)) {
            properties.put(mContext.getString(R.string.public_episode_character), episodecharacter);
        }
        track(mContext.getString(R.string.public_audioStop), properties);
    }

    /**
     * 收听器操作-倍速or定时操作
     *
     * @param contentId      内容id
     * @param contentname    内容名称
     * @param bizType        业务类型
     * @param bizname        业务名称
     * @param operationType  操作类型   speed(大于1、等于1、小于1)timing(定时关闭)
     * @param episodeId      单集id
     * @param episodename    单集名称
     * @param speedresults   播放速度结果（1、0.5、1.5等
     * @param timingresults  定时结果  10、15分钟
     */
    public void playerOperate(String contentId, String contentname, String bizType, String bizname, String operationType,
                              String episodeId, String episodename, String speedresults, String timingresults) {
        Map<String, Object> properties = new HashMap<>();
        // Speed and timing results are stored as the strings passed, not parsed into numbers.
        properties.put(mContext.getString(R.string.public_content_id), contentId);
        properties.put(mContext.getString(R.string.public_content_name), contentname);
        properties.put(mContext.getString(R.string.public_biz_type), bizType);
        properties.put(mContext.getString(R.string.public_biz_name), bizname);
        properties.put(mContext.getString(R.string.public_operation_type), operationType);
        properties.put(mContext.getString(R.string.public_episode_id), episodeId);
        properties.put(mContext.getString(R.string.public_episode_name), episodename);
        properties.put(mContext.getString(R.string.public_speed_results), speedresults);
        properties.put(mContext.getString(R.string.public_timing_results), timingresults);
        track(mContext.getString(R.string.public_playerOperate), properties);
    }

    /**
     * 电子书阅读记录事件
     *
     * @param content_id  电子书id
     * @param content_name 电子书名称
     * @param is_freeread 是否免费阅读
     * @param is_finishread 是否完整阅读电子书
     * @param readduration  阅读时长
     */
    public void ebookRead(String content_id, String content_name, boolean is_freeread, boolean is_finishread, int readduration) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_content_id), content_id);
        properties.put(mContext.getString(R.string.public_content_name), content_name);
        // The two flags are sent as booleans and the read duration as an Integer.
        properties.put(mContext.getString(R.string.public_is_free_read), is_freeread);
        properties.put(mContext.getString(R.string.public_is_finish_read), is_finishread);
        properties.put(mContext.getString(R.string.public_read_duration), readduration);
        track(mContext.getString(R.string.public_ebook_read), properties);
    }

    /**
     * 搜索键盘联想词，搜索结果点击，搜索记录
     *
     * @param keyword            关键字
     * @param keywordtype        关键字类型
     * @param sear_type          关键字类型
     * @param contentnumber      内容个数
     * @param bizNumber          业务个数
     * @param extendreadNumber   扩展信息个数
     * @param extendreadId       扩展信息id
     * @param extendreadname     扩展信息点击内容
     * @param biz_type           业务类型
     * @param biz_name           业务名称
     * @param content_id         内容id
     * @param content_name       内容名称
     */
    public void searchResultClick(String keyword, String keywordtype, String sear_type, int contentnumber, int bizNumber,
                                  int extendreadNumber, String extendreadId, String extendreadname, String biz_type, String biz_name,
                                  String content_id, String content_name) {
        Map<String, Object> properties = new HashMap<>();
        // The three counts are ints and are sent as numbers; the remaining values are stored as
        // passed.
        properties.put(mContext.getString(R.string.public_keyword), keyword);
        properties.put(mContext.getString(R.string.public_keyword_type), keywordtype);
        properties.put(mContext.getString(R.string.public_search_type), sear_type);
        properties.put(mContext.getString(R.string.public_content_number), contentnumber);
        properties.put(mContext.getString(R.string.public_biz_number), bizNumber);
        properties.put(mContext.getString(R.string.public_extendread_number), extendreadNumber);
        properties.put(mContext.getString(R.string.public_extendread_id), extendreadId);
        properties.put(mContext.getString(R.string.public_extendread_name), extendreadname);
        properties.put(mContext.getString(R.string.public_biz_type), biz_type);
        properties.put(mContext.getString(R.string.public_biz_name), biz_name);
        properties.put(mContext.getString(R.string.public_content_id), content_id);
        properties.put(mContext.getString(R.string.public_content_name), content_name);
        track(mContext.getString(R.string.public_searchResultClick), properties);
    }

    /**
     * 搜索拓展信息点击，搜索记录
     *
     * @param searchType         关键字类型
     * @param contentnumber      内容个数
     * @param extendreadNumber   扩展信息个数
     * @param extendreadId       扩展信息id
     * @param extendreadname     扩展信息点击内容
     * @param content_id         内容id
     * @param content_name       内容名称
     */
    public void searchResultClick(String searchType, int contentnumber,
                                  int extendreadNumber, String extendreadId, String extendreadname,
                                  String content_id, String content_name) {
        Map<String, Object> properties = new HashMap<>();
        // Sends the same event name as the twelve-argument overload but with only these seven
        // keys.
        properties.put(mContext.getString(R.string.public_search_type), searchType);
        properties.put(mContext.getString(R.string.public_content_number), contentnumber);
        properties.put(mContext.getString(R.string.public_extendread_number), extendreadNumber);
        properties.put(mContext.getString(R.string.public_extendread_id), extendreadId);
        properties.put(mContext.getString(R.string.public_extendread_name), extendreadname);
        properties.put(mContext.getString(R.string.public_content_id), content_id);
        properties.put(mContext.getString(R.string.public_content_name), content_name);
        track(mContext.getString(R.string.public_searchResultClick), properties);
    }

    /**
     * 发现页楼层跳转事件
     *
     * @param biz_type             业务类型
     * @param biz_name             业务名称
     */
    public void discoverProductClick(String biz_type, String biz_name) {
        Map<String, Object> properties = new HashMap<>();
        // A two-property event keyed by business type and name.
        properties.put(mContext.getString(R.string.public_biz_type), biz_type);
        properties.put(mContext.getString(R.string.public_biz_name), biz_name);
        track(mContext.getString(R.string.public_discoverProductClick), properties);
    }

    /**
     * feed曝光
     *
     * @param feed_id             feed ID
     * @param feed_name           feed 名称
     * @param biz_type            业务类型
     * @param biz_name            业务名称
     * @param position_number     位置号
     */
    public void feedShow(String feed_id, String feed_name, String biz_type, String biz_name, int position_number) {
        Map<String, Object> properties = new HashMap<>();
        // The position is sent as an Integer.
        properties.put(mContext.getString(R.string.public_feed_id), feed_id);
        properties.put(mContext.getString(R.string.public_feed_name), feed_name);
        properties.put(mContext.getString(R.string.public_biz_type), biz_type);
        properties.put(mContext.getString(R.string.public_biz_name), biz_name);
        properties.put(mContext.getString(R.string.public_position_number), position_number);
        track(mContext.getString(R.string.public_feedShow), properties);
    }

    /**
     * 内容曝光
     *
     * @param belong_page         所属页面
     * @param exposureType        曝光类型
     * @param content_name        内容名称
     * @param content_type        内容类型
     * @param content_id          内容id
     */
    public void contentShow(String belong_page, String exposureType, String content_name, String content_type, String content_id) {
        Map<String, Object> properties = new HashMap<>();
        // All five values are stored as passed under resource keys.
        properties.put(mContext.getString(R.string.public_belong_page), belong_page);
        properties.put(mContext.getString(R.string.public_exposure_type), exposureType);
        properties.put(mContext.getString(R.string.public_content_id), content_id);
        properties.put(mContext.getString(R.string.public_content_type), content_type);
        properties.put(mContext.getString(R.string.public_content_name), content_name);
        track(mContext.getString(R.string.public_contentShow), properties);
    }

    /**
     * 内容点击
     *
     * @param belong_page        所属页面
     * @param sourceModule       来源模块
     * @param operation_type     操作类型
     * @param content_name       内容名称
     * @param content_type       内容类型
     * @param content_id         内容id
     */
    public void contentClick(String belong_page, String sourceModule, String operation_type, String content_name, String content_type, String content_id) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_belong_page), belong_page);
        // Only sourceModule gets a null fallback of ""; the other values are stored as passed.
        properties.put(mContext.getString(R.string.public_source_module), sourceModule == null ? "" : sourceModule);
        properties.put(mContext.getString(R.string.public_operation_type), operation_type);
        properties.put(mContext.getString(R.string.public_content_id), content_id);
        properties.put(mContext.getString(R.string.public_content_type), content_type);
        properties.put(mContext.getString(R.string.public_content_name), content_name);
        track(mContext.getString(R.string.public_contentClick), properties);
    }

    /**
     * 首页主内容曝光
     *
     * @param exposureType        曝光类型
     * @param content_name        内容名称
     * @param content_type        内容类型
     * @param content_id          内容id
     */
    public void mainpageShow(String exposureType, String content_name, String content_type, String content_id) {
        Map<String, Object> properties = new HashMap<>();
        // Same shape as contentShow without the belonging page.
        properties.put(mContext.getString(R.string.public_exposure_type), exposureType);
        properties.put(mContext.getString(R.string.public_content_id), content_id);
        properties.put(mContext.getString(R.string.public_content_type), content_type);
        properties.put(mContext.getString(R.string.public_content_name), content_name);
        track(mContext.getString(R.string.public_mainpageShow), properties);
    }

    /**
     * 首页主内容点击
     *
     * @param sourceModule       来源模块
     * @param operation_type     操作类型
     * @param content_name       内容名称
     * @param content_type       内容类型
     * @param content_id         内容id
     */
    public void mainpageClick(String sourceModule, String operation_type, String content_name, String content_type, String content_id) {
        Map<String, Object> properties = new HashMap<>();
        // A null sourceModule becomes ""; the other values are stored as passed.
        properties.put(mContext.getString(R.string.public_source_module), sourceModule == null ? "" : sourceModule);
        properties.put(mContext.getString(R.string.public_operation_type), operation_type);
        properties.put(mContext.getString(R.string.public_content_id), content_id);
        properties.put(mContext.getString(R.string.public_content_type), content_type);
        properties.put(mContext.getString(R.string.public_content_name), content_name);
        track(mContext.getString(R.string.public_mainpageClick), properties);
    }

    /**
     * 首页 弹窗点击
     *
     * @param gift_type        礼物类型
     */
    public void newGiftClick(String gift_type) {
        Map<String, Object> properties = new HashMap<>();
        // A single-property event carrying the gift type.
        properties.put(mContext.getString(R.string.public_gift_type), gift_type);
        track(mContext.getString(R.string.public_newGiftClick), properties);
    }

    /**
     * 分享点击
     *
     * @param share_content_id         分享内容ID
     * @param referenceId              分享专属id
     * @param share_content_name       分享内容名称
     * @param content_id               内容id
     * @param contentName              内容名称
     * @param belongPage               所属页面
     * @param share_type               分享类型（拼团、链接）
     * @param sharePlatform            分享到的平台类型
     */
    public void shareClick(String share_content_id, String referenceId, String share_content_name, String content_id, String contentName, String belongPage, String share_type, String sharePlatform) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_share_content_id), share_content_id);
        properties.put(mContext.getString(R.string.public_share_content_name), share_content_name);
        // The reference id uses a literal key, while the neighbouring keys are resource strings.
        properties.put("reference_id", referenceId);
        properties.put(mContext.getString(R.string.public_content_id), content_id);
        properties.put(mContext.getString(R.string.public_content_name), contentName);
        properties.put(mContext.getString(R.string.public_belong_page), belongPage);
        properties.put(mContext.getString(R.string.public_share_type), share_type);
        // The share platform is added only when it is non-empty.
        if(!TextUtils.isEmpty(sharePlatform)){
            properties.put(mContext.getString(R.string.public_share_platform), sharePlatform);
        }
        // platform_type and source_name are fixed values on every share event.
        properties.put("platform_type", "Android");
        properties.put("source_name", "app");
        track(mContext.getString(R.string.public_shareClick), properties);
    }

    /**
     * 专题点击
     *
     * @param special_topic_type         专题类型
     * @param special_topic_id           专题id
     * @param content_id                 内容id
     * @param content_name               内容名称
     * @param belong_page                所属页面
     * @param position_number            位置号
     * @param position                   位置
     */
    public void specialClick(String special_topic_type, String special_topic_id, String content_id,
                             String content_name, String belong_page, String position_number, String position) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_special_topic_type), special_topic_type);
        properties.put(mContext.getString(R.string.public_content_id), content_id);
        properties.put(mContext.getString(R.string.public_content_name), content_name);
        // position_number arrives as a String here, so it is sent as text, unlike specialSubject,
        // which sends an int.
        properties.put(mContext.getString(R.string.public_position_number), position_number);
        properties.put(mContext.getString(R.string.public_belong_page), belong_page);
        track(mContext.getString(R.string.public_special_topic_click), properties);
    }

    /**
     * adshoworclick
     * 广告曝光&点击
     *
     * @param type     0曝光，1点击，其他跳广告链接
     * @param adId     广告ID
     * @param adName   广告名称
     */
    public void adShowOrClick(int type, String adId, String adName) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(mContext.getString(R.string.public_ad_id), adId);
        properties.put(mContext.getString(R.string.public_ad_name), adName);
        // Holds a string resource id rather than the event name itself; it is resolved through
        // mContext only when tracking.
        int eventName;
        switch (type) {
            case 0:
                eventName = R.string.public_adShow;
                break;
            case 1:
                eventName = R.string.public_adClick;
                break;
            // Example: type 0 sends the ad-show event, 1 sends the ad-click event, and 2 or any
            // other value sends the pass-ad-click event.
            default:
                eventName = R.string.public_passAdCLick;
                break;
        }
        track(mContext.getString(eventName), properties);
    }

    /**
     * landingclick
     * 承接页
     *
     * @param pageCode     结果页类型
     * @param contentId    内容ID
     * @param contentName  内容名称
     * @param buttonType   按钮类型
     * @param buttonName   按钮名称
     */
    public void landingClick(String pageCode, String contentId, String contentName, String buttonType, String buttonName) {
        Map<String, Object> properties = new HashMap<>();
        // pageCode must be non-null; "3" maps to "书码承接页", and any other code maps to "物码承接页".
        properties.put("page_name", pageCode.equals("3") ? "书码承接页" : "物码承接页");
        properties.put("content_id", contentId);
        properties.put("content_name", contentName);
        properties.put("button_type", buttonType);
        properties.put("button_name", buttonName);
        track("LandingClick", properties);
    }

    /**
     * 书架按钮点击
     *
     * @param clickType  书架上包含点击内容（扫码入口按钮、闹钟、消息中心、全部会员权益入口的点击）
     */
    public void bookShelfClick(String clickType) {
        Map<String, Object> properties = new HashMap<>();
        // A single click-type property under the bookshelf-click event name.
        properties.put(mContext.getString(R.string.public_click_type), clickType);
        track(mContext.getString(R.string.public_bookshelfClick), properties);
    }

    /**
     * 弹框曝光
     *
     * @param dialogType 弹框类型
     */
    public void dialogShow(String dialogType) {
        Map<String, Object> properties = new HashMap<>();
        // A single dialog-type property under the dialog-show event name.
        properties.put(mContext.getString(R.string.public_dialog_type), dialogType);
        track(mContext.getString(R.string.public_dialogShow), properties);
    }

    /**
     * 立即加入，加入共学群点击
     *
     * @param order_type 订单类型:会员订单、普通商品
     * @param user_type 用户类型:会员、普通用户
     */
    public void addWeChatclick(boolean order_type,String user_type) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("order_type",order_type ? "会员订单": "普通商品");
        // user_type must be non-null; only "1" maps to "会员", and any other string maps to "普通用户".
        properties.put("user_type",user_type.equals("1")?"会员":"普通用户");
        // order_type also picks the event name: true sends "AddWeChatclick" with "会员订单", and false
        // sends "Addgroupclick" with "普通商品".
        track(order_type?"AddWeChatclick":"Addgroupclick", properties);
    }

    /**
     * 支付页面曝光
     * @param order_type 订单类型:会员订单、普通商品
     * @param user_type  用户类型:会员、普通用户
     */
    public void purchasepageshow(boolean order_type,String user_type) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("order_type",order_type ? "会员订单": "普通商品");
        // Uses the same two mappings as addWeChatclick but always sends "Purchasepageshow".
        properties.put("user_type",user_type.equals("1")?"会员":"普通用户");
        track("Purchasepageshow", properties);
    }

    /**
     * 音频播放报错
     * @param className         类名
     * @param codeNumber        错误码
     * @param currentTimeError  当前时间
     * @param startTimeError    开始时间
     * @param reportTimeError   上报时间
     */
    public void audioPlayError(String className, String codeNumber, String currentTimeError, String startTimeError, String reportTimeError) {
        Map<String, Object> properties = new HashMap<>();
        // Literal keys; the time values are stored as the strings passed, with no parsing or
        // formatting.
        properties.put("className", className);
        properties.put("codeNumber", codeNumber);
        properties.put("currentTimeError", currentTimeError);
        properties.put("startTimeError",startTimeError);
        properties.put("reportTimeError", reportTimeError);
        track("audioPlayError", properties);
    }
}
