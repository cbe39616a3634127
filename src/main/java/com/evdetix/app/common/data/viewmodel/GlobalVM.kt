/*
 * Keeps the user's jump type as app-wide observable state mirrored in a SharedPreferences entry.
 * init must run first: it loads the value from the cache or the server, and clears the cache
 * whenever a login_success event carries false.
 */
package com.evdetix.app.common.data.viewmodel

import com.blankj.utilcode.util.SPStaticUtils
import com.evdetix.app.common.data.CommonService
import com.evdetix.app.common.data.entity.UserJumpType
import com.evdetix.app.common.help.coroutine.Coroutine
import com.evdetix.lib_base.utils.doException
import com.evdetix.lib_network.RetrofitManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.livedata.NoStickyLiveData

object GlobalVM {
    val userJumpType = NoStickyLiveData<Int>()

    fun init() {
        //初始化从缓存中读取用户跳转类型
        loadUserJumpType()

        //注册登录事件监听
        LiveEventBus
            .get("login_success", Boolean::class.java)
            .observeStickyForever{
                //登出，清除跳转方式缓存
                if (!it){
                    clearUserJump()
                }
            }

    }

    private fun loadUserJumpType(){
        val type  = SPStaticUtils.getInt("user_jump_type")
        // Only a positive cached value is trusted; zero, negative or missing values fall through
        // to the server request.
        if(type > 0){
            userJumpType.value = type
        }else{
            Coroutine.async {
                RetrofitManager.getInstance().getService(CommonService::class.java).getUserJump()
            }
            .onSuccess {
                //保存跳转登录方式
                val jumpType = it.doException<UserJumpType>(false)!!
                // Both unwraps with !! throw if the response or its userJumpType is null.
                SPStaticUtils.put("user_jump_type", jumpType.userJumpType!!)
                userJumpType.postValue(jumpType.userJumpType)
            }
            .onError {
                // On failure, 1 is posted but not cached, so the next load asks the server again.
                it.printStackTrace()
                //使用默认值
                userJumpType.postValue(1)
            }
        }
    }

    fun updateUserJump(userJump:Int){
        //更新用户跳转方式
        if(userJumpType.value==null||userJump!=userJumpType.value){
            SPStaticUtils.put("user_jump_type",userJump)
            userJumpType.postValue(userJump)
        }
    }

    private fun clearUserJump(){
        // Only the cache is removed; userJumpType keeps its current value.
        SPStaticUtils.remove("user_jump_type")
    }
}
