/*
 * Shows the logged-in user's own comments on a serial or an episode, and lets the user add
 * comments, like them, delete them and delete their own replies. init reads the intent extras,
 * builds the list adapter, wires its callbacks and calls requestData. Each callback stores what it
 * sent in a field and then calls the presenter. The presenter's answer comes back in onSuccess or
 * onError, keyed by a tag string, and onSuccess reads those stored fields, so a request has to go
 * out before its result is handled. The title-bar back button and the hardware back key both
 * finish the screen, first reopening the audio player when the intent's flag extra is "audioplay".
 */
package com.evdetix.app.activity.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.common.CommentAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.comment.CommentsReq;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.event.CommentsEvent;
import com.evdetix.app.event.EbookDetailCommentsRefreshEvent;
import com.evdetix.app.event.NewAlbumCommentEvent;
import com.evdetix.app.event.NewAlbumDetailEvent;
import com.evdetix.app.presenter.common.CommentsPresenter;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the MVP view for CommentsPresenter, so every presenter result reaches this class
 * through the ViewImpl callbacks below.
 */
public class CommentActivity extends BaseMvpActivity<ViewImpl,CommentsPresenter> implements ViewImpl<Object>{
    /**
     * Filled in by CommentActivity_ViewBinding. onResume hands this icon to setright each time the
     * screen resumes.
     */
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;

    @BindView(R.id.comment_rv_list)
    RecyclerView comment_rv_list;
    private Context context;

    private CommentAdapter commentAdapter;
    /**
     * Backs the adapter. The same list instance is cleared and refilled rather than replaced, so
     * the adapter's reference stays valid.
     */
    private List<CommentsBeanResp> commentBeanRespList;

    /**
     * serialId comes from the "id" extra. commentedType picks the id used for requests: "serial"
     * uses serialId, and other types use the "classId" extra.
     */
    private String serialId;
    private String commentedType;

    /**
     * Both flags are set when an add succeeds and cleared by the next non-empty list result, which
     * is what posts the sync events.
     */
    private boolean isAdd;
    private boolean isAddComment = false;
    /**
     * Row index of the most recent like or delete tap; the matching onSuccess branch updates that
     * row.
     */
    private int mPosition;
    /**
     * The like button that was tapped. It stays disabled until the commentsLike result or error
     * enables it again, so it can't be pressed twice in the meantime.
     */
    private View mZanView;

    /**
     * Last add, like and delete requests sent. Every EbookDetailCommentsRefreshEvent carries all
     * three, so any that were not sent on this screen are still null.
     */
    private CommentsLikeReq sent_commentsLike;
    private String sent_commnetsDeleteId;//删除的评论id
    private CommentsReq sent_commentsReqAdd;

    /**
     * Moment id and comment id of the reply chosen in the popup, kept for the replaydelete result
     * event.
     */
    private String send_reply_momentId_delete;
    private String send_reply_commentId_delete;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_common_comment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Falls back to the Write_a_note string when the caller passes no titleName.
        String titleName = getIntent().getStringExtra("titleName");
        if(StringUtil.isEmpty(titleName)){
            setTitle(getString(R.string.Write_a_note), true, 1, R.drawable.ico_back, false, 0, "", true);
        }else{
            setTitle(titleName, true, 1, R.drawable.ico_back, false, 0, "", true);
        }
        registerBack();
        audioListener();
        serialId = getIntent().getStringExtra("id");
        commentedType = getIntent().getStringExtra("commentedType");

