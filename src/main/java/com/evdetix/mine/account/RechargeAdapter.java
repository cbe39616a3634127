/*
 * Binds a recharge cell sized to a third of the usable screen width, with an optional tip, swell
 * and price texts, and a selected or plain look. The texts depend on the type given at
 * construction: type 1 shows both values in yuan, and any other type shows the swell in points.
 * Colors and background are set in both branches because recycled cells would otherwise keep the
 * previous state.
 */
package com.evdetix.mine.account;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.mine.R;

import java.util.List;

class RechargeAdapter extends BaseQuickAdapter<AccountResp.RechargeBean, BaseViewHolder> {
    private int width = 0;
    private int height = 0;
    /**
     * Height-to-width ratio of a cell, 100/106, or about 0.943.
     */
    private float scale = (float) 100 / (float) 106;
    private int type;

    public RechargeAdapter(List<AccountResp.RechargeBean> data, int type) {
        super(R.layout.item_recharge_layout, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountResp.RechargeBean item) {
        // Sizes are computed once on the first bind and cached. Example: a 1080px screen at
        // density 3 subtracts 168px for 56dp, giving width 304; the height is 304 × 0.943 + 0.5 =
        // 287.29, which the int cast truncates to 287.
        if (width == 0) {
            width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 56)) / 3;
            height = (int) (width * scale + 0.5);
        }

        FrameLayout scl_root = (FrameLayout) helper.getView(R.id.scl_root);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scl_root.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        scl_root.setLayoutParams(layoutParams);

        // A confine of "0" always hides the tip; otherwise the ext text is shown only when it is
        // not empty.
        if ("0".equals(item.getConfine())) {
            helper.setVisible(R.id.tv_recharge_tips, false);
        } else {
            helper.setText(R.id.tv_recharge_tips, item.getExt());
            helper.setVisible(R.id.tv_recharge_tips, !(item.getExt().isEmpty()));
        }

        AppCompatTextView tv_recharge_swell = (AppCompatTextView) helper.getView(R.id.tv_recharge_swell);
        AppCompatTextView tv_recharge_price = (AppCompatTextView) helper.getView(R.id.tv_recharge_price);
        // Type 1 puts prefix characters and the yuan unit on both values; other types show the
        // swell with the point unit and a different prefix on the price.
        if (type == 1) {
            tv_recharge_swell.setText(String.format("%s%s%s", "得", item.getSwell(), mContext.getResources().getString(R.string.public_yuan)));
            tv_recharge_price.setText(String.format("%s%s%s", "充", item.getPrice(), mContext.getResources().getString(R.string.public_yuan)));
        } else {
            tv_recharge_swell.setText(String.format("%s%s", item.getSwell(), mContext.getResources().getString(R.string.public_point)));
            tv_recharge_price.setText(String.format("%s%s%s", "售", item.getPrice(), mContext.getResources().getString(R.string.public_yuan)));
        }

        // A selected entry gets the highlight color on both texts and the true background; the
        // else branch restores the plain colors and background.
        if (item.isSelected()) {
            tv_recharge_swell.setTextColor(mContext.getResources().getColor(R.color.public_color_0xffdf6d47));
            tv_recharge_price.setTextColor(mContext.getResources().getColor(R.color.public_color_0xffdf6d47));
            scl_root.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.recharge_cl_bg_true));
        } else {
            tv_recharge_swell.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff121212));
            tv_recharge_price.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff969696));
            scl_root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.recharge_cl_bg_false));
        }
    }
}
