/*
 * Uploads app-use-time records on a background coroutine through the shared instance. Records come
 * from the caller or, when none are given, from the local table. After the upload call returns and
 * doException runs, the same rows are deleted locally and success is invoked.
 */
package com.evdetix.app.common.app

import com.evdetix.app.common.CommonApp
import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.database.dao.AppUseTime
import com.evdetix.app.common.help.coroutine.Coroutine
import com.evdetix.lib_base.utils.doException
import com.evdetix.lib_network.RetrofitManager

/**
 * @desc : 用户使用时长上报
 */
class ReportUseTimeHelper {

    companion object {
        val instance: ReportUseTimeHelper by lazy {
            ReportUseTimeHelper()
        }
    }

    fun reportRecords(
        list: List<AppUseTime>? = null,
       success:(()->Unit)? = null
    ) {
        Coroutine.async{
            // A null list loads every stored row, while a non-null list is reported as given.
            val reportList = list ?: CommonApp.cheersDb.getAppUseTimeDao().getUseTimeList()
            // An empty or null result returns before any network call, so success is never
            // invoked.
            if (reportList.isNullOrEmpty())
                return@async
            val response = RetrofitManager.getInstance()
                .getService(CommonService::class.java)
                .reportAppTime(
                    reportList
                )
            response.doException()
            // Only the rows that were sent are deleted, so rows stored during the upload remain
            // for the next report.
            CommonApp.cheersDb.getAppUseTimeDao().deleteUseTimeData(
                *reportList.toTypedArray()
            )
            success?.invoke()
        }

    }

}
