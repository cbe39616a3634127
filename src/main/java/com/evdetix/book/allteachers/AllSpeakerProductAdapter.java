/*
 * Lists one teacher's products in the speaker variant. Each row loads a rounded cover, shows the
 * product name in bold and shows a colored badge whose text and color come from the product type
 * through ProductManager. The row's strike-through price view is hidden. Covers are preloaded
 * through the base class with the same URL.
 */
package com.evdetix.book.allteachers;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;

public class AllSpeakerProductAdapter extends ImagePreLoaderAdapter<AllTeacherBean.Product, BaseViewHolder>
{
    public AllSpeakerProductAdapter()
    {
        super(R.layout.all_speaker_product_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTeacherBean.Product item)
    {
        // Corners are rounded by 4 dp, and the same default vertical image resource is passed for
        // both fallback arguments.
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getCover(),
                helper.getView(R.id.iv_all_speaker_product_image),
                ScreenUtils.dp2px(mContext, 4),
                R.mipmap.public_default_vertical,
                R.mipmap.public_default_vertical);

        TextView productName = helper.getView(R.id.tv_all_speaker_product_name);
        productName.getPaint().setFakeBoldText(true);
        productName.setText(item.getName());

        ShapeTextView productType = helper.getView(R.id.tv_all_speaker_product_type);
        // getProductNameResId maps the product type to a string resource, which becomes the badge
        // text.
        productType.setText(ProductManager.newInstance().getProductNameResId(item.getProductType()));
        // The same theme color is set as both the click color and the solid color, so the badge
        // keeps one color whether or not it is pressed.
        productType.setClickColor(ProductManager.newInstance().getProductThemeColor(mContext, item.getProductType()));
        productType.setSolidColor(ProductManager.newInstance().getProductThemeColor(mContext, item.getProductType()));

        // The delete-price view is set to GONE on every bind, so it never takes space in these
        // rows.
        helper.getView(R.id.tv_all_speaker_product_delete_price).setVisibility(View.GONE);
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(AllTeacherBean.Product product)
    {
        // Preloads the cover URL at the base preloader's size, matching what convert loads.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, product.getCover(),
                getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
