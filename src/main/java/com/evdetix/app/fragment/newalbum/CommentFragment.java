/*
 * Shows a paged list of comments for one item whose id arrives in the fragment arguments, loading
 * 15 rows per page through CommentsPresenter. The presenter reports back through onSuccess and
 * onError, keyed by string codes such as "commentsList", "commentsLike" and "replaydelete".
 * Adapter callbacks record the target row in the static position and index fields before a request
 * is sent, and the matching success branch reads those fields to change the list.
 * NewAlbumCommentEvent events drive refresh and load-more, and changes to rows 0 to 2 post a
 * sticky NewAlbumDetailEvent. Likes pass through LoginAspect, and each tapped like view stays
 * disabled in a queue until a reply arrives.
 */
package com.evdetix.app.fragment.newalbum;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.adapter.common.NewAlbumCommentAdapter;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.event.NewAlbumCommentEvent;
import com.evdetix.app.event.NewAlbumDetailEvent;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginAspect;
import com.evdetix.app.loginaop.LoginCancel;
import com.evdetix.app.presenter.common.CommentsPresenter;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;
import com.evdetix.app.view.scrollablelayout.ScrollableHelper;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentFragment extends BaseMvpFragment<ViewImpl, CommentsPresenter> implements
        ViewImpl<Object>, ScrollableHelper.ScrollableContainer {

    private static final String TAG = "DetailFragment";
    @BindView(R.id.comment_rv_list)
    RecyclerView comment_rv_list;
    @BindView(R.id.comment_tv_nomore)
    TextView comment_tv_nomore;
    @BindView(R.id.comment_ms_layout)
    MultiStateLayout comment_ms_layout;
    @BindView(R.id.comment_ll_father)
    RelativeLayout comment_ll_father;
    @BindView(R.id.comment_sv_root)
    ScrollView comment_sv_root;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Latest tapped like view; onLoginCancel re-enables it when login is cancelled.
     */
    private View mZanView;
    // Like views waiting for a reply, oldest first.
    private final LinkedList<View> mZanViews = new LinkedList<>();
    /**
     * Row of the last like sent; the "commentsLike" success branch passes it to eventRefresh.
     */
    private int zanPosition;
    /**
     * Static, so every instance shares it: the row last chosen for reply, delete or nested-comment
     * delete, read by the "commentsDelete" and "replaydelete" success branches.
     */
    public static int position = 1;
    /**
     * Index inside the row's nested comment list; the "replaydelete" success branch removes that
     * entry.
     */
    public static int index = 1;
    private List<CommentsBeanResp> commentsBeanRespList;
    private NewAlbumCommentAdapter detailCommentAdapter;

    private String serialId;
    /**
     * 1-based page number: raised by load-more, stepped back when a later page fails or comes back
     * empty, and reset to 1 on refresh.
     */
    private int page = 1;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_newalbum_comment;
    }

    @SuppressLint("NewApi")
    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        //注册事件
        EventBus.getDefault().register(this);
        // getArguments() must be set, as newInstance does, or this line throws.
        serialId = getArguments().getString("id");
        commentsBeanRespList = new ArrayList<>();
        detailCommentAdapter = new NewAlbumCommentAdapter(mActivity, commentsBeanRespList, getArguments().getBoolean("owned"));
        comment_rv_list.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mActivity, R.color.grayline)));

        // Nested scrolling is off because getScrollableView hands comment_sv_root, not this list,
        // to the ScrollableHelper container.
        comment_rv_list.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        comment_rv_list.setLayoutManager(linearLayoutManager);
        comment_rv_list.setItemAnimator(new DefaultItemAnimator());
        comment_rv_list.setAdapter(detailCommentAdapter);

        detailCommentAdapter.setOnReplayUserClickListener(new NewAlbumCommentAdapter.OnReplayUserClickListener() {
            @Override
            public void onReplayUser(TextView textView, int postion, int index, String momentId, CommentsBeanResp.CommentListBean commentListBean) {
                // Recorded before the delete popup opens, so a "replaydelete" success removes
                // nested entry index from row postion.
                position = postion;
                CommentFragment.index = index;
                String userId = (String) SharedPreferencesUtils.get(getActivity(), "id", "");
                String commentId = commentListBean.getCommentId();
                String replayerNick = commentListBean.getUserNick();
                String replyerId = commentListBean.getUserId();
                //判断登录用户userId要等于(=) 回复人ID
                if (commentListBean.getUserId().equals(userId)) {
                    popWindow(textView, momentId, commentId);
                } else if (!commentListBean.isTeacher()) {
                    ((NewAlbumActivity) getActivity()).showKeyborad("reply", momentId, commentId, replayerNick, replyerId, "");
                }
            }
        });

        detailCommentAdapter.setOnZanClickListener(new NewAlbumCommentAdapter.OnZanClickListener() {
            @Override
            public void onZan(View view, int position, int action) {
                // The view is disabled before the request so repeat taps can't resend it. It is
                // queued so that replies re-enable views oldest first.
                mZanView = view;
                mZanViews.add(view);
                mZanView.setEnabled(false);
                onZanClick(view, position, action);
            }
        });

        //回复
        detailCommentAdapter.setOnReplayClickListener(new NewAlbumCommentAdapter.OnReplayClickListener() {

            @Override
            public void onReplay(View view, int position) {
                // Replies to the top-level comment, so the comment id and replyer fields are empty
                // and the row's user name goes last.
                CommentFragment.position = position;
                CommentsBeanResp bean = commentsBeanRespList.get(position);
                String momentsId = bean.getMomentsId();
                ((NewAlbumActivity) getActivity()).showKeyborad("reply", momentsId, "", "", "", commentsBeanRespList.get(position).getUserName());
            }

        });

        //删除
        detailCommentAdapter.setOnDeleteClickListener(new NewAlbumCommentAdapter.OnDeleteClickListener() {
            @Override
            public void onDetele(View v, int position) {
                String momentsId = commentsBeanRespList.get(position).getMomentsId();
                // Kept for the "commentsDelete" success branch, which removes this row.
                CommentFragment.position = position;
                showDeleteCommentDialog(momentsId);
            }
        });

        // The layout's click callback reloads the current page.
        comment_ms_layout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                CommentFragment.this.requestData();
            }
        });

        //从服务器获取该篇章的评论数据
        requestData();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void fetchData() {
    }

    @Override
    protected CommentsPresenter initPresenter() {
        return new CommentsPresenter();
    }

    /**
     * "height" is later subtracted from the screen height to set the list's minimum height.
     * "commentedType" is sent with every list request.
     */
    public static Fragment newInstance(int height, String momentId, boolean owned, String type) {
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString("id", momentId);
        fragmentArgs.putString("commentedType", type);
        fragmentArgs.putBoolean("owned", owned);
        fragmentArgs.putInt("height", height);
        Fragment fragment = new CommentFragment();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    protected void deleteComment(String momentsId) {
        super.deleteComment(momentsId);
        mPresenter.commentsdelete(mActivity, momentsId);
    }

    //@增加点赞行为埋点
    @Login
    public void onZanClick(View view, int position, int action) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onZanClickJoinPoint, this, this,
                    new Object[]{view, Conversions.intObject(position), Conversions.intObject(action)});
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, view, Conversions.intObject(position), Conversions.intObject(action), joinPoint};
                ProceedingJoinPoint proceedingJoinPoint = new ZanClosure(state).linkClosureAndJoinPoint(69648);
                aspect.aroundJointPoint(proceedingJoinPoint, getLoginAnnotation());
            } finally {
                LoginAspect.aspectOf().after(joinPoint, getLoginAnnotation());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static description of onZanClick's signature, built once in the static block and shared by
     * every call.
     */
    private static final JoinPoint.StaticPart onZanClickJoinPoint;

    private static Annotation loginAnnotation;

    static {
        Factory factory = new Factory("CommentFragment.java", CommentFragment.class);
        onZanClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onZanClick", "com.evdetix.app.fragment.newalbum.CommentFragment",
                "android.view.View:int:int", "view:position:action", "", "void"), 209);
    }

    // Looks up the @Login annotation of onZanClick once and caches it.
    private static Login getLoginAnnotation() throws NoSuchMethodException {
        Annotation annotation = loginAnnotation;
        if (annotation == null) {
            annotation = CommentFragment.class.getDeclaredMethod("onZanClick", View.class, int.class, int.class)
                    .getAnnotation(Login.class);
            loginAnnotation = annotation;
        }
        return (Login) annotation;
    }

    /**
     * Removes the latest like view's last queue entry and re-enables it, so a cancelled like
     * doesn't use up a later reply's turn.
     */
    @LoginCancel
    public void onLoginCancel() {
        if (mZanView != null) {
            mZanViews.removeLastOccurrence(mZanView);
            mZanView.setEnabled(true);
        }
    }

    /**
     * Shows the loading state with 30dp top padding, then requests the current page, 15 rows.
     */
    @Override
    protected void requestData() {
        super.requestData();
        setViewTopHeight(30);
        comment_ms_layout.setViewState(MultiStateLayout.STATE_LOADING);
        mPresenter.commentslist(mActivity, getArguments().getString("id"),
                getArguments().getString("commentedType"), page, 15);
    }


    // Runs the original body of onZanClick when the login aspect proceeds.
    private static final class ZanClosure extends AroundClosure {
        public ZanClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            onZanClickBody((CommentFragment) state[0],
                    (View) state[1],
                    ((Integer) state[2]).intValue(),
                    ((Integer) state[3]).intValue(),
                    (JoinPoint) state[4]
            );
            return null; }
    }

    /**
     * Runs the login before-advice, then sends the like with the action as text. It updates the
     * row before the reply arrives: action 0 unlikes and a count of 5 becomes 4, while any other
     * action likes and 5 becomes 6. notifyItemChanged redraws only that row.
     */
    static final void onZanClickBody(
            CommentFragment commentFragment, View view, int position, int action,
            JoinPoint joinPoint) {
        try {
            LoginAspect.aspectOf().beforeJoinPoint(joinPoint, getLoginAnnotation());
            UMengUtils.showLoginUniversalDialogUMeng("点赞");
            commentFragment.zanPosition = position;
            CommentsBeanResp bean = commentFragment.commentsBeanRespList.get(position);
            String momentsId = bean.getMomentsId();

            CommentsLikeReq req = new CommentsLikeReq();
            req.setAction("" + action);
            req.setMomentId(momentsId);
            req.setSerialId(commentFragment.serialId);
            commentFragment.mPresenter.commentslike(commentFragment.mActivity, req);
            if (action == 0) {
                bean.setPriase(false);
                bean.setPriaseNum(bean.getPriaseNum() - 1);
            } else {
                bean.setPriase(true);
                bean.setPriaseNum(bean.getPriaseNum() + 1);
            }
            commentFragment.detailCommentAdapter.notifyItemChanged(position);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows a centred popup two thirds of the screen wide, for example 720px on a 1080px display.
     * The activity window is dimmed to alpha 0.8 while the popup is open and restored to 1.0 in
     * onDismiss. The delete button sends replaydelete for the nested comment and closes the popup.
     */
    private void popWindow(TextView view, String momentId, String commentId) {

        View mContentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_comment, null);

        Button popup_bt_detele = (Button) mContentView.findViewById(R.id.popup_bt_detele);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        Log.v("zxy", "width=" + width + ",height=" + height);

        //处理popWindow 显示内容
        final PopupWindow popWindow = new PopupWindow(mContentView,
                width * 2 / 3, WindowManager.LayoutParams.WRAP_CONTENT, true);

        //创建一个PopupWindow
        //参数2,3：指的是我们的View的宽高
        //参数4：是否具有获取焦点的能力

        //要为popWindow设置一个背景才有效
        popWindow.setBackgroundDrawable(new BitmapDrawable());

        //设置popupWindow的外面的时间也可以响应
        popWindow.setOutsideTouchable(true);

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.8f;
        getActivity().getWindow().setAttributes(lp);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        //设置popupWindow默认显示的位置～～
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        popup_bt_detele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.replaydelete(mActivity, momentId, commentId);
                popWindow.dismiss();
            }
        });
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {
        // Only like failures are handled here; each one releases the oldest waiting like view.
        if ("commentsLike".equals(code)) {
            enableNextZanView();
        }
    }

    /**
     * Replies are matched to views in the order the likes were tapped. poll returns null on an
     * empty queue, and then nothing happens.
     */
    private void enableNextZanView() {
        View zanView = mZanViews.poll();
        if (zanView != null) {
            zanView.setEnabled(true);
        }
    }

    @Override
    public void onError(String code, String msg) {
        if ("commentsList".equals(code)) {
            // A failed later page steps back so the next load asks for it again, and keeps the loaded rows.
            if (page != 1) {
                --page;
                return;
            }
            // First-page failure: net errors, as judged by StringUtil.isNetError, get their own
            // state, and all others get the generic error state.
            setViewTopHeight(30);
            if (StringUtil.isNetError(msg)) {
                comment_ms_layout.setViewState(MultiStateLayout.STATE_NET_ERROR);
            } else {
                comment_ms_layout.setViewState(MultiStateLayout.STATE_ERROR);
            }
        } else if ("commentsLike".equals(code)) {
            enableNextZanView();
        }
    }

    private void setViewTopHeight(int dp) {
        comment_ms_layout.setPadding(0, ScreenUtils.dp2px(getContext(), dp), 0, 0);
    }

    @Override
    public void onSuccess(String code, Object result) {
        // Page 1 replaces all rows. Its container's minimum height is the screen height minus the
        // "height" argument, for example 1920 − 600 = 1320px. A later page is appended and only
        // the inserted range is notified. An empty later page steps page back and shows the
        // no-more label, while an empty page 1 clears the list.
        if (code.equals("commentsList")) {
            if (((List) result).size() > 0) {
                if (page == 1) {
                    commentsBeanRespList.clear();
                    commentsBeanRespList.addAll((List<CommentsBeanResp>) result);
                    detailCommentAdapter.notifyDataSetChanged();
                    int screenH = ScreenUtils.getScreenHeight(mActivity);
                    int minH;
                    minH = screenH - getArguments().getInt("height");
                    comment_ll_father.setMinimumHeight(minH);
                } else {
                    int start = commentsBeanRespList.size();
                    commentsBeanRespList.addAll((List<CommentsBeanResp>) result);
                    detailCommentAdapter.notifyItemRangeInserted(start, commentsBeanRespList.size() - start);
                }
            } else {
                if (page != 1) {
                    --page;
                    comment_tv_nomore.setVisibility(View.VISIBLE);
                } else {
                    commentsBeanRespList.clear();
                    detailCommentAdapter.notifyDataSetChanged();
                }
            }

            // The final state depends on the whole list, not this page, so an empty later page
            // keeps the content shown.
            if (commentsBeanRespList.size() > 0) {
                setViewTopHeight(0);
                comment_ms_layout.setViewState(MultiStateLayout.STATE_CONTENT);
                comment_rv_list.setVisibility(View.VISIBLE);
            } else {
                setViewTopHeight(30);
                comment_ms_layout.setViewState(MultiStateLayout.STATE_EMPTY);
                comment_ms_layout.setLoadEmptyTest(R.mipmap.ic_comment_empty, R.string.no_connect);
                comment_rv_list.setVisibility(View.GONE);
                comment_tv_nomore.setVisibility(View.GONE);
            }

        } else if (code.equals("commentsLike")) {
            // Refreshes the detail view when the row is among the first three, shows the server
            // message and releases the oldest waiting like view.
            if ((String) result != null) {
                eventRefresh(zanPosition);
                ToastUtil.makeShortText(mActivity, (String) result);
                enableNextZanView();
            }
        } else if (code.equals("commentsAdd")) {
            if ((String) result != null) {
                ToastUtil.makeShortText(mActivity, (String) result);
            }
        } else if (code.equals("commentsDelete")) {
            if ((String) result != null) {
                // eventRefresh checks the row before it is removed. The whole list is then
                // redrawn, and an emptied list switches to the empty state.
                eventRefresh(position);
                ToastUtil.makeShortText(mActivity, (String) result);
                commentsBeanRespList.remove(position);
                detailCommentAdapter.notifyDataSetChanged();

                if (commentsBeanRespList.size() > 0) {
                    comment_ms_layout.setViewState(MultiStateLayout.STATE_CONTENT);
                    comment_rv_list.setVisibility(View.VISIBLE);
                } else {
                    comment_ms_layout.setViewState(MultiStateLayout.STATE_EMPTY);
                    comment_ms_layout.setLoadEmptyTest(R.mipmap.ic_comment_empty, R.string.no_connect);
                    comment_rv_list.setVisibility(View.GONE);
                    comment_tv_nomore.setVisibility(View.GONE);
                }
            }
        } else if (code.equals("replaydelete")) {
            if ((String) result != null) {
                eventRefresh(position);
                // Uses position and index as recorded by the reply-user callback before the popup
                // opened.
                commentsBeanRespList.get(position).getCommentList().remove(index);
                detailCommentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Posts a sticky refresh to the detail view, but only when the given row is one of the
     * first three.
     */
    public void eventRefresh(int rowPosition){
        if (rowPosition < 3){
            EventBus.getDefault().postSticky(new NewAlbumDetailEvent("refresh"));
        }
    }
    /**
     * Eventbus事件通知
     *
     * @param event
     */
    @Subscribe (sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewAlbumCommentEvent event) {
        // A sticky event delivered during register() in init arrives before linearLayoutManager is
        // created, and this check drops it.
        if (linearLayoutManager == null) {
            return;
        }
        String msg = "" + event.getmMsg();
        if (msg.equals("refresh")) {
            // Refresh reloads page 1 without showing the loading state.
            page = 1;
            mPresenter.commentslist(mActivity, getArguments().getString("id"),
                    getArguments().getString("commentedType"), 1, 15);
        } else if (msg.equals("loading")) {
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            // Loads more only when the last row is visible. For example, with 15 rows and last
            // visible position 14, 14 ≥ 14, so page 2 is requested.
            if (lastVisibleItemPosition >= linearLayoutManager.getItemCount() - 1) {
                // 加载更多
                page++;
                mPresenter.commentslist(mActivity, getArguments().getString("id"),
                        getArguments().getString("commentedType"), page, 15);
            }
        }
    }

    @Override
    public View getScrollableView() {
        // Returns the ScrollView rather than the RecyclerView, because the list itself doesn't
        // scroll.
        return comment_sv_root;
    }

    // Rethrows any Throwable from the woven advice without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
