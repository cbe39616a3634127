/*
 * Model typed to a CommentBean list wrapper; it only obtains a BookService from the HTTP manager
 * inherited from CommonModel.
 */
package com.evdetix.book.intensive.practice;

import com.evdetix.book.BookService;
import com.evdetix.book.CommonModel;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.ListRespWarp;

public class PracticeModel extends CommonModel<ListRespWarp<CommentBean>> {
    private final BookService mService = mHttpManager.getService(BookService.class);

}
