/*
 * Binds live-shop entries into a two-layout RecyclerView list, with view type 0 for the book
 * layout and type 1 for the goods layout. Every row gets its title, intro and cover image. Rows
 * whose type string is "101" stop there, with a 4dp-rounded cover. All other rows get a 2dp cover,
 * a coloured product-type tag and price text colours, and their free, VIP and price views go to
 * ProductManager. Resources and both corner radii are looked up on the first bind and reused after
 * that.
 */
package com.evdetix.app.live.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.lib_common.bean.LiveShopBean;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;

import java.lang.ref.SoftReference;
import java.util.List;

public class BookAdapter extends BaseMultiItemQuickAdapter<LiveShopBean, BaseViewHolder> {
    /**
     * Corner radius in pixels for "101" covers; stays 0 until the first convert call fills it.
     */
    private int radius;
    /**
     * Corner radius in pixels for every other cover, filled in at the same moment as radius.
     */
    private int topicRadius;
    /**
     * Doubles as the initialised flag: while it is null, neither radius has been computed yet.
     */
    private Resources resources;

    public BookAdapter(List<LiveShopBean> data) {
        super(data);
        // The layout is picked by the value each item reports from getItemType, so only 0 and 1
        // have a layout registered here.
        addItemType(0, R.layout.book_item);
        addItemType(1, R.layout.item_live_goods_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveShopBean item) {
        // Runs once, on the first bind, when mContext is in use; on a screen with density 3, 4dp
        // gives radius 12 and 2dp gives topicRadius 6.
        if (null == resources) {
            resources = mContext.getResources();
            radius = ScreenUtils.dp2px(mContext, 4);
            topicRadius = ScreenUtils.dp2px(mContext, 2);
        }
        helper.setText(R.id.book_intro, item.getIntro());
        helper.setText(R.id.book_title, item.getName());
        // Only the cover is bound for this type, so the tag and price views keep whatever the
        // layout or an earlier bind left in them.
        if ("101".equals(item.getType())) {
            ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(), (ImageView) helper.getView(R.id.book_image), radius,
                    R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        } else {

            ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(), (ImageView) helper.getView(R.id.book_image), topicRadius,
                    R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
            ShapeTextView productTypeView = helper.getView(R.id.stv_live_product_type);
            // The colour id is fetched before the type check because both tag colours below use
            // it.
            int resId = ProductManager.newInstance().getProductThemeColorId(item.getType());
            if (ProductManager.newInstance().checkProductType(item.getType())) {
                productTypeView.setVisibility(View.VISIBLE);
                productTypeView.setText(resources.getString(ProductManager.newInstance().getProductNameResId(item.getType())));
                productTypeView.setSolidColor(resources.getColor(resId));
                productTypeView.setClickColor(resources.getColor(resId));
            } else {
                productTypeView.setVisibility(View.GONE);
                productTypeView.setText("");
            }
            TextView tvPriceVip = helper.getView(R.id.tv_extend_product_price_vip);
            TextView tvPrice = helper.getView(R.id.tv_extend_product_price);
            // Both price views switch together between the same two colours, so a recycled row
            // never keeps a stale colour.
            if (ProductManager.newInstance().checkVipCenter(item.getType())) {
                tvPriceVip.setTextColor(resources.getColor(R.color.public_color_0xffd10821));
                tvPrice.setTextColor(resources.getColor(R.color.public_color_0xffd10821));
            } else {
                tvPriceVip.setTextColor(resources.getColor(R.color.public_color_0xff121212));
                tvPrice.setTextColor(resources.getColor(R.color.public_color_0xff121212));
            }
            // Hands the free badge, both VIP tab images and both price views to ProductManager as
            // soft references, along with the item's free, bought, price, VIP price and
            // sales-method values.
            ProductManager.newInstance().setPriceInfo2(new SoftReference<ImageView>((ImageView) helper.getView(R.id.book_free)),
                    new SoftReference<ImageView>((ImageView) helper.getView(R.id.image_vip_tab)),
                    new SoftReference<ImageView>((ImageView) helper.getView(R.id.image_vip_tab_2)),
                    new SoftReference<TextView>(tvPriceVip), new SoftReference<TextView>(tvPrice), item.getFree(),
                    item.getBought(), item.getPrice(), item.getVipPrice(), item.getSalesMethods(), false);
        }

    }
}
