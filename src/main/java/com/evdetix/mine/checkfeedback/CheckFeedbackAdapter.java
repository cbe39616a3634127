/*
 * Binds one feedback entry to a list row. The row shows the created time, an unread-message badge,
 * a status label, the text, and up to three image thumbnails. Tapping a thumbnail opens the image
 * preview with the full image list and the tapped index. Rows are recycled, so every branch resets
 * the views it touches, and clearDot lets the screen zero a row's badge and redraw.
 */
package com.evdetix.mine.checkfeedback;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.TimeConversionUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Describe：查看反馈adapter
 *
 */

public class CheckFeedbackAdapter extends BaseQuickAdapter<CheckFeedbackBean.CheckFeedbackListData, BaseViewHolder> {

    public CheckFeedbackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CheckFeedbackBean.CheckFeedbackListData item) {

        // createdAt is parsed as a millisecond timestamp. Long.parseLong throws
        // NumberFormatException if the field is not numeric.
        helper.setText(R.id.tv_check_feedback_date, TimeConversionUtils.getFormatDateConversTime(Long.parseLong(item.getCreatedAt())));

        //消息数量
        int num = StringUtils.parseInt(item.getMessageNum());
        // A count of 1 to 99 is shown as-is. For example, "120" becomes the "99+" resource text.
        // Zero or negative hides the badge. In this adapter, setGone(id, true) shows the view and
        // false hides it.
        if (num > 0) {
            helper.setText(R.id.tv_check_feedback_num,
                    (num > 99 ? mContext.getString(R.string.main_more_than_99) : item.getMessageNum()));
            helper.setGone(R.id.tv_check_feedback_num, true);
        }else {
            helper.setGone(R.id.tv_check_feedback_num, false);
        }

        //状态 0，待解决
        TextView textView = helper.getView(R.id.tv_check_feedback_state);
        // The label's original text colors are stored on the first bind only. A recycled row that
        // showed "pending" in the dark override color can then go back to the layout's default
        // color.
        if (textView.getTag() == null) {
            textView.setTag(textView.getTextColors());
        }
        // Only status "0" counts as pending, shown bold in a dark color. Any other value shows as
        // ended with the stored default color and normal weight.
        if (item.getStatus().equals("0")) {
            helper.setText(R.id.tv_check_feedback_state,"待解决").setTextColor(R.id.tv_check_feedback_state,mContext.
                    getResources().getColor(R.color.public_color_0xff121212));
            textView.getPaint().setFakeBoldText(true);
        }else {
            helper.setText(R.id.tv_check_feedback_state,"已结束");
            textView.setTextColor((ColorStateList) textView.getTag());
            textView.getPaint().setFakeBoldText(false);
        }

        helper.setText(R.id.tv_check_feedback_content,item.getContent());

        // With images, unused thumbnails are made INVISIBLE, which keeps their space. With no
        // images, all three are GONE and the row collapses.
        if (item.getImgList().size() != 0) {
            if (item.getImgList().size() == 1) {
                helper.setVisible(R.id.iv_check_feedback_one, true);
                helper.setVisible(R.id.iv_check_feedback_two, false);
                helper.setVisible(R.id.iv_check_feedback_three, false);

                //加载图片
                ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(0),
                        (ImageView) helper.getView(R.id.iv_check_feedback_one),
                        ScreenUtils.dp2px(mContext,4),R.mipmap.ic_launcher_round,R.mipmap.ic_launcher_round);

            } else if(item.getImgList().size() == 2){
                helper.setVisible(R.id.iv_check_feedback_one, true);
                helper.setVisible(R.id.iv_check_feedback_two, true);
                helper.setVisible(R.id.iv_check_feedback_three, false);

                //加载图片
                ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(0),
                        (ImageView) helper.getView(R.id.iv_check_feedback_one),
                        ScreenUtils.dp2px(mContext,4),R.mipmap.ic_launcher_round,R.mipmap.ic_launcher_round);
                ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(1),
                        (ImageView) helper.getView(R.id.iv_check_feedback_two),
                        ScreenUtils.dp2px(mContext,4),R.mipmap.ic_launcher_round,R.mipmap.ic_launcher_round);

            } else {
                // Three or more images land here. Only the first three are shown. The preview
                // still receives the whole list.
                helper.setVisible(R.id.iv_check_feedback_one, true);
                helper.setVisible(R.id.iv_check_feedback_two, true);
                helper.setVisible(R.id.iv_check_feedback_three, true);

                //加载图片
                ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(0),
                        (ImageView) helper.getView(R.id.iv_check_feedback_one),
                        ScreenUtils.dp2px(mContext,4),R.mipmap.ic_launcher_round,R.mipmap.ic_launcher_round);
                ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(1),
                        (ImageView) helper.getView(R.id.iv_check_feedback_two),
                        ScreenUtils.dp2px(mContext,4),R.mipmap.ic_launcher_round,R.mipmap.ic_launcher_round);
                ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(2),
                        (ImageView) helper.getView(R.id.iv_check_feedback_three),
                        ScreenUtils.dp2px(mContext,4),R.mipmap.ic_launcher_round,R.mipmap.ic_launcher_round);

            }

            //图片点击预览
            helper.getView(R.id.iv_check_feedback_one).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPreviewActivity(item,0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            helper.getView(R.id.iv_check_feedback_two).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPreviewActivity(item,1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            helper.getView(R.id.iv_check_feedback_three).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPreviewActivity(item,2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            helper.setGone(R.id.iv_check_feedback_one, false);
            helper.setGone(R.id.iv_check_feedback_two, false);
            helper.setGone(R.id.iv_check_feedback_three, false);
        }
    }

    /**
     * 图片预览页
     */
    private void startPreviewActivity(CheckFeedbackBean.CheckFeedbackListData item,int position) {
        Log.d("zdl", "==========CheckFeedbackAdapter===startPreviewActivity==127====");
        // The preview gets the full image list, a flag marking it as opened from feedback, and the
        // start index (0, 1 or 2).
        ARouter.getInstance().build("/mine/preview_activity")
                .withStringArrayList("imageList", item.getImgList())
                .withBoolean("is_feedback_detail",true)
                .withInt("current_position", position).navigation();
    }

    /**
     * 清除数量
     */
    public void clearDot(int pos) {
        // The row's count is set to "0", so the next bind hides its badge. pos must be a valid
        // index into the data, or get throws. Every row is rebound, not just this one.
        getData().get(pos).setMessageNum("0");
        notifyDataSetChanged();
    }


}
