/*
 * Renders live-stream invitations in three layouts (wave, card and poster), chosen by each share
 * item's type. Every layout shows a QR code: a ready-made image for channel 2, or one generated
 * from the share URL for any other channel. The wave and card layouts add a cover, the host's
 * avatar and name, the title and the start time. The poster layout shows only the poster image.
 * Preloading fetches the big cover picture.
 */
package com.evdetix.app.live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.live.bean.LiveShareBean;
import com.evdetix.lib_base.MultiItemImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.BitmapUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.util.List;

public class LiveInviteAdapter extends MultiItemImagePreLoaderAdapter<LiveShareBean, BaseViewHolder> {
    /**
     * These values must match what LiveShareBean.getItemType returns, since that value picks the
     * layout.
     */
    private static final int WAVE = 0;
    private static final int CARD = 1;
    private static final int POSTER = 2;

    /**
     * 0 means not yet computed; the first bind sets it to 8dp in pixels, and poster images and
     * channel-2 QR images use it.
     */
    int radius = 0;
    public LiveInviteAdapter(List<LiveShareBean> data) {
        super(data);
        addItemType(WAVE, R.layout.item_live_invite_wave_layout);
        addItemType(CARD, R.layout.item_live_invite_card_layout);
        addItemType(POSTER, R.layout.item_live_invite_poster_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveShareBean item) {

        if(0 == radius)
            radius = ScreenUtils.dp2px(mContext, 8);

        // Channel 2 loads a QR image from a URL. Every other channel encodes the share URL into a
        // 56dp bitmap again on each bind.
        if (item.getLiveChannel() == 2) {
            ImageLoaderManager.getInstance().loadRoundedCorner(item.getAppletsQrcodeUrl(), (ImageView) helper.getView(R.id.iv_invite_qrcode),radius, R.mipmap.public_default_vertical);
        } else {
            helper.setImageBitmap(R.id.iv_invite_qrcode, BitmapUtils.createQRCode(item.getShareUrl(), 0,
                    ScreenUtils.dp2px(mContext, 56), true));
        }

        // The wave and card layouts share these view ids, so one branch fills both.
        if(POSTER != helper.getItemViewType()){
            ImageLoaderManager.getInstance().loadRoundedCorner(item.getPicBig(), (ImageView) helper.getView(R.id.iv_live_invite_content),ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical);
            ImageLoaderManager.getInstance().loadHttpCircle(item.getAvatar(), (ImageView) helper.getView(R.id.iv_live_invite_avatar),R.mipmap.public_default_vertical,R.mipmap.public_default_vertical);
            // An empty nickname, including a null one that the getter turned into "", falls back
            // to a fixed guest label.
            if(TextUtils.isEmpty(item.getNickname())){
                helper.setText(R.id.tv_live_invite_name,"游客");
            }else{
                helper.setText(R.id.tv_live_invite_name,item.getNickname());
            }
            helper.setText(R.id.tv_live_start_title, item.getLiveTile());
            // liveDate must hold a numeric string. An unset date comes back as "" and
            // leaves the time blank.
            helper.setText(R.id.tv_live_start_time, TextUtils.isEmpty(item.getLiveDate()) ? "" : StringUtils.getTimeForShortMDH(Long.parseLong(item.getLiveDate())));
        }else {
            //设置海报
            ImageLoaderManager.getInstance().loadRoundedCorner(item.getPicHaibao(), (ImageView) helper.getView(R.id.iv_live_invite_content),radius,R.mipmap.public_default_vertical);
        }
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(LiveShareBean bean) {
        // Uses picBig even for poster items, whose visible image is picHaibao.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext,bean.getPicBig(), getImagePreLoaderWidth(),getImagePreLoaderHeight());
    }
}
