/*
 * Binds each invite poster: the image with rounded corners, a white QR code for its url, and a
 * background in the poster's color with rounded bottom corners. It also builds Glide preload
 * requests for the same image at the adapter's preload size, so posters can load ahead of
 * scrolling.
 */
package com.evdetix.mine.vip.invite;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;

import java.util.List;

public class InvitePicAdapter extends ImagePreLoaderAdapter<InviteFriendsResp.VipSharePics, BaseViewHolder> {
    int radius = 0;

    public InvitePicAdapter(List<InviteFriendsResp.VipSharePics> data) {
        super(R.layout.item_invite_friends_pic_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteFriendsResp.VipSharePics item) {
        // 8dp is converted to pixels on the first bind and then reused for every item.
        if (radius == 0)
            radius = ScreenUtils.dp2px(mContext, 8);
        ImageLoaderManager.getInstance().loadCustomRoundedCorners(item.getPic(), (ImageView) helper.getView(R.id.iv_item_invite),
                R.mipmap.public_default_vertical, radius, radius, 0, 0);
        // The QR code is built from the entry's url at 52dp each time an item binds.
        helper.setImageBitmap(R.id.iv_invite_qrcode, BitmapUtils.createQRCode(item.getUrl(), Color.WHITE, ScreenUtils.dp2px(mContext, 52)));

        GradientDrawable myGrad = null;
        try {
            myGrad = new GradientDrawable();
            // The radii go in pairs from top-left clockwise, so only the two bottom corners are
            // rounded, by radius.
            myGrad.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
            // checkColor screens the string before Color.parseColor, and anything it rejects falls
            // back to black.
            myGrad.setColor(StringUtils.checkColor(item.getColor()) ? Color.parseColor(item.getColor()) : Color.BLACK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.getView(R.id.cl_item_view).setBackground(myGrad);
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(InviteFriendsResp.VipSharePics item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext,item.getPic(),getImagePreLoaderWidth(),getImagePreLoaderHeight());
    }
}
