/*
 * Forwards registration, tag, alias and channel calls to the JPush SDK through one lazily built
 * shared instance. The tag and alias calls all pass a fixed sequence number of 0. Only
 * getRegistrationID keeps state, saving the ID it reads into shared preferences.
 */
package com.evdetix.lib_common

import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.evdetix.lib_common.utils.SharedPreferencesUtils

class JPushManager {

    companion object {
        val instance: JPushManager by lazy { JPushManager() }
    }

    fun getRegistrationID(context: Context): String {
        // Collection authorization is granted on every call, before the ID is read.
        JCollectionAuth.setAuth(context, true)
        val registrationID = JPushInterface.getRegistrationID(context)
        SharedPreferencesUtils.put(context, "jpushRegistrationId", registrationID)
        return registrationID
    }

    fun addTag(context: Context, tags: String?) {
        JPushInterface.addTags(context, 0, setOf(tags))
    }

    fun deleteTag(context: Context, tags: String?) {
        JPushInterface.deleteTags(context, 0, setOf(tags))
    }

    fun addAlias(context: Context, alias: String?) {
        JPushInterface.setAlias(context, 0, alias)
    }

    fun deleteAlias(context: Context, alias: String?) {
        JPushInterface.deleteAlias(context, 0)
    }

    fun requestSubscribeChannel(context:Context,channelList:ArrayList<String>) {
        // Any throwable from the SDK is printed and swallowed, so callers never see a failure.
        try{
            JPushInterface.requestSubscribeChannel(context,channelList)
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }


}
