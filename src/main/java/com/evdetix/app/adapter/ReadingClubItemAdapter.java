/*
 * Binds reading-club enrollment entries as cards that show a progress label, a rounded cover, the
 * title, the subtitle and a leader line, with card size depending on how many entries there are. A
 * single entry fills the width with 16dp side margins. With more entries, each card is 300dp wide;
 * the first gets a 16dp left margin and each later card a 12dp left margin.
 */
package com.evdetix.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.ReadingClubBean;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class ReadingClubItemAdapter extends BaseQuickAdapter<ReadingClubBean.EnrollPageBean, BaseViewHolder> {

    public ReadingClubItemAdapter() {
        super(R.layout.item_reading_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReadingClubBean.EnrollPageBean item) {
        ConstraintLayout layout = baseViewHolder.getView(R.id.scontraint_layout);
        // New layout params are built on every bind and replace the inflated ones, so a recycled
        // view always gets the rule for its current count and position.
        if(getData().size() == 1){
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(ScreenUtils.dp2px(layout.getContext(),16),0,ScreenUtils.dp2px(layout.getContext(),16),0);
            layout.setLayoutParams(params);
        }else{
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ScreenUtils.dp2px(layout.getContext(), 300), ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // Position 0 gets the wider 16dp left inset; every later card uses 12dp.
            if(baseViewHolder.getPosition() == 0){
                params.setMargins(ScreenUtils.dp2px(layout.getContext(),16),0,ScreenUtils.dp2px(layout.getContext(),0),0);
            }else{
                params.setMargins(ScreenUtils.dp2px(layout.getContext(),12),0,ScreenUtils.dp2px(layout.getContext(),0),0);
            }
            layout.setLayoutParams(params);
        }

        int rounded = ScreenUtils.dp2px(mContext, 4);
        ImageView image = baseViewHolder.getView(R.id.image_book_view);
        TextView progress = baseViewHolder.getView(R.id.text_progress);
        // Forced visible on every bind, since each branch below gives it text.
        progress.setVisibility(View.VISIBLE);

        // Null, empty or "0" reads as not started, and "100" as completed. Any other value, for
        // example "40", gives "已学:40%".
        if(item.progress != null && !item.progress.equals("0") && !item.progress.equals("")){
            if(item.progress.equals("100")){
                progress.setText("已完成");
            }else{
                progress.setText("已学:"+item.progress+"%");
            }
        }else{
            progress.setText("待学习");
        }

        ImageLoaderManager.getInstance()
                .loadCustomRoundedCorners(item.productListPic, image, R.mipmap.public_default_vertical,
                        rounded, rounded, rounded, rounded);
        String name_pos = "";
        if(item.personList != null && item.personList.size()>0){
            name_pos = "领读人："+item.personList.get(0).name;
            // The "|" and the position are appended even when the position is empty, so the line
            // can end with a bare "|"; position must not be null.
            name_pos += "|"+item.personList.get(0).position;
        }

        baseViewHolder.setText(R.id.tv_title,item.productName)
                .setText(R.id.tv_description,item.productSubTitle)
                .setText(R.id.tv_publish_info,name_pos);
    }
}
