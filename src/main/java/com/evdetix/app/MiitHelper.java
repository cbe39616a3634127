/*
 * Obtains a device identifier and reports it to an AppIdsUpdater, preferring the OAID from
 * MdidSdkHelper and otherwise using OSUtils.getSystemUdId. getDeviceIds starts the SDK with this
 * object as its listener. When InitSdk returns 1008614, a 2-second RxJava timer observed on the
 * main thread is armed; otherwise the system id is reported at once. OnSupport, the SDK callback,
 * reports the OAID or the system id and disposes the timer, so the timer's value is sent only if
 * the callback has not come first. The context and disposable fields are shared between these two
 * paths.
 */
package com.evdetix.app;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.evdetix.lib_common.utils.OSUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MiitHelper implements IIdentifierListener {
    private static final String TAG = "MiitHelper";
    private AppIdsUpdater listener;
    private Disposable disposable;
    private Context context;
    public MiitHelper(AppIdsUpdater callback) {
        listener = callback;
    }

    /**
     * @param cxt     所需要上下文
     */
    public void getDeviceIds(Context cxt) {
        // Stored before the SDK call because OnSupport reads it, and the callback may arrive any
        // time after InitSdk starts.
        context=cxt;
        int errCode = callFromReflect(cxt);
        if(errCode==1008614){
            // fall back to the system id after a delay unless OnSupport delivers first
            disposable=Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        if (listener != null) {
                            listener.onIdsAvalid(OSUtils.getSystemUdId(cxt));
                        }
                    });
        }else {
            // On any other return code the system id is sent now; if OnSupport is also called
            // later, the listener receives a second value.
            if (listener != null) {
                listener.onIdsAvalid(OSUtils.getSystemUdId(cxt));
            }
        }
    }

    private int callFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        // Without a supplier, the system id is reported, the pending timer is disposed and the
        // method returns.
        if (idSupplier == null) {
            if (listener != null) {
                listener.onIdsAvalid(OSUtils.getSystemUdId(context.getApplicationContext()));
            }
            if (disposable!=null && !disposable.isDisposed()){
                disposable.dispose();
            }
            return;
        }
        if (listener != null) {
            // A null or empty OAID also falls back to the system id, since TextUtils.isEmpty
            // covers both.
            listener.onIdsAvalid(TextUtils.isEmpty(idSupplier.getOAID()) ? OSUtils.getSystemUdId(context.getApplicationContext()) : idSupplier.getOAID());
        }
        if (disposable!=null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    /**
     * Receives each identifier chosen by getDeviceIds or OnSupport, either on the main thread from
     * the timer or on whichever thread the SDK uses to call OnSupport.
     */
    public interface AppIdsUpdater {
        void onIdsAvalid(String ids);
    }
}
