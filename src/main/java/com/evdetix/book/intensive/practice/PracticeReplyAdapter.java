/*
 * Binds CommentBean replies into rows of a reply list, in one of two modes chosen by the from
 * string given at construction. For each row, convert fills in the author's avatar and name, a
 * role tag or level badge, the relative time and the content. It then shows or hides the shadow,
 * bottom divider and delete button according to the mode. A delete tap is forwarded to the
 * OnItemChildClickListener set by the host.
 */
package com.evdetix.book.intensive.practice;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PracticeReplyAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    /**
     * "list" selects the compact mode in convert; any other value, including null, selects the
     * detail mode.
     */
    private String from;
    private int mRadius;
    private OnItemChildClickListener mOnItemChildClickListener;
    private int left = 0;

    /**
     * Each row inflates item_practice_exist_reply_layout, and the given list becomes the adapter's
     * backing data.
     */
    PracticeReplyAdapter(String from,List<CommentBean> data) {
        super(R.layout.item_practice_exist_reply_layout,data);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentBean item) {
        ImageView ivLevel = helper.getView(R.id.ivLevel);
        ImageView imageSelectTag = helper.getView(R.id.image_select_tag);
        // The selection tag shows only when isChoice is exactly "1".
        imageSelectTag.setVisibility(item.getIsChoice().equals("1") ? View.VISIBLE : View.GONE);
        // Rows are recycled, so the level badge is hidden first and only the product type "12"
        // branch below can show it again.
        ivLevel.setVisibility(View.GONE);
        ImageLoaderManager.getInstance().loadHttpCircle(item.getAvatar(),
                (ImageView) helper.getView(R.id.iv_practice_user_cover), R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle);
        helper.setText(R.id.tv_practice_user_name, item.getNickname());
        // setGone shows the view when the flag is true, so the answer tag is visible by default
        // only for roleId "3".
        helper.setGone(R.id.tv_practice_user_answer, "3".equals(item.getRoleId()));
        helper.setText(R.id.tv_practice_user_answer, R.string.practice_the_reader_commented);

        Log.d("zdl", "======PracticeReplyAdapter========" + item.getProductType());
        // Product type "5" keeps the tag for role "3" but swaps its text for a fixed label.
        if(item .getProductType().equals("5")&&"3".equals(item.getRoleId())){
            helper.setGone(R.id.tv_practice_user_answer,true);
            helper.setText(R.id.tv_practice_user_answer,"主讲人点评");
        }else if (item.getProductType().equals("12")){
            helper.setGone(R.id.tv_practice_user_answer,true);

            if (UserManager.newInstance().getUserId().equals(item.getUserId())){
                ShapeTextView imageView = helper.getView(R.id.tv_practice_user_answer);
                imageView.setText("我的回答");
                imageView.setStrokeColor(ContextCompat.getColor(mContext, R.color.public_color_e1b48a));
                imageView.setTextColor(ContextCompat.getColor(mContext, R.color.public_color_c8762a_50));
                imageView.setSolidColor(ContextCompat.getColor(mContext, R.color.public_color_faf1ea));
            }else {
                helper.setGone(R.id.tv_practice_user_answer, false);
                ivLevel.setVisibility(View.VISIBLE);
                // Roles other than "3" and "5" have no level image, so the icon is hidden again.
                if (item.getRoleId().equals("3")) {
                    // Role "3" takes the product's theme mark and role "5" the reply mark, both
                    // looked up by product type.
                    ivLevel.setImageResource(ProductManager.newInstance().getProductThemeMark(item.getProductType(), false));
                } else if (item.getRoleId().equals("5")) {
                    ivLevel.setImageResource(ProductManager.newInstance().getProductThemeReply2Mark(item.getProductType()));
                } else {
                    ivLevel.setVisibility(View.GONE);
                }
            }
        }

        // The reply count and like views are hidden in every row.
        helper.setGone(R.id.tv_practice_number, false);
        helper.setGone(R.id.likeView, false);
        TextView tvPracticeContent = helper.getView(R.id.tv_practice_answer_content);
        // Shows the creation time relative to now; createdAt is a string parsed to a long first.
        helper.setText(R.id.tv_practice_time, StringUtils.getTimeFormatFriendly(System.currentTimeMillis(),
                    StringUtils.parseLong(item.getCreatedAt())));
        helper.setGone(R.id.tv_practice_time, true);
        helper.setGone(R.id.tv_practice_update, false);
        // Compact mode hides the shadow, bottom divider and delete button, and clamps content to
        // three lines ending in an ellipsis.
        if ("list".equals(from)) {
            helper.setGone(R.id.givShadow, false);
            helper.setGone(R.id.vPracticeBottom, false);
            helper.setGone(R.id.tv_practice_delete, false);
            tvPracticeContent.setMaxLines(3);
            tvPracticeContent.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            GradientImageView givShadow = helper.getView(R.id.givShadow);
            // In detail mode only the row at layout position 1 gets the shadow, with its end color
            // set before drawing.
            if (helper.getLayoutPosition() == 1) {
                givShadow.setEndColor(R.color.public_color_0xfff0f0f0).draw();
            }
            helper.setGone(R.id.givShadow, helper.getLayoutPosition() == 1);
            // Detail mode lifts the line limit so the content is shown in full.
            tvPracticeContent.setMaxLines(Integer.MAX_VALUE);

            // Delete is offered only when the reply's userId equals the signed-in user's id.
            helper.setGone(R.id.tv_practice_delete, UserManager.newInstance().getUserId().equals(item.getUserId()));
        }

        helper.setText(R.id.tv_practice_answer_content, item.getContent());
        // The listener is reassigned on every bind so the lambda captures the item now shown in
        // this recycled row. The click is also reported to Sensors Data auto-tracking.
        helper.getView(R.id.tv_practice_delete).setOnClickListener(v -> {
            if (mOnItemChildClickListener != null) {
                mOnItemChildClickListener.onDeleteClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * May be left unset; delete taps then only reach the tracking call.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }


    /**
     * Callback for the delete button, receiving the reply of the tapped row.
     */
    public interface OnItemChildClickListener {
        void onDeleteClick(CommentBean item);
    }

}
