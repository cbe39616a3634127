/*
 * Shows reading leaders as rows with a circular avatar, a name and a position. A flag set from
 * outside decides whether each row fills the list's width or is fixed at 242dp.
 */
package com.evdetix.app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class ReadingPersonAdapter extends BaseQuickAdapter<SerialDetailResp.Person, BaseViewHolder> {

    /**
     * Read on every bind to pick the row width; it defaults to the fixed-width case.
     */
    private boolean isSingleItem = false;

    // 列表中是否只有一个 item
    public void setSingleItem(boolean singleItem) {
        isSingleItem = singleItem;
        // Rebinds every row so that rows already on screen pick up the new width rule instead of
        // keeping their old one.
        notifyDataSetChanged();
    }

    public ReadingPersonAdapter() {
        super(R.layout.item_reading_person_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SerialDetailResp.Person item) {
        // Edits the item view's existing params in place, so they must be non-null when binding.
        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
        if (isSingleItem)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        else {
            layoutParams.width = ScreenUtils.dp2px(baseViewHolder.itemView.getContext(), 242);
        }
        baseViewHolder.itemView.setLayoutParams(layoutParams);
        // The same default drawable is passed for both fallback images of the circular avatar
        // load.
        ImageLoaderManager.getInstance().loadHttpCircle(item.getAvatar(),(ImageView) baseViewHolder.getView(R.id.image_head_pic),R.drawable.public_default_avatar_bg,R.drawable.public_default_avatar_bg);
        baseViewHolder.setText(R.id.text_name_title,item.getName()).setText(R.id.text_profile,item.getPosition());
    }
}
