/*
 * Watches connectivity broadcasts and reacts when the mobile or Wi-Fi link changes: it posts
 * event-bus messages, shows toasts about playing or downloading over mobile data, and pauses
 * playback after the network stays down. A single instance, holding the application context, is
 * kept in a static field by the register and unregister helpers. The flags carry state from one
 * broadcast to the next, so the restore toast needs an earlier outage that outlasted the 2-second
 * check. Download toasts are delayed one second through RxJava, and a "download_restart" event
 * cancels any pending one and shows it at once.
 */
package com.evdetix.lib_audio.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_audio.R;
import com.evdetix.lib_common.DownloadHelper;
import com.evdetix.lib_common.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class NetChangeReceiver extends BroadcastReceiver {
    /**
     * Unregister passes this field, so it must still hold the instance that was registered.
     */
    private static NetChangeReceiver receiver;
    /**
     * Set only by the delayed check after both links stayed down, and cleared when a link returns;
     * it gates the restore toast.
     */
    private boolean isNoNetWork;
    private boolean isMobNetAvailable;
    private boolean isWifiNetAvailable;
    private Context mContext;
    /**
     * The pending delayed toast, kept so a download restart can dispose it before showing the
     * toast again.
     */
    private Disposable mToastDisposable;
    private Timer timer;
    private TimerTask timerTask;

    private NetChangeReceiver(Context context) {
        this.mContext = context;
        //下载重启时重新提示
        LiveEventBus.get("download_restart", Boolean.class).observeForever(aBoolean -> {
            if (mToastDisposable != null && !mToastDisposable.isDisposed()) {
                mToastDisposable.dispose();
                mToastDisposable = null;
            }
            showDownLoadToast();
        });
    }

    /**
     * 注册net change 广播接收者
     */
    public static void registerNetChangeReceiver(Context context) {
        // The application context is stored and also used to register, so unregister must use the
        // application context as well.
        receiver = new NetChangeReceiver(context.getApplicationContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.getApplicationContext().registerReceiver(receiver, filter);
    }

    /**
     * 解除注册
     */
    public static void unRegisterNetChangeReceiver(Context context) {
        context.getApplicationContext().unregisterReceiver(receiver);
        receiver = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }

        //获取移动网络和WiFi的网络信息
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Both network infos must be present; if either is missing nothing below runs, not even
        // the NET_STATE_CHANGE post.
        if (mobNetInfo != null && wifiNetInfo != null) {
            isMobNetAvailable = mobNetInfo.isConnected();
            isWifiNetAvailable = wifiNetInfo.isConnected();

            //无网连接到有网
            if ((isMobNetAvailable && isNoNetWork) || (isWifiNetAvailable && isNoNetWork)) {
                isNoNetWork = false;

                ToastUtils.makeShortText(R.string.restore_network);
                LiveEventBus.get("recover_net", Boolean.class).postAcrossProcess(true);
            }

            // The mobile-network and outage handling below runs only when audioIsExist is false;
            // otherwise only the restore check and the final event apply.
            if (!AudioHelper.getInstance(context).audioIsExist()) {
                if (isMobNetAvailable && !isWifiNetAvailable) {
                    //切换到移动网络
                    LiveEventBus.get("mobile_net", Boolean.class).postAcrossProcess(true);
                        if (DownloadHelper.getInstance(context).isHasDownloadTask()){
                            toastTimer();
                        } else if (AudioHelper.getInstance(context).isPlaying()) {
                            ToastUtils.checkNetType(context, R.string.public_paying_with_net);
                        }
                    // Returning here skips the NET_STATE_CHANGE post for this mobile-only case.
                    return;
                }

                if (!isMobNetAvailable && !isWifiNetAvailable) {
                    // The runnable reads the fields rather than local copies, so a later broadcast
                    // within 2000 ms that reports a link cancels the outage; the Handler uses the
                    // looper of the main thread, where onReceive runs.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //无网
                            if (!isMobNetAvailable && !isWifiNetAvailable) {
                                isNoNetWork = true;
                                // Pauses only if all three hold: audio is playing, download status
                                // is off, and audioIsExist is false.
                                if (AudioHelper.getInstance(context).isPlaying()
                                        && !AudioHelper.getInstance(context).getIsDownloadStatus()
                                        && !AudioHelper.getInstance(context).audioIsExist()
                                ) {
                                    AudioHelper.getInstance(context).pause();
                                }

                                Log.d("zdl", "=============NetChangeReceiver===无网布局====136============");
                            }
                        }
                    }, 2000);
                }
            }

            //监听网络变化
            LiveEventBus.get("NET_STATE_CHANGE", Boolean.class).postAcrossProcess(true);

        }


    }

    private void toastTimer() {
        // The one-second delay runs on the io scheduler and the toast is shown on the main thread;
        // the disposable is stored so a download restart can cancel it.
        mToastDisposable = Observable.just(1)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> showDownLoadToast());
    }

    private void showDownLoadToast() {
        // Playing while downloading gets the combined message, downloading alone gets the download
        // message, and otherwise nothing is shown.
        if (AudioHelper.getInstance(mContext).isPlaying()
                && DownloadHelper.getInstance(mContext).isDownloading()) {
            ToastUtils.checkNetType(mContext, R.string.public_paying_and_downloading_with_net);
        } else if (DownloadHelper.getInstance(mContext).isDownloading()) {
            ToastUtils.checkNetType(mContext, R.string.public_downloading_with_net);
        }

    }


}
