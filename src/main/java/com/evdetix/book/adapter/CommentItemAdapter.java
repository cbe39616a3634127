/*
 * Binds each CommentBean into a comment row with avatar, nickname, trimmed content, an optional
 * reply prefix, a role badge, and a divider that is hidden on the last row. Text and divider
 * colours depend on commentItemType, the from field and each comment's product type. Long content
 * is measured once against a five-line limit. That result and the current toggle label are written
 * back into the bean, so a recycled row redraws the same expanded or collapsed state. The toggle
 * also opens a practice or comment detail page through ARouter when the trimmed content is over
 * 500 characters.
 */
package com.evdetix.book.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.ebook.base.NewBaseActivity;
import com.evdetix.book.R;
import com.evdetix.book.utils.TextLineChecker;
import com.evdetix.book.view.CommentItemType;
import com.evdetix.book.view.OnChildItemClickListener;
import com.evdetix.lib_base.activity.BaseActivity;
import com.evdetix.lib_base.ui.activity.Base3Activity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_network.utils.NetWorkUtils;

import java.lang.ref.SoftReference;

public class CommentItemAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    /**
     * Passed to ProductManager to pick the badge image for role "3" comments.
     */
    public Boolean mIsDarkTheme;
    /**
     * When empty or null, comments whose product type counts as intensive reading get white text
     * and a dark divider; any other value keeps black text.
     */
    public String from;
    /**
     * Receives onDeleteComment only after the user confirms a delete and the network is available.
     */
    private OnChildItemClickListener mListener;
    /**
     * STYLE_2 forces black text and skips the divider colour logic entirely.
     */
    public CommentItemType commentItemType;

    public void setOnChildItemClickListener(OnChildItemClickListener listener) {
        this.mListener = listener;
    }

    public CommentItemAdapter() {
        super(R.layout.comment_item_check_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean commentBean) {
        // setGone(id, false) hides the divider, so it disappears when the list has one item or
        // this row is at the last layout position; every other row shows it.
        if (getData().size() == 1) {
            helper.setGone(R.id.view_line_item, false);
        } else if (helper.getLayoutPosition() == (getData().size() - 1)) {
            helper.setGone(R.id.view_line_item, false);
        } else {
            helper.setGone(R.id.view_line_item, true);
        }
        ImageView iv_comment_url = helper.getView(R.id.iv_comment_url);
        TextView text_zhankai = helper.getView(R.id.text_zhankai);
        TextView tv_comment_user_name = helper.getView(R.id.tv_comment_user_name);
        TextView tv_comment_content = helper.getView(R.id.tv_comment_content);
        View view_line = helper.getView(R.id.view_line_item);
        // The divider's first background is cached in its own tag, wrapped in a one-element array.
        // A recycled row that was given the dark colour can then get back the layout's original
        // background. The tag is written only once per view.
        Object defaultLineBg = view_line.getTag(R.id.view_line_item);
        if (defaultLineBg == null) {
            defaultLineBg = new Drawable[]{view_line.getBackground()};
            view_line.setTag(R.id.view_line_item, defaultLineBg);
        }

        //头像姓名内容
        ImageLoaderManager.getInstance().loadHttpCircle(commentBean.getAvatar(), iv_comment_url, R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle);
        tv_comment_user_name.setText(commentBean.getNickname());
        tv_comment_content.setText(StringUtils.trim(commentBean.getContent()));

        if (commentItemType == CommentItemType.STYLE_2) {
            tv_comment_user_name.setTextColor(mContext.getResources().getColor(R.color.public_black));
            tv_comment_content.setTextColor(mContext.getResources().getColor(R.color.public_black));
        } else {
            // Intensive-reading products with no from value get the dark style. The else branch
            // restores the cached background because this holder may have been dark for an earlier
            // item.
            if (TextUtils.isEmpty(from) && ProductManager.newInstance().checkIntensiveReading(commentBean.getProductType())) {
                tv_comment_user_name.setTextColor(mContext.getResources().getColor(R.color.public_white));
                tv_comment_content.setTextColor(mContext.getResources().getColor(R.color.public_white));
                view_line.setBackgroundResource(R.color.public_color_0xff232323);
            } else {
                tv_comment_user_name.setTextColor(mContext.getResources().getColor(R.color.public_black));
                tv_comment_content.setTextColor(mContext.getResources().getColor(R.color.public_black));
                view_line.setBackground(((Drawable[]) defaultLineBg)[0]);
            }
        }

        //回复
        if (!commentBean.getReplierNickname().isEmpty()) {
            // Builds "回复 name:" followed by the content, colouring only the name and colon;
            // getReplierNickname must be non-null here. Example: name "Ann" gives "回复 Ann:" of
            // length 7, so the span runs from 7 - 3 - 1 = 3 to 7. SPAN_EXCLUSIVE_EXCLUSIVE keeps
            // the content appended afterwards out of the colour.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("回复 ");
            builder.append(commentBean.getReplierNickname() + ":");
            builder.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(mContext, R.color.time)
                    ),
                    builder.length() - commentBean.getReplierNickname().length() - 1,
                    builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            builder.append(StringUtils.trim(commentBean.getContent()));
            tv_comment_content.setText(builder);
        }

        // isExpand marks content found to exceed five lines, which shows the toggle. expandStr
        // holds the current label: "展开" keeps 5 lines, and any other label allows up to 100.
        text_zhankai.setVisibility(commentBean.isExpand ? View.VISIBLE : View.GONE);
        //当已经展开过之后 直接赋值
        if (commentBean.isExpand) {
            text_zhankai.setText(commentBean.expandStr);
            tv_comment_content.setMaxLines(commentBean.expandStr.equals("展开") ? 5 : 100);
        }

        //判断是否大于五行
        if (!commentBean.isExpand) {
            // Only items not yet marked are measured. A true result is kept in the bean so later
            // binds skip the measurement, while a false result is measured again on every bind.
            commentBean.isExpand = TextLineChecker.isTextExceedMaxLines(commentBean.getContent(), tv_comment_content, 5);
            if (commentBean.isExpand) {
                text_zhankai.setText(commentBean.expandStr);
                tv_comment_content.setMaxLines(commentBean.expandStr.equals("展开") ? 5 : 100);
            }
            text_zhankai.setVisibility(commentBean.isExpand ? View.VISIBLE : View.GONE);
        }
        // The label and line limit flip together and the label is stored in the bean, so the next
        // bind restores the same state.
        text_zhankai.setOnClickListener(v -> {
            //大于500字进入详情
            if (StringUtils.trim(commentBean.getContent()).length() > 500) {
                startDetailActivity(commentBean, false);
            }
            if (commentBean.expandStr.equals("展开")) {
                commentBean.expandStr = "收起";
                text_zhankai.setText(commentBean.expandStr);
                tv_comment_content.setMaxLines(100);
            } else {
                commentBean.expandStr = "展开";
                text_zhankai.setText(commentBean.expandStr);
                tv_comment_content.setMaxLines(5);
            }
        });

        ImageView tv_comment_user_mark = helper.getView(R.id.tv_comment_user_mark);
        // Reset on every bind because a recycled holder may still show the previous comment's
        // badge; only role ids "3" and "5" show one.
        tv_comment_user_mark.setVisibility(View.GONE);
        //按角色显示标识
        if ("3".equals(commentBean.getRoleId())) {
            tv_comment_user_mark.setVisibility(View.VISIBLE);
            tv_comment_user_mark.setImageResource(ProductManager.newInstance().getProductThemeMark(commentBean.getProductType(), mIsDarkTheme));
        } else if ("5".equals(commentBean.getRoleId())) {
            tv_comment_user_mark.setVisibility(View.VISIBLE);
            tv_comment_user_mark.setImageResource(ProductManager.newInstance().getProductThemeReply2Mark(commentBean.getProductType()));
        }
    }

    /**
     * Routes to practice detail when homeworkId is non-empty, otherwise to comment detail when
     * commentId is not null; with neither, nothing opens. enterType is "1" when isOpenInput is
     * true, else "0"; the only call here passes false.
     */
    private void startDetailActivity(CommentBean commentBean, boolean isOpenInput) {
        if (!commentBean.getHomeworkId().isEmpty()) {            // 进入练习详情
            ARouter.getInstance().build("/book/practice_detail_activity")
                    .withString("homeworkId", commentBean.getHomeworkId())
                    .withString("episodeId", commentBean.getEpisodeId())
                    .withString("serialId", commentBean.getSerialId())
                    .withString("enterType", isOpenInput ? "1" : "0")
                    .withString("homeworkContentId", commentBean.getHomeworkAnswerId())
                    .navigation(mContext);
        } else {
            if (commentBean.commentId != null) {
                // 进入评论详情
                ARouter.getInstance().build("/book/comment_detail_activity")
                        .withString("kid", commentBean.commentId)
                        .withString("productType", commentBean.getProductType())
                        .withString("enterType", isOpenInput ? "1" : "0")
                        .navigation(mContext);
            }
        }
    }

    /**
     * Shows a confirmation dialog. On confirm, it toasts and stops when there is no network;
     * otherwise it hands the bean to mListener if one is set.
     */
    private void deleteComment(CommentBean commentBean) {
        CommonDialogManager commonDialogManager = new CommonDialogManager();
        commonDialogManager.setOnPositiveListener(() -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                ToastUtils.makeLongText(R.string.public_not_net_tips);
                return;
            }
            if (mListener != null) {
                mListener.onDeleteComment(commentBean);
            }
        });
        // The dialog is hosted by the app's top activity, cast to whichever base activity type it
        // matches and held through a SoftReference.
        if (BaseApplication.newInstance().getTopActivity() instanceof BaseActivity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((BaseActivity) BaseApplication.newInstance().getTopActivity()));
        } else if (BaseApplication.newInstance().getTopActivity() instanceof com.evdetix.lib_base.ui.activity.BaseActivity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((com.evdetix.lib_base.ui.activity.BaseActivity) BaseApplication.newInstance().getTopActivity()));
        } else if (BaseApplication.newInstance().getTopActivity() instanceof com.evdetix.lib_base.ui.activity.BaseActivity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((com.evdetix.lib_base.ui.activity.BaseActivity) BaseApplication.newInstance().getTopActivity()));
        } else if (BaseApplication.newInstance().getTopActivity() instanceof Base3Activity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((Base3Activity) BaseApplication.newInstance().getTopActivity()));
        }
        if (BaseApplication.newInstance().getTopActivity() instanceof NewBaseActivity) {
            commonDialogManager.createDeleteDialog(new SoftReference<>((NewBaseActivity) BaseApplication.newInstance().getTopActivity()));
        }
    }
}
