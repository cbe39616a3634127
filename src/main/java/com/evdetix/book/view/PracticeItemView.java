/*
 * Renders one practice answer, a CommentBean, as a card with avatar, name, role mark, trimmed
 * content with a five-line collapse toggle, up to three thumbnails, time, like count and a nested
 * reply list. Each loadData call binds one comment. The first call inflates the layout through
 * initView, and every call rewrites the view state, so the same instance can be rebound to another
 * comment. onClick sends taps to the practice detail screen, the edit screen or a like request
 * through CommonHandler. LiveEventBus observers, active only while attached, keep the like and
 * reply state in step with events posted elsewhere.
 */
package com.evdetix.book.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.evdetix.app.common.data.entity.LikeEntity;
import com.evdetix.app.common.ui.weigets.LikeView;
import com.evdetix.book.CommonHandler;
import com.evdetix.book.R;
import com.evdetix.book.adapter.CommentItemAdapter;
import com.evdetix.book.base.BaseAlbumDetailsActivity;
import com.evdetix.book.ebook.EBookDetailsActivity;
import com.evdetix.book.utils.TextLineChecker;
import com.evdetix.lib_base.activity.BaseActivity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener. initView registers this for the root, the like view,
 * tvCommentDelete and tvPracticeUpdate, and onClick tells them apart by view id.
 */
public class PracticeItemView extends ConstraintLayout implements View.OnClickListener {
    private Context mContext;
    private Resources mResources;

    private boolean mIsDarkTheme;
    private int mColorId;
    /**
     * The comment from the latest loadData. onClick, both observers and the long-click dialog read
     * it, so it stays null until the first bind.
     */
    private CommentBean mComment;
    /**
     * Non-null once initView has inflated the layout, so later binds reuse the same child views
     * instead of inflating again.
     */
    private View view;
    private ShapeTextView stvPracticeMyAnswer,tvPracticeUpdate;
    private ImageView ivCommentUrl, iv_practice_url1, iv_practice_url2, iv_practice_url3;
    ImageView text_select_tag;
    private LinearLayout llPracticeImage,ll_item_commit;
    private LikeView likeView;
    private TextView tvCommentUserName, tvCommentContent;
    private ImageView tvCommentUserMark;
    private TextView tvCommentTime, tvCommentDelete,text_zhankai,text_show_reply_all,tv_reply,tv_come_from;
    /**
     * Reaches the reply adapter only if it is set before the first loadData, because initView
     * hands it over just once.
     */
    private OnChildItemClickListener mListener;
    CardView cv_item_commit;
    private RecyclerView llCommentView;
    CommentItemAdapter commentItemAdapter;
    /**
     * Created on the first like tap and reused for later taps.
     */
    private CommonHandler mCommonHandler;
    /**
     * Thumbnail corner radius in pixels, converted from 4dp on the first loadData. Zero means it
     * has not been computed yet.
     */
    private int px = 0;
    private View comment_line;
    /**
     * The layout's own background for comment_line. A dark bind replaces it with a ColorDrawable,
     * and light binds put this one back.
     */
    private Drawable mLineBackground;
    private Observer<CommentBean> mLikeObserver, mCommentNumberObserver;
    public PracticeItemView(Context context) {
        this(context, null);
    }

    public PracticeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PracticeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mResources = context.getResources();
        // Each instance builds its observers once, at construction, and subscribes only while
        // attached to a window. Events are ignored until loadData has bound a comment. Only events
        // for the bound comment's homework answer id are applied, so a rebound view reacts to its
        // new comment's events only.
        mLikeObserver = commentBean -> {
            if (mComment == null || !mComment.getHomeworkAnswerId().equals(commentBean.getHomeworkAnswerId())) {
                return;
            }
            // The bound object is updated in place rather than replaced. The count is normalised
            // through getNiceNumInt and stored as a string, so an event count of 12 becomes "12".
            mComment.setNiceNum(String.valueOf(commentBean.getNiceNumInt()));
            mComment.setNiced(commentBean.getNiced());
            updateNice(mComment);
        };

