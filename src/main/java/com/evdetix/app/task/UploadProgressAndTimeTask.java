/*
 * An AsyncTask that reads the user's locally stored books with the given status and turns each one
 * into a UserReadBean. On the main thread it sends the resulting wrap to
 * EBookPresenter.sycReadProgressAndTime. When no books match, doInBackground returns null and
 * nothing is sent.
 */
package com.evdetix.app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.evdetix.app.bean.ebook.EBookBean;
import com.evdetix.app.bean.ebook.UserReadBean;
import com.evdetix.app.bean.ebook.UserReadWrap;
import com.evdetix.app.presenter.ebook.EBookPresenter;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadProgressAndTimeTask extends AsyncTask<String,Integer,UserReadWrap> {

    private Context context;
    private int status;

    public UploadProgressAndTimeTask(Context mContext,int status){

        this.context = mContext;
        this.status = status;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


    @Override
    protected UserReadWrap doInBackground(String... strings) {


        // A null result means nothing to sync, and onPostExecute checks for it.
        UserReadWrap userReadWrap = null;

        /**
         * 1.获取本地保存的书籍阅读信息数据（根据不同的状态获取）
         */
        String userId = (String) SharedPreferencesUtils.get(context,"id","");
        // The user id comes from SharedPreferences under "id", with "" if absent.
        List<EBookBean> ebooks = DatabaseHelper.getInstance(context).getBookList(userId,status);
        if(ebooks != null && ebooks.size() > 0){

            userReadWrap = new UserReadWrap();
            ArrayList<UserReadBean> beanList = new ArrayList<>();

            for(EBookBean ebook : ebooks){

                UserReadBean bean = new UserReadBean();
                bean.setSerialId(ebook.serialId);
                // Numeric fields become strings by concatenation. For example, position 1520
                // becomes readset "1520", and increaseTime becomes readtime, not a total read
                // time.
                bean.setReadsetRatio(ebook.readsetRatio+"");
                bean.setReadset(ebook.position+"");
                bean.setBookCode(ebook.bookCode);
                bean.setReadtime(ebook.increaseTime+"");
                bean.setStatus(ebook.status);

                beanList.add(bean);
            }
            userReadWrap.setInfoList(beanList);
        }

        return userReadWrap;
    }

    @Override
    protected void onPostExecute(UserReadWrap userReadWrap) {
        super.onPostExecute(userReadWrap);
        // Only a wrap with at least one book reaches the presenter.
        if(userReadWrap != null){
            //同步阅读进度和阅读时间
            EBookPresenter ebookPresenter = new EBookPresenter();
            ebookPresenter.sycReadProgressAndTime(context,userReadWrap,true);
        }
    }

}
