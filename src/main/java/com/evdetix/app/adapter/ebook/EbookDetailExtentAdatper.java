/*
 * Binds each outer row to a titled group and fills a nested vertical list with that group's
 * results, using EbookDetailExtentItemAdapter for the inner rows. Tapping an inner row opens a
 * screen chosen from the result's type string, its name and the outer group's channel id. The
 * click listener captures the outer item, so the tapped position indexes into the same results
 * list that was handed to the inner adapter.
 */
package com.evdetix.app.adapter.ebook;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.bean.main.SearchDataBeanResp;

import java.util.List;

public class EbookDetailExtentAdatper extends BaseQuickAdapter<SearchDataBeanResp, BaseViewHolder> {

    public EbookDetailExtentAdatper(int layoutResId, @Nullable List<SearchDataBeanResp> data) {
        super(R.layout.item_ebook_detail_extend_upview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchDataBeanResp item) {
        helper.setText(R.id.item_ebook_detail_extent_upview_title, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.item_ebook_detail_extent_upview_rv);

        // A new layout manager and inner adapter are built on every bind, so a recycled row never
        // keeps the previous group's list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        EbookDetailExtentItemAdapter extentItemAdapter = new EbookDetailExtentItemAdapter(R.layout.item_ebook_detail_extend, item.getResults());
        recyclerView.setAdapter(extentItemAdapter);
        extentItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Dispatch on the result type: article, serial and episode each open a different
                // screen, and any other type string does nothing on tap.
                if (item.getResults().get(position).getType().equals("article")){
                    Intent intent = new Intent(mContext, H5Activity.class);
                    intent.putExtra("url", item.getResults().get(position).getUrl());
                    intent.putExtra("titlename", item.getResults().get(position).getName());
                    mContext.startActivity(intent);
                }else if (item.getResults().get(position).getType().equals("serial")){
                    // Among serials the name check runs first, so a name containing this label
                    // opens the album screen even when the channel id is 9998.
                    if (item.getResults().get(position).getName().contains("精读班")){
                        Intent intent = new Intent(mContext, NewAlbumActivity.class);
                        intent.putExtra("serials_id", item.getResults().get(position).getId() + "");
                        mContext.startActivity(intent);
                    }else if(item.getChannel_id().equals("9998")){
                        Intent intent = new Intent(mContext, EBookDetailActivity.class);
                        // Appending an empty string stores the id as a String extra rather than a
                        // number.
                        intent.putExtra("id", item.getResults().get(position).getId() + "");
                        mContext.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext, BookDetailActivity.class);
                        intent.putExtra("serials_id", item.getResults().get(position).getId() + "");
                        mContext.startActivity(intent);
                    }
                }else if(item.getResults().get(position).getType().equals("episode")){
                    // Episodes pass both their own episode id as class_id and their serial id as
                    // album_id.
                    Intent intent2 = new Intent(mContext, TestAudioPlayActivity.class);
                    intent2.putExtra("class_id", item.getResults().get(position).getEpisodeId());
                    intent2.putExtra("class_name", item.getResults().get(position).getName());
                    intent2.putExtra("album_id", item.getResults().get(position).getSerialId());
                    mContext.startActivity(intent2);
                }
            }
        });
    }
}
