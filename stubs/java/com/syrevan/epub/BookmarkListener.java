// Stand-in for the Sky EPUB reader SDK (com.skytree.epub, renamed here; a commercial jar not served by Maven Central)
package com.syrevan.epub;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** The bookmark corner of a page. */
public interface BookmarkListener {
    void onBookmarkHit(PageInformation pageInformation, boolean isLeftPage);

    Rect getBookmarkRect(boolean isLeftPage);

    Bitmap getBookmarkBitmap(boolean isLeftPage);

    boolean isBookmarked(PageInformation pageInformation);
}
