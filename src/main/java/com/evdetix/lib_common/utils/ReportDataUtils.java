package com.evdetix.lib_common.utils;

import android.content.Context;

import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.CommonService;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.bean.ReportAudioBean;
import com.evdetix.lib_common.bean.ReportBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;

import java.util.Collections;
import java.util.List;

/**
 * Listening report: the per-episode records kept in the greenDAO table ReportAudioBean are sent to
 * CommonService.postReportData. Nothing is sent for a guest.
 */
public class ReportDataUtils {

    /** Sends every queued record of the user and removes those records once the server accepts them. */
    public static void report(Context context) {
        report(context, true);
    }

    /**
     * @param showToastOnNetError false keeps the "no network" toast from showing (e.g. at start-up)
     */
    public static void report(Context context, boolean showToastOnNetError) {
        if (!UserManager.newInstance().isLogin()) return;
        GreenDaoManager dao = GreenDaoManager.getInstance(context);
        List<ReportAudioBean> list = dao.queryAllReportAudioBean();
        if (list == null || list.isEmpty()) return;
        post(list, new NetSubscriber<Object>(showToastOnNetError) {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(Object o) {
                dao.deleteReportAudioBeans(list);
            }
        });
    }

    /** Sends one record at once (it stays in the queue). */
    public static void report2(ReportAudioBean reportAudioBean) {
        if (reportAudioBean == null || !UserManager.newInstance().isLogin()) return;
        post(Collections.singletonList(reportAudioBean), new NetSubscriber<Object>(false) {
            @Override
            public void onFailure(ErrorInfoBean msg) {
            }

            @Override
            protected void onSuccess(Object o) {
            }
        });
    }

    /** At the end of an episode: sends the stored record of that episode, if there is one. */
    public static void report3(String episodeId, String serialId) {
        if (!UserManager.newInstance().isLogin()) return;
        report2(GreenDaoManager.getInstance(BaseApplication.sContext).queryIdReportAudio(serialId, episodeId));
    }

    private static void post(List<ReportAudioBean> list, NetSubscriber<Object> subscriber) {
        HttpManager manager = new HttpManager();
        manager.execute(manager.getService(CommonService.class).postReportData(new ReportBean(list)), subscriber);
    }
}
