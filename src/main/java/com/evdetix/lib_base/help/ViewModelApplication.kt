/*
 * Makes the Application a ViewModelStoreOwner, so ViewModels obtained through
 * getAppViewModelProvider live in one application-wide store that every activity shares and that
 * outlives each activity. The factory comes from the activity's Application and is cached after
 * the first call.
 */
package com.evdetix.lib_base.help

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication

open class ViewModelApplication : MultiDexApplication(), ViewModelStoreOwner {

    /**
     * Created on the first getViewModelStore call and kept for the whole process.
     */
    private val mAppViewModelStore by lazy { ViewModelStore() }

    private var mFactory: ViewModelProvider.Factory? = null

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }


    fun getAppViewModelProvider(activity: Activity): ViewModelProvider {
        return ViewModelProvider(this, getAppFactory(activity))
    }

    private fun getAppFactory(activity: Activity): ViewModelProvider.Factory {
        val application = checkApplication(activity)
        // Built once; later calls reuse it and ignore which activity is passed.
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }
        return mFactory!!
    }

    private fun checkApplication(activity: Activity): Application {
        // The activity's application is null before it is attached, so calling this before
        // onCreate throws instead of returning a provider.
        return activity.application
            ?: throw IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.")
    }


}
