/*
 * Configures the global event bus with topics that clear automatically, lifecycle-aware observers,
 * and logging gated by the debug flag.
 */
package com.evdetix.lib_common.eventbus;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class InitLiveEventBus {

    public static void initEventBus(Context context, boolean deBug) {
        //使用配置功能
        LiveEventBus
                .config()
                .autoClear(true)  //主题自动销毁，不需要手动在onDestroy中反注册了
                .lifecycleObserverAlwaysActive(false)  //开启生命周期感知
                .setLogger(new CheersLogger(deBug));   //设置log
    }
}
