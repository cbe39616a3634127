/*
 * An AsyncTask that loads a user's local bookmarks for one serial id and status in doInBackground.
 * On the main thread it either posts the info list to EventBus or passes the whole wrap to
 * EBookPresenter.sycMarkSignNote, depending on isSyc. The first execute argument is the serial id,
 * or "" if none is given. setIsEnter and setBookCode only take effect if called before execute,
 * because the placeholder bookmark is built in the background step.
 */
package com.evdetix.app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.evdetix.app.bean.ebook.BookmarkBean;
import com.evdetix.app.bean.ebook.BookmarkWrap;
import com.evdetix.app.presenter.ebook.EBookPresenter;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UploadBookmarkTask extends AsyncTask<String,Integer,BookmarkWrap> {

    private Context context;
    /**
     * Passed to fetchBookmarks to choose which stored bookmarks to load.
     */
    private int status;
    private boolean isSyc;
    private String location;

    /**
     * When true, an empty fetch yields one placeholder bookmark instead of an empty list.
     */
    private boolean isEnter = false;

    private int bookCode;

    public UploadBookmarkTask(Context mContext,boolean isSyc, String mLocation,int mStatus){

        this.context = mContext;

        this.isSyc = isSyc;
        this.status = mStatus;

        this.location = mLocation;
    }

    public UploadBookmarkTask setIsEnter(boolean isEnter){

        this.isEnter = isEnter;
        return this;
    }

    public int getBookCode() {
        return bookCode;
    }

    public UploadBookmarkTask setBookCode(int bookCode) {
        this.bookCode = bookCode;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


    @Override
    protected BookmarkWrap doInBackground(String... strings) {


        String serialId = "";

        if(strings != null && strings.length > 0){
            serialId = strings[0];
        }

        // Stays "0" unless the location is "ebookUserRead", which is the only case where the
        // stored sync time is read.
        String lastTime = "0";

        BookmarkWrap bookmarkWrap = new BookmarkWrap();

        /**
         * 1.获取本地保存的书签数据（根据不同的状态获取）
         */
        String userId = (String) SharedPreferencesUtils.get(context,"id","");
        ArrayList<BookmarkBean> bookmarks = DatabaseHelper.getInstance(context).fetchBookmarks(userId,serialId,status);

        // When nothing is fetched and isEnter is false, the info list is set to an empty list.
        if(bookmarks != null && bookmarks.size() > 0){
            bookmarkWrap.setInfoList(bookmarks);
        }else{
            //没有书签时，添加一个占位Bookmark
            if (isEnter){
                // With isSyc true, this placeholder makes the list non-empty, so a sync is still
                // sent for a book with no bookmarks.
                initBookmark(serialId,bookmarkWrap);
            }else{
                bookmarkWrap.setInfoList(new ArrayList<BookmarkBean>());
            }
        }

        /**
         * 2.获取书签上次同步时间
         */
        if("ebookUserRead".equals(location)){

            lastTime = DatabaseHelper.getInstance(context).getBookmarkSyncTime(userId,serialId);
        }

        // The location string is carried in the wrap's set field along with the last sync time.
        bookmarkWrap.setSet(location);
        bookmarkWrap.setLastTime(lastTime);

        return bookmarkWrap;
    }

    @Override
    protected void onPostExecute(BookmarkWrap bookmarkWrap) {
        super.onPostExecute(bookmarkWrap);

        // When not syncing, the list is posted even if empty.
        if(!isSyc)
            EventBus.getDefault().post(bookmarkWrap.getInfoList());
        else{

            if(bookmarkWrap.getInfoList() != null && bookmarkWrap.getInfoList().size() > 0) {
                //书签、划线同步
                EBookPresenter ebookPresenter = new EBookPresenter();
                ebookPresenter.sycMarkSignNote(context, bookmarkWrap);
            }
        }
    }

    private void initBookmark(String serialId,BookmarkWrap bookmarkWrap) {

        ArrayList<BookmarkBean> bookmarks = new ArrayList<>();
        BookmarkBean bookmarkBean = new BookmarkBean();
        bookmarkBean.serialId = serialId;
        bookmarkBean.status = 2;//当前位置占位空白
        bookmarkBean.type = "bookmark";
        // bookCode is 0 unless setBookCode was called before execute.
        bookmarkBean.bookCode = bookCode;
        bookmarks.add(bookmarkBean);

        bookmarkWrap.setInfoList(bookmarks);
    }

}