        context = this;
        // The list and adapter must exist before adapterListener and requestData run, because both
        // use them.
        commentBeanRespList = new ArrayList<>();
        commentAdapter = new CommentAdapter(context, commentBeanRespList);
        comment_rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) ;
        comment_rv_list.setLayoutManager(linearLayoutManager);
        comment_rv_list.setItemAnimator(new DefaultItemAnimator());
        comment_rv_list.setAdapter(commentAdapter);

        adapterListener();

        requestData();
    }

    /**
     * Registers four adapter callbacks: submit, reply tap, like and delete. Each one records what
     * onSuccess will need and then calls the presenter.
     */
    private void adapterListener() {
        commentAdapter.setOnSubmitClickListener(new CommentAdapter.OnRecyclerViewSubmitClickListener() {
            @Override
            public void onSubmitClick(EditText view, int type) {  //点击提交评论
                // Input that is empty or only whitespace is rejected with a toast, and nothing is
                // sent.
                if(StringUtil.isEmpty(view.getText().toString().trim())) {
                    ToastUtil.makeShortText(context, getString(R.string.No_content));
                }else {
                    CommentsReq commentsReq = new CommentsReq();
                    commentsReq.setContent(view.getText().toString().trim());
                    // For episodes the comment targets the "classId" extra; for any other type it
                    // targets serialId. serialId is sent as the serial id in both cases.
                    if("episode".equals(commentedType)){ //音频
                        commentsReq.setId(getIntent().getStringExtra("classId"));
                    }else{
                        commentsReq.setId(serialId);
                    }
                    commentsReq.setCommentedType(commentedType);
                    // Always a top-level comment with no image.
                    commentsReq.setType("comment");
                    commentsReq.setImgUrl("");
                    commentsReq.setSerialId(serialId);
                    // Kept so that the list result after the add can fill in the user's name,
                    // date, moment id and avatar before posting it to the detail screen.
                    sent_commentsReqAdd  = commentsReq;
                    mPresenter.commentsadd(context, commentsReq);
                    // The field is cleared and the keyboard hidden right after sending, before the
                    // server replies.
                    view.setText("");

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    boolean isOpen = imm.isActive();
                    if (isOpen) {
                        imm.hideSoftInputFromWindow(comment_rv_list.getWindowToken(), 0);
                    }
                }
            }
        });

        commentAdapter.setOnReplayUserClickListener(new CommentAdapter.OnReplayUserClickListener() {
            @Override
            public void OnReplayUser(TextView view, String momentsId, CommentsBeanResp.CommentListBean commentListBeanResp) {
                // Only a reply written by the logged-in user, whose id is stored under "id" in
                // shared preferences, opens the delete popup. Taps on other users' replies do
                // nothing.
                String my_id = (String) SharedPreferencesUtils.get(context, "id", "");
                String commentId = commentListBeanResp.getCommentId();
                String replyerNick = commentListBeanResp.getReplyerNick();
                String replyerId = commentListBeanResp.getReplyerId();
                if(commentListBeanResp.getUserId().equals(my_id)){ // 判断是否是自己发的
                    popWindow(view,momentsId,commentId);
                }
            }
        });

        commentAdapter.setOnZanClickListener(new CommentAdapter.OnZanClickListener() {
            @Override
            public void OnZan(View view, int position, int type) {
                // Kept and disabled here; onSuccess or onError for commentsLike enables it again.
                mZanView = view;
                mZanView.setEnabled(false);
                mPosition = position;

                String momentsId = commentBeanRespList.get(position).getMomentsId();
                CommentsLikeReq commentsLike = new CommentsLikeReq();
                // The adapter's type value is sent as the action in string form; for example, 1
                // becomes "1".
                commentsLike.setAction(type+"");
                commentsLike.setMomentId(momentsId);
                commentsLike.setSerialId(serialId);
                sent_commentsLike  = commentsLike;
                mPresenter.commentslike(context, commentsLike);
            }
        });

        commentAdapter.setOnDeteleClickListener(new CommentAdapter.OnDeteleClickListener() {
            @Override
            public void OnDetele(View view, int position) {
                // The moment id is read from the list when the row is tapped, and the position is
                // saved because the delete result removes row mPosition.
                String momentsId = commentBeanRespList.get(position).getMomentsId();
                mPosition = position;
                CommentActivity.this.showDeleteCommentDialog(momentsId);
            }
        });
    }

    @Override
    protected void deleteComment(String momentsId) {
        super.deleteComment(momentsId);
        sent_commnetsDeleteId = momentsId;
        mPresenter.commentsdelete(context, momentsId);
    }

    /**
     * Shows a popup with a delete button for one reply, centred on the screen, and dims the
     * activity window while the popup is open.
     */
    private void popWindow(TextView view, String momentId, String commentId){
        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_comment, null);
        Button popup_bt_detele = (Button) inflate.findViewById(R.id.popup_bt_detele);

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        defaultDisplay.getSize(size);
        // The popup width is two thirds of the screen width; for example, 1080 px gives 720 px.
        int width = size.x;
        int height = size.y;

        Log.v("zxy","width="+width+",height="+height);

        final PopupWindow popWindow = new PopupWindow(inflate, width*2/3, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());// 要为popWindow设置一个背景才有效

        //设置popupWindow弹出窗体可点击
        popWindow.setOutsideTouchable(true);

        //设置popupWindow的背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the window to 0.8 alpha. The dismiss listener sets it back to 1 so the screen is
        // not left dim after the popup closes.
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
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        popup_bt_detele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are stored before the request so the replaydelete result can include
                // them in its event. The popup closes without waiting for the reply.
                send_reply_momentId_delete = momentId;
                send_reply_commentId_delete = commentId;
                mPresenter.replaydelete(context, momentId, commentId);
                popWindow.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String tag) {
        // Only a failed like needs recovery: the button disabled in OnZan is enabled again.
        // Failures with any other tag are ignored.
        if("commentsLike".equals(tag)){
            mZanView.setEnabled(true);
        }
    }

    @Override
    public void onError(String tag, String result) {
        if("commentsLike".equals(tag)){
            mZanView.setEnabled(true);
        }
    }

    @Override
    public void onSuccess(String resultCode, Object result) {
        // Routes results by tag: commentsList, commentsAdd, commentsDelete, commentsLike and
        // replaydelete. Any other tag is ignored.
        if(resultCode.equals("commentsList")){ // 评论列表数据
            List<CommentsBeanResp> commentsBeanRespList = (List<CommentsBeanResp>) result;
            // An empty list leaves the rows already shown untouched and skips both sync blocks, so
            // the flags stay set until a non-empty list arrives.
            if(commentsBeanRespList.size() > 0){
                commentBeanRespList.clear();
                List<CommentsBeanResp> data = new ArrayList<CommentsBeanResp>();
                // Keeps only the items whose user id matches the stored "id", so this screen lists
                // only the user's own comments.
                for(CommentsBeanResp commentsBeanResp : commentsBeanRespList){
                    if(commentsBeanResp.getUserId().equals((String )SharedPreferencesUtils.get(context, "id", ""))){
                        data.add(commentsBeanResp);
                    }
                }
                commentBeanRespList.addAll(data);
                commentAdapter.notifyDataSetChanged();

                // Treats the item at index 0 as the newly added comment and copies its name, date,
                // moment id and avatar into the saved add request before posting it.
                if(isAdd){ // 添加回复的时候才要同步评论到书籍的详情
                    isAdd = false;

                    sent_commentsReqAdd.setUserId((String) SharedPreferencesUtils.get(context, "id", ""));
                    sent_commentsReqAdd.setName(commentBeanRespList.get(0).getUserName());
                    sent_commentsReqAdd.setDate(commentBeanRespList.get(0).getDate());
                    sent_commentsReqAdd.setMomentsId(commentBeanRespList.get(0).getMomentsId());
                    sent_commentsReqAdd.setImgUrl(commentBeanRespList.get(0).getAvatar());

                    EventBus.getDefault().post(new EbookDetailCommentsRefreshEvent(sent_commentsReqAdd,sent_commentsLike,
                            sent_commnetsDeleteId,"add"));

                }
                // Asks the comment list, album detail and album comment screens to refresh. The
                // last event is sticky, so a screen that subscribes later still receives it.
                if(isAddComment){
                    isAddComment = false;
                    CommentsEvent commentsEvent = new CommentsEvent("refresh");
                    commentsEvent.setType(1);
                    EventBus.getDefault().post(commentsEvent);
                    EventBus.getDefault().post(new NewAlbumDetailEvent("refresh"));
                    EventBus.getDefault().postSticky(new NewAlbumCommentEvent("refresh"));
                }
            }
        }else if(resultCode.equals("commentsAdd")){  //发送回复或者评论
            // A null result does nothing. Otherwise both sync flags are set and the list is
            // requested again, so the sync events go out only once the fresh list arrives.
            if(result != null){
                isAddComment = true;
                ToastUtil.makeShortText(context, (String) result);
                isAdd = true;

                // When this screen was opened from the audio player, that player is told a comment
                // was added (type 1).
                if("audioplay".equals(getIntent().getStringExtra("flag"))){
                    CommentsEvent event = new CommentsEvent("audio_activity");
                    event.setType(1);
                    EventBus.getDefault().post(event);
                }

                requestData(); // 请求回复列表
            }
        }else if(resultCode.equals("commentsDelete")){ // 删除评论
            if((String)result != null) {
                ToastUtil.makeShortText(context, (String) result);

                // Type 0 together with the saved position tells listeners which row was removed.
                CommentsEvent commentsEvent = new CommentsEvent("refresh");
                commentsEvent.setType(0);
                commentsEvent.setPosition(mPosition);
                EventBus.getDefault().post(commentsEvent);
                EventBus.getDefault().post(new EbookDetailCommentsRefreshEvent(sent_commentsReqAdd, sent_commentsLike,
                        sent_commnetsDeleteId, "delete"));

                // The row is removed locally, using the position saved in OnDetele, rather than by
                // reloading the list.
                commentBeanRespList.remove(mPosition);
                commentAdapter.notifyDataSetChanged();

                if("audioplay".equals(getIntent().getStringExtra("flag"))){
                    CommentsEvent event = new CommentsEvent("audio_activity");
                    event.setType(0);
                    EventBus.getDefault().post(event);
                }
            }
        }else if(resultCode.equals("commentsLike")){ //点赞
            if((String)result != null){
                ToastUtil.makeShortText(context, (String) result);
                // Enables the like button again after it was disabled in OnZan.
                mZanView.setEnabled(true);

                EventBus.getDefault().post(new CommentsEvent("refresh"));
                EventBus.getDefault().post(new EbookDetailCommentsRefreshEvent(sent_commentsReqAdd,sent_commentsLike,
                        sent_commnetsDeleteId,"like"));

                // Redraws adapter item mPosition + 1; for example, a tap at position 2 redraws
                // item 3.
                commentAdapter.notifyItemChanged(mPosition+1);
            }
        }else if (resultCode.equals("replaydelete")){ //回复删除
            // Only the event is posted; the list on this screen is not changed when a reply is
            // deleted.
            if((String)result != null) {
                EventBus.getDefault().post(new EbookDetailCommentsRefreshEvent(sent_commentsReqAdd, sent_commentsLike,
                        sent_commnetsDeleteId, "reply_delete", send_reply_momentId_delete, send_reply_commentId_delete));
            }
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        if("serial".equals(commentedType)){
            mPresenter.commentslist(context, serialId, commentedType, 1, 65536);
        }else{
            mPresenter.commentslist(context, getIntent().getStringExtra("classId"), commentedType, 1, 65536);
        }
    }

    @Override
    protected CommentsPresenter initPresenter() {
        return new CommentsPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void leftDoWhat() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(comment_rv_list.getWindowToken(), 0);
        }

        if("audioplay".equals(getIntent().getStringExtra("flag"))){
            Intent intent = new Intent(context, TestAudioPlayActivity.class);
            intent.putExtra("noArguments",true);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled. After finish, the event is still passed
        // to the superclass.
        switch(event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    if("audioplay".equals(getIntent().getStringExtra("flag"))){
                        Intent intent = new Intent(context, TestAudioPlayActivity.class);
                        intent.putExtra("noArguments",true);
                        startActivity(intent);
                    }
                    finish(); // 返回键
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
