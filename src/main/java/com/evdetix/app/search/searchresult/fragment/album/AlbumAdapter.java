/*
 * Binds each album search result row: a cover with a corner mark built from the item's picture,
 * product type name and subtype, an HTML-rendered name, and subtitle and intro text whose
 * placement depends on the product type string given at construction. That type is fixed for the
 * adapter's life, so every row takes the same branch in convert.
 */
package com.evdetix.app.search.searchresult.fragment.album;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;

public class AlbumAdapter extends BaseQuickAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {
    private final String mProductType;

    public AlbumAdapter(String productType) {
        super(R.layout.item_album_layout);
        mProductType = productType;
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        CornerMarkImageView imageView = helper.getView(R.id.iv_album_cover);

        CornerMarkImageEntity imageEntity = new CornerMarkImageEntity();
        imageEntity.setPicUrl(item.getPic());
        imageEntity.setProductTypeName(item.getProductTypeName());
        imageEntity.setSubType(item.getSubType());
        imageView.setData(imageEntity);
        helper.setText(R.id.tv_album_name, Html.fromHtml(item.getName()));
        TextView tvIntro = helper.getView(R.id.tv_album_subTitle);

        // Type "2" hides the intro view and shows the intro in the subtitle view instead, capped
        // at two lines; a null intro is shown as empty text.
        if ("2".equals(mProductType)) {
            helper.getView(R.id.tv_album_intro).setVisibility(View.GONE);
            tvIntro.setText(Html.fromHtml(item.getIntro() == null ? "" : item.getIntro()));
            tvIntro.setMaxLines(2);
        } else {
            helper.getView(R.id.tv_album_subTitle).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_album_subTitle, Html.fromHtml(item.getAuthor()));

            String intro = item.getIntro();
            // For types "4" and "5" an empty or null intro falls back to the subtitle: with intro
            // "" and subtitle "Part 1", the intro view shows "Part 1"; other types keep the empty
            // intro.
            if (("4".equals(mProductType) || "5".equals(mProductType)) && TextUtils.isEmpty(intro)) {
                intro = item.getSubTitle();
            }
            helper.setText(R.id.tv_album_intro, Html.fromHtml(intro == null ? "" : intro));
        }
    }
}
