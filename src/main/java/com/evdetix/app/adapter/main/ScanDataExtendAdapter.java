/*
 * Shows scan search results grouped by channel. Each outer row holds a channel title and a nested
 * vertical list of that channel's results, filled by a ScanDataUnitAdapter created during the
 * bind. A tap on the title opens the channel's full list. A tap on a nested item opens a page
 * chosen by the item's type, name and product type, and items in channel 1001 also log an
 * analytics event with the tapped item's details.
 */
package com.evdetix.app.adapter.main;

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
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.bean.main.ScandataBeanResp;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.UMengUtils;

import java.util.HashMap;
import java.util.List;

public class ScanDataExtendAdapter extends RecyclerView.Adapter<ScanDataExtendAdapter.ScanDataViewHolder> {
    private Context context;
    private List<ScandataBeanResp.SearchDataBean> searchDataBeenList;
    /**
     * Replaced on each bind, so it refers only to the nested adapter of the most recently bound
     * row; each row's own list keeps its own adapter.
     */
    private ScanDataUnitAdapter scanDataUnitAdapter;

    public ScanDataExtendAdapter(Context context, List<ScandataBeanResp.SearchDataBean> searchDataBeenList) {
        this.context = context;
        this.searchDataBeenList = searchDataBeenList;
    }

    @Override
    public ScanDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scandata_scandata_extend, parent, false);
        return new ScanDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScanDataViewHolder scanDataViewHolder, int position) {
        // The final local lets both click listeners below reach this group after the bind returns.
        final ScandataBeanResp.SearchDataBean searchDataBean = searchDataBeenList.get(position);
        // Channel 1001, and any group whose name equals the literal here, show their name in the
        // second text view, which gets no click listener. Other groups use the first text view,
        // which opens the channel list.
        if (!searchDataBean.getChannel_id().equals("1001") && !searchDataBean.getName().equals("其他")) {
            scanDataViewHolder.scandata_extend_tv_more.setText(searchDataBean.getName());
            scanDataViewHolder.scandata_extend_tv_more.setVisibility(View.VISIBLE);
            scanDataViewHolder.scandata_extend_tv_mores.setVisibility(View.GONE);
        } else {
            scanDataViewHolder.scandata_extend_tv_mores.setText(searchDataBean.getName());
            scanDataViewHolder.scandata_extend_tv_mores.setVisibility(View.VISIBLE);
            scanDataViewHolder.scandata_extend_tv_more.setVisibility(View.GONE);
        }
        // A new layout manager and nested adapter are made on every bind, since a reused holder
        // may have shown another channel.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        scanDataViewHolder.scandata_extend_rv_list.setLayoutManager(linearLayoutManager);
        scanDataUnitAdapter = new ScanDataUnitAdapter(context, searchDataBean.getResults(), searchDataBean.getChannel_id());
        scanDataViewHolder.scandata_extend_rv_list.setAdapter(scanDataUnitAdapter);

        // Set even when this view is hidden; it fires only for titles that are visible.
        scanDataViewHolder.scandata_extend_tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SecondMoreActivity.class);
                intent.putExtra("id",searchDataBean.getChannel_id());
                intent.putExtra("name",searchDataBean.getName());
                context.startActivity(intent);
            }
        });

        scanDataUnitAdapter.setOnItemClickListener(new ScanDataUnitAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int posi) {
                // posi indexes the same results list that was given to this row's nested adapter.
                final List<ScandataBeanResp.SearchDataBean.ResultsBean> resultsBean = searchDataBean.getResults();
                // For channel 1001, the event carries the name, id, url and position of the tapped
                // item.
                if (searchDataBean.getChannel_id().equals("1001")){
                    //数据埋点
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", resultsBean.get(posi).getName());
                    map.put("ids", resultsBean.get(posi).getId());
                    map.put("url", resultsBean.get(posi).getUrl());
                    map.put("cutPosition", String.valueOf(posi));
                    UMengUtils.eventBuriedPoint("v1_scan_result_eggs_item", map);
                }
                // Types other than article, episode and serial match no branch and open nothing.
                if(resultsBean.get(posi).getType().equals("article")){
                    Intent intent = new Intent(context, H5Activity.class);
                    intent.putExtra("url", resultsBean.get(posi).getUrl());
                    intent.putExtra("titlename", resultsBean.get(posi).getName());
                    context.startActivity(intent);
                }else if(resultsBean.get(posi).getType().equals("episode")){
                    Intent intent = new Intent(context, TestAudioPlayActivity.class);
                    // Episodes pass the episode id, the name and the id of the serial they belong
                    // to.
                    intent.putExtra("class_id", resultsBean.get(posi).getEpisodeId());
                    intent.putExtra("class_name", resultsBean.get(posi).getName());
                    intent.putExtra("album_id", resultsBean.get(posi).getSerialId());
                    context.startActivity(intent);
                } else if(resultsBean.get(posi).getType().equals("serial")){
                    // Serials whose name contains the literal here open the album page. Other
                    // serials split on product type: 3 opens the e-book page under the id extra,
                    // and any other value opens the book page under serials_id.
                    if (resultsBean.get(posi).getName().contains("精读班")) {//精读班
                        Intent intent = new Intent(context, NewAlbumActivity.class);
                        intent.putExtra("serials_id", resultsBean.get(posi).getId() + "");
                        context.startActivity(intent);
                    }else {
                        if (resultsBean.get(posi).getProductType().equals("3")) {//电子书
                            Intent intent = new Intent(context, EBookDetailActivity.class);
                            intent.putExtra("id", resultsBean.get(posi).getId() + "");
                            context.startActivity(intent);
                        }else{
                            Intent intent = new Intent(context, BookDetailActivity.class);
                            intent.putExtra("serials_id", resultsBean.get(posi).getId() + "");
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return searchDataBeenList == null ? 0 : searchDataBeenList.size();
    }

    public class ScanDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.scandata_extend_tv_more)
        TextView scandata_extend_tv_more;
        @BindView(R.id.scandata_extend_tv_mores)
        TextView scandata_extend_tv_mores;
        @BindView(R.id.scandata_extend_rv_list)
        RecyclerView scandata_extend_rv_list;

        public ScanDataViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // The divider is added once per holder here; adding it during bind would stack another
            // decoration each time the holder is reused.
            scandata_extend_rv_list.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(context,R.color.grayline)));
        }
    }
}
