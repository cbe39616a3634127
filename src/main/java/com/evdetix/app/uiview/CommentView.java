/*
 * Provides a comment row that inflates its own layout into itself and is filled by setCommentData
 * from one comment bean. That call sets the avatar, the name colour, the like state, a date
 * shortened for the current year, and a nested list of replies. It also shows either a delete
 * action or a reply action, depending on whether the stored user id matches the comment's author.
 * Tapping delete opens a confirm dialog through showDialog, which needs the activity passed in
 * earlier through setActivity.
 */
package com.evdetix.app.uiview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.message.CommentReplyAdapter;
import com.evdetix.app.base.BaseDialog;
import com.evdetix.app.bean.common.newablum.CommentsBeanResp;
import com.evdetix.app.bean.message.CommentsMessageResponseBean;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

public class CommentView extends LinearLayout {

    private Context context;

    private RoundAngleImageView headView;
    TextView tv_user_name;
    LineSpaceExtraCompatTextView tv_comment_content;
    ImageView iv_zan;
    TextView tv_time;
    TextView tv_zan_number;

    TextView tv_reply;
    TextView tv_delete;

    RecyclerView rv_reply_view;

    public CommentView(Context context) {
        this(context,null);
    }

    public CommentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * A weak reference keeps this view from holding the activity alive. Once the activity is
     * collected, get() returns null.
     */
    private WeakReference<FragmentActivity> activity;

    public CommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);

    }

    private void initView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from (context);
        // Inflating with this as the root attaches the layout's views as children of this
        // LinearLayout, and the lookups below search them.
        View view = inflater.inflate (R.layout.activity_ebook_detail_item_comments_item, this);
        headView = view.findViewById(R.id.ebook_comment_item_headimg);
        tv_user_name = view.findViewById(R.id.ebook_comment_item_username);
        iv_zan = view.findViewById(R.id.ebook_comment_item_zan);
        tv_zan_number = view.findViewById(R.id.ebook_comment_item_zan_num);
        tv_comment_content = view.findViewById(R.id.ebook_comment_item_content);
        tv_time = view.findViewById(R.id.ebook_comment_item_time);
        tv_reply = view.findViewById(R.id.ebook_comment_item_reply);
        tv_delete = view.findViewById(R.id.ebook_comment_item_delete);
        rv_reply_view = view.findViewById(R.id.ebook_comment_item_reply_rv);

    }

    /**
     * The method can be called again on the same view with another bean. Every view state,
     * visibility and click listener is set on each call, so nothing from an earlier bean is left
     * behind.
     */
    public void setCommentData(boolean owned,final  CommentsMessageResponseBean.CommentListV2ResponseBean momentsBean){

        ImageLoader.load (context,momentsBean.getAvatar(),headView,R.mipmap.default_square);
        tv_user_name.setText(momentsBean.getUserName());
        if (momentsBean.isTeacher()) {
            tv_user_name.setTextColor(context.getResources().getColor(R.color.leader_reply_color));
        } else {
            tv_user_name.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }

        tv_comment_content.setText(momentsBean.getContent());

        if (momentsBean.isPriase()) {
            iv_zan.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ico_like_after));
            tv_zan_number.setTextColor(ContextCompat.getColor(context,R.color.red_e53d3d));
        } else {
            iv_zan.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ico_like));
            tv_zan_number.setTextColor(ContextCompat.getColor(context,R.color.gray_999999));
        }

        // Date.getYear returns the year minus 1900 in the local time zone. Only the difference
        // between the two values matters for the comparison below.
        int time = new Date().getYear();

        // The bean's date is parsed as epoch milliseconds. A string that is not a number makes
        // Long.valueOf throw NumberFormatException.
        long timeLong = Long.valueOf(momentsBean.getDate());
        Date date1 = new Date(timeLong);
        int year = date1.getYear();

        // 往年的评论显示年月日，今年的只显示月日
        String date = null;
        // A comment from a previous calendar year gets year, month and day. A comment from this
        // year gets month and day only, and so does one with a timestamp in a later year.
        if(time > year){
            date = StringUtil.getTimeForYMD(timeLong);
        }else if(time <= year) {
            date = StringUtil.getTimeForMD(timeLong);
        }

        tv_time.setText(date);
        tv_zan_number.setText(""+momentsBean.getPriaseNum());
        // The current user's id is read from shared preferences under "id", with an empty default.
        // The author sees delete, while anyone else sees reply only when owned is true.
        String userId = (String) SharedPreferencesUtils.get (context, "id","");
        if (userId!=null&&userId.equals(momentsBean.getUserId())){
            tv_delete.setVisibility(View.VISIBLE);
            tv_reply.setVisibility(View.GONE);
        }else {
            tv_delete.setVisibility(View.GONE);
            tv_reply.setVisibility(owned?View.VISIBLE:View.GONE);
        }

        List<CommentsBeanResp.CommentListBean> commentList = momentsBean.getCommentList();
        // With a null or empty reply list the RecyclerView's adapter is cleared, so a reused
        // view does not keep whatever it showed before.
        if (null != commentList && commentList.size() > 0) {

            // A new layout manager and adapter are created on each bind, replacing the ones used
            // for the previous bean.
            rv_reply_view.setLayoutManager(new LinearLayoutManager(context));
            rv_reply_view.setItemAnimator(new DefaultItemAnimator());

            CommentReplyAdapter adapter = new CommentReplyAdapter(context, commentList);
            rv_reply_view.setAdapter(adapter);

        } else {
            rv_reply_view.setAdapter(null);
        }

        tv_reply.setOnClickListener (new OnClickListener () {
            @Override
            public void onClick(View v) {

            }
        });
        tv_delete.setOnClickListener (new OnClickListener () {
            @Override
            public void onClick(View v) {
                String bookId = momentsBean.getMomentsId();
                final TwoDialog twoDialog =
                        new TwoDialog("温馨提示", "您确定要删除此条评论么？", "取消", "确定");
                twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
                    @Override
                    public void oneDialog() {
                        twoDialog.dismiss();
                    }
                });
                twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
                    @Override
                    public void twoDialog() {

                        twoDialog.dismiss();
                    }
                });
                // setActivity must have been called before this tap, because the dialog is shown
                // through the stored activity's fragment manager.
                showDialog(activity.get(), twoDialog, "twoDialog");
            }
        });
    }



    public void setActivity(FragmentActivity activity) {
        this.activity=new WeakReference<FragmentActivity> (activity);
    }

    public void showDialog(FragmentActivity activity, BaseDialog dialog, String tag) {
        // The dialog is added only while the activity is not finishing and the dialog is not
        // already attached, so a double tap cannot add it twice. Any exception from commit, such
        // as committing after the activity has saved its state, is ignored, and the dialog is
        // simply not shown.
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (!activity.isFinishing()&&!dialog.isAdded()){
            ft.add(dialog, tag);
            try {
                ft.commit();
            } catch (Exception e) {
            }
        }
    }
}
