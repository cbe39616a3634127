/*
 * Binds each book search result row: it loads the cover, renders the name, subtitle and intro as
 * HTML, and sets up clicks that open the book's jump target. When a result has extended reading,
 * convert fills a nested RecyclerView with up to three ExtendAdapter rows. A tap on one of those
 * rows both jumps to it and reports a search-result click through reportedSearchData. The first
 * time a row with extended items is bound, a guide flag is saved in SharedPreferences and an event
 * is posted.
 */
package com.evdetix.app.search.searchresult.fragment.books;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.app.search.bean.ProductBean;
import com.evdetix.app.search.searchresult.fragment.product.ExtendAdapter;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BookAdapter extends BaseQuickAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {

    public BookAdapter() {
        super(R.layout.item_book_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        // Both dp sizes are converted to pixels first, so the loader gets device pixels for the
        // current screen density.
        ImageLoaderManager.getInstance().loadHttpStrokeBorder(item.getPic(),
                (ImageView) helper.getView(R.id.iv_book_cover),
                R.mipmap.public_default_vertical, ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 1), mContext.getResources().getColor(R.color.public_color_0xffeeeeee));
        helper.setText(R.id.tv_book_name, Html.fromHtml(item.getName()));

        ConstraintLayout titleLayout = helper.getView(R.id.cl_book_title_layout);
        // A new listener is set on every bind and replaces the one left by the view's previous
        // item, so a click always uses the item that is bound now.
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.schemeJump(mContext, item.getJumpTo(),SensorsManager.newInstance().setContentSourceInfo(null,"sourceModule"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // An empty or null subtitle hides the view. Otherwise the text is set and the view shown
        // again, which matters because a recycled view may have been hidden by an earlier item.
        if (TextUtils.isEmpty(item.getSubTitle())) {
            helper.setGone(R.id.tv_book_subTitle, false);
        } else {
            helper.setText(R.id.tv_book_subTitle, Html.fromHtml(item.getSubTitle())).setGone(R.id.tv_book_subTitle, true);
        }

        // Trims the leading plain text when the first "<" sits at an index i greater than 5,
        // keeping only the five characters before it. For example, "abcdefgh<b>x" has "<" at 8, so
        // substring(3) gives "defgh<b>x". With "<" at 3, the intro is left whole.
        String intro = item.getIntro();
        if (intro.contains("<")) {
            int i = intro.indexOf("<");
            if (i > 5) {
                intro = intro.substring(i - 5);
            }
        }
        helper.setText(R.id.tv_book_intro, Html.fromHtml(intro));

        // Without extended reading the nested area is hidden. The else branch must show it again,
        // because a recycled view may have been hidden by an earlier item.
        if (item.getExtendReading() == null) {
            helper.setGone(R.id.search_product_extend_layout, false);
        } else {
            helper.setGone(R.id.search_product_extend_layout, true);
            List<ProductBean.ExtendReadingItem> data;
            // Caps the nested list at three entries. subList gives a view of the first three, so
            // five items yield indices 0 to 2.
            if (item.getExtendReading().getExtendReadingList().size() > 3) {
                data = item.getExtendReading().getExtendReadingList().subList(0, 3);
            } else {
                data = item.getExtendReading().getExtendReadingList();
            }
            // Runs at most once while the stored flag stays true. The flag is written before the
            // cross-process event is posted, so later binds read true and skip this block.
            if (data.size() > 0 && !(boolean) SharedPreferencesUtils.get(mContext, "search_result_new_people_guide", false)) {
                SharedPreferencesUtils.put(mContext, "search_result_new_people_guide", true);
                LiveEventBus.<Boolean>get("search_result_new_people_guide").postAcrossProcess(true);
            }
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.search_product_extend_list);
            // The layout manager and adapter are replaced on every bind, so the nested list always
            // shows this item's capped data.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ExtendAdapter adapter = new ExtendAdapter();
            adapter.setNewData(data);
            // recycled item views keep their decoration, add it only once
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.public_color_0xffd3d3d3));
            }
            // position is the index inside the capped list. Because subList keeps the leading
            // entries, the same index into the full list gives the same item. The outer row's
            // layout position is reported along with it.
            adapter.setOnItemClickListener((extendAdapter, view, position) -> {
                ProductBean.ExtendReadingItem extendReadingItem = item.getExtendReading().getExtendReadingList().get(position);
                IntentManager.schemeJump(mContext, extendReadingItem.getJumpTo());
                reportedSearchData(helper.getLayoutPosition(),item.getJumpTo(),item.getName(),extendReadingItem.getId(),extendReadingItem.getTitle(),position);
            });
            recyclerView.setAdapter(adapter);
        }
    }

    /** 埋点 */
    private void reportedSearchData(int contentNumber,String contentId, String contentName, String extendContentId, String extendContentName, int position) {
        // Reports the row position, the tapped index within the nested list, and the extended
        // item's id and title. It also reports the outer item's jump target and name, each run
        // through a StringUtils helper, under a fixed category string.
        SensorsManager.newInstance().searchResultClick(
                "\u4ea7\u54c1",
                contentNumber,
                position,
                extendContentId,
                extendContentName,
                StringUtils.parsingKid(contentId),
                StringUtils.replaceFontColor(contentName)
        );
    }
}
