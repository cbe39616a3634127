/*
 * Renders product search results as sections. Each section has a title, an optional total count
 * and a nested list of its items drawn by AllAdapter. For every bound section, convert resets the
 * nested RecyclerView, tags each child with the section's type, and installs two listeners: plain
 * taps for article-like types and child-view taps for series-like types. Both listeners navigate
 * through IntentManager or SearchManager, then report the click to SensorsManager with the search
 * text, keyword type and positions.
 */
package com.evdetix.app.search.searchresult.fragment.product;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.app.search.bean.ProductBean;
import com.evdetix.app.search.searchresult.SearchManager;
import com.evdetix.app.search.searchresult.fragment.all.AllAdapter;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.view.RecycleViewDivider;

import java.util.HashMap;

public class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder>{

    /**
     * Both fields are fixed at construction. An empty keywordType turns off reporting for
     * child-view taps, and searchText is reported and passed to the section page.
     */
    private String keywordType;
    private String searchText;

    ProductAdapter(String searchText,String keywordType) {
        super(R.layout.search_product_item);
        this.keywordType = keywordType;
        this.searchText = searchText;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        helper.setText(R.id.search_product_title,item.getName());
        // Each bind gets a new layout manager and adapter because the holder may be reused for
        // another section.
        RecyclerView recyclerView = helper.getView(R.id.search_product_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        showCount(helper,item.getCount(), " " + SearchManager.getUnit(item.getType()));
        // Decorations would pile up on a recycled holder, so all are removed before at most one
        // divider is added.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        //若为延伸阅读、文章或每日类型，添加分割线
        if(SearchManager.isExtendOrArticleOrDay(getItemTypeByInt(item.getType()))){
            recyclerView.addItemDecoration(new RecycleViewDivider(mContext, 1, 1 ,R.color.public_color_0xfff3f3f3, 16));
        }
        // Children inherit the section's numeric type string so the click checks below can branch
        // on each item.
        for (EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead read : item.getList()) {
            read.setItemType(item.getType());
        }
        AllAdapter adapter  = new AllAdapter(item.getList(), true);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead data = (EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead) adapter.getData().get(position);
                // Only types accepted here navigate and report on a plain tap. The map carries the
                // item's keyword and the "产品" source label, and biz is the section's layout
                // position minus one.
                if(SearchManager.isPaperOrBooksOrArticleOrDayOrExtendOrPerson(data.getItemType())){
                    HashMap<String,String> map = new HashMap<>();
                    map.put("keyword",data.getKeyword());
                    map.put("source_module", "产品");
                    IntentManager.schemeJump(mContext, data.getJumpTo(),map);
                    reportedSearchData(item,data.getJumpTo(),data.getName(),helper.getLayoutPosition()-1, position);
                }
            }
        });

        // Child-view taps act only for types accepted by
        // isIntensiveOrStorytellingOrCourseOrEbookOrAudio. The tapped view id chooses between
        // opening the item, opening its section page or playing audio.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead data = (EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead) baseQuickAdapter.getData().get(i);
            Log.d("zdl", "==setOnItemChildClickListener==跳转判断=====0====");
            Log.d("zdl", "==data.getItemType()==========" + data.getItemType());
            Log.d("zdl", "==SearchManager.isIntensiveOrStorytellingOrCourseOrEbookOrAudio(data.getItemType())==========" + SearchManager.isIntensiveOrStorytellingOrCourseOrEbookOrAudio(data.getItemType()));
            if(SearchManager.isIntensiveOrStorytellingOrCourseOrEbookOrAudio(data.getItemType())){
                Log.d("zdl", "==setOnItemChildClickListener==跳转判断=====1====");
                switch (view.getId()){
                    case R.id.clTopLayout://顶部布局点击
                        Log.d("zdl", "==setOnItemChildClickListener==跳转判断=====2==data.getJumpTo()==" + data.getJumpTo());
                        IntentManager.schemeJump(mContext, data.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null,"产品"));
                        //统计本系列下全部点击
                        if(!TextUtils.isEmpty(keywordType)){
                            reportedSearchData(helper.getLayoutPosition(),helper.getLayoutPosition()-1, data.getJumpTo(), data.getName(),"","",data.getType(),data.getName(), -1);
                        }
                        break;
                    case R.id.clBottomLayout://底部布局点击
                    case R.id.tvIntroduce:
                        Log.d("zdl", "==setOnItemChildClickListener==跳转判断==clBottomLayout===1====" + data.getJumpTo());
                        // On a content match the section page opens with the search text;
                        // otherwise the tap falls back to the jump target, as a top tap does.
                        if(data.isContentMatch()){//章节匹配上了系列名，跳听书章节页面
                            Log.d("zdl", "==setOnItemChildClickListener==跳转判断==clBottomLayout===2====");
                            SearchManager.startEbookSectionActivity(mContext, searchText, data);
                        }else {
                            Log.d("zdl", "==setOnItemChildClickListener==跳转判断==clBottomLayout===3====");
                            IntentManager.schemeJump(mContext, data.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null,"产品"));
                        }
                        //统计跳转
                        if(!TextUtils.isEmpty(keywordType)) {
                            reportedSearchData(helper.getLayoutPosition(),helper.getLayoutPosition()-1, data.getJumpTo(), data.getName(), "","", data.getType(),data.getName(), -1);
                        }
                        break;
                    case R.id.clAudio://音频点击
                        // Only the first chapter plays; an empty chapter list makes get(0) throw.
                        SearchManager.clickAudio(mContext, data.getChapterList().get(0));
                        break;
                }
            }

        });
        recyclerView.setAdapter(adapter);

    }


    /**
     * Counts up to 3 hide the count and arrow. Larger counts show "共 ", the count and the unit,
     * joined by StringUtils.jointString with the color resource; for example, "5" shows the total.
     * The count view is registered as a clickable child, so the outer adapter's child listener
     * receives its taps. A non-numeric count makes parseInt throw.
     */
    private void showCount(BaseViewHolder helper,String count,String unit){
        if(Integer.parseInt(count) <= 3){
            hideCount(helper);
        }else{
            helper.setGone(R.id.search_product_num,true);
            helper.setGone(R.id.search_product_arrows,true);
            helper.setText(R.id.search_product_num, StringUtils.jointString(mContext.getResources().getColor(R.color.public_color_0xffd0021b), "共 ", count, unit)).setGone(R.id.search_product_num, true).addOnClickListener(R.id.search_product_num);
        }
    }

    private void hideCount(BaseViewHolder helper){
        helper.setGone(R.id.search_product_num,false);
        helper.setGone(R.id.search_product_arrows,false);
    }

    /**
     * Used for plain taps. When the section type is "101", the content id is the last path segment
     * of the jump target; otherwise it is what StringUtils.parsingKid returns. The item position
     * fills the content slot and -1 fills the position slot.
     */
    private void reportedSearchData(ProductBean data,String jump, String contentName, int biz, int position) {
        SensorsManager.newInstance().searchResultClick(searchText, keywordType , "产品", position, biz, -1,"", "", data.getType(),data.getName(),
                "101".equals(data.getType()) ? getContentId(jump) : StringUtils.parsingKid(jump), StringUtils.replaceFontColor(contentName));
    }

    /**
     * Used for child-view taps, where callers pass the section layout position as content, that
     * position minus one as biz, and -1 as position. The id always goes through parsingKid.
     */
    private void reportedSearchData(int content, int biz, String contentId, String contentName, String resultType, String resultName,String bizType, String bizTypeName, int position) {
        SensorsManager.newInstance().searchResultClick(searchText, keywordType, "产品",content, biz, position,  resultType, resultName, bizType, bizTypeName,  StringUtils.parsingKid(contentId),  StringUtils.replaceFontColor(contentName));
    }
    /**
     * Returns the text after the last slash, so "a/b/123" gives "123". Empty or null input gives
     * "", and text with no slash is returned whole. Because split drops trailing empty parts,
     * "a/b/" gives "b".
     */
    private String getContentId(String jump){
        if(TextUtils.isEmpty(jump)){
            return "";
        }
        String []j = jump.split("/");
        return j[j.length-1];
    }

    private int getItemTypeByInt(String contentId){
        return Integer.parseInt(contentId);
    }
}
