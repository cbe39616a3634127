/*
 * Lists search results grouped by channel. Each outer row shows the group name as a header above a
 * nested vertical RecyclerView of that group's items, served by SearchDataUnitAdapter. Binding a
 * row picks which of two header views to show, builds the nested list and wires two clicks.
 * Tapping the header opens a "more" screen for that channel, and tapping an item picks a screen
 * from the item's type and channel. keywords is read only when the header is tapped, so
 * setKeywords affects later taps without a rebind.
 */
package com.evdetix.app.adapter.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.common.SecondMoreActivity;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.activity.main.SearchesMoreActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.bean.main.SearchDataBeanResp;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.UMengUtils;

import java.util.HashMap;
import java.util.List;

public class SearchDataExtendAdapter extends RecyclerView.Adapter<SearchDataExtendAdapter.SearchDataViewHolder> {

    /**
     * Used for inflating rows and starting activities. It is also cast to Activity when an egg
     * article is opened, so it must be an Activity in that case.
     */
    private Context context;
    private List<SearchDataBeanResp> searchDataBeanList;
    /**
     * Holds only the adapter built by the most recent bind; each row's nested list keeps its own
     * adapter through setAdapter.
     */
    private SearchDataUnitAdapter searchDataUnitAdapter;
    private String keywords;


    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }


    public SearchDataExtendAdapter(Context context, List<SearchDataBeanResp> searchDataBeanList, String keywords) {
        this.context = context;
        this.searchDataBeanList = searchDataBeanList;
        this.keywords = keywords;
    }

    @Override
    public SearchDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_scandata_scandata_extend, parent, false);
        SearchDataViewHolder holder = new SearchDataViewHolder(view);
        // The divider is added once per holder here; adding it in onBindViewHolder would stack
        // another divider on every rebind.
        holder.scandata_extend_rv_list.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(context, R.color.grayline)));
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchDataViewHolder holder, int positions) {

        final SearchDataBeanResp searchDataBeanResp = searchDataBeanList.get(positions);
        // The tv_more header is used unless the channel id is "1001" or the name equals "其他". For
        // example, channel "1001" under any name uses tv_mores, and so does the name "其他" in any
        // channel. Only tv_more gets a click listener below.
        if (!searchDataBeanResp.getChannel_id().equals("1001") && !searchDataBeanResp.getName().equals("其他")) {
            holder.scandata_extend_tv_more.setText(searchDataBeanResp.getName());
            holder.scandata_extend_tv_more.setVisibility(View.VISIBLE);
            holder.scandata_extend_tv_mores.setVisibility(View.GONE);
        } else {
            holder.scandata_extend_tv_mores.setText(searchDataBeanResp.getName());
            holder.scandata_extend_tv_mores.setVisibility(View.VISIBLE);
            holder.scandata_extend_tv_more.setVisibility(View.GONE);
        }
        // A new layout manager and nested adapter are created on every bind of this row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.scandata_extend_rv_list.setLayoutManager(linearLayoutManager);
        searchDataUnitAdapter = new SearchDataUnitAdapter(context, searchDataBeanResp.getResults(), searchDataBeanResp.getChannel_id(), searchDataBeanResp.getName());
        holder.scandata_extend_rv_list.setAdapter(searchDataUnitAdapter);

        // Channel "1" opens SecondMoreActivity with the channel id and name. Any other channel
        // opens SearchesMoreActivity with the current keywords and channel id.
        holder.scandata_extend_tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchDataBeanResp.getChannel_id().equals("1")) {
                    Intent intent = new Intent(context, SecondMoreActivity.class);
                    intent.putExtra("id", searchDataBeanResp.getChannel_id());
                    intent.putExtra("name", searchDataBeanResp.getName());
                    context.startActivity(intent);

                } else {
                    Intent intent = new Intent(context, SearchesMoreActivity.class);
                    intent.putExtra("keywords", keywords);
                    intent.putExtra("channelId", searchDataBeanResp.getChannel_id());
                    context.startActivity(intent);
                }

            }
        });


        searchDataUnitAdapter.setOnItemClickListener(new SearchDataUnitAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The position indexes the same results list that was handed to the nested
                // adapter, captured from this bind.
                List<SearchDataBeanResp.ResultsBean> resultsBean = searchDataBeanResp.getResults();
                // For channel "1001", a tracking event with the item's name and url is sent before
                // navigation, whatever the item's type.
                if (searchDataBeanResp.getChannel_id().equals("1001")){
                    HashMap<String, String> map=new HashMap<>();
                    map.put("name",resultsBean.get(position).getName());
                    map.put("url",resultsBean.get(position).getUrl());
                    UMengUtils.eventBuriedPoint( "v1_main_home_serach_result_eggs_item",map);
                }
                // Only the types "article", "serial" and "episode" open a screen; any other type
                // does nothing beyond the optional event.
                if (resultsBean.get(position).getType().equals("article")) {
                    Intent intent = new Intent(context, H5Activity.class);
                    intent.putExtra("url", resultsBean.get(position).getUrl());
                    intent.putExtra("titlename", resultsBean.get(position).getName());
                    // A Has_egg of 0 starts H5Activity plainly. Otherwise the intent carries
                    // "CAIDAN" true and is started for a result with request code 1.
                    if (searchDataBeanResp.getResults().get(position).getHas_egg()==0) {
                        context.startActivity(intent);
                    }else {
                        intent.putExtra("CAIDAN", true);
                        ((Activity) context).startActivityForResult(intent, 1);
                    }

                } else if (resultsBean.get(position).getType().equals("serial")) {
                    // Serials are routed in this order: a name containing "精读班" wins over channel
                    // "9998", which wins over the default BookDetailActivity. For example, such a
                    // name in channel "9998" still opens NewAlbumActivity. Ids are turned into
                    // strings with + "".
                    if (resultsBean.get(position).getName().contains("精读班")) {
                        Intent intent = new Intent(context, NewAlbumActivity.class);
                        intent.putExtra("serials_id", resultsBean.get(position).getId() + "");
                        context.startActivity(intent);
                    } else if (searchDataBeanResp.getChannel_id().equals("9998")) {
                        Intent intent = new Intent(context, EBookDetailActivity.class);
                        intent.putExtra("id", resultsBean.get(position).getId() + "");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, BookDetailActivity.class);
                        intent.putExtra("serials_id", resultsBean.get(position).getId() + "");
                        context.startActivity(intent);
                    }
                } else if (resultsBean.get(position).getType().equals("episode")) {
                    // Episodes open the player with noAutoPlay true, the episode id, the item name
                    // and its serial id.
                    Intent intent = new Intent(context, TestAudioPlayActivity.class);
                    intent.putExtra("noAutoPlay", true);
                    intent.putExtra("class_id", resultsBean.get(position).getEpisodeId());
                    intent.putExtra("class_name", resultsBean.get(position).getName());
                    intent.putExtra("album_id", resultsBean.get(position).getSerialId());
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return searchDataBeanList == null ? 0 : searchDataBeanList.size();
    }

    /**
     * The class is static, so a holder keeps no reference to the adapter; its nested list is
     * reused across binds.
     */
    public static class SearchDataViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.scandata_extend_tv_more)
        TextView scandata_extend_tv_more;
        @BindView(R.id.scandata_extend_tv_mores)
        TextView scandata_extend_tv_mores;
        @BindView(R.id.scandata_extend_rv_list)
        RecyclerView scandata_extend_rv_list;

        public SearchDataViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }


    }


}
