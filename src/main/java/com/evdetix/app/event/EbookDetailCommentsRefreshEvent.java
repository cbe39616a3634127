/*
 * Describes a comment change so a receiver can refresh its list: an add request, a like request, a
 * deleted comment id and a message, plus reply add or delete ids and a comment bean. All three
 * constructors take the same first four values and differ only in what follows. Fields a
 * constructor skips stay null until they are set.
 */
package com.evdetix.app.event;

import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.comment.CommentsReq;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;

public class EbookDetailCommentsRefreshEvent {
    private CommentsReq sent_commentsReqAdd;
    private CommentsLikeReq sent_commentsLike;
    private String sent_commnetsDeleteId;
    private String msg;

    private CommentsBeanResp.CommentListBean commentListBean;

    public String getSend_reply_momentId_add() {
        // String getters in this class map null to an empty string, so a missing id reads as "".
        // The getters for the request objects and the comment bean return null unchanged.
        return send_reply_momentId_add == null ? "" : send_reply_momentId_add;
    }

    public void setSend_reply_momentId_add(String send_reply_momentId_add) {
        this.send_reply_momentId_add = send_reply_momentId_add;
    }

    /**
     * Set only by the constructor that ends in a CommentListBean, or later by its setter.
     */
    private String send_reply_momentId_add;

    public CommentsBeanResp.CommentListBean getCommentListBean() {
        return commentListBean;
    }

    public void setCommentListBean(CommentsBeanResp.CommentListBean commentListBean) {
        this.commentListBean = commentListBean;
    }

    public CommentsReq getSent_commentsReqAdd() {
        return sent_commentsReqAdd;
    }

    public String getSend_reply_momentId_delete() {
        return send_reply_momentId_delete == null ? "" : send_reply_momentId_delete;
    }

    public void setSend_reply_momentId_delete(String send_reply_momentId_delete) {
        this.send_reply_momentId_delete = send_reply_momentId_delete;
    }

    /**
     * Set only by the constructor that ends in two strings, together with
     * send_reply_commentId_delete, or later by setters.
     */
    private String send_reply_momentId_delete;

    public String getSend_reply_commentId_delete() {
        return send_reply_commentId_delete == null ? "" : send_reply_commentId_delete;
    }

    public void setSend_reply_commentId_delete(String send_reply_commentId_delete) {
        this.send_reply_commentId_delete = send_reply_commentId_delete;
    }

    private String send_reply_commentId_delete;

    public void setSent_commentsReqAdd(CommentsReq sent_commentsReqAdd) {
        this.sent_commentsReqAdd = sent_commentsReqAdd;
    }

    public CommentsLikeReq getSent_commentsLike() {
        return sent_commentsLike;
    }

    public void setSent_commentsLike(CommentsLikeReq sent_commentsLike) {
        this.sent_commentsLike = sent_commentsLike;
    }

    public String getSent_commnetsDeleteId() {
        return sent_commnetsDeleteId == null ? "" : sent_commnetsDeleteId;
    }

    public void setSent_commnetsDeleteId(String sent_commnetsDeleteId) {
        this.sent_commnetsDeleteId = sent_commnetsDeleteId;
    }
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Basic form: sets only the four shared fields and leaves the reply ids and the comment bean
     * null.
     */
    public EbookDetailCommentsRefreshEvent(CommentsReq sent_commentsReqAdd, CommentsLikeReq sent_commentsLike, String sent_commnetsDeleteId, String msg) {
        this.sent_commentsReqAdd = sent_commentsReqAdd;
        this.sent_commentsLike = sent_commentsLike;
        this.sent_commnetsDeleteId = sent_commnetsDeleteId;
        this.msg = msg;
    }

    /**
     * Reply-add form: the four shared fields plus a reply moment id and the comment bean; both
     * delete ids stay null.
     */
    public EbookDetailCommentsRefreshEvent(CommentsReq sent_commentsReqAdd, CommentsLikeReq sent_commentsLike, String sent_commnetsDeleteId, String msg, String send_reply_momentId_add, CommentsBeanResp.CommentListBean commentListBean) {
        this.sent_commentsReqAdd = sent_commentsReqAdd;
        this.sent_commentsLike = sent_commentsLike;
        this.sent_commnetsDeleteId = sent_commnetsDeleteId;
        this.msg = msg;
        this.send_reply_momentId_add = send_reply_momentId_add;
        this.commentListBean = commentListBean;
    }

    /**
     * Reply-delete form: the shared fields plus moment and comment ids for the delete; the add id
     * and comment bean stay null. This form and the reply-add form are told apart only by the last
     * parameter type, so a bare null there is ambiguous and needs a cast.
     */
    public EbookDetailCommentsRefreshEvent(CommentsReq sent_commentsReqAdd, CommentsLikeReq sent_commentsLike, String sent_commnetsDeleteId, String msg, String send_reply_momentId_delete, String send_reply_commentId_delete) {
        this.sent_commentsReqAdd = sent_commentsReqAdd;
        this.sent_commentsLike = sent_commentsLike;
        this.sent_commnetsDeleteId = sent_commnetsDeleteId;
        this.msg = msg;
        this.send_reply_momentId_delete = send_reply_momentId_delete;
        this.send_reply_commentId_delete = send_reply_commentId_delete;
    }
}
