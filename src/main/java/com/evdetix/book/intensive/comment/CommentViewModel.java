/*
 * Binds CommonViewModel to a comment-list payload and a matching CommonModel, for use as the
 * fragment's own view model type.
 */
package com.evdetix.book.intensive.comment;

import com.evdetix.book.CommonModel;
import com.evdetix.book.CommonViewModel;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.ListRespWarp;

public class CommentViewModel extends CommonViewModel<ListRespWarp<CommentBean>,CommonModel<ListRespWarp<CommentBean>>> {
}
