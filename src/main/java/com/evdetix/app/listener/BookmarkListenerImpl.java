/*
 * Forwards the epub library's bookmark callbacks to an app-supplied OnBookmarkBackCall set through
 * setBackCall. Until a callback is set, hits are ignored and the queries fall back to defaults.
 */
package com.evdetix.app.listener;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.syrevan.epub.BookmarkListener;
import com.syrevan.epub.PageInformation;

public class BookmarkListenerImpl implements BookmarkListener {

    private OnBookmarkBackCall backCall;

    @Override
    public void onBookmarkHit(PageInformation pageInformation, boolean isLeftPage) {
        if (backCall != null) {
            // The isLeftPage flag is not passed on, so the callback cannot tell which side of a
            // two-page spread was hit.
            backCall.onBookmarkHit(pageInformation);
        }
    }

    @Override
    public Rect getBookmarkRect(boolean isLeftPage) {
        // With no callback, the library gets null here and from getBookmarkBitmap, and
        // isBookmarked answers false.
        return backCall != null ? backCall.getBookmarkRect(isLeftPage) : null;
    }

    @Override
    public Bitmap getBookmarkBitmap(boolean isLeftPage) {
        return backCall != null ? backCall.getBookmarkBitmap(isLeftPage) : null;
    }

    @Override
    public boolean isBookmarked(PageInformation pageInformation) {
        return backCall != null ? backCall.isBookmarked(pageInformation) : false;
    }

    public void setBackCall(OnBookmarkBackCall bookmarkBackCall) {
        this.backCall = bookmarkBackCall;
    }

    public interface OnBookmarkBackCall {

        void onBookmarkHit(PageInformation pageInformation);

        Rect getBookmarkRect(boolean isLeftPage);

        Bitmap getBookmarkBitmap(boolean isLeftPage);

        boolean isBookmarked(PageInformation pageInformation);
    }
}
