package com.evdetix.app.bean.ebook;

import com.evdetix.app.base.BaseBean;

/**
 *书签最外层封装
 */
public class BookmarkBean extends BaseBean{

    public String serialId;//产品序列号-必要         String变长
    public String userId;//用户id          String变长
    /**
     * Codes are sent as strings, e.g. "1" for an e-book.
     */
    public String type;//书签类型（0 文章、1 电子书、2闻房、7社区）必要         String变长
    public String operation;//操作 0 添加书签， 1 删除书签 必要         String变长
    public String bookmarkId;//书签id（删除时候必要）    可选         String
    public int bookCode;//电子书id      可选         int变长
    public int code;//数据id
    /**
     * Defaults to 2, outside the documented 0 and 1. A new bean therefore counts as neither
     * pending nor synced until status is set.
     */
    public int status = 2;//状态 0待同步 1已同步
    public double pagePositionInBook;//页面坐标
    public double pagePositionInChapter;//页面在章节的坐标
    public int chapterIndex;//章节索引
    public String sycTime;//同步时间
    public String description = "";//备注
    public String chapterTitle = "";//章节名称

}
