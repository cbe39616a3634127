/*
 * A Thread whose run writes each UserReadBean from the given wrap into the local database through
 * DatabaseHelper.updateBook. Each write is keyed by the user id stored in SharedPreferences under
 * "id" (default ""). Nothing happens until start() is called, and getInfoList() must be non-null.
 */
package com.evdetix.app.task;

import android.content.Context;

import com.evdetix.app.bean.ebook.UserReadBean;
import com.evdetix.app.bean.ebook.UserReadWrap;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;

import java.util.List;

public class OperationBookTask extends Thread{


    //Book 相关数据（返回数据）
    private UserReadWrap userReadWrap;
    private Context context;

    /**
     * @param mUserReadWrap 封装返回的Book相关数据
     * @param mContext 上下文
     */
    public OperationBookTask(UserReadWrap mUserReadWrap, Context mContext){
        this.userReadWrap = mUserReadWrap;
        this.context = mContext;
    }

    @Override
    public void run() {
        super.run();

        /**
         * 1.保存阅读时间和阅读进度
         */
        //处理Book
        String userId = (String) SharedPreferencesUtils.get(context,"id","");

        List<UserReadBean> beans =  userReadWrap.getInfoList();
        for(UserReadBean bean : beans){
            DatabaseHelper.getInstance(context).updateBook(userId,bean);
        }

    }
}
