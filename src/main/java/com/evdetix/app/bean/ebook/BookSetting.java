package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

/** The reader's stored settings: theme index, brightness (0 = not chosen yet), font size and page transition. */
public class BookSetting extends BaseBean {
    public int theme;
    public int brightness;
    public int fontSize;
    public int transitionType;
}
