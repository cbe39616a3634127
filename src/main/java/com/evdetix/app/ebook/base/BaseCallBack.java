package com.evdetix.app.ebook.base;

/**
 * Common parent of the reader screens' callback interfaces (NavigationPopup.CallBack).
 */
public interface BaseCallBack {
}
