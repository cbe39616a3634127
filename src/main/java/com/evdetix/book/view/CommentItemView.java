/*
 * Shows one comment row: avatar, name, role mark, content with a five-line fold toggle, time,
 * optional source line, like control and a card of nested replies drawn by CommentItemAdapter.
 * Nothing is inflated until loadData, which calls initView once and then rebinds every field, so
 * loadData must run before any click can be handled. setOnChildItemClickListener has to be called
 * before the first loadData, because the nested adapter receives the listener only at inflate
 * time. While attached, two LiveEventBus observers copy like and reply changes from events into
 * mComment when the kid matches, keeping rows that show the same comment in step.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.evdetix.app.common.data.entity.LikeEntity;
import com.evdetix.app.common.ui.weigets.LikeView;
import com.evdetix.app.ebook.base.NewBaseActivity;
import com.evdetix.book.CommonHandler;
import com.evdetix.book.R;
import com.evdetix.book.adapter.CommentIntemOnClick;
import com.evdetix.book.adapter.CommentItemAdapter;
import com.evdetix.book.base.BaseAlbumDetailsActivity;
import com.evdetix.book.ebook.EBookDetailsActivity;
import com.evdetix.book.utils.TextLineChecker;
import com.evdetix.lib_base.activity.BaseActivity;
import com.evdetix.lib_base.ui.activity.Base3Activity;
import com.evdetix.lib_base.ui.activity.Base4Activity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class CommentItemView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Adapter for the nested replies, created once in initView; loadData writes its type, from and
     * theme fields on each bind before the reply list is replaced.
     */
    CommentItemAdapter commentItemAdapter;
    CardView cv_item_commit;
    LinearLayout ll_item_commit;
    private ImageView tvCommentUserMark;
    private RecyclerView llCommentView;
    private TextView tvCommentContent;
    private TextView tvCommentUserName;
    private ImageView ivCommentUrl;
    private TextView tvCommentTime;
    private TextView tvCommentDelete;
    private TextView tv_reply;
    private TextView tv_come_from;
    private TextView text_zhankai;
    private LikeView likeView;
    /**
     * Comment currently bound; null until loadData. Click handlers and both observers read it and
     * change it in place, so the bean passed to loadData carries the like and expand state between
     * binds.
     */
    private CommentBean mComment;
    //分割线
    private View comment_line;
    private View view_line_item;
    private TextView text_show_reply_all;
    private OnChildItemClickListener mListener;
    private CommentIntemOnClick mCommentIntemOnClick;
    private CommonHandler mCommonHandler;
    private Context mContext;
    private View view;
    private int mColorId;
    private Resources mResources;
    private boolean mIsDarkTheme;
    /**
     * The divider's background as inflated, captured once so the light styles can put it back
     * after the dark style replaced it with a color resource on an earlier bind of this recycled
     * row.
     */
    private Drawable mCommentLineBackground;
    /**
     * Copies the count and liked flag from the event into mComment and redraws. updateNice posts
     * on the "like" channel, not "like_click", so this redraw does not feed back into this
     * observer.
     */
    private final Observer<CommentBean> mLikeObserver = bean1 -> {
        if (null != mComment && mComment.getKid().equals(bean1.getKid())) {
            mComment.setNiceNum(String.valueOf(bean1.getNiceNumInt()));
            mComment.setNiced(bean1.getNiced());
            updateNice(mComment);
        }
    };
    /**
     * Replaces the reply count and list from the event; updateComment then hides the reply card if
     * the new list is empty or reloads the nested adapter.
     */
    private final Observer<CommentBean> mCommentNumberObserver = bean -> {
        if (null != mComment && mComment.getKid().equals(bean.getKid())) {
            mComment.setReplyNum(String.valueOf(bean.getReplyNumInt()));
            mComment.setReplyList(bean.getReplyList());
            updateComment(mComment);
        }
    };

    public CommentItemView(Context context) {
        this(context, null);
    }

    public CommentItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only keeps the context and resources; the layout is inflated on the first loadData, not
     * here.
     */
    public CommentItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mResources = context.getResources();
    }

    // Both observers are registered while the view is attached to a window, so every attached
    // instance gets every like event. Matching on kid keeps only rows bound to the same comment in step. mComment
    // is null until loadData runs, so earlier events are dropped.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LiveEventBus.get("like_click", CommentBean.class).observeForever(mLikeObserver);
        LiveEventBus.get("comment_number", CommentBean.class).observeForever(mCommentNumberObserver);
    }

    /**
     * observeForever is not tied to a lifecycle, so without these removals the bus would keep the
     * detached view and keep calling into it.
     */
    @Override
    protected void onDetachedFromWindow() {
        LiveEventBus.get("like_click", CommentBean.class).removeObserver(mLikeObserver);
        LiveEventBus.get("comment_number", CommentBean.class).removeObserver(mCommentNumberObserver);
        super.onDetachedFromWindow();
    }

    /**
     * An empty reply list hides the whole card; otherwise the adapter's data is replaced
     * wholesale, not merged.
     */
    private void updateComment(CommentBean comment) {
        if (comment.getReplyList().size() == 0) {
            cv_item_commit.setVisibility(GONE);
        } else {
            cv_item_commit.setVisibility(VISIBLE);
            commentItemAdapter.setNewData(comment.getReplyList());
        }
    }


    /**
     * The null check on view makes inflation happen once per instance, so rebinding a recycled row
     * reuses the same child views, adapter and click listeners.
     */
    private void initView(Context context, CommentItemType commentItemType) {
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.item_comment_item_layout_new, this, true);
            view_line_item = view.findViewById(R.id.view_line_item);
            ll_item_commit = view.findViewById(R.id.ll_item_commit);
            ivCommentUrl = view.findViewById(R.id.iv_comment_url);
            likeView = view.findViewById(R.id.likeView);
            text_show_reply_all = view.findViewById(R.id.text_show_reply_all);

            tvCommentUserName = view.findViewById(R.id.tv_comment_user_name);
            tvCommentUserMark = view.findViewById(R.id.tv_comment_user_mark);
            text_zhankai = view.findViewById(R.id.text_zhankai);
            tvCommentContent = view.findViewById(R.id.tv_comment_content);
            tvCommentTime = view.findViewById(R.id.tv_comment_time);
            tv_reply = view.findViewById(R.id.tv_reply);
            tv_come_from = view.findViewById(R.id.tv_come_from);
            tvCommentDelete = view.findViewById(R.id.tv_comment_delete);
            llCommentView = view.findViewById(R.id.ll_comment_view);
            cv_item_commit = view.findViewById(R.id.cv_item_commit);
            commentItemAdapter = new CommentItemAdapter();
            // The listener is only forwarded here, at first inflate; a listener set after the
            // first loadData reaches this view's own delete flow but not the nested reply rows.
            if (null != mListener) {
                commentItemAdapter.setOnChildItemClickListener(mListener);
            }
            llCommentView.setLayoutManager(new LinearLayoutManager(getContext()));
            llCommentView.setAdapter(commentItemAdapter);

            comment_line = view.findViewById(R.id.comment_line);
            mCommentLineBackground = comment_line.getBackground();

            view.findViewById(R.id.cl_comment_root).setOnClickListener(this);
            likeView.setOnClickListener(this);
            tvCommentDelete.setOnClickListener(this);
        }
    }

    /**
     * true hides the divider with INVISIBLE, so its space stays in the layout; before the first
     * loadData the divider does not exist and the call does nothing.
     */
    public void setVisiableLine(Boolean isBoolean) {
        Log.d("zdl", "=======分割线是否显示========isBoolean=" + isBoolean);
        if (comment_line != null)
            comment_line.setVisibility(isBoolean ? INVISIBLE : VISIBLE);
    }

    /**
     * Dispatches on the clicked view's id. Each branch falls through to the tracking call at the
     * end, except the not-logged-in like path, which tracks before returning early.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_comment_delete) {//删除
            Log.d("评论", "===CommentItemView=========208======");
            // loadData labels this button "删除" for the user's own comment and "回复" otherwise, so
            // the same button either asks to delete or opens the detail screen with its input
            // dialog shown.
            if (UserManager.newInstance().getUserId().equals(mComment.getUserId())) {
                Log.d("评论", "===CommentItemView=========210======");
                deleteComment(mComment);
            } else {
                Log.d("评论", "===CommentItemView=========213======");
                startDetailActivity(mComment, true);
            }
        } else if (id == R.id.likeView) {//点赞
            // A guest is sent to login and the like state is left untouched.
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The like is toggled and redrawn locally before the request is sent; the handler is
            // created on first like and reused for later ones on this row.
            mComment.likeClick();
            updateNice(mComment);
            if (null == mCommonHandler) {
                mCommonHandler = new CommonHandler();
            }
            mCommonHandler.niceClick(mComment.getKid(), "1", mComment.isLike());
            mCommonHandler.likeBuriedPoint(mContext, mComment.getInfo(), mComment.getKid(), mContext.getString(R.string.public_comment), false, mComment.isLike());
            contentDetailOperateBuriedPoint(getResources().getString(R.string.public_comment_like));
        } else if (id == R.id.cl_comment_root) {//评论
            // Tapping anywhere on the row root opens the comment detail without the input dialog.
            contentDetailOperateBuriedPoint(getResources().getString(R.string.public_comment_item));
            startDetailActivity(mComment);
        } else if (id == R.id.tv_reply) {//回复
            if (null != mListener) {
                mListener.onReplyComment(mComment);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 内容详情操作触发埋点
     *
     * @param operationType 操作Type
     */
    private void contentDetailOperateBuriedPoint(String operationType) {
        // Tracking is forwarded only when the hosting context is one of these two activity types;
        // any other host makes this a no-op.
        if (mContext instanceof EBookDetailsActivity) {
            ((EBookDetailsActivity) mContext).contentDetailOperateBuriedPoint(operationType);
        } else if (mContext instanceof BaseAlbumDetailsActivity) {
            ((BaseAlbumDetailsActivity) mContext).contentDetailOperateBuriedPoint(operationType);
        }
    }


    /**
     * Builds a fresh LikeEntity from the comment's count, liked flag and product type, shows the
     * number on the left, then posts true on the "like" channel.
     */
    private void updateNice(CommentBean commentBean) {
        if (commentBean == null) {
            return;
        }
        LikeEntity likeEntity = new LikeEntity();
        likeEntity.setNum(commentBean.getNiceNum());
        likeEntity.setSelect(commentBean.isLike());
        likeEntity.setProductType(commentBean.getProductType());
        likeView.setData(likeEntity);
        likeView.showLeftNum();
        LiveEventBus.get("like", Boolean.class).post(true);
    }


    /**
     * 此处设置的监听用于评论删除和回复
     */
    public CommentItemView setOnChildItemClickListener(OnChildItemClickListener listener) {
        this.mListener = listener;
        return this;
    }

    private void startDetailActivity(CommentBean comment) {
        startDetailActivity(comment, false);
    }

    /**
     * Notifies mCommentIntemOnClick before routing; enterType is "1" when the input dialog should
     * open and "0" otherwise, keyed by the comment's kid and product type.
     */
    private void startDetailActivity(CommentBean comment, boolean isShowInputDialog) {
        if (mCommentIntemOnClick != null)
            mCommentIntemOnClick.onClick();
        ARouter.getInstance().build("/book/comment_detail_activity")
                .withString("kid", comment.getKid())
                .withString("productType", comment.getProductType())
                .withString("enterType", isShowInputDialog ? "1" : "0")//"0"，1
                .navigation(mContext);
    }


    /**
     * Shows a confirmation dialog; this view does not delete anything itself. On confirm, an
     * offline device gets a toast and stops, otherwise the comment is handed to
     * mListener.onDeleteComment.
     */
    private void deleteComment(CommentBean commentBean) {
        Log.d("评论", "===CommentItemView=========333======");
        CommonDialogManager commonDialogManager = new CommonDialogManager();
        commonDialogManager.setOnPositiveListener(() -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                ToastUtils.makeLongText(R.string.public_not_net_tips);
                return;
            }
            if (null != mListener) {
                mListener.onDeleteComment(commentBean);
            }
        });
        // The dialog needs a host activity, taken from the application's top activity and matched
        // against the base activity types below; if none matches, no dialog is created.
        if (BaseApplication.newInstance().getTopActivity() instanceof BaseActivity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((BaseActivity) BaseApplication.newInstance().getTopActivity()));
        } else if (BaseApplication.newInstance().getTopActivity() instanceof com.evdetix.lib_base.ui.activity.BaseActivity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((com.evdetix.lib_base.ui.activity.BaseActivity) BaseApplication.newInstance().getTopActivity()));
        } else if (BaseApplication.newInstance().getTopActivity() instanceof com.evdetix.lib_base.ui.activity.BaseActivity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((com.evdetix.lib_base.ui.activity.BaseActivity) BaseApplication.newInstance().getTopActivity()));
        } else if (BaseApplication.newInstance().getTopActivity() instanceof Base3Activity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((Base3Activity) BaseApplication.newInstance().getTopActivity()));
        } else if (BaseApplication.newInstance().getTopActivity() instanceof Base4Activity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((Base4Activity) BaseApplication.newInstance().getTopActivity()));
        }

        if (BaseApplication.newInstance().getTopActivity() instanceof NewBaseActivity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((NewBaseActivity) BaseApplication.newInstance().getTopActivity()));
        }
    }

    /**
     * @param comment
     * @param from
     * @param colorId
     * @param showSource 是否显示来源
     */
    public void loadData(CommentBean comment, String from, int colorId, boolean showSource, boolean isDarkTheme, CommentItemType commentItemType) {
        initView(getContext(), commentItemType);
        // A null showReplyAll leaves both views as the previous bind left them; only "1" shows
        // them, any other value hides them.
        if (comment.showReplyAll != null) {
            view_line_item.setVisibility(comment.showReplyAll.equals("1") ? VISIBLE : GONE);
            text_show_reply_all.setVisibility(comment.showReplyAll.equals("1") ? VISIBLE : GONE);
        }
        mColorId = colorId;
        mComment = comment;
        mIsDarkTheme = isDarkTheme;
        ImageLoaderManager.getInstance().loadHttpCircle(comment.getAvatar(), ivCommentUrl, R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle);
        tvCommentUserName.setText(comment.getNickname());
        tvCommentContent.setText(StringUtils.trim(comment.getContent()));
        // The nested adapter is restyled and redrawn first, so reply rows already present pick up
        // the new type and theme before updateComment swaps their data.
        commentItemAdapter.commentItemType = commentItemType;
        commentItemAdapter.from = from;
        commentItemAdapter.mIsDarkTheme = mIsDarkTheme;
        commentItemAdapter.notifyDataSetChanged();
        Log.d("zdl", "==CommentItemView===381=====from===" + from);
        // Style choice: STYLE_2 always uses the light palette; otherwise an empty from with an
        // intensive-reading product type gets the dark palette, and everything else falls back to
        // light.
        if (commentItemType == CommentItemType.STYLE_2) {
            Log.d("zdl", "==CommentItemView===382========");
            tvCommentUserName.setTextColor(mResources.getColor(R.color.public_black));
            tvCommentContent.setTextColor(mResources.getColor(R.color.public_black));
            ll_item_commit.setBackgroundColor(mResources.getColor(R.color.public_color_0xfff3f3f3));
            comment_line.setBackground(mCommentLineBackground);

        } else if (TextUtils.isEmpty(from) && ProductManager.newInstance().checkIntensiveReading(comment.getProductType())) {
            Log.d("zdl", "==CommentItemView===389========");
            tvCommentUserName.setTextColor(mResources.getColor(R.color.public_white));
            tvCommentContent.setTextColor(mResources.getColor(R.color.public_white));
            ll_item_commit.setBackgroundColor(mResources.getColor(R.color.public_color_0xff2b2b2b));
            comment_line.setBackgroundResource(R.color.public_color_0xff232323);

        } else {
            Log.d("zdl", "==CommentItemView===399========");
            tvCommentUserName.setTextColor(mResources.getColor(R.color.public_black));
            tvCommentContent.setTextColor(mResources.getColor(R.color.public_black));
            ll_item_commit.setBackgroundColor(mResources.getColor(R.color.public_color_0xfff3f3f3));
            comment_line.setBackground(mCommentLineBackground);

        }

        // isExpand is cached on the bean: once a comment has been measured as long, rebinding
        // reuses its expandStr instead of measuring again; "展开" means folded at 5 lines, any other
        // label allows 100.
        text_zhankai.setVisibility(comment.isExpand ? VISIBLE : GONE);
        if (comment.isExpand) {
            text_zhankai.setText(comment.expandStr);
            tvCommentContent.setMaxLines(comment.expandStr.equals("展开") ? 5 : 100);
        }


        // Long press opens the report dialog. Its callback unfolds to 100 lines and relabels to
        // "收起", but only when the content is shorter than 500 characters; a 500-character comment
        // is left as it is.
        view.findViewById(R.id.cl_comment_root).setOnLongClickListener(v -> {
            showReportDialog(mComment.getContent(), mComment.getKid(), "1",
                    () -> {
                        if (comment.getContent().length() >= 500) {
                            return;
                        }
                        mComment.expandStr = "收起";
                        text_zhankai.setText(mComment.expandStr);
                        tvCommentContent.setMaxLines(100);

                    });
            return true;
        });

        // First measurement: the content is checked against 5 lines at the TextView's current
        // settings. For example, text that wraps to 8 lines makes isExpand true and shows the
        // toggle with the bean's current label; text of 3 lines keeps it false and hides the
        // toggle.
        if (!comment.isExpand) {
            comment.isExpand = TextLineChecker.isTextExceedMaxLines(comment.getContent(), tvCommentContent, 5);
            if (comment.isExpand) {
                text_zhankai.setText(comment.expandStr);
                tvCommentContent.setMaxLines(comment.expandStr.equals("展开") ? 5 : 100);
            }
            text_zhankai.setVisibility(comment.isExpand ? VISIBLE : GONE);
        }

        // Content over 500 characters after trimming also opens the detail screen; the fold toggle
        // below still flips in that case. For example, a 600-character comment labelled "展开" opens
        // the detail and becomes "收起" with 100 lines.
        text_zhankai.setOnClickListener(v -> {
            if (StringUtils.trim(comment.getContent()).length() > 500) {
                startDetailActivity(comment, false);
            }

            if (comment.expandStr.equals("展开")) {
                comment.expandStr = "收起";
                text_zhankai.setText(comment.expandStr);
                tvCommentContent.setMaxLines(100);
            } else {
                comment.expandStr = "展开";
                text_zhankai.setText(comment.expandStr);
                tvCommentContent.setMaxLines(5);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        String episodeName = comment.getEpisodeName();
        // The source line appears only when showSource is set and the episode name is non-empty;
        // it is then the "来自 " prefix and episode name joined with the product's theme color.
        if (!showSource || TextUtils.isEmpty(episodeName)) {
            tv_come_from.setText("");
            tv_come_from.setVisibility(GONE);
        } else {
            String comeFrom = "来自 ";
            int color = ProductManager.newInstance().getProductThemeColor(mContext, comment.getProductType());
            tv_come_from.setText(StringUtils.jointString(color, comeFrom, episodeName, null));
            tv_come_from.setVisibility(VISIBLE);
        }
        // Shows the creation time relative to the current clock, with createdAt parsed to a long
        // first.
        tvCommentTime.setText(StringUtils.getTimeFormatFriendly(System.currentTimeMillis(), StringUtils.parseLong(comment.getCreatedAt())));
        updateNice(comment);

        // Compares the same two ids that onClick compares, so the label always matches what a tap
        // on the button will do.
        if (comment.getUserId().equals(UserManager.newInstance().getUserId())) {
            tvCommentDelete.setText("删除");
        } else {
            tvCommentDelete.setText("回复");
        }
        updateComment(comment);
        //标识处理
        LinearLayout.LayoutParams roleMarkLp = (LinearLayout.LayoutParams) tvCommentUserMark.getLayoutParams();
        if ("3".equals(comment.getRoleId())) {
            tvCommentUserMark.setVisibility(VISIBLE);
            tvCommentUserMark.setImageResource(ProductManager.newInstance().getProduct2ThemeMark(comment.getProductType(), mIsDarkTheme));
            roleMarkLp.width = ConvertUtils.dp2px(40);
            roleMarkLp.height = ConvertUtils.dp2px(18);
        } else if ("5".equals(comment.getRoleId())) {
            tvCommentUserMark.setVisibility(VISIBLE);
            tvCommentUserMark.setImageResource(ProductManager.newInstance().getProductThemeReply2Mark(comment.getProductType()));
            roleMarkLp.width = ConvertUtils.dp2px(30);
            roleMarkLp.height = ConvertUtils.dp2px(18);
        } else {
            tvCommentUserMark.setVisibility(GONE);
        }
        tvCommentUserMark.setLayoutParams(roleMarkLp);
    }

    /**
     * The top activity is cast to FragmentActivity to host the dialog; TYPE and the callback are
     * passed through to CommonHandler unchanged.
     */
    private void showReportDialog(String content, String id, String TYPE, CommonHandler.OnViewClickListener onViewClickListener) {
        CommonHandler commonHandler = new CommonHandler();
        commonHandler.showReportDialog(new SoftReference<>((FragmentActivity) BaseApplication.newInstance().getTopActivity()), content, id, TYPE, onViewClickListener);
    }

    /**
     * The callback runs before every detail-screen navigation started from this row.
     */
    public void setCommentIntemOnClick(CommentIntemOnClick commentIntemOnClick) {
        this.mCommentIntemOnClick = commentIntemOnClick;
    }
}
