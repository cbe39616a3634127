/*
 * Inserts one audio playback statistics record off the main thread. The constructor keeps the
 * context only softly, and doInBackground uses it to get the database helper and insert the bean.
 */
package com.evdetix.app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.utils.DatabaseHelper;

import java.lang.ref.SoftReference;

// 音频统计异步处理类
public class InsertAudioStatisticalTask extends AsyncTask<AudioPlayStatisticalBean, Integer, Long> {

    private SoftReference<Context> softReference;

    public InsertAudioStatisticalTask(Context context) {
        softReference = new SoftReference<>(context);
    }

    @Override
    protected Long doInBackground(AudioPlayStatisticalBean... params) {
        // If the context has been reclaimed, nothing is inserted and the task returns null. Only
        // params[0] is stored, so any extra beans are ignored.
        if (softReference.get() != null)
            return DatabaseHelper.getInstance(softReference.get()).insertAudioPlayStatistical(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Long aLong) {
        super.onPostExecute(aLong);
    }
}
