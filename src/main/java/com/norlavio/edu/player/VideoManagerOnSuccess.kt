/*
 * Publishes the episode at mPosition: when checkPosition accepts the index, its audio duration is
 * queried and the entry is posted on video_object across processes; otherwise true goes to
 * video_empty_object.
 */
package com.norlavio.edu.player

import android.util.Log
import com.evdetix.lib_common.bean.EpisodeResp
import com.jeremyliao.liveeventbus.LiveEventBus

fun VideoManager.onSuccess() {
    Log.d("zdl", "==VideoManager========84======mPosition===" + mPosition + "}")
    if (checkPosition(mPosition)) {
        queryAudioDuration(mVideoList[mPosition])
        LiveEventBus.get("video_object", EpisodeResp::class.java)
            .postAcrossProcess(mVideoList[mPosition])
    } else {
        Log.d("zdl", "==VideoManager========92======VIDEO_EMPTY_OBJECT===空数据")
        LiveEventBus.get("video_empty_object", Boolean::class.java).postAcrossProcess(true)
    }
}
