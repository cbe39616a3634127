/*
 * Binds each SerialResp into an item_product_line row: the title, the intro text, a corner-marked
 * cover image, and the free, VIP and price views, which ProductManager.setPriceInfo2 fills from
 * the item's price fields. The optional from string changes the layout. When it is empty or null,
 * the cover's left margin is zeroed and setPriceInfo2 gets true as its last argument.
 * getPreloadRequestBuilder builds the image-preload request for the same cover URL that convert
 * shows, sized by the base class's preload width and height.
 */
package com.evdetix.book.classify;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.book.R;
import com.evdetix.book.bean.SerialResp;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.lang.ref.SoftReference;
import java.util.List;

public class SerialClassifyAdapter extends ImagePreLoaderAdapter<SerialResp, BaseViewHolder> {
    private int colorId = 0;
    private String from;
    private String productType;


    public SerialClassifyAdapter(List<SerialResp> data) {
        super(R.layout.item_product_line, data);

    }

    /**
     * A non-empty from keeps the cover's layout margin and passes false as the final setPriceInfo2
     * flag. The one-argument constructor leaves from null, which TextUtils.isEmpty treats as
     * empty.
     */
    public SerialClassifyAdapter(List<SerialResp> data, String from) {
        super(R.layout.item_product_line, data);
        this.from = from;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SerialResp item) {
        // Book items get a one-line title and a two-line intro. Other product types keep whatever
        // line limits the row's views already have.
        if(ProductManager.isBooks(item.getProductType())){
            ((TextView)helper.getView(R.id.tv_product_line_title)).setMaxLines(1);
            ((TextView)helper.getView(R.id.tv_product_line_position)).setMaxLines(2);
        }
        helper.setText(R.id.tv_product_line_title, item.getName());
        helper.setText(R.id.tv_product_line_position,  item.getIntro());
        CornerMarkImageView view = helper.getView(R.id.iv_product_line_cover);
        CornerMarkImageEntity entity = new CornerMarkImageEntity();
        entity.setPicUrl(item.getPic());
        view.setData(entity);
        // The cast assumes the cover's parent is a ConstraintLayout.
        if (TextUtils.isEmpty(from)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = 0;
            view.setLayoutParams(layoutParams);
        }
        // Each target view is wrapped in a SoftReference before it is handed to ProductManager.
        // The last argument repeats the empty-from check used for the margin above.
        ProductManager.newInstance()
                .setPriceInfo2(new SoftReference<>((ImageView) helper.getView(R.id.iv_product_free)),
                        new SoftReference<>((ImageView) helper.getView(R.id.image_vip_tab)),
                        new SoftReference<>((ImageView) helper.getView(R.id.image_vip_tab_2)),
                        new SoftReference<>((TextView) helper.getView(R.id.tv_extend_product_price)),
                        new SoftReference<>((TextView) helper.getView(R.id.tv_extend_product_price_vip)),
                        item.getFree(), "",
                        item.getPrice(),
                        item.getVipPrice(), item.getSalesMethods(), TextUtils.isEmpty(from));
        // These colors are applied after setPriceInfo2, so any text color that call sets on the
        // two price views is overridden here.
        helper.setTextColor(R.id.tv_extend_product_price, mContext.getResources().getColor
                (R.color.public_color_0xff121212));
        helper.setTextColor(R.id.tv_extend_product_price_vip, mContext.getResources().getColor
                (R.color.public_color_0xff121212));

    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(SerialResp item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext,
                item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
