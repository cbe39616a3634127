/*
 * Reacts to page-turn events from the epub view. Each successful move logs the new chapter index
 * and chapter loads are ignored. A failed move shows a short toast only when the failure happened
 * at the first page.
 */
package com.evdetix.app.listener;

import android.content.Context;
import android.util.Log;

import com.evdetix.app.utils.ToastUtil;
import com.syrevan.epub.PageInformation;
import com.syrevan.epub.PageMovedListener;

public class BookPageMovedListenerImpl implements PageMovedListener {

    private Context context;

    public BookPageMovedListenerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onPageMoved(PageInformation pageInformation) {
        Log.i("", "onPageMoved: ---- " + pageInformation.chapterIndex);
    }

    @Override
    public void onChapterLoaded(int chapterIndex) {
    }

    @Override
    public void onFailedToMove(boolean isFirstPage) {
        if (isFirstPage) {
            ToastUtil.makeShortText(context, "这已经是第一页了");
        }
    }

}
