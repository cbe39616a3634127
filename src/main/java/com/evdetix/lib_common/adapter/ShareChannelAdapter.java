/*
 * Shows share channels as an icon and a label taken from each ShareChannelBean's resource ids,
 * with an optional label colour set at construction or later.
 */
package com.evdetix.lib_common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.bean.ShareChannelBean;
import com.evdetix.lib_common.utils.LogUtils;

import java.util.List;

public class ShareChannelAdapter extends BaseQuickAdapter<ShareChannelBean, BaseViewHolder> {

    public ShareChannelAdapter(List<ShareChannelBean> data) {
        super(R.layout.item_share_channel_layout, data);
    }

    /**
     * A colour resource id; 0, the default from the first constructor, keeps the layout's own text
     * colour.
     */
    private int colorId;

    public ShareChannelAdapter(int colorId, List<ShareChannelBean> data) {
        super(R.layout.item_share_channel_layout, data);
        this.colorId = colorId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareChannelBean item) {
        // Any exception while binding is logged and leaves the row partly bound instead of
        // crashing the list.
        try {
            helper.setImageResource(R.id.iv_share_channel, item.getImgId());
            helper.setText(R.id.tv_share_channel, item.getTextId());
            if (colorId > 0) {
                helper.setTextColor(R.id.tv_share_channel, mContext.getResources().getColor(colorId));
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Rebinds all rows so the new colour shows at once.
     */
    public void setTextColor(int colorId) {
        this.colorId = colorId;
        notifyDataSetChanged();
    }
}
