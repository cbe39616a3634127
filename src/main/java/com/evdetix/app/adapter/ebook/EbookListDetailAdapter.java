/*
 * Renders an e-book list detail page as one list made of a header row and serial rows: type 1
 * binds the header from the page-level response held by the adapter, type 2 binds each serial's
 * cover, free badge, title, description and unit price. Each item's type comes from its own
 * getItemType, as BaseMultiItemQuickAdapter requires, and an item of any other type is left
 * unbound. The header cover is fetched as a bitmap so the image view can be sized to the screen
 * width at the picture's aspect ratio.
 */
package com.evdetix.app.adapter.ebook;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.ebook.EBookListDetailBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.ScreenUtils;

import java.util.List;

public class EbookListDetailAdapter extends BaseMultiItemQuickAdapter<EBookListDetailBeanResp.SerialListBean, BaseViewHolder> {

    /**
     * Page-level data read only when binding the header row; the header's own list item is
     * ignored.
     */
    private EBookListDetailBeanResp beanResp;

    public EbookListDetailAdapter(List<EBookListDetailBeanResp.SerialListBean> data, EBookListDetailBeanResp beanResp) {
        super(data);
        this.beanResp = beanResp;

        // 1: head item, 2: list item
        addItemType(1, R.layout.item_main_albumrecommenddetail_head);
        addItemType(2, R.layout.item_main_albumrecommenddetail_list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EBookListDetailBeanResp.SerialListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                setHeadViewData(helper);
                break;
            case 2:
                setListViewData(helper, item);
                break;
        }
    }

    private void setListViewData(BaseViewHolder helper, EBookListDetailBeanResp.SerialListBean item) {
        ImageLoader.load(mContext, item.getPiiic(), (ImageView) helper.getView(R.id.item_albumdetail_list_iv_image), R.mipmap.default_vertical);
        // Only a positive price hides the free badge; zero or a negative price shows it.
        if(item.getPrice()>0.0){
            helper.setVisible(R.id.item_albumdetail_list_iv_free, false);
        }else{
            helper.setVisible(R.id.item_albumdetail_list_iv_free, true);
        }
        helper.setText(R.id.item_albumdetail_list_tv_title, item.getName());
        helper.setText(R.id.item_albumdetail_list_tv_content, item.getDescription());
        // The double price is appended as Java prints it, so 9.9 gives 9.9 after the label and 10
        // gives 10.0.
        helper.setText(R.id.item_albumdetail_list_tv_price, mContext.getString(R.string.Unit_price)+item.getPrice());
    }

    private void setHeadViewData(final BaseViewHolder helper) {
        // Loads without animation and without disk caching; the SimpleTarget receives the decoded
        // bitmap instead of Glide setting it, so the view's size can be computed first.
        Glide.with(mContext).asBitmap().load(beanResp.getCover()).dontAnimate() // 没有动画
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                        //计算图片的大小
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();
                        ImageView imageView = helper.getView(R.id.item_albumdetail_head_iv_image);
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        int screenWidth = ScreenUtils.getScreenWidth(mContext);
                        layoutParams.width = screenWidth;
                        // Height keeps the bitmap's aspect ratio at full screen width, and
                        // multiplying before dividing keeps integer precision: a 750x1000 bitmap
                        // on a 1080px screen gives 1080*1000/750 = 1440.
                        layoutParams.height = screenWidth * bitmapHeight / bitmapWidth;
                        imageView.setImageBitmap(bitmap);
                    }
                });

        // Title and intro are set right away, while the cover arrives later through the callback.
        helper.setText(R.id.item_albumdetail_head_tv_title, beanResp.getName());
        helper.setText(R.id.item_albumdetail_head_tv_content, beanResp.getIntro());
    }
}
