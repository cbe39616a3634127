/*
 * Binds a row of the e-book list: cover, title and description, then a buy/open button and a
 * price-or-progress line whose look depends on whether the book is bought. Bought books get an
 * open button and either a bought label or reading progress taken from the ratio string; unbought
 * books get the buy button, the original price and an optional member price. Taps on the button
 * reach the host through the adapter's child-click listener, not the row click.
 */
package com.evdetix.app.adapter.ebook;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.ebook.EbookListBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.ShapeTextView;

import java.math.BigDecimal;
import java.util.List;

public class EbookListAdapter extends BaseQuickAdapter<EbookListBeanResp.ListBean, BaseViewHolder> {

    /**
     * Cached on the first bind from mContext and reused afterwards for colours and dimensions.
     */
    private Resources resources;

    public EbookListAdapter(int layoutResId, @Nullable List<EbookListBeanResp.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookListBeanResp.ListBean item) {
        if (resources == null) {
            resources = mContext.getResources();
        }
        // The resize,p_50 query is appended to request a scaled-down cover; default_vertical shows
        // until the image loads or if it fails.
        ImageLoader.load(mContext, item.getBookPic() + "?x-oss-process=image/resize,p_50", (ImageView) helper.getView(R.id.item_ebook_list_item_pic), R.mipmap.default_vertical);
        helper.setText(R.id.item_ebook_list_item_title, item.getName());
        //助读简介
        helper.setText(R.id.item_ebook_list_item_content, item.getDescription());
        helper.addOnClickListener(R.id.item_ebook_list_item_buy);

        // Only the exact string 1 counts as bought; null or any other value falls to the buy
        // branch.
        if ("1".equals(item.getIsBuy())) {

            helper.setText(R.id.ebook_list_item_price, "");
            //设置点击打开之后的样式
            ShapeTextView shapeTextView = helper.getView(R.id.item_ebook_list_item_buy);
            shapeTextView.setText(R.string.open);
            shapeTextView.setTextColor(resources.getColor(R.color.gray_999999));
            shapeTextView.setSolidColor(resources.getColor(R.color.white));
            shapeTextView.setClickColor(resources.getColor(R.color.white));
            shapeTextView.setStrokeColor(resources.getColor(R.color.super_vip_bg));
            shapeTextView.setStrokeWidth((int) resources.getDimension(R.dimen.dimen_1dp));

            // With no ratio the bought label is shown and the buy layout is shown too, since
            // setGone here takes a visible flag: true shows the view, false removes it from
            // layout, whereas setVisible(false) keeps its space.
            if (TextUtils.isEmpty(item.getReadsetNewestRatio())) {
                helper.setVisible(R.id.item_bookprice_list_tv_bought, true);

                helper.setGone(R.id.item_bookprice_list_ll_buy, true);
            } else {
                // The ratio is scaled to a percentage and rounded up to two decimals, so 0.5
                // becomes "50.00" and a tiny ratio such as 0.00001 rounds up to "0.01"; only a
                // ratio of exactly zero yields "0.00". A non-numeric ratio makes Float.parseFloat
                // throw NumberFormatException.
                BigDecimal bigDecimal = new BigDecimal(Float.parseFloat(item.getReadsetNewestRatio()) * 100);
                String bigDecimalProgress = bigDecimal.setScale(2, BigDecimal.ROUND_UP).toString();

                //判斷進度是否爲0%
                boolean progressIsZero = "0.00".equals(bigDecimalProgress);
                if (progressIsZero) {

                    helper.setVisible(R.id.item_bookprice_list_tv_bought, true);

                    helper.setVisible(R.id.item_bookprice_list_ll_buy, false);
                } else {

                    float progress = Float.parseFloat(bigDecimalProgress);
                    // Ratios above 1 are capped, so a ratio of 1.2 displays as 100.0%.
                    if (progress > 100) {
                        progress = 100;
                    }

                    helper.setVisible(R.id.ebook_list_item_price, false);
                    helper.setGone(R.id.item_bookprice_list_tv_bought, false);

                    helper.setVisible(R.id.item_bookprice_list_ll_buy, true);
                    helper.setGone(R.id.item_ebook_list_item_luke, true);
                    // progress is a float, so a 50 percent ratio is printed as 50.0%.
                    helper.setText(R.id.item_ebook_list_item_luke, "已读到：" + progress + "%");
                    helper.setTextColor(R.id.item_ebook_list_item_luke, resources.getColor(R.color.gray_999999));
                }
            }
        } else {
            // Every view touched in the bought branch is set again here, since holders are
            // recycled between bought and unbought rows.
            helper.setGone(R.id.item_bookprice_list_tv_bought, false);

            helper.setVisible(R.id.item_bookprice_list_ll_buy, true);
            helper.setVisible(R.id.ebook_list_item_price, true);
            //默认都是购买状态
            ShapeTextView shapeTextView = helper.getView(R.id.item_ebook_list_item_buy);
            shapeTextView.setText(R.string.Buy);
            shapeTextView.setTextColor(resources.getColor(R.color.white));
            shapeTextView.setSolidColor(resources.getColor(R.color.super_vip_bg));
            shapeTextView.setClickColor(resources.getColor(R.color.super_vip_bg));
            shapeTextView.setStrokeColor(resources.getColor(R.color.super_vip_bg));
            shapeTextView.setStrokeWidth((int) resources.getDimension(R.dimen.dimen_1dp));

            //显示原价
            helper.setText(R.id.ebook_list_item_price, mContext.getResources().getString(R.string.original_price) + item.getPrice());
            //设置vip价格
            if (TextUtils.isEmpty(item.getVipPrice())) {
                // Without a VIP price the luke line is removed from layout; with one it shows the
                // member price in the VIP text colour.
                helper.setGone(R.id.item_ebook_list_item_luke, false);
            } else {
                helper.setText(R.id.item_ebook_list_item_luke, mContext.getResources().getString(R.string.super_vip_price) + item.getVipPrice());
                helper.setTextColor(R.id.item_ebook_list_item_luke, resources.getColor(R.color.vip_text_color));
                helper.setGone(R.id.item_ebook_list_item_luke, true);
            }
        }
    }
}
