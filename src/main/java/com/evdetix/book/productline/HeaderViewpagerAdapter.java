/*
 * Feeds HeaderBean banners into a ViewPager as rounded, clickable images. instantiateItem creates
 * one ImageView per page and destroyItem removes it. Because the view itself is the key object,
 * isViewFromObject compares by identity. A tap opens the banner's jumpTo scheme and records a
 * banner analytics event with the banner's fields and product names. getItemPosition returns
 * POSITION_NONE, so every page is rebuilt whenever the pager refreshes its data.
 */
package com.evdetix.book.productline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.evdetix.book.R;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class HeaderViewpagerAdapter extends PagerAdapter {
    private Context context;
    private List<HeaderBean.Banner> list;

    /**
     * The product type of the page that hosts the banners; it is resolved to a product name for
     * every click event.
     */
    private String productType;

    public HeaderViewpagerAdapter(Context context, List<HeaderBean.Banner> list,String productType) {
        this.context = context;
        this.list = list;
        this.productType = productType;
    }

    /**
     * Only swaps the reference; the caller has to call notifyDataSetChanged for the pager to
     * rebuild its pages.
     */
    public void setList(List<HeaderBean.Banner> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // Dereferences list directly, so the constructor and setList need a non-null list.
        return list.size();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        HeaderBean.Banner banner = list.get(position);
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the page in both directions without keeping its
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView);
        // The 8dp corner radius is converted to pixels; one placeholder resource is passed.
        ImageLoaderManager.getInstance().loadRoundedCorner(banner.getCover(),imageView,ScreenUtils.dp2px(context, 8),R.mipmap.public_default_vertical);
        // The lambda captures this banner and position, so the click reports the page it was
        // created for.
        imageView.setOnClickListener(v -> {
            IntentManager.schemeJump(context, banner.getJumpTo());
            // The first product name comes from the adapter's productType and the second from the
            // banner's jumpType; the page position and the flag true are passed as well.
            SensorsManager.newInstance().bannerBuriedPoint(banner.getKid(), banner.getTitle(),context.getString(ProductManager.newInstance().getProductNameResId(productType)),
                    banner.getJumpType(), context.getString(ProductManager.newInstance().getProductNameResId(banner.getJumpType())),
                    position, true);
            // Passes the click to the Sensors SDK's click tracking for this view.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return imageView;
    }


    @Override
    public float getPageWidth(int position) {
        // With a single banner the page fills the pager. Otherwise the width is 343f/359 ≈ 0.955,
        // so about 4.5% of the pager width shows the next page.
        if (list.size() == 1) {
            return 1.0f;
        }
        // slightly narrower than the pager so the next banner peeks in
        return 343f/359;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged
        // instead of keeping the old views.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
