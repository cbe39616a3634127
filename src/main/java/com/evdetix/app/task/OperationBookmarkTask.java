/*
 * A Thread that reconciles bookmarks returned by the server with local ones, using the user id
 * from SharedPreferences. Only server bookmarks with status 9 are acted on. If the operation is
 * "0", the bookmark is inserted locally. Otherwise, the first local bookmark with the same code,
 * if its status is 0 or 1, takes the server's status, sync time and bookmarkId, and is updated.
 * After that, an operation of "-1" deletes the local row with that bookmarkId, if one exists.
 */
package com.evdetix.app.task;

import android.content.Context;

import com.evdetix.app.bean.ebook.BookmarkBean;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;

import java.util.List;

public class OperationBookmarkTask extends Thread{


    private Context context;
    private List<BookmarkBean> oldBookmarks,serviceBookmarks;


    public OperationBookmarkTask(Context mContext, List<BookmarkBean> oldBookmarks, List<BookmarkBean> serviceBookmarks){

        this.context = mContext;
        this.oldBookmarks = oldBookmarks;
        this.serviceBookmarks = serviceBookmarks;
    }

    @Override
    public void run() {
        super.run();

        //处理Book
        String userId = (String) SharedPreferencesUtils.get(context,"id","");
        boolean isRun = true;
        // isRun is cleared at the end of the first pass, so the loop body runs exactly once.
        while (isRun){

            for(BookmarkBean bookmark : serviceBookmarks) {

                // Every server bookmark gets the user id, including those skipped because their
                // status is not 9.
                bookmark.userId = userId;
                //如果是已上传状态，需要做操作
                if(bookmark.status == 9){
                    //operation 为 0 时直接插入本地
                    if("0".equals(bookmark.operation)){
                        DatabaseHelper.getInstance(context).insertBookmark(bookmark);
                        continue;
                    }

                    for(BookmarkBean oldBookmark : oldBookmarks){
                        LogUtils.d("okhttp","run: ---bookmark-- "+bookmark.bookmarkId);
                        LogUtils.d("okhttp","run: ---oldBookmark-- "+oldBookmark.bookmarkId);
                        // Matching is by code; the break below stops at the first local bookmark
                        // with that code, whether or not it was updated.
                        if ((oldBookmark.code) != bookmark.code)
                            continue;

                        //未上传 = 0 上传出错 = 1 状态改为 上传成功
                        if(oldBookmark.status == 0 || oldBookmark.status == 1){

                            oldBookmark.status = bookmark.status;
                            oldBookmark.sycTime = bookmark.sycTime;
                            oldBookmark.bookmarkId = bookmark.bookmarkId;
                            //除了重置状态还有同步时间和服务器生成的bookmarkId
                            DatabaseHelper.getInstance(context).updateBookmark(oldBookmark);
                        }

                        break;
                    }
                    // For "-1", the code-matching loop has already run, so a pending local
                    // bookmark can be updated with the server's bookmarkId and then removed by
                    // that same id.
                    if("-1".equals(bookmark.operation)){
                        BookmarkBean oldBookmark = DatabaseHelper.getInstance(context).getBookmarkByBookmarkId(bookmark.bookmarkId);
                        //本地存在时才删除
                        if(oldBookmark != null){
                            DatabaseHelper.getInstance(context).deleteBookmarkByBookmarkId(bookmark.bookmarkId);
                        }
                    }
                }

            }
            isRun = false;
        }
    }

}
