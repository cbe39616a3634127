/*
 * Binds reading-club enrollment entries to rows that show a rounded cover, the title, the subtitle
 * and a leader line. The leader line is built only from the first person in the entry's list.
 */
package com.evdetix.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.ReadingClubBean;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class ReadingClubItem2Adapter extends BaseQuickAdapter<ReadingClubBean.EnrollPageBean, BaseViewHolder> {

    public ReadingClubItem2Adapter() {
        super(R.layout.item_reading_2_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReadingClubBean.EnrollPageBean item) {
        // 4dp converted to pixels on every bind and used for all four corners.
        int rounded = ScreenUtils.dp2px(mContext, 4);
        ImageView image = baseViewHolder.getView(R.id.image_book_view);
        ImageLoaderManager.getInstance()
                .loadCustomRoundedCorners(item.productListPic, image, R.mipmap.public_default_vertical,
                        rounded, rounded, rounded, rounded);

        // Stays empty when the person list is null or empty, which also clears any text left from
        // a recycled row.
        String name_pos = "";
        if(item.personList != null && item.personList.size()>0){
            name_pos = "领读人："+item.personList.get(0).name;
            // The "|" separator and the position are added only when the position is non-empty;
            // position must not be null.
            name_pos += (item.personList.get(0).position.isEmpty() ? "":"|"+item.personList.get(0).position);
        }

        baseViewHolder.setText(R.id.tv_title,item.productName)
                .setText(R.id.tv_description,item.productSubTitle)
                .setText(R.id.tv_publish_info,name_pos);
    }
}
