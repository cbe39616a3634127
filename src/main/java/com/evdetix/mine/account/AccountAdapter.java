/*
 * Binds each recharge option to a list item: it sizes the picture to half the usable screen width
 * at a fixed aspect ratio, loads it with rounded corners, and shows a selection overlay only for
 * the selected option.
 */
package com.evdetix.mine.account;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountResp.RechargeBean, BaseViewHolder> {
    private int width = 0;
    private int height = 0;
    /**
     * Height-to-width ratio of the item picture, 255:400, i.e. 0.6375.
     */
    private float scale = 255.0f / 400.0f;

    public AccountAdapter(List<AccountResp.RechargeBean> data) {
        super(R.layout.item_account_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AccountResp.RechargeBean item) {
        // The size is computed on the first bound item and reused after that; e.g. a 1080 px
        // screen at density 3 gives (1080 − 120) / 2 = 480 wide, and 480 × 0.6375 + 0.5 = 306.5,
        // truncated to a height of 306.
        if (width == 0) {
            width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40)) / 2;
            height = (int) (width * scale + 0.5);
        }
        ImageView imageView = helper.getView(R.id.iv_account_pic);
        // The cast requires the picture's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(), imageView, ScreenUtils.dp2px(mContext, 8), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);

        // The same params object sizes the overlay, so it covers exactly the picture area.
        helper.getView(R.id.item_account_selected).setLayoutParams(layoutParams);
        // setGone makes the overlay visible when the item is selected and GONE otherwise.
        helper.setGone(R.id.item_account_selected, item.isSelected());

    }
}
