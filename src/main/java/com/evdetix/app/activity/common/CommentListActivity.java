/*
 * Shows a paged list of comments for a serial, or for an episode when commentedType is "episode",
 * and lets the user write, reply to, like and delete them. requestData asks CommentsPresenter for
 * a page, and each answer comes back through onSuccess or an onError overload keyed by a result
 * string, updating commentDataBeanList, the list the adapter shows. Adapter click handlers store
 * cutPosition, index and the reply target before sending a request, and the success branches read
 * them to patch the list in place and post an EbookDetailCommentsRefreshEvent. A like goes through
 * onZanClick, wrapped by LoginAspect via CommentListActivity$AjcClosure1, and a CommentsEvent
 * "refresh" on EventBus reloads page 1.
 */
package com.evdetix.app.activity.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.common.NewAlbumCommentAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.comment.CommentsReq;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.event.CommentsEvent;
import com.evdetix.app.event.EbookDetailCommentsRefreshEvent;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginAspect;
import com.evdetix.app.loginaop.LoginCancel;
import com.evdetix.app.presenter.common.CommentsPresenter;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.TextEditTextView;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view as well as the screen, so every presenter result arrives in
 * onSuccess or one of the onError overloads below.
 */
public class CommentListActivity extends BaseMvpActivity<ViewImpl,CommentsPresenter> implements ViewImpl<Object> {


