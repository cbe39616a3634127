/*
 * Lists related live sessions. Each row shows a rounded cover, the title, and either a live-now
 * label or the formatted start time with a replay prompt, chosen by the session status. The
 * product type given at construction stays fixed for the adapter and only decides whether titles
 * are drawn in white.
 */
package com.evdetix.book.adapter;

import android.content.res.Resources;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.LiveResp;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.util.List;

public class RelateLiveAdapter extends BaseQuickAdapter<LiveResp, BaseViewHolder> {

    private int mRadius = 0;
    private String productType;
    private Resources resources;
    public RelateLiveAdapter(String productType, List<LiveResp> list) {
        super(R.layout.relate_live_item_layout, list);
        this.productType = productType;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveResp item) {

        // mRadius stays 0 until the first bind, so this block runs once. It also stores resources,
        // which the title colour step at the end of convert uses.
        if (mRadius == 0) {
            resources = mContext.getResources();
            mRadius = (int) resources.getDimension(R.dimen.public_dimen_4dp);
        }

        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(), (ImageView) helper.getView(R.id.iv_live_pic), mRadius,R.mipmap.default_horizontal_big);

        helper.setText(R.id.tv_live_title, item.getTitle());
        // A status of "1" means the session is live; any other value, including null, takes the
        // replay branch.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_live_status, R.string.book_living);
            helper.setText(R.id.stv_live_watch, R.string.book_immediately_to_watch);
        } else {
            // For sessions that are not live, liveDate is parsed into a long by
            // StringUtils.parseLong and formatted by getTimeForMDH.
            helper.setText(R.id.tv_live_status, StringUtils.getTimeForMDH(StringUtils.parseLong(item.getLiveDate())));
            helper.setText(R.id.stv_live_watch, R.string.book_see_the_replay);
        }

        if( ProductManager.newInstance().checkIntensiveReading(productType)){
            helper.setTextColor(R.id.tv_live_title,resources.getColor(R.color.public_white));
        }
    }
}
