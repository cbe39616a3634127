/*
 * Shows one message's comment thread with its replies, loaded page by page through the comments
 * presenter, and lets the user like, reply to, or delete comments and replies. init reads ids from
 * the intent, makes the scroll view load further pages at the bottom, and wires the adapter
 * callbacks. Each callback records commentPosition, and replyIndex for replies, before calling the
 * presenter; onSuccess then uses those indexes to edit commentList and refresh the adapter.
 * showKeyborad stores the reply target in fields that the send button reads later. Paging state is
 * page, totalPages and isLoadingMore.
 */
package com.evdetix.app.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.adapter.message.ReplyMessageAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.comment.CommentsReq;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.bean.message.CommentsMessageResponseBean;
import com.evdetix.app.presenter.common.CommentsPresenter;
import com.evdetix.app.uiview.TextEditTextView;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReplyMessageActivity extends BaseMvpActivity<ViewImpl, CommentsPresenter> implements ViewImpl<Object> {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.reply_msg_msl_view)
    MultiStateLayout reply_msg_msl_view;
    @BindView(R.id.reply_msg_cnsv_view)
    CustomNestedScrollView reply_msg_cnsv_view;
    @BindView(R.id.reply_msg_rlv_view)
    RecyclerView reply_msg_rlv_view;
    private ReplyMessageAdapter mAdapter;

    @BindView(R.id.reply_msg_tv_no_more)
    TextView reply_msg_tv_no_more;
    @BindView(R.id.commentlist_et_send)
    TextEditTextView commentlist_et_send;
    @BindView(R.id.commentlist_tv_send)
    TextView commentlist_tv_send;
    @BindView(R.id.commentlist_ll_comment)
    LinearLayout commentlist_ll_comment;

    /**
     * Message id read from the intent, 0 if absent, and sent as a string with every list request.
     */
    private int usersMessageId;
    private int page = 1;//页码

    private String serialId, episodeId;

    /**
     * Sent with every list request. It starts as "1", becomes "0" once a later page is requested,
     * and is never set back.
     */
    private String showInfo = "1";
    private String momentId;
    private String replayerId;
    private String replayerNick;
    private String commentId;
    private CommentsMessageResponseBean commentMessage;
    /**
     * Set only from the first page's response. While it is not greater than page, reaching the
     * bottom requests nothing more.
     */
    private int totalPages = 0;//总页数
    /**
     * Prevents a second page request while one is pending, since scroll events keep firing at the
     * bottom.
     */
    private boolean isLoadingMore = false;
    /**
     * Row index in commentList targeted by the latest like, delete or reply action. Row 0 is the
     * message's current moment, and later rows come from the list pages.
     */
    private int commentPosition = 0;//评论的位置
    private String type;
    /**
     * All rows shown, built on the first page and appended to on later pages. The delete and reply
     * handlers edit it in place, then push the whole list to the adapter.
     */
    private List<CommentsMessageResponseBean.CommentListV2ResponseBean> commentList;

    /**
     * Index of the tapped reply within its row's reply list. removeChildReply uses it after a
     * reply delete succeeds.
     */
    private int replyIndex;
    /**
     * The like button disabled while its request is pending. It is re-enabled on the like result
     * or a like error.
     */
    private View mZanView;

    @Override
    protected CommentsPresenter initPresenter() {
        return new CommentsPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_reply_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.reply_message), true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        Intent intent = getIntent();
        usersMessageId = intent.getIntExtra("usersMessageId", 0);
        // getStringExtra gives null for a missing extra. serialId is sent with likes, comments and
        // replies, and both ids are handed to the adapter.
        serialId = intent.getStringExtra("serialId");
        episodeId = intent.getStringExtra("episodeId");
        // Shows loading until the first page arrives. The retry callback re-runs requestData with
        // the current page value.
        reply_msg_msl_view.setViewState(MultiStateLayout.STATE_LOADING);
        reply_msg_msl_view.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                ReplyMessageActivity.this.requestData();
            }
        });
        reply_msg_cnsv_view.setScrollChangeListener(new CustomNestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int contenHeight = reply_msg_cnsv_view.getChildAt(0).getMeasuredHeight();
                int scrollYs = reply_msg_cnsv_view.getScrollY();
                int heights = reply_msg_cnsv_view.getHeight();
                // This is the bottom when content height fits within scroll offset plus view
                // height, e.g. content 2000, scrollY 1400, height 600. A scroll event here
                // advances the page while it is below totalPages and no load-more is pending.
                if (contenHeight <= scrollYs + heights) {
                    //到底
                    if(totalPages > page && !isLoadingMore){
                        //加载更多
                        page++;
                        showInfo = "0";
                        isLoadingMore = true;
                        // page is incremented before the request. If that page comes back empty,
                        // onSuccess steps page back so the same page can be requested again.
                        requestData();
                    }
                }
            }
        });

        reply_msg_rlv_view.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReplyMessageAdapter(mContext);
        reply_msg_rlv_view.setAdapter(mAdapter);

        mAdapter.setOnDeleteClickListener(new ReplyMessageAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(View view, String momentsId, int position) {
                // Records the row for the "commentsDelete" success handler before the delete
                // dialog is shown.
                commentPosition = position;
                showDeleteCommentDialog(momentsId);
            }
        });
        mAdapter.setOnZanClickListener(new ReplyMessageAdapter.OnZanClickListener() {
            @Override
            public void onZan(View view, String commentId, String momentsId, int position, int action) {
                mZanView = view;
                // The button stays disabled until the "commentsLike" result or error arrives,
                // which blocks repeated taps. The action is sent as a string.
                mZanView.setEnabled(false);
                commentPosition = position;
                CommentsLikeReq commentsLikeReq = new CommentsLikeReq();
                commentsLikeReq.setAction(action + "");
                commentsLikeReq.setMomentId(momentsId);
                commentsLikeReq.setPracticeId(commentId);
                commentsLikeReq.setSerialId(serialId);
                mPresenter.commentslike(mContext, commentsLikeReq);
            }
        });
        mAdapter.setOnReplayUserClickListener(new ReplyMessageAdapter.OnReplayUserClickListener() {
            @Override
            public void onReplayUser(View view, int position, int index, String momentId, CommentsBeanResp.CommentListBean commentListBean) {
                commentPosition = position;
                replyIndex = index;
                //回复别人和自己删除自己发的回复
                String userId = (String) SharedPreferencesUtils.get(mContext, "id", "");
                String commentId = commentListBean.getCommentId();
                if (commentListBean.getUserId().equals(userId)) {
                    //删除自己的回复
                    popWindow(view, momentId, commentId);
                } else {
                    //回复别人
                    if (commentListBean.isTeacher()) {
                        //回复是老师的不做弹出键盘的操作
                    } else {
                        //回复别人
                        showKeyborad("reply", momentId, commentId, commentListBean.getUserNick(), commentListBean.getUserId());
                    }
                }
            }
        });
        mAdapter.setOnReplayClickListener(new ReplyMessageAdapter.OnReplayClickListener() {
            @Override
            public void onReplay(View view, String momentsId, int position) {
                commentPosition = position;
                //回复主评论
                showKeyborad("reply", momentsId, "", "", "");
            }
        });
        requestData();
    }

    @Override
    protected void deleteComment(String momentsId) {
        super.deleteComment(momentsId);
        mPresenter.commentsdelete(mContext, momentsId);
    }

    /**
     * 请求数据
     */
    @Override
    protected void requestData() {
        super.requestData();
        // Requests 15 items per page. onSuccess uses the same 15 as the threshold for showing the
        // no-more label.
        mPresenter.feedbackListInfo(mContext, "" + usersMessageId, page, 15, showInfo);
    }


    @Override
    public void onSuccess(String resultCode, Object object) {
        // isLoadingMore is cleared for any list result, even a null one, so the next bottom scroll
        // can request again.
        if ("feedbackListInfo".equals(resultCode)) {
            isLoadingMore = false;
        }
        if (object != null) {
            switch (resultCode) {
                //评论列表
                case "feedbackListInfo":
                    reply_msg_msl_view.setViewState(MultiStateLayout.STATE_CONTENT);
                    CommentsMessageResponseBean comments = (CommentsMessageResponseBean) object;
                    // The first page replaces everything. Row 0 is the current moment and the
                    // page's list follows, so later pages append after them.
                    if (page == 1) {
                        //第一页数据
                        commentMessage = comments;
                        totalPages = comments.getTotalPages();
                        // The adapter receives the whole response plus the serial and episode ids
                        // before any rows are added.
                        mAdapter.setCommentMessages(comments,serialId,episodeId);
                        commentList = new ArrayList<>();
                        commentList.add(comments.getCurrMoments());
                        commentList.addAll(comments.getList());
                        mAdapter.addCommentItem(commentList);
                    } else {
                        //第一页以后数据
                        List<CommentsMessageResponseBean.CommentListV2ResponseBean> listPageResponse = comments.getList();
                        // A later page shorter than the requested 15, for example 9 rows, shows
                        // the no-more label; a full page hides it.
                        if (listPageResponse != null && listPageResponse.size() > 0) {
                            commentList.addAll(listPageResponse);
                            mAdapter.addCommentItem(listPageResponse);

                            if (listPageResponse.size() < 15) {
                                reply_msg_tv_no_more.setVisibility(View.VISIBLE);
                            }
                            else {
                                reply_msg_tv_no_more.setVisibility(View.GONE);
                            }

                        } else {
                            //没有数据时页码回退
                            if (page > 1)
                                page--;
                        }
                    }
                    break;
                //评论点赞回调
                case "commentsLike":
                    // Shows the like response text as a toast and re-enables the button disabled
                    // when the like was sent.
                    ToastUtil.makeShortText(mContext, (String) object);
                    if (mZanView != null) {
                        mZanView.setEnabled(true);
                    }
                    break;
                //回复评论
                case "replyAdd":
                    // Hides and clears the input bar and makes the field unfocusable until
                    // showKeyborad opens it again.
                    commentlist_ll_comment.setVisibility(View.GONE);
                    commentlist_et_send.setFocusable(false);
                    commentlist_et_send.setFocusableInTouchMode(false);
                    commentlist_et_send.setText("");
                    // Builds the new reply locally from the response and appends it to the end of
                    // the reply list of row commentPosition, so the thread updates without a
                    // reload.
                    CommentsBeanResp.CommentListBean commentsBeanResp = new CommentsBeanResp.CommentListBean();
                    commentsBeanResp.setCommentContent(((ReplyBeanResp) object).getContent());
                    commentsBeanResp.setCommentId(((ReplyBeanResp) object).getId());
                    commentsBeanResp.setReplyerId(((ReplyBeanResp) object).getReplyerId());
                    commentsBeanResp.setReplyerNick(((ReplyBeanResp) object).getReplyerNick());
                    commentsBeanResp.setUserId(((ReplyBeanResp) object).getUserId());
                    commentsBeanResp.setUserNick(((ReplyBeanResp) object).getUsername());
                    List<CommentsBeanResp.CommentListBean> comment = commentList.get(commentPosition).getCommentList();
                    int size = comment.size();
                    comment.add(size, commentsBeanResp);
                    mAdapter.refreshCommentItem(commentList);
                    // The soft keyboard is hidden only when the input method reports that it is
                    // active.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        boolean isOpen = inputManager.isActive();
                        if (isOpen) {
                            inputManager.hideSoftInputFromWindow(commentlist_et_send.getWindowToken(), 0);
                        }
                    }
                    break;
                //删除自己的评论
                case "commentsDelete":
                    // Row 0 is set to null rather than removed, so every following row keeps its
                    // index. Removing any other row shifts the rows after it down by one.
                    if (commentPosition == 0) {
                        commentList.set(0, null);
                    } else {
                        commentList.remove(commentPosition);
                    }
                    mAdapter.refreshCommentItem(commentList);
                    break;
                //删除回复评论
                case "replaydelete":
                    ToastUtil.makeShortText(mContext, (String) object);
                    // Removes the reply at replyIndex and its child replies from the row at commentPosition.
                    removeChildReply(commentList.get(commentPosition).getCommentList());
                    mAdapter.refreshCommentItem(commentList);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    /**
     * 删除子评论
     *
     * @param commentList
     */
    private void removeChildReply(List<CommentsBeanResp.CommentListBean> commentList) {
        //删除自己的回复,以及其下面的子评论

        CommentsBeanResp.CommentListBean commentBean = commentList.get(replyIndex);
        // Collects the reply at replyIndex plus every reply whose parent id is already in the set,
        // in one forward pass. For example, reply A, then B with parent A, then C with parent B
        // are all collected.
        List<CommentsBeanResp.CommentListBean> removeComments = new ArrayList<CommentsBeanResp.CommentListBean>();
        removeComments.add(commentBean);
        Set<String> parentCommentIdSet = new HashSet<String>();
        parentCommentIdSet.add(commentBean.getCommentId());
        for (CommentsBeanResp.CommentListBean bean : commentList) {
            if (parentCommentIdSet.contains(bean.getParentCommentId())) {
                parentCommentIdSet.add(bean.getCommentId());
                removeComments.add(bean);
            }
        }
        // Removal happens after the loop so the list is not modified while it is iterated.
        commentList.removeAll(removeComments);
        parentCommentIdSet.clear();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {
        // Only list and like errors are handled. A list error clears the pending flag and shows
        // the error state, and a like error re-enables the button.
        if ("feedbackListInfo".equals(code)) {
            isLoadingMore = false;
            reply_msg_msl_view.setViewState(MultiStateLayout.STATE_ERROR);
        } else if ("commentsLike".equals(code)) {
            mZanView.setEnabled(true);
        }
    }

    @Override
    public void onError(String tag, String msg) {
        if ("feedbackListInfo".equals(tag)) {
            isLoadingMore = false;
            reply_msg_msl_view.setViewState(MultiStateLayout.STATE_ERROR);
        } else if ("commentsLike".equals(tag)) {
            mZanView.setEnabled(true);
        }
    }

    @OnClick({R.id.commentlist_tv_send})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.commentlist_tv_send:
                // Blank or whitespace-only input shows a toast and sends nothing.
                if (StringUtil.isEmpty(commentlist_et_send.getText().toString().trim())) {
                    ToastUtil.makeShortText(mContext, "评论输入为空");
                } else {
                    // type comes from the last showKeyborad call. "comment" adds a top-level
                    // comment on the serial using the intent's "id" extra, while any other value
                    // sends a reply built from the stored moment id, comment id and replyer
                    // fields.
                    if (type.equals("comment")) {
                        CommentsReq commentsReq = new CommentsReq();
                        commentsReq.setContent(commentlist_et_send.getText().toString().trim());
                        commentsReq.setId(getIntent().getStringExtra("id"));
                        commentsReq.setCommentedType("serial");
                        commentsReq.setType("comment");
                        commentsReq.setImgUrl("");
                        commentsReq.setSerialId(serialId);
                        mPresenter.commentsadd(mContext, commentsReq);
                    } else {
                        ReplyBeanReq replyBeanReq = new ReplyBeanReq();
                        replyBeanReq.setContent(commentlist_et_send.getText().toString().trim());
                        replyBeanReq.setId(momentId);
                        replyBeanReq.setImgUrl("");
                        replyBeanReq.setReplyerId(replayerId);
                        replyBeanReq.setReplayerNick(replayerNick);
                        replyBeanReq.setCommentId(commentId);
                        mPresenter.replysadd(mContext, replyBeanReq, serialId);
                    }

                }
                break;
        }
    }

    private void popWindow(final View textView, final String momentId, final String commentId) {
        final android.widget.PopupWindow popWindow;
        // The popup is two thirds of the screen width and is focusable. The window is dimmed to
        // alpha 0.8 while the popup shows, and the dismiss listener restores full opacity.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_comment, null);
        Button popup_bt_detele = (Button) view.findViewById(R.id.popup_bt_detele);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int y = size.y;
        popWindow = new PopupWindow(view, width * 2 / 3, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // A background is set together with outside-touchable so that a tap outside the popup
        // dismisses it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popWindow.showAtLocation(textView, Gravity.CENTER, 0, 0);

        popup_bt_detele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the reply identified by moment id and comment id. The "replaydelete"
                // success then uses the replyIndex and commentPosition recorded when the reply was
                // tapped.
                mPresenter.replaydelete(mContext, momentId, commentId);
                popWindow.dismiss();
            }
        });

    }


    /**
     * Stores the reply target fields that the send button reads later, then shows and focuses the
     * input bar and toggles the soft keyboard.
     */
    public void showKeyborad(String type, String momentId, String commentId, String replayerNick, String replayerId) {
        this.commentId = commentId;
        this.replayerNick = replayerNick;
        this.replayerId = replayerId;
        this.momentId = momentId;
        this.type = type;
        commentlist_ll_comment.setVisibility(View.VISIBLE);
        commentlist_et_send.setFocusable(true);
        commentlist_et_send.setFocusableInTouchMode(true);
        commentlist_et_send.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
