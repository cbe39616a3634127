/*
 * Binds club cards in two modes: tagItem 0 counts down to the end of a running session, and
 * tagItem 1 counts down to the start of a recruiting one. Card size depends on the list size. A
 * single card is full width with a 137dp image. With several cards, each is the screen width minus
 * 39dp with a 134dp image, so the next card peeks in. The cover loads with two 12dp and two zero
 * corner radii. The subtitle joins the formatted begin and end times with "-".
 */
package com.evdetix.app.readingactivityclub;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.ReadingClubBean;
import com.evdetix.lib_common.utils.DataUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class ReadingClubTopAdapter extends BaseQuickAdapter<ReadingClubBean.EnrollPageBean, BaseViewHolder> {
    /**
     * Read on every bind, so it must be set before the data arrives; changing it later only
     * affects rows bound after the change.
     */
    public int tagItem = 0;//0 领读ltem 1招募item

    public ReadingClubTopAdapter() {
        super(R.layout.item_reading_club_top);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReadingClubBean.EnrollPageBean enrollPageBean) {
        ImageView imageRead = baseViewHolder.getView(R.id.image_read_rd);
        LinearLayout llView = baseViewHolder.getView(R.id.ll_view);
        // Uses the whole data list size, not the position, so every row in the list gets the same
        // layout choice.
        if (getData().size() == 1) {
            imageRead.getLayoutParams().height = ScreenUtils.dp2px(imageRead.getContext(), 137);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llView.setLayoutParams(layoutParams);
        } else {
            // For example, on a 360dp-wide screen each card is 321dp wide, converted to pixels.
            int screenWidth = ScreenUtils.getScreenWidth(imageRead.getContext()) - ScreenUtils.dp2px(imageRead.getContext(), 39);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            llView.setLayoutParams(layoutParams);
            // The first card gets 16dp of left padding and the others 12dp, so there is a start
            // margin plus even gaps between cards.
            if (baseViewHolder.getPosition() == 0) {
                llView.setPadding(ScreenUtils.dp2px(llView.getContext(), 16), 0, 0, 0);
            } else {
                llView.setPadding(ScreenUtils.dp2px(llView.getContext(), 12), 0, 0, 0);
            }

            imageRead.getLayoutParams().height = ScreenUtils.dp2px(imageRead.getContext(), 134);
        }

        ImageLoaderManager.getInstance().loadCustomRoundedCorners(enrollPageBean.productPic, imageRead, R.mipmap.public_default_vertical, ScreenUtils.dp2px(imageRead.getContext(), 12), ScreenUtils.dp2px(imageRead.getContext(), 12), 0, 0);
        String timeString = DataUtils.longTo3Time(enrollPageBean.commencedBeginAt) + "-" + DataUtils.longTo3Time(enrollPageBean.commencedEndAt);
        baseViewHolder.setText(R.id.text_read_title, enrollPageBean.productName)
                .setText(R.id.text_reading_name_sub, "领读时间：" + timeString)
                .setText(R.id.text_day_sum, enrollPageBean.days);
        TextView textDayLeft = baseViewHolder.getView(R.id.text_day_left);
        TextView textDaySum = baseViewHolder.getView(R.id.text_day_sum);
        TextView textDayRight = baseViewHolder.getView(R.id.text_day_right);
        // Every branch sets both side labels' visibility explicitly, so a recycled row never keeps
        // the hidden state of a "1"-day recruiting row.
        if (tagItem == 0) {
            textDayLeft.setVisibility(View.VISIBLE);
            textDayRight.setVisibility(View.VISIBLE);
            textDayLeft.setText("距结束");
        } else {
            // In recruiting mode, days equal to "1" hides both labels and replaces the count with
            // "明日开讲"; any other value shows "距开讲", the count and the right label.
            if (enrollPageBean.days.equals("1")) {
                textDayLeft.setVisibility(View.GONE);
                textDayRight.setVisibility(View.GONE);
                textDaySum.setText("明日开讲");
            } else {
                textDayLeft.setText("距开讲");
                textDayLeft.setVisibility(View.VISIBLE);
                textDayRight.setVisibility(View.VISIBLE);
            }
        }


    }
}
