/*
 * Wraps DownloadService control in two intent helpers: start sends action "start" with the
 * download id and file name as extras, and stop sends action "stop". Both go through startService,
 * which launches the service if it is not running.
 */
package com.evdetix.app.ebook.service.help

import android.content.Context
import android.content.Intent

import com.evdetix.app.ebook.service.DownloadService

object Download {

    fun start(context: Context, downloadId: Long, fileName: String) {
        val intent = Intent(context, DownloadService::class.java)
        intent.action = "start"
        intent.putExtra("downloadId", downloadId)
        intent.putExtra("fileName", fileName)
        context.startService(intent)
    }


    fun stop(context: Context) {
        val intent = Intent(context, DownloadService::class.java)
        intent.action = "stop"
        context.startService(intent)
    }

}
