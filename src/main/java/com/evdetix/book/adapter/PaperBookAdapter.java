/*
 * Binds paper book entries into item_paper_book rows with a bordered cover, name, intro, and a
 * regular price and VIP price whose visibility depends on the book's sales method.
 */
package com.evdetix.book.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.PaperBookResp;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class PaperBookAdapter extends BaseQuickAdapter<PaperBookResp.PaperBook, BaseViewHolder> {
    public PaperBookAdapter( ) {
        super(R.layout.item_paper_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperBookResp.PaperBook item) {

        ImageLoaderManager.getInstance().loadHttpStrokeBorder(item.getPic(), (ImageView) helper.getView(R.id.book_cover_iv), R.mipmap.public_default_vertical, ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 1), mContext.getResources().getColor(R.color.public_color_0xffeeeeee));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_subtitle, item.getIntro());
        // The regular price ends in " / ", so with the VIP price beside it the row reads like "¥30
        // / ¥25".
        helper.setText(R.id.tv_price, "¥" + item.getPrice() + " / ");
        helper.setText(R.id.tv_price_vip, "¥" + item.getVipPrice());

        // salesMethods must be non-null because equals is called on it. A value of "2" hides both
        // prices and image_vip_tab and shows image_vip_tab_2; any other value does the reverse, so
        // each bind sets all four views.
        if(item.getSalesMethods().equals("2")){
            helper.setGone(R.id.tv_price,false).setGone(R.id.tv_price_vip,false).setGone(R.id.image_vip_tab_2,true).setGone(R.id.image_vip_tab,false);
        }else{
            helper.setGone(R.id.tv_price,true).setGone(R.id.tv_price_vip,true).setGone(R.id.image_vip_tab_2,false).setGone(R.id.image_vip_tab,true);
        }

    }
}
