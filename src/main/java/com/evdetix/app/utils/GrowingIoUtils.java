/*
 * Starts the GrowingIO analytics SDK for the application with one fixed Configuration. The channel
 * comes from a string resource, and the settings cover cellular data limits, batch size, flush and
 * session intervals, sampling, multiprocess support and WebView and fragment tracking.
 */
package com.evdetix.app.utils;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseApplication;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;

public class GrowingIoUtils {
    /**
     * Meant to be called with the application object; each setter returns the Configuration, which
     * is why the calls chain.
     */
    public static void init(BaseApplication application) {
        GrowingIO.startWithConfiguration(application, new Configuration()
                .disableCellularImp()//蜂窝网络中关闭曝光时长统计
                .disableImageViewCollection(false)//开启/关闭应用全局ImageView采集
                .setBulkSize(100)//设置发送消息阈值
                .setCellularDataLimit(3 * 1024 * 1024)//设置蜂窝网络下数据限制
                .setChannel(application.getResources().getString(R.string.app_channel))//设置用户渠道
                .setDebugMode(true)//设置调试模式
                .setDiagnose(false)//设置是否输出诊断信息
                .setDisabled(false)//设置是否禁用SDK
                .setDisableImpression(false)//关闭/恢复曝光功能
                .setFlushInterval(30L)//强制上报时间间隔
                .setMutiprocess(true)//开启多进程
                .setSampling(1.0)//数据采样比例
                .setSessionInterval(30000L)//会话时间间隔
                .setTestMode(false)//设置测试模式
                .setDebugMode(false)//设置调试模式
                .setThrottle(false)//开启节流
                .setTrackWebView(true)//抓取WebView数据
                .supportMultiProcessCircle(true)//支持多进程圈选
                .trackAllFragments()//设置是否TrackAllFragments
        );
    }
}
