/*
 * Shows people in one of two row layouts chosen by item view type: type 0 uses item_author_layout
 * and type 1 uses item_serials_person_layout. The constructor registers both layouts with
 * BaseMultiItemQuickAdapter, which takes the type from each item. convert passes the view IDs of
 * the matching layout to setAuthorInfo, which binds colors, avatar, name, subtitle and a click
 * handler the same way for both. The productType given at construction sets the name color for
 * every row.
 */
package com.evdetix.book.adapter;

import android.content.res.Resources;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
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

public class AuthorAdapter extends BaseMultiItemQuickAdapter<PersonResp, BaseViewHolder> {
    /**
     * These values must equal the item types the PersonResp entries report, since convert switches
     * on the holder's view type.
     */
    private final int ORIGINAL_PRODUCT_TYPE = 0;
    private final int EXTEND_PRODUCT_TYPE = 1;

    private String productType;
    /**
     * Cached from mContext on the first bind, because the constructor is given no Context.
     */
    private Resources resources;

    public AuthorAdapter(String productType, List<PersonResp> data) {
        super(data);
        addItemType(ORIGINAL_PRODUCT_TYPE, R.layout.item_author_layout);
        addItemType(EXTEND_PRODUCT_TYPE, R.layout.item_serials_person_layout);

        this.productType = productType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonResp item) {
        // Any other view type binds nothing and leaves the row's views as inflated.
        switch (helper.getItemViewType()) {
            case ORIGINAL_PRODUCT_TYPE:
                setAuthorInfo(helper, item, R.id.iv_author_url,
                        R.id.tv_author_name, R.id.tv_author_type);
                break;
            case EXTEND_PRODUCT_TYPE:
                setAuthorInfo(helper, item, R.id.iv_intro_name,
                        R.id.tv_intro_speaker_name, R.id.tv_intro_speaker_intro);
                break;
        }
    }

    /**
     * avatarId is the avatar image, nameId the name and subtitleId the subtitle.
     */
    private void setAuthorInfo(BaseViewHolder helper, PersonResp item,
                               int avatarId, int nameId, int subtitleId) {
        if (resources == null) {
            resources = mContext.getResources();
        }
        // product type "4" shows the name in white
        if ("4".equals(productType)) {
            helper.setTextColor(nameId, resources.getColor(R.color.public_white));
            helper.setTextColor(subtitleId, resources.getColor(R.color.public_color_0xff969696));
        } else {
            helper.setTextColor(nameId, resources.getColor(R.color.public_black));
            helper.setTextColor(subtitleId, resources.getColor(R.color.public_color_0xff969696));
        }
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getAvatar(), (ImageView)
                        helper.getView(avatarId), ScreenUtils.dp2px(mContext, 4),
                R.mipmap.public_default_vertical);
        helper.setText(nameId, item.getName());
        // Type 1 shows the position as the subtitle and every other type shows the role name; for
        // example, type 0 shows getRoleName().
        if (item.getType() == 1) {
            helper.setText(subtitleId, item.getPosition());
        } else {
            helper.setText(subtitleId, item.getRoleName());
        }
        // The listener is replaced on every bind, so a recycled row always jumps to the item it
        // currently shows.
        helper.itemView.setOnClickListener(view -> {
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
