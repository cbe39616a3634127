/*
 * Binds one search-result row of the product section, choosing its shape from bizType: "10" shows
 * a priced paper card and returns early, "103" shows an extend-reading card, and every other type
 * shows the default cover, title, subtitle and intro, with an ebook block for "6". Every jump
 * passes sourceModule to the analytics source info. A main-row click with a non-empty keywordType,
 * and every extend-reading click, is reported through reportedSearchData. For non-103 rows that
 * carry extend-reading data, up to three items are shown in a nested list bound by ExtendAdapter.
 */
package com.evdetix.app.search.searchresult.fragment.product;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.app.search.bean.ProductBean;
import com.evdetix.app.search.searchresult.EbookSectionListActivity;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProductChildAdapter extends ImagePreLoaderAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {
    /**
     * Sent unchanged as a field of the search-result click event.
     */
    private int bizNumber;
    /**
     * Drives every layout choice in convert, which calls equals on it, so it must be non-null when
     * rows are bound.
     */
    private String bizType;
    private String bizName;
    private String keywordType;
    private String searchText;
    /**
     * Null until setSourceModule is called; passed as the content source on every jump this
     * adapter starts.
     */
    private String sourceModule;

    public ProductChildAdapter(String keywordType, String searchText, int bizNumber, String bizType, String bizName) {
        super(R.layout.search_product_child_item);
        this.bizNumber = bizNumber;
        this.keywordType = keywordType;
        this.searchText = searchText;
        this.bizType = bizType;
        this.bizName = bizName;
    }

    public void setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
    }

    /**
     * Leaves every field at null or zero, so bizType must be non-null before any row is bound.
     */
    public ProductChildAdapter() {
        super(R.layout.search_product_child_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        LinearLayout other_ll = helper.getView(R.id.other_ll);
        ConstraintLayout cl_extend_read =  helper.getView(R.id.cl_extend_read);
        ConstraintLayout topLayout = helper.getView(R.id.search_product_topLayout);
        ConstraintLayout clDefault = helper.getView(R.id.clDefault);
        ConstraintLayout layout = helper.getView(R.id.search_product_extend_layout);

        ConstraintLayout clPaper = helper.getView(R.id.clPaper);
        // Paper rows use their own card and hide both extend blocks. The return at the end skips
        // the cover, click, subtitle, intro and extend-reading steps below.
        if (bizType.equals("10")) {
            topLayout.setVisibility(View.VISIBLE);
            clDefault.setVisibility(View.GONE);
            clPaper.setVisibility(View.VISIBLE);

            cl_extend_read.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);

            CornerMarkImageView cmivBook = helper.getView(R.id.cmivBook);
            ImageView ivVipPrice = helper.getView(R.id.ivVipPrice);
            TextView tvLine = helper.getView(R.id.tvLine);
            TextView tvGoodName = helper.getView(R.id.tvGoodName);
            TextView tvSubTitle = helper.getView(R.id.tvSubTitle);
            TextView tvVipPrice = helper.getView(R.id.tvVipPrice);
            TextView tvPrice = helper.getView(R.id.tvPrice);

            CornerMarkImageEntity entity = new CornerMarkImageEntity();
            entity.setPicUrl(item.getPic());
            entity.setProductTypeName(item.getProductTypeName());
            cmivBook.setData(entity);

            tvGoodName.setText(Html.fromHtml(item.getName()));
            tvSubTitle.setText(Html.fromHtml(item.getAuthor()));
            // The intro field is shown as the list price; a null vipPrice would read "￥null" but
            // the next branch hides that view.
            tvVipPrice.setText("￥" + item.getVipPrice());
            tvPrice.setText("￥" + item.getIntro());

            if (item.getVipPrice() != null && !item.getVipPrice().isEmpty()) {
                ivVipPrice.setVisibility(View.VISIBLE);
                tvVipPrice.setVisibility(View.VISIBLE);
                 tvLine.setVisibility(View.VISIBLE);
                // setFlags replaces every paint flag with the strike-through bit, so anti-aliasing
                // is switched back on right after.
                tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvPrice.getPaint().setAntiAlias(true);
            } else{
                ivVipPrice.setVisibility(View.GONE);
                tvVipPrice.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
                // Clears only the strike-through bit, since a recycled holder may still carry it
                // from an earlier item with a VIP price.
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            clPaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentManager.schemeJump(mContext, item.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null, sourceModule));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return;
        }

        // Paper rows returned above, so from here the default container is shown for all other
        // types.
        clDefault.setVisibility(View.VISIBLE);
        clPaper.setVisibility(View.GONE);

        CornerMarkImageView cover = helper.getView(R.id.search_product_cover);
        CornerMarkImageEntity entity = new CornerMarkImageEntity();
        entity.setPicUrl(item.getPic());

        // The extend-reading card hides the top layout and extend list, yet the cover is still set
        // and the top layout still gets its click listener below.
        if (bizType.equals("103")) {
            cl_extend_read.setVisibility(View.VISIBLE);
            cl_extend_read.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentManager.schemeJump(mContext, item.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null, sourceModule));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            helper.setText(R.id.tv_extend_read_title,Html.fromHtml(item.getName()));
            helper.setText(R.id.tv_extend_read_from,Html.fromHtml(item.getIntro()));
            topLayout.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        } else {
            if ("150".equals(bizType)) {
                // Type "150" gets an empty type name and no subType; all other types copy both
                // from the item.
                entity.setProductTypeName("");
            } else {
                entity.setProductTypeName(item.getProductTypeName());
                entity.setSubType(item.getSubType());
            }

            cl_extend_read.setVisibility(View.GONE);

            topLayout.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            Group groupEbook = helper.getView(R.id.ebook_group);
            if ((bizType.equals("6"))) { // 电子书
                other_ll.setVisibility(View.GONE);
                groupEbook.setVisibility(View.VISIBLE);

               // getCount must be a numeric string or parseInt throws. For example "150" shows
               // "99+条", "7" shows "7条", and "0" hides the count.
               if (Integer.parseInt(item.getCount())>99){
                   helper.setText(R.id.ebook_count, "99+条").setGone(R.id.ebook_count, true);
               }else if (Integer.parseInt(item.getCount())>0){
                   helper.setText(R.id.ebook_count, item.getCount()+"条").setGone(R.id.ebook_count, true);
               }else {
                   helper.setGone(R.id.ebook_count, false);
               }

                helper.setText(R.id.ebook_name, Html.fromHtml(item.getName()));
                helper.setText(R.id.ebook_author, item.getAuthor());

                helper.setText(R.id.ebook_duty, Html.fromHtml(item.getDuty()));
            } else {
                groupEbook.setVisibility(View.GONE);
                other_ll.setVisibility(View.VISIBLE);
            }

            helper.setText(R.id.search_product_title, Html.fromHtml(item.getName()));
        }

        // Set only after the branches above, which decide what type name and subType the entity
        // carries.
        cover.setData(entity);
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ebook with a content match opens the section list with the row data, query,
                // type and total; any other row follows its jump scheme.
                if (bizType.equals("6") && item.isContentMatch()) {
                    Intent intent = new Intent(mContext, EbookSectionListActivity.class);
                    intent.putExtra("pic", item.getPic());
                    intent.putExtra("name", item.getName());
                    intent.putExtra("author", item.getAuthor());
                    intent.putExtra("subTitle", item.getSubTitle());
                    intent.putExtra("productId", item.getProductId());
                    intent.putExtra("query", searchText);
                    intent.putExtra("type", bizType);
                    intent.putExtra("total", item.getCount());
                    mContext.startActivity(intent);
                } else {
                    IntentManager.schemeJump(mContext, item.getJumpTo(), SensorsManager.newInstance()
                            .setContentSourceInfo(null, sourceModule));
                }
                // Position -1 and empty extend fields mark this as a click on the main row rather
                // than on an extend item.
                if (!TextUtils.isEmpty(keywordType)) {
                    reportedSearchData(helper.getLayoutPosition(), item.getJumpTo(), item.getName(), "", "", -1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView subtitle = helper.getView(R.id.search_product_subtitle);
        TextView tv_intro = helper.getView(R.id.search_product_intro);
        // Size, typeface and colour are set again on every bind because holders are recycled. Type
        // "2" limits the subtitle to two lines; its text is replaced by the intro further down.
        if (bizType.equals("2")) {
            subtitle.setMaxLines(2);
        } else if(bizType.equals("150")) {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setTextSize(16f);
            subtitle.setTypeface(subtitle.getTypeface(), Typeface.BOLD);
            subtitle.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff121212));
            helper.setText(R.id.search_product_subtitle,Html.fromHtml(item.getEnglishName()));
        }else{
            subtitle.setTextSize(12f);
            subtitle.setTypeface(subtitle.getTypeface(), Typeface.NORMAL);
            subtitle.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff969696));
            // Types 3, 4 and 5 show the author; other types show the subtitle, or hide it when
            // empty.
            if (bizType.equals("3") || bizType.equals("5") || bizType.equals("4")) {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(item.getAuthor());
            } else if (TextUtils.isEmpty(item.getSubTitle())) {
                helper.setGone(R.id.search_product_subtitle, false);
            } else {
                helper.setText(R.id.search_product_subtitle, Html.fromHtml(item.getSubTitle()))
                        .setGone(R.id.search_product_subtitle, true);
            }
        }
        // The intro must be non-null. If its first "<" falls after index 5, text is kept from five
        // characters before it; for example a "<" at index 10 keeps substring(5).
        String intro = item.getIntro();
        if (intro.contains("<")){
            int index = intro.indexOf("<");
            if (index > 5){
                intro = intro.substring(index - 5);
            }
        }
        tv_intro.setText(Html.fromHtml(intro));

        if (bizType.equals("2")) {
            subtitle.setText(Html.fromHtml(intro));
            tv_intro.setVisibility(View.GONE);
        }

        // 无简介时用副标题代替
        if ((bizType.equals("4") || bizType.equals("5")) && TextUtils.isEmpty(intro) && !TextUtils.isEmpty(item.getSubTitle())) {
            tv_intro.setText(Html.fromHtml(item.getSubTitle()));
        }
        // Non-null extend data shows at most the first three items; a list of five becomes
        // subList(0, 3).
        if (item.getExtendReading() == null) {
            helper.setGone(R.id.search_product_extend_layout, false);
        } else {
            helper.setGone(R.id.search_product_extend_layout, true);
            List<ProductBean.ExtendReadingItem> extendReadingList = item.getExtendReading().getExtendReadingList().size() > 3
                    ? item.getExtendReading().getExtendReadingList().subList(0, 3) : item.getExtendReading().getExtendReadingList();
            if (extendReadingList.size() > 0) {
                // The first time a row has extend items, a stored flag is set and an event is
                // posted across processes, so the event fires once per stored preference.
                if (!(boolean)SharedPreferencesUtils.get(mContext, "search_result_new_people_guide", false)) {
                    SharedPreferencesUtils.put(mContext, "search_result_new_people_guide", true);
                    LiveEventBus.get("search_result_new_people_guide").postAcrossProcess(true);
                }

            }

            // A new layout manager and adapter are created on every bind of this row; the divider
            // is added only once.
            RecyclerView recyclerView = helper.getView(R.id.search_product_extend_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ExtendAdapter extendAdapter = new ExtendAdapter();
            extendAdapter.setNewData(extendReadingList);
            extendAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // Looks up the full list by position; this matches the shown item because the
                // sublist starts at index 0.
                ProductBean.ExtendReadingItem extendReadingItem = item.getExtendReading().getExtendReadingList().get(position);
                IntentManager.schemeJump(mContext, extendReadingItem.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null, sourceModule));
                reportedSearchData(helper.getLayoutPosition(), item.getJumpTo(), item.getName(), extendReadingItem.getId(), extendReadingItem.getTitle(), position);
            });
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.public_color_0xffe6e6e6));
            }
            recyclerView.setAdapter(extendAdapter);
        }
    }

    /**
     * Sends the click with the fixed category "产品", the row's layout position and the extend
     * position (-1 for the main row). jumpTo goes through StringUtils.parsingKid and the name
     * through StringUtils.replaceFontColor first.
     */
    private void reportedSearchData(int contentNumber, String jumpTo, String contentName, String extendId, String extendName, int position) {
        SensorsManager.newInstance().searchResultClick(searchText, keywordType, "产品", contentNumber, bizNumber, position, extendId, extendName, bizType, bizName, StringUtils.parsingKid(jumpTo), StringUtils.replaceFontColor(contentName));
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        // Preloads the same cover URL that the row binds, at the preloader's width and height.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }

}
