/*
 * Shows a list of people as rows with a rounded avatar, a name and a position, each opening the
 * person's jump target when tapped. convert fills one row from a PersonResp. Its click handler
 * first reports an operation label to the hosting detail activity when the context is one of three
 * known types. It then passes the jump string to IntentManager.schemeJump and records the click
 * with the Sensors auto-track helper.
 */
package com.evdetix.book.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.common.data.entity.PersonResp;
import com.evdetix.book.R;
import com.evdetix.book.base.BaseAlbumDetailsActivity;
import com.evdetix.book.details.BookDetailsActivity;
import com.evdetix.book.ebook.EBookDetailsActivity;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class Author2Adapter extends BaseQuickAdapter<PersonResp, BaseViewHolder> {

    public Author2Adapter(List<PersonResp> data) {
        super(R.layout.item_serials_person2_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonResp item) {
        // Corners use a 4 dp radius converted to pixels for the current screen, with
        // R.mipmap.public_default_vertical passed as the default image.
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getAvatar(), (ImageView) helper.getView(R.id.iv_intro_name)
                , ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical);
        helper.setText(R.id.tv_intro_speaker_name, item.getName());
        helper.setText(R.id.tv_intro_speaker_intro, item.getPosition());
        helper.itemView.setOnClickListener(view -> {
            // BookDetailsActivity is tested before BaseAlbumDetailsActivity, so if one extends the
            // other the more specific label wins; any other context skips the report but still
            // jumps.
            if (mContext instanceof BookDetailsActivity) {
                ((BookDetailsActivity) mContext).contentDetailOperateBuriedPoint(mContext.getResources().getString(R.string.public_person));
            } else if (mContext instanceof EBookDetailsActivity) {
                ((EBookDetailsActivity) mContext).contentDetailOperateBuriedPoint(mContext.getResources().getString(R.string.public_ebook_author));
            } else if (mContext instanceof BaseAlbumDetailsActivity) {
                ((BaseAlbumDetailsActivity) mContext).contentDetailOperateBuriedPoint(mContext.getResources().getString(R.string.public_the_speaker));
            }
            IntentManager.schemeJump(mContext, item.getJumpTo());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