        mCommentNumberObserver = commentBean -> {
            if (mComment == null || !mComment.getHomeworkAnswerId().equals(commentBean.getHomeworkAnswerId())) {
                return;
            }
            // Copies both the reply count and the reply list from the event, then redraws only the
            // reply card.
            mComment.setReplyNum(String.valueOf(commentBean.getReplyNumInt()));
            mComment.setReplyList(commentBean.getReplyList());
            updateComment(mComment);
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle, so the removals in onDetachedFromWindow are
        // what stop a detached view from receiving events and from being held by the bus.
        LiveEventBus.get("like_click", CommentBean.class).observeForever(mLikeObserver);
        LiveEventBus.get("comment_number", CommentBean.class).observeForever(mCommentNumberObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the observer instances made in the constructor, so the removal matches the
        // registration exactly.
        LiveEventBus.get("like_click", CommentBean.class).removeObserver(mLikeObserver);
        LiveEventBus.get("comment_number", CommentBean.class).removeObserver(mCommentNumberObserver);
        super.onDetachedFromWindow();
    }

    /**
     * Hides the reply card first and shows it only for a non-empty reply list. A rebind from a
     * comment with replies to one without replies therefore hides the old card. The adapter keeps
     * its previous data while the card is hidden. getReplyList must not return null.
     */
    private void updateComment(CommentBean comment){
        Log.d("zdl","===PracticeItemView========="+"comment.getReplyList().size()======="+comment.getReplyList().size());
        cv_item_commit.setVisibility(GONE);
        if(comment.getReplyList().size()!= 0){
            Log.d("zdl","===PracticeItemView========="+"124======="+"");
            cv_item_commit.setVisibility(VISIBLE);
            commentItemAdapter.setNewData(comment.getReplyList());
        }
    }

    /**
     * With attachToRoot true, inflate returns this view itself, so view ends up as this layout.
     * The null check makes every later call a no-op. Replies use a vertical LinearLayoutManager.
     */
    private void initView(Context context, CommentItemType commentItemType) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_practice_item_layout, this, true);
            stvPracticeMyAnswer = view.findViewById(R.id.stvPracticeMyAnswer);
            ivCommentUrl = view.findViewById(R.id.iv_comment_url);
            iv_practice_url1 = view.findViewById(R.id.iv_practice_url1);
            iv_practice_url2 = view.findViewById(R.id.iv_practice_url2);
            iv_practice_url3 = view.findViewById(R.id.iv_practice_url3);
            text_select_tag = view.findViewById(R.id.text_select_tag);
            llPracticeImage = view.findViewById(R.id.ll_practice_image);
            likeView = view.findViewById(R.id.likeView);
            likeView.showLeftNum();
            tvCommentUserName = view.findViewById(R.id.tv_comment_user_name);
            tvCommentUserMark = view.findViewById(R.id.tv_comment_user_mark);
            tvCommentContent = view.findViewById(R.id.tv_comment_content);
            tvCommentTime = view.findViewById(R.id.tv_comment_time);
            tv_reply = view.findViewById(R.id.tv_reply);
            tv_come_from = view.findViewById(R.id.tv_come_from);
            text_show_reply_all = view.findViewById(R.id.text_show_reply_all);
            tvCommentDelete = view.findViewById(R.id.tv_comment_delete);
            text_zhankai = view.findViewById(R.id.text_zhankai);
            tvPracticeUpdate = view.findViewById(R.id.tvPracticeUpdate);
            llCommentView = view.findViewById(R.id.ll_comment_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            llCommentView.setLayoutManager(linearLayoutManager);
            commentItemAdapter = new CommentItemAdapter();
            // If the listener is set after this point, it reaches this view but not the adapter.
            if (mListener != null) {
                commentItemAdapter.setOnChildItemClickListener(mListener);
            }
            llCommentView.setAdapter(commentItemAdapter);
            cv_item_commit = view.findViewById(R.id.cv_item_commit);
            ll_item_commit = view.findViewById(R.id.ll_item_commit);
            comment_line = view.findViewById(R.id.comment_line);
            // Captured before any dark bind replaces the background, so the light branches can
            // restore it.
            mLineBackground = comment_line.getBackground();
            view.findViewById(R.id.cl_comment_root).setOnClickListener(this);
            likeView.setOnClickListener(this);
            tvCommentDelete.setOnClickListener(this);
            tvPracticeUpdate.setOnClickListener(this);
        }
    }

    /**
     * Binds one comment by setting both states of each view it touches, which overwrites what a
     * previous comment left behind. It changes the passed comment: it fills in a default product
     * type and stores isExpand and expandStr in it, so the collapse state survives a rebind. The
     * code calls getIsChoice, getIsPublic, getUserId, getRoleId, getImages and getReplyList
     * without null checks.
     */
    public void loadData(CommentBean comment, String from, int colorId, boolean showSource, boolean isDarkTheme, CommentItemType commentItemType) {
        // A null or empty product type becomes "4". For example, a blank type becomes "4", and the
        // recolouring below applies only to "5" and "12", so neither branch runs.
        if (TextUtils.isEmpty(comment.getProductType())) {
            comment.setProductType("4");
        }
        if (px == 0) {
            px = ScreenUtils.dp2px(mContext, 4);
        }
        initView(getContext(), commentItemType);
        // When showReplyAll is null, the view keeps the visibility it already had. Only the exact
        // value "1" shows it.
        if (comment.showReplyAll != null) {
            text_show_reply_all.setVisibility(comment.showReplyAll.equals("1") ? VISIBLE : GONE);
        }
        mColorId = colorId;
        // Assigned before any listener is set, so the callbacks and observers see this comment.
        mComment = comment;
        mIsDarkTheme = isDarkTheme;
        ImageLoaderManager.getInstance().loadHttpCircle(comment.getAvatar(), ivCommentUrl,
                R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle);

        tvCommentUserName.setText(comment.getNickname());

        // The tag appears only when getIsChoice returns the exact string "1".
        text_select_tag.setVisibility(comment.getIsChoice().equals("1") ? View.VISIBLE :View.GONE);

        tvCommentContent.setText(StringUtils.trim(comment.getContent()));
        // The adapter gets the new style fields and redraws its current rows. updateComment at the
        // end may then swap in this comment's replies.
        commentItemAdapter.commentItemType = commentItemType;
        commentItemAdapter.from = from;
        commentItemAdapter.mIsDarkTheme = mIsDarkTheme;
        commentItemAdapter.notifyDataSetChanged();
        // Black text on the light background is used for STYLE_2, for any non-empty from, or for a
        // product type that is not intensive reading. Only the remaining case uses white on the
        // dark background and a dark comment_line; the others restore its layout background.
        if(commentItemType== CommentItemType.STYLE_2){
            tvCommentUserName.setTextColor(mResources.getColor(R.color.public_black));
            tvCommentContent.setTextColor(mResources.getColor(R.color.public_black));
            ll_item_commit.setBackgroundColor(mResources.getColor(R.color.public_color_0xfff3f3f3));
            comment_line.setBackground(mLineBackground);
        }else {
            if (!TextUtils.isEmpty(from) || !ProductManager.newInstance().checkIntensiveReading(comment.getProductType())) {
                tvCommentUserName.setTextColor(mResources.getColor(R.color.public_black));
                tvCommentContent.setTextColor(mResources.getColor(R.color.public_black));
                ll_item_commit.setBackgroundColor(mResources.getColor(R.color.public_color_0xfff3f3f3));
                comment_line.setBackground(mLineBackground);
            } else {
                tvCommentUserName.setTextColor(mResources.getColor(R.color.public_white));
                tvCommentContent.setTextColor(mResources.getColor(R.color.public_white));
                ll_item_commit.setBackgroundColor(mResources.getColor(R.color.public_color_0xff1c1c1c));
                comment_line.setBackground(new ColorDrawable(mResources.getColor(R.color.public_color_0xff1c1c1c)));
            }
        }
        // isExpand here means an earlier bind already measured the content as longer than five
        // lines. expandStr then restores the chosen state: 5 lines when it equals 展开, 100 lines
        // otherwise.
        text_zhankai.setVisibility(comment.isExpand? VISIBLE:GONE);
        if(comment.isExpand){
            text_zhankai.setText(comment.expandStr);
            tvCommentContent.setMaxLines(comment.expandStr.equals("展开")?5:100);
        }
        //长按数据
        view.findViewById(R.id.cl_comment_root).setOnLongClickListener(view -> {
            showReportDialog(mComment.getContent(), mComment.getHomeworkAnswerId(), "3", () -> {
                // Each bind replaces this listener, so the captured comment is the same object as
                // mComment at the time of that bind.
                if(comment.getContent().length() >= 500){
                    return;
                }
                mComment.expandStr = "收起";
                text_zhankai.setText(mComment.expandStr);
                tvCommentContent.setMaxLines(100);
            });
            return true;
        });

        // Measures only while the content is not yet known to overflow. A true result is stored in
        // the comment, so later binds skip the measuring. Content that fits stays false and is
        // measured again on each bind.
        if(!comment.isExpand){
            //判断是否超过5行
            comment.isExpand = TextLineChecker.isTextExceedMaxLines(comment.getContent(),tvCommentContent,5);

            if(comment.isExpand){
                text_zhankai.setText(comment.expandStr);
                // expandStr must already hold a value when isExpand first becomes true, because
                // equals is called on it.
                tvCommentContent.setMaxLines(comment.expandStr.equals("展开")?5:100);
            }
            text_zhankai.setVisibility(comment.isExpand? VISIBLE:GONE);
        }

        // Flips between the two labels and between 5 and 100 lines. It writes the label into the
        // comment, so a rebind restores the same state.
        text_zhankai.setOnClickListener(view -> {
            if(comment.expandStr.equals("展开")) {
                comment.expandStr = "收起";
            text_zhankai.setText(comment.expandStr);
            tvCommentContent.setMaxLines(100);
        }else{
                comment.expandStr = "展开";
                text_zhankai.setText(comment.expandStr);
                tvCommentContent.setMaxLines(5);
            }
            // Reports the tap to auto-tracking by hand. The other lambda listeners and the end of
            // onClick do the same.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Type "5" recolours the update button, and type "12" also restyles the my-answer badge.
        // Other types leave these colours as they are.
        if(comment.getProductType() != null){
            //修改的按钮
        if (comment.getProductType().equals("5")) {
            tvPracticeUpdate.setSolidColor(ContextCompat.getColor(mContext, R.color.public_color_0xfd6dd400));
            tvPracticeUpdate.setClickColor(ContextCompat.getColor(mContext, R.color.public_color_0xfd6dd400));
        }else if(comment.getProductType().equals("12")){
            tvPracticeUpdate.setSolidColor(ContextCompat.getColor(mContext, R.color.public_color_e8aa70));
            tvPracticeUpdate.setClickColor(ContextCompat.getColor(mContext, R.color.public_color_e8aa70));
            stvPracticeMyAnswer.setStrokeColor(ContextCompat.getColor(mContext, R.color.public_color_e1b48a));
            stvPracticeMyAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.public_color_c8762a_50));
            stvPracticeMyAnswer.setSolidColor(ContextCompat.getColor(mContext, R.color.public_color_faf1ea));
        }
        }

        // The source line shows only when showSource is true and the homework name is non-empty.
        // The text is cleared whenever it is hidden.
        String source = comment.getHomeworkName();
        if (!showSource || TextUtils.isEmpty(source)) {
            tv_come_from.setText("");
            tv_come_from.setVisibility(View.GONE);
        } else {
            // jointString receives the product theme colour, the prefix and the homework name.
            tv_come_from.setText(StringUtils.jointString(ProductManager.newInstance().getProductThemeColor(mContext, comment.getProductType()),
                    "来自 ", source, null));
            tv_come_from.setVisibility(View.VISIBLE);
        }

        // The image list must not be null. An empty list hides the whole image row.
        List<String> images = comment.getImages();
        if (!images.isEmpty()) {
            llPracticeImage.setVisibility(View.VISIBLE);
            setImageVisibility(images.size());
            // The default case covers three or more images. For example, five images fill three
            // thumbnails, while a tap still previews the full list of five.
            switch (images.size()) {
                case 1:
                    ImageLoaderManager.getInstance().loadRoundedCorner(images.get(0), iv_practice_url1, px, R.mipmap.public_default_vertical);
                    break;
                case 2:
                    ImageLoaderManager.getInstance().loadRoundedCorner(images.get(0), iv_practice_url1, px, R.mipmap.public_default_vertical);
                    ImageLoaderManager.getInstance().loadRoundedCorner(images.get(1), iv_practice_url2, px, R.mipmap.public_default_vertical);
                    break;
                default:
                    ImageLoaderManager.getInstance().loadRoundedCorner(images.get(0), iv_practice_url1, px, R.mipmap.public_default_vertical);
                    ImageLoaderManager.getInstance().loadRoundedCorner(images.get(1), iv_practice_url2, px, R.mipmap.public_default_vertical);
                    ImageLoaderManager.getInstance().loadRoundedCorner(images.get(2), iv_practice_url3, px, R.mipmap.public_default_vertical);
                    break;

            }
            // The listeners are set on all three thumbnails even when some are hidden. A tap
            // passes the whole list and that thumbnail's index to the preview.
            iv_practice_url1.setOnClickListener(view -> {
                startPreviewImageActivity(images, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            iv_practice_url2.setOnClickListener(view -> {
                startPreviewImageActivity(images, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            iv_practice_url3.setOnClickListener(view -> {
                startPreviewImageActivity(images, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            llPracticeImage.setVisibility(View.GONE);
        }
        tv_reply.setText(comment.getReplyNum());
        // Formats the createdAt string, parsed as a long, relative to the current time. An
        // isPublic value of "0" appends a visibility note after two tabs.
        String timeValue = StringUtils.getTimeFormatFriendly(System.currentTimeMillis(), StringUtils.parseLong(comment.getCreatedAt()));
        String privateNote = comment.getIsPublic().equals("0") ? "\t\t仅自己可见" : "";
        timeValue += privateNote;
        tvCommentTime.setText(timeValue);
        updateNice(comment);
        // For the viewer's own comment, the badge and update button show and the other action and
        // role mark are hidden. Otherwise the role id picks the mark.
        if (comment.getUserId().equals(UserManager.newInstance().getUserId())) {
            stvPracticeMyAnswer.setVisibility(VISIBLE);
            tvPracticeUpdate.setVisibility(VISIBLE);
            tvCommentDelete.setVisibility(GONE);
            tvCommentUserMark.setVisibility(View.GONE);
        } else {
            tvCommentDelete.setVisibility(VISIBLE);
            stvPracticeMyAnswer.setVisibility(GONE);
            tvPracticeUpdate.setVisibility(GONE);
            // The cast requires the mark's parent to be a LinearLayout. Role "3" also forces the
            // mark to 35 by 14 dp.
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) tvCommentUserMark.getLayoutParams();
            if (comment.getRoleId().equals("3")) {
                tvCommentUserMark.setVisibility(View.VISIBLE);
                tvCommentUserMark.setImageResource(ProductManager.newInstance().getProduct2ThemeMark(comment.getProductType(), mIsDarkTheme));
                params.width = ConvertUtils.dp2px(35.0F);
                params.height = ConvertUtils.dp2px(14.0F);
            }else if (comment.getRoleId().equals("5")) {
                tvCommentUserMark.setVisibility(View.VISIBLE);
                tvCommentUserMark.setImageResource(ProductManager.newInstance().getProductThemeReply2Mark(comment.getProductType()));
            }else {
                tvCommentUserMark.setVisibility(View.GONE);
            }
        }
        // Runs last, once the rest of the card reflects this comment.
        updateComment(comment);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_comment_delete) {
            // For someone else's comment, this view opens the detail screen with openInput true.
            // For the viewer's own comment it does nothing.
            if (!UserManager.newInstance().getUserId().equals(mComment.getUserId())) {
                startDetailActivity(mComment,true);
            }
        } else if (id == R.id.tvPracticeUpdate) {
            // Opens the edit screen for a result with request code 1. mContext must be an Activity
            // for the cast to succeed.
            ARouter.getInstance().build("/book/publish_practice_activity").withSerializable("data", mComment)
                    .withString("homeworkId", mComment.getHomeworkId())
                    .withString("episodeId", mComment.getEpisodeId())
                    .withString("serialId", mComment.getSerialId())
                    .navigation((Activity) mContext, 1);
        } else if (id == R.id.likeView) {
            // A logged-in tap toggles the like on the bound comment and redraws the count before
            // the request is sent. The request then carries the new isLike state. Users who are
            // not logged in go to the login screen instead.
            if (UserManager.newInstance().isLogin()) {
                mComment.likeClick();
                updateNice(mComment);
                if (mCommonHandler == null) {
                    mCommonHandler = new CommonHandler();
                }
                mCommonHandler.niceClick(mComment.getHomeworkAnswerId(), "2", mComment.isLike());

            } else {
                JumpToLogin.jumpToLogin();
            }
        } else if(id == R.id.cl_comment_root){
            //点击数据
            startDetailActivity(mComment);
        }else if(id == R.id.tv_reply){
            if (mListener != null) {
                mListener.onReplyComment(mComment);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Forwards clickType only when the context is an EBookDetailsActivity or a
     * BaseAlbumDetailsActivity. Any other host gets nothing.
     */
    private void contentDetailOperateBuriedPoint(String clickType){
        if(mContext instanceof EBookDetailsActivity){
            ((EBookDetailsActivity)mContext).contentDetailOperateBuriedPoint(clickType);
        }else if(mContext instanceof BaseAlbumDetailsActivity){
            ((BaseAlbumDetailsActivity)mContext).contentDetailOperateBuriedPoint(clickType);
        }
    }

    /**
     * 点赞数，是否点赞
     */
    private void updateNice(CommentBean comment) {
        // Builds a fresh LikeEntity from the comment's count, liked flag and product type. Every
        // call posts true on "like", including calls from the like observer and from each bind.
        if (comment == null) {
            return;
        }
        LikeEntity likeEntity = new LikeEntity();
        likeEntity.setNum(comment.getNiceNum());
        likeEntity.setSelect(comment.isLike());
        likeEntity.setProductType(comment.getProductType());
        likeView.setData(likeEntity);
        LiveEventBus.get("like", Boolean.class).post(true);
    }

    /**
     * Returns this, so the setter can be chained after construction.
     */
    public PracticeItemView setOnChildItemClickListener(OnChildItemClickListener mListener) {
        this.mListener = mListener;
        return this;
    }

    private void startDetailActivity(CommentBean comment) {
        startDetailActivity(comment,false);
    }

    /**
     * enterType is "1" when openInput is true and "0" otherwise. The answer id goes along as
     * homeworkContentId.
     */
    private void startDetailActivity(CommentBean comment,boolean openInput) {
        Log.d("zdl","======PracticeItemView======307=========="+"comment.getEpisodeId="+comment.getEpisodeId());
        Log.d("zdl","======PracticeItemView======307=========="+"comment.getSerialId="+comment.getSerialId());
        ARouter.getInstance().build("/book/practice_detail_activity")
                .withString("homeworkId", comment.getHomeworkId())
                .withString("episodeId", comment.getEpisodeId())
                .withString("serialId", comment.getSerialId())
                .withString("enterType",openInput?"1":"0")
                .withString("homeworkContentId", comment.getHomeworkAnswerId()).navigation(mContext);
    }

    /**
     * Shows a confirmation dialog. On confirm it shows a toast when the network is down, and
     * otherwise passes the comment to the listener. A dialog appears only if the top activity is
     * one of the two BaseActivity types.
     */
    private void deleteComment(CommentBean commentBean) {
        CommonDialogManager commonDialogManager = new CommonDialogManager();
        commonDialogManager.setOnPositiveListener(() -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                ToastUtils.makeLongText(R.string.public_not_net_tips);
            } else {
                if (mListener != null) {
                    mListener.onDeleteComment(commentBean);
                }
            }
        });
        if (BaseApplication.newInstance().getTopActivity() instanceof BaseActivity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((BaseActivity) BaseApplication.newInstance().getTopActivity()));
        } else if (BaseApplication.newInstance().getTopActivity() instanceof com.evdetix.lib_base.ui.activity.BaseActivity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((com.evdetix.lib_base.ui.activity.BaseActivity) BaseApplication.newInstance().getTopActivity()));
        }
    }

    /**
     * For example, a size of 2 shows the first two thumbnails and hides the third. Any size of
     * three or more shows all three.
     */
    private void setImageVisibility(int size) {
        iv_practice_url1.setVisibility(size >= 1 ? View.VISIBLE : View.GONE);
        iv_practice_url2.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        iv_practice_url3.setVisibility(size < 3 ? View.GONE : View.VISIBLE);
    }

    private void startPreviewImageActivity(List<String> image, int position) {
        // The cast requires the list to be an actual ArrayList instance. position selects the
        // image that opens first.
        ARouter.getInstance().build("/mine/preview_activity")
                .withStringArrayList("imageList", (ArrayList<String>) image)
                .withBoolean("is_feedback_detail", true)
                .withInt("current_position", position).navigation();
    }

    /**
     * 举报或者是复制弹框
     *
     * @param content  评论的内容
     * @param kid      被举报内容的 id
     * @param type     举报类型
     */
    private void showReportDialog(String content, String kid, String type,
                                  CommonHandler.OnViewClickListener onViewClickListener) {
        // The dialog opens only when the top activity is this package's BaseActivity. Otherwise an
        // error is logged and the callback never runs.
        Activity mBaseActivity = BaseApplication.newInstance().getTopActivity();
        if (mBaseActivity instanceof BaseActivity) {
            new CommonHandler().showReportDialog(new SoftReference<>((BaseActivity) mBaseActivity), content, kid, type, onViewClickListener);
        } else {
            Log.e("PracticeItemView", "Top activity is not an instance of BaseActivity");
        }
    }




}
