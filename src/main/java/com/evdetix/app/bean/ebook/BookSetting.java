package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

public class BookSetting extends BaseBean {

}
