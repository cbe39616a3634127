/*
 * Holds the string tags that event bus senders and subscribers use to tell event kinds apart. They
 * cover reading time, font size, brightness, theme, page transitions, bookmarks, selection, links
 * and chapter navigation. Each value is a fixed literal, so a sender and a receiver match only
 * when both use the same constant.
 */
package com.evdetix.app.utils;

/**
 * event bus接受标识
 */
public class TagBusConstant {
    public final static String TAG_CHANGE_TIME = "changeTime";
    public final static String TAG_FONT_SIZE = "FontSize";
    public final static String TAG_BRIGHTNESS = "Brightness";
    public final static String TAG_THEME_COLOR = "themeColor";
    public final static String TAG_TRANSITION = "PageTransition";
    public final static String TAG_JUMP_EBOOK_DETAIL = "jumpDetail";
    public final static String TAG_TAGS = "tags";
    public final static String TAG_FIND_BOOK = "findBook";
    public final static String TAG_CHAPTER_LOADED = "chapterLoaded";
    public final static String TAG_REFRESH_EBOOK_DETAIL = "refreshEbookDetail";
    public final static String TAG_EBOOK_PAGE_MOVED = "pageMoved";

    /**
     * The constants below cover bookmark, sharing, selection, link, upload and navigation events.
     * Changing a literal breaks matching with any receiver still keyed on the old text.
     */
    public final static String TAG_SET_BOOKMARK = "setBookmark";
    public final static String TAG_BOOKMARK_REFRESH = "bookmarkRefresh";
    public final static String TAG_BOOKMARK_RECT = "bookmarkRect";
    public final static String TAG_DELETE_BOOKMARK = "deleteMark";
    public final static String TAG_SHARE_CONTENT = "shareContent";
    public final static String TAG_SELECTION_CANCEL = "selectionCancel";
    public final static String TAG_LINK_CLICK = "linkClick";
    public final static String TAG_UPLOAD_TIME = "uploadTime";
    public final static String TAG_FAILED_TO_MOVE = "failedToMove";
    public final static String TAG_FINISH_ACTIVITY = "finishActivity";
    public final static String TAG_OPEN_CHAPTER = "openChapter";
    public final static String TAG_OPEN_BOOKMARK = "openBookmark";
}
