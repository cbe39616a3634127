/*
 * Callbacks for replying to or deleting one comment, given its CommentBean.
 */
package com.evdetix.book.view;

import com.evdetix.lib_common.bean.CommentBean;

public interface OnChildItemClickListener {
    void onReplyComment(CommentBean commentBean);

    void onDeleteComment(CommentBean commentBean);
}