    @BindView(R.id.commentlist_rv_list)
    RecyclerView commentlist_rv_list;
    @BindView(R.id.commentlist_tv_send)
    TextView commentlist_tv_send;
    @BindView(R.id.commentlist_ms_layout)
    MultiStateLayout commentlist_ms_layout;
    @BindView(R.id.commentlist_srl_list)
    CheersSwipeRefreshLayout commentlist_srl_list;
    @BindView(R.id.commentlist_ll_comment)
    LinearLayout commentlist_ll_comment;
    @BindView(R.id.commentlist_et_send)
    TextEditTextView commentlist_et_send;
    @BindView(R.id.commentlist_tv_writecomment)
    FrameLayout commentlist_tv_writecomment;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.commentlist_tv_nodata)
    TextView commentlist_tv_nodata;

    /**
     * Set to this activity in init and used as the Context for the adapter, presenter calls and
     * toasts.
     */
    private Context context;
    private static final String TAG = "CommentListActivity";
    private static Annotation ajc$anno$0;
    /**
     * Static description of the onZanClick execution join point, built once in ajc$preClinit and
     * passed to Factory.makeJP on every like.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private NewAlbumCommentAdapter detailCommentAdapter;
    private String serialId;
    /**
     * Backing list for the adapter: page 1 results replace its contents, later pages append, and
     * cutPosition and index point into it.
     */
    private List<CommentsBeanResp> commentDataBeanList;
    private String type;//comment 评论 reply回复
    /**
     * The reply target fields below are captured by showKeyborad and read when Send is pressed;
     * for a reply to the moment itself, commentId, nick and replyer id are empty strings.
     */
    private String replayerId;
    private String replayerNick;
    private String commentId;
    private String momentId;
    /**
     * Read from the intent; "episode" makes requests list by the classId extra, and any other
     * value lists by serialId.
     */
    private String commentedType;
    /**
     * 1-based page for the next list request: reset to 1 on refresh, incremented on load-more, and
     * stepped back when a later page comes back empty.
     */
    private int page = 1;
    /**
     * The like button last pressed, kept so that login cancel and the like callbacks can re-enable
     * it.
     */
    private View mZanView;//登录取消后

    static {
        // Runs once at class load, so ajc$tjp_0 exists before any onZanClick call.
        ajc$preClinit();
    }

    // 为 onZanClick 的 @Login 切面准备连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("CommentListActivity.java", CommentListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onZanClick", "com.evdetix.app.activity.common.CommentListActivity",
                        "int:int", "position:action", "", "void"), 245);
    }

    /**
     * Records whom the next Send will target, then swaps the write-comment bar for the input row
     * and focuses the edit text. Type "comment" later sends a new comment; any other type sends a
     * reply built from these fields.
     */
    public void showKeyborad(String type, final String momentId, String commentId, String replayerNick, final String replayerId) {
        this.commentId = commentId;
        this.replayerNick = replayerNick;
        this.replayerId = replayerId;
        this.momentId = momentId;
        this.type = type;
        commentlist_ll_comment.setVisibility(View.VISIBLE);
        commentlist_tv_writecomment.setVisibility(View.GONE);
        commentlist_et_send.setFocusable(true);
        commentlist_et_send.setFocusableInTouchMode(true);
        commentlist_et_send.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than forcing it open;
        // hindKeyborad calls the same toggle to close it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Reverses showKeyborad: hides the input row, shows the write-comment bar and drops focus, but
     * leaves the stored reply target unchanged.
     */
    public void hindKeyborad() {
        commentlist_ll_comment.setVisibility(View.GONE);
        commentlist_tv_writecomment.setVisibility(View.VISIBLE);
        commentlist_et_send.setFocusable(false);
        commentlist_et_send.setFocusableInTouchMode(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick({R.id.commentlist_tv_writecomment, R.id.commentlist_tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commentlist_tv_writecomment:
                UMengUtils.eventBuriedPoint(R.string.v1_comment_write);
                // Opens CommentActivity to write a full comment, forwarding serialId and the
                // caller's extras; flag is forwarded unless it is "audioplay".
                Intent intent = new Intent(context, CommentActivity.class);
                intent.putExtra("id", serialId);
                if (!"audioplay".equals(getIntent().getStringExtra("flag"))) {
                    intent.putExtra("flag", getIntent().getStringExtra("flag"));
                }
                intent.putExtra("commentedType", getIntent().getStringExtra("commentedType"));
                // The type extra is filled from the incoming extra named "comment", not from the
                // type field.
                intent.putExtra("type", getIntent().getStringExtra("comment"));
                intent.putExtra("classId", getIntent().getStringExtra("classId"));
                startActivity(intent);
                break;
            case R.id.commentlist_tv_send:
                // Text is trimmed before the check, so whitespace-only input shows the toast and
                // sends nothing.
                if (StringUtil.isEmpty(commentlist_et_send.getText().toString().trim())) {
                    ToastUtil.makeShortText(context, "评论输入为空");
                } else {
                    // A top-level comment goes to the id extra with commentedType fixed to
                    // "serial"; a reply uses the target stored by showKeyborad.
                    if (type.equals("comment")) {
                        CommentsReq commentsReq = new CommentsReq();
                        commentsReq.setContent(commentlist_et_send.getText().toString().trim());
                        commentsReq.setId(getIntent().getStringExtra("id"));
                        commentsReq.setCommentedType("serial");
                        commentsReq.setType("comment");
                        commentsReq.setImgUrl("");
                        commentsReq.setSerialId(serialId);
                        mPresenter.commentsadd(context, commentsReq);
                    } else {
                        ReplyBeanReq replyBeanReq = new ReplyBeanReq();
                        replyBeanReq.setContent(commentlist_et_send.getText().toString().trim());
                        replyBeanReq.setId(momentId);
                        replyBeanReq.setImgUrl("");
                        replyBeanReq.setReplyerId(replayerId);
                        replyBeanReq.setReplayerNick(replayerNick);
                        replyBeanReq.setCommentId(commentId);
                        replyBeanReq.setSerialId(serialId);
                        // Remembered so that the reply_add event can name the moment that received
                        // the reply once the server answers.
                        send_reply_momentId_add = momentId;
                        mPresenter.replysadd(context, replyBeanReq, serialId);
                    }
                    UMengUtils.eventBuriedPoint(R.string.v1_comment_write_button);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    private void initListener() {

        // Pull-to-refresh restarts at page 1, and load-more asks for the next page. For example,
        // after pages 1 and 2, load-more sends page 3; if page 3 comes back empty, onSuccess steps
        // page back to 2.
        commentlist_srl_list.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                page++;
                requestData();
            }
        });
        commentlist_srl_list.init(mContext);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_common_commentlisy;
    }

    @Override
    protected CommentsPresenter initPresenter() {
        return new CommentsPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registered so that onMessageEvent receives CommentsEvent posts on the main thread.
        EventBus.getDefault().register(this);
        String titleName = getIntent().getStringExtra("titleName");
        // Falls back to the All_messages string when no titleName extra is given.
        if (StringUtil.isEmpty(titleName)) {
            setTitle(getString(R.string.All_messages), true, 1, R.drawable.ico_back, false, 0, "", true);
        } else {
            setTitle(titleName, true, 1, R.drawable.ico_back, false, 0, "", true);
        }
        initListener();
        registerBack();
        audioListener();
        // context has to be set before the adapter, divider and layout manager below are created
        // with it.
        context = this;
        serialId = getIntent().getStringExtra("serialId");
        commentedType = getIntent().getStringExtra("commentedType");
        commentDataBeanList = new ArrayList<>();
        // The adapter gets the same list object that onSuccess mutates, so the activity and
        // adapter share one list; ownd defaults to false.
        detailCommentAdapter = new NewAlbumCommentAdapter(context, commentDataBeanList, getIntent().getBooleanExtra("ownd", false));
        commentlist_rv_list.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, 0, ContextCompat.getColor(context, R.color.grayline)));
        commentlist_rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        commentlist_rv_list.setLayoutManager(linearLayoutManager);
        commentlist_rv_list.setItemAnimator(new DefaultItemAnimator());
        commentlist_rv_list.setAdapter(detailCommentAdapter);
        //调用popupwindow 点击回复
        detailCommentAdapter.setOnReplayUserClickListener(new NewAlbumCommentAdapter.OnReplayUserClickListener() {
            @Override
            public void onReplayUser(TextView tv, int position, int index, String momentId, CommentsBeanResp.CommentListBean commentListBean) {
                // Stores which reply (index) under which row (position) was tapped, so that a
                // later replaydelete success removes exactly that entry.
                CommentListActivity.index = index;
                cutPosition = position;
                String start_userId = (String) SharedPreferencesUtils.get(context, "id", "");
                String commentId = commentListBean.getCommentId();
                String replayerNick = commentListBean.getUserNick();
                String replayerId = commentListBean.getUserId();
                // Tapping your own reply opens the delete popup. Tapping another user's reply
                // opens the input aimed at that user; when the replier is a teacher, the tap does
                // nothing.
                if (commentListBean.getUserId().equals(start_userId)) {
                    popWindow(tv, momentId, commentId);
                } else {
                    if (!commentListBean.isTeacher()) {//老师回复不允许回复
                        showKeyborad("reply", momentId, commentId, replayerNick, replayerId);
                    }
                }
            }
        });
        //点赞
        detailCommentAdapter.setOnZanClickListener(new NewAlbumCommentAdapter.OnZanClickListener() {
            @Override
            public void onZan(View zanView, int position, int action) {
                mZanView = zanView;
                // The button is blocked at once so a quick second tap is ignored. Non-visitors get
                // it back after 500 ms; visitors keep it blocked until onLoginCancel restores it.
                mZanView.setClickable(false);
                if (!UserUtils.isVisitor(mContext)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mZanView.setClickable(true);
                        }
                    }, 500);
                }
                // Goes through the @Login-wrapped entry point, not the body directly.
                onZanClick(position, action);
            }
        });
        //点击外部回复
        detailCommentAdapter.setOnReplayClickListener(new NewAlbumCommentAdapter.OnReplayClickListener() {
            @Override
            public void onReplay(View view, int position) {
                // Reply to the moment itself, so commentId, nick and replyer id are passed as
                // empty strings.
                cutPosition = position;
                String momendId = commentDataBeanList.get(position).getMomentsId();
                showKeyborad("reply", momendId, "", "", "");
            }
        });
        //删除评论
        detailCommentAdapter.setOnDeleteClickListener(new NewAlbumCommentAdapter.OnDeleteClickListener() {
            @Override
            public void onDetele(View view, int position) {
                cutPosition = position;
                String momendId = commentDataBeanList.get(position).getMomentsId();
                // Kept for the delete event. deleteComment below is the base-class hook that sends
                // the delete request.
                sent_commnetsDeleteId = momendId;
                showDeleteCommentDialog(momendId);
            }
        });
        commentlist_ms_layout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                // Retry from the error or empty state shows loading and reloads from page 1.
                commentlist_ms_layout.setViewState(MultiStateLayout.STATE_LOADING);
                page = 1;
                CommentListActivity.this.requestData();
            }
        });
        commentlist_ms_layout.setViewState(MultiStateLayout.STATE_LOADING);
        requestData();

        //如果匿名用户评论页面，只有自己有资格评论
        if (UserUtils.isVisitor(mContext) && getIntent().getBooleanExtra("ownd", false)) {
            commentlist_tv_writecomment.setVisibility(View.VISIBLE);
        } else {
            commentlist_tv_writecomment.setVisibility(View.GONE);
        }
    }


    @Override
    protected void deleteComment(String s) {
        super.deleteComment(s);
        mPresenter.commentsdelete(context, s);
    }

    /**
     * Body of the like action, reached only when the around advice proceeds through the closure.
     * It updates the local like state right after sending the request, without waiting for the
     * reply. For example, with priaseNum 5, action 0 gives isPriase false and a count of 4, and
     * action 1 gives true and 6. It also sets cutPosition and keeps the request in
     * sent_commentsLike for the later event.
     */
    static final void onZanClick_aroundBody0(CommentListActivity ajc$this, int position, int action, JoinPoint point) {
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            Annotation annotation = ajc$anno$0;
            // Lazy lookup of @Login on onZanClick(int, int); onZanClick itself fills the same
            // cache the same way.
            if (annotation == null) {
                annotation = CommentListActivity.class.getDeclaredMethod("onZanClick", int.class, int.class)
                        .getAnnotation(Login.class);
                ajc$anno$0 = annotation;
            }
            aspect.beforeJoinPoint(point, (Login) annotation);
            UMengUtils.showLoginUniversalDialogUMeng("点赞");
            ajc$this.cutPosition = position;
            // position must be a valid index into commentDataBeanList; an out-of-range index
            // throws, and the exception is rethrown unchanged.
            CommentsBeanResp momentsBean = ajc$this.commentDataBeanList.get(position);
            String momentId = momentsBean.getMomentsId();
            CommentsLikeReq commentsLikeReq = new CommentsLikeReq();
            // action is sent as a decimal string, so 1 becomes "1".
            commentsLikeReq.setAction(action + "");
            commentsLikeReq.setMomentId(momentId);
            commentsLikeReq.setSerialId(ajc$this.serialId);
            //保存到通知页面
            ajc$this.sent_commentsLike = commentsLikeReq;
            ajc$this.mPresenter.commentslike(ajc$this.context, commentsLikeReq);
            if (action == 0) {//0取消点赞
                momentsBean.setPriase(false);
                momentsBean.setPriaseNum(momentsBean.getPriaseNum() - 1);
            } else {
                momentsBean.setPriase(true);
                momentsBean.setPriaseNum(momentsBean.getPriaseNum() + 1);
            }
            // Only the tapped row is redrawn.
            ajc$this.detailCommentAdapter.notifyItemChanged(position);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Login
    public void onZanClick(int position, int action) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(position),
                    Conversions.intObject(action));
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, Conversions.intObject(position), Conversions.intObject(action), point};
                ProceedingJoinPoint proceedingPoint = new CommentListActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = ajc$anno$0;
                if (annotation == null) {
                    annotation = CommentListActivity.class.getDeclaredMethod("onZanClick", int.class, int.class)
                            .getAnnotation(Login.class);
                    ajc$anno$0 = annotation;
                }
                aspect.aroundJointPoint(proceedingPoint, (Login) annotation);
            } finally {
                // This runs in finally, so after is called whether the around advice returns or
                // throws.
                LoginAspect aspect = LoginAspect.aspectOf();
                Annotation annotation = ajc$anno$0;
                if (annotation == null) {
                    annotation = CommentListActivity.class.getDeclaredMethod("onZanClick", int.class, int.class)
                            .getAnnotation(Login.class);
                    ajc$anno$0 = annotation;
                }
                aspect.after(point, (Login) annotation);
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, escapes unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    @LoginCancel
    public void onLoginCancel() {
        if (mZanView != null) {
            mZanView.setEnabled(true);
            mZanView.setClickable(true);
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Episodes are listed by the "classId" extra, everything else by serialId. The last
        // argument is 15 here, as in onMessageEvent.
        if ("episode".equals(commentedType)) {
            mPresenter.commentslist(context, getIntent().getStringExtra("classId"), commentedType, page, 15);
        } else {
            mPresenter.commentslist(context, serialId, commentedType, page, 15);
        }
    }

    /**
     * Row in commentDataBeanList that the last click handler targeted; the success branches for
     * reply add, comment delete and reply delete read it.
     */
    public int cutPosition;
    /**
     * Position of the tapped reply inside that row's comment list; it is static, so it is shared
     * by every instance of this activity.
     */
    public static int index = 1;

    /**
     * 点击自己的回复出现popupwindow
     */
    private void popWindow(final TextView tv, final String momentId, final String commentId) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_comment, null);
        final Button popup_bt_detele = ((Button) view.findViewById(R.id.popup_bt_detele));
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        // The popup is two thirds of the screen wide, so a 1080-pixel-wide display gives 720; its
        // height wraps the content and it takes focus.
        final PopupWindow popWindow = new PopupWindow(view, screenWidth * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // 点击外部区域关闭popwindow
        popWindow.setOutsideTouchable(true);

        // 弹出时降低背后activity的透明度，关闭时恢复
        final WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Dims the activity to 0.8 while the popup is open; the dismiss listener sets it back to
        // 1.
        wl.alpha = 0.8f;
        getWindow().setAttributes(wl);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wl = getWindow().getAttributes();
                wl.alpha = 1f;
                getWindow().setAttributes(wl);
            }
        });
        popWindow.showAtLocation(tv, Gravity.CENTER, 0, 0);
        //删除评论
        popup_bt_detele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the request so that the reply_delete event can name the moment and
                // the comment.
                send_reply_momentId_delete = momentId;
                send_reply_commentId_delete = commentId;
                mPresenter.replaydelete(context, momentId, commentId);
                // Dismissing also triggers the alpha restore in the dismiss listener.
                popWindow.dismiss();
            }
        });
    }


    @Override
    public void onError() {
        hideRefreshView();
        commentlist_srl_list.setLoadMore(false);
        commentlist_ms_layout.setViewState(MultiStateLayout.STATE_ERROR);
    }

    //加载失败code
    @Override
    public void onError(String code) {
        // The code is a result tag: a list failure stops loading, and a like failure re-enables
        // the like button.
        if ("commentsList".equals(code)) {
            hideRefreshView();
            commentlist_srl_list.setLoadMore(false);
        }
        if ("commentsLike".equals(code)) {
            mZanView.setEnabled(true);
        }
    }

    @Override
    public void onError(String tag, String msg) {
        if ("commentsList".equals(tag)) {
            hideRefreshView();
            commentlist_srl_list.setLoadMore(false);
            // A network error shows the net-error state; any other message shows the general error
            // state.
            if (StringUtil.isNetError(msg)) {
                commentlist_ms_layout.setViewState(MultiStateLayout.STATE_NET_ERROR);
            } else {
                commentlist_ms_layout.setViewState(MultiStateLayout.STATE_ERROR);
            }
        } else if ("commentsLike".equals(tag)) {
            mZanView.setEnabled(true);
        }
    }


    /**
     * Details of the last requests, kept so that each EbookDetailCommentsRefreshEvent carries
     * them. Every event passes the same first three fields, and the action name tells which of
     * them apply.
     */
    private CommentsReq sent_commentsReqAdd;
    private CommentsLikeReq sent_commentsLike;
    private CommentsBeanResp.CommentListBean sent_reply_add;
    private String sent_commnetsDeleteId;
    private String send_reply_momentId_add;
    private String send_reply_momentId_delete;
    private String send_reply_commentId_delete;

    @Override
    public void onSuccess(String resultCode, Object object) {
        // resultCode picks both the branch and the cast of object: a list for "commentsList", a
        // String message for the like and delete codes, and a ReplyBeanResp for "replyAdd".
        if (resultCode.equals("commentsList")) {
            commentlist_ms_layout.setViewState(MultiStateLayout.STATE_CONTENT);
            hideRefreshView();
            List<CommentsBeanResp> commentsBeanList = (List<CommentsBeanResp>) object;
            // Page 1 replaces the list and re-enables pull-to-refresh, while later pages append.
            // For example, 15 items on page 1 and then 7 on page 2 give 22 rows.
            if (commentsBeanList.size() > 0) {
                if (page == 1) {
                    commentlist_srl_list.setEnabled(true);
                    commentDataBeanList.clear();
                    commentDataBeanList.addAll(commentsBeanList);
                    detailCommentAdapter.setData(commentDataBeanList);
                } else {
                    commentDataBeanList.addAll(commentsBeanList);
                    detailCommentAdapter.setData(commentDataBeanList);
                    commentlist_srl_list.setRefreshing(false);
                }
            } else {
                // An empty page 1 means there are no comments and shows the empty view; an empty
                // later page undoes the increment and turns off load-more.
                if (page == 1) {
                    showEmptyView();
                } else {
                    page--;
                    commentlist_srl_list.setLoadMore(false);
                    ToastUtil.makeLongText(mContext, R.string.no_more);
                }
            }
        } else if (resultCode.equals("commentsLike")) {
            if (object != null) {
                ToastUtil.makeShortText(context, (String) object);
                mZanView.setEnabled(true);
                //保存到通知页面
                EventBus.getDefault().post(new EbookDetailCommentsRefreshEvent(sent_commentsReqAdd, sent_commentsLike, sent_commnetsDeleteId, "like"));
            }
        } else if (resultCode.equals("replyAdd")) {
            // The reply succeeded: close the input row, clear the text, then add the reply locally
            // instead of reloading the list.
            if (object != null) {
                commentlist_ll_comment.setVisibility(View.GONE);
                commentlist_tv_writecomment.setVisibility(View.VISIBLE);
                commentlist_et_send.setFocusable(false);
                commentlist_et_send.setFocusableInTouchMode(false);
                commentlist_et_send.setText("");
                // Copies the server reply into the row's comment type so that the adapter can show
                // it without fetching again.
                CommentsBeanResp.CommentListBean commentsBeanResp = new CommentsBeanResp.CommentListBean();
                commentsBeanResp.setCommentContent(((ReplyBeanResp) object).getContent());
                commentsBeanResp.setCommentId(((ReplyBeanResp) object).getId());
                commentsBeanResp.setReplyerId(((ReplyBeanResp) object).getReplyerId());
                commentsBeanResp.setReplyerNick(((ReplyBeanResp) object).getReplyerNick());
                commentsBeanResp.setUserId(((ReplyBeanResp) object).getUserId());
                commentsBeanResp.setUserNick(((ReplyBeanResp) object).getUsername());
                //保存到通知页面
                sent_reply_add = commentsBeanResp;
                EventBus.getDefault().post(new EbookDetailCommentsRefreshEvent(sent_commentsReqAdd, sent_commentsLike, sent_commnetsDeleteId, "reply_add", send_reply_momentId_add, sent_reply_add));
                // Adding at index size() appends, so the new reply appears last under the row at
                // cutPosition.
                commentDataBeanList.get(cutPosition).getCommentList().add(commentDataBeanList.get(cutPosition).getCommentList().size(), commentsBeanResp);
                detailCommentAdapter.notifyDataSetChanged();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard only when the input method manager reports that it is active.
                boolean isOpen = imm.isActive();
                if (isOpen) {
                    imm.hideSoftInputFromWindow(commentlist_srl_list.getWindowToken(), 0);
                }
            }
        } else if (resultCode.equals("commentsDelete")) {
            if (object != null) {
                ToastUtil.makeShortText(context, (String) object);
                // Drops the row the delete was started from; when no rows are left, the empty view
                // replaces the list.
                commentDataBeanList.remove(cutPosition);
                if (commentDataBeanList.size() > 0) {
                    detailCommentAdapter.notifyDataSetChanged();
                } else {
                    showEmptyView();
                }
                //保存到通知页面
                EventBus.getDefault().post(new EbookDetailCommentsRefreshEvent(sent_commentsReqAdd, sent_commentsLike, sent_commnetsDeleteId, "delete"));
                // When the screen was opened from audio play, it also posts a CommentsEvent tagged
                // "audio_activity" with type 0.
                if ("audioplay".equals(getIntent().getStringExtra("flag"))) {
                    CommentsEvent commentsEvent = new CommentsEvent("audio_activity");
                    commentsEvent.setType(0);//音频 列表删除
                    EventBus.getDefault().post(commentsEvent);
                }
            }
        } else if (resultCode.equals("replaydelete")) {
            if (object != null) {
                ToastUtil.makeShortText(context, (String) object);
                // Removes the reply at the static index from the row at cutPosition, both of which
                // onReplayUser set.
                commentDataBeanList.get(cutPosition).getCommentList().remove(index);
                detailCommentAdapter.notifyDataSetChanged();
                //保存到通知页面
                EventBus.getDefault().post(new EbookDetailCommentsRefreshEvent(sent_commentsReqAdd, sent_commentsLike, sent_commnetsDeleteId, "reply_delete", send_reply_momentId_delete, send_reply_commentId_delete));
            }
        }

    }

    /**
     * Stops both the pull spinner and the progress view of the refresh layout.
     */
    private void hideRefreshView() {
        commentlist_srl_list.setRefreshing(false);
        commentlist_srl_list.hideProgressView();
    }

    private void showEmptyView() {
        // The list itself is hidden here; onMessageEvent makes it visible again on refresh.
        commentlist_srl_list.setVisibility(View.GONE);
        commentlist_ms_layout.setViewState(MultiStateLayout.STATE_EMPTY);
        commentlist_ms_layout.setLoadEmptyTest(R.mipmap.ic_comment_empty, R.string.no_connect);
    }

    @Override
    protected void fetchData() {
        hideRefreshView();
        commentlist_srl_list.setLoadMore(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentsEvent event) {
        // Appending "" turns a null message into "null", so a null never matches "refresh".
        String msg = event.getmMsg() + "";
        LogUtils.d("harvic", msg);
        if ("refresh".equals(msg)) {
            page = 1;
            if ("episode".equals(commentedType)) {
                // Reloads from page 1 with 15 as the last argument. page stays 1, so the next
                // load-more asks for page 2 with 15.
                mPresenter.commentslist(context, getIntent().getStringExtra("classId"), commentedType, page, 15);
            } else {
                mPresenter.commentslist(context, serialId, commentedType, page, 15);
            }
            // showEmptyView hides the list, so a refresh makes it visible again for the new data.
            if (commentlist_srl_list.getVisibility() == View.GONE) {
                commentlist_srl_list.setVisibility(View.VISIBLE);
            }
            // Type 1 also forces the content state, unless the layout already reports state 0.
            if (event.getType() == 1) {
                if (commentlist_ms_layout.getViewState() != 0) {
                    commentlist_ms_layout.setViewState(MultiStateLayout.STATE_CONTENT);
                }
            }
        }
    }

    @Override
    protected void leftDoWhat() {
        if ("audioplay".equals(getIntent().getStringExtra("flag"))) {
            Intent intent = new Intent(context, TestAudioPlayActivity.class);
            intent.putExtra("noArguments", true);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same path as leftDoWhat.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if ("audioplay".equals(getIntent().getStringExtra("flag"))) {
                Intent intent = new Intent(context, TestAudioPlayActivity.class);
                intent.putExtra("noArguments", true);
                startActivity(intent);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
