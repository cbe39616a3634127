/*
 * Shows downloaded albums grouped by channel, with one outer row per group holding a titled
 * three-column grid of that group's albums. For each row, convert picks the title from the channel
 * id and shows or hides the more link from the group's isMore flag. It then hands the group's
 * album list to a new AlreadyDownItemAdapter. Tapping an album opens LocalAudioListActivity for
 * that album's serial, and taps on the more link go to whatever item-child click listener is set
 * on this adapter.
 */
package com.evdetix.app.adapter.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.activity.player.LocalAudioListActivity;
import com.evdetix.app.bean.fragment.AlreadyLocalAlbumBean;

import java.util.List;

/**
 * 已下载界面相关的adapter
 */

public class TestAlreadyAdapter extends BaseQuickAdapter<AlreadyLocalAlbumBean, BaseViewHolder> {


    public TestAlreadyAdapter(int layoutResId, @Nullable List<AlreadyLocalAlbumBean> data) {
        super(R.layout.item_fragment_download_already, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AlreadyLocalAlbumBean item) {
        // Registering the more view here is what routes its taps to this adapter's item-child
        // click listener.
        helper.addOnClickListener(R.id.item_already_download_tv_more);
        RecyclerView recyclerView = helper.getView(R.id.item_already_download_rv_list);
        // A new manager on each bind keeps one instance from being attached to two RecyclerViews,
        // which RecyclerView does not allow.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        if (item.isMore()) {
            helper.getView(R.id.item_already_download_tv_more).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_already_download_tv_more).setVisibility(View.GONE);
        }
        AlreadyDownItemAdapter adapter;
        // Channel ids 1, 15, 20 and 24 get their own titles, and any other id falls to the default
        // title. Every branch builds the same grid and child adapter, so adapter is always
        // assigned before it is used below.
        switch (item.getChannelId()) {
            case "1":
                helper.setText(R.id.item_already_download_tv_column_name, "一书一课");
                recyclerView.setLayoutManager(manager);
                adapter = new AlreadyDownItemAdapter(R.layout.item_fragment_readly_download_child_items, item.getLocalAlbumInfoBeans());
                recyclerView.setAdapter(adapter);
                break;
            case "15":
                helper.setText(R.id.item_already_download_tv_column_name, "通识课");
                recyclerView.setLayoutManager(manager);
                adapter = new AlreadyDownItemAdapter(R.layout.item_fragment_readly_download_child_items, item.getLocalAlbumInfoBeans());
                recyclerView.setAdapter(adapter);
                break;
            case "20":
                helper.setText(R.id.item_already_download_tv_column_name, "精读班");
                recyclerView.setLayoutManager(manager);
                adapter = new AlreadyDownItemAdapter(R.layout.item_fragment_readly_download_child_items, item.getLocalAlbumInfoBeans());
                recyclerView.setAdapter(adapter);
                break;
            case "24":
                helper.setText(R.id.item_already_download_tv_column_name, "有声书");
                recyclerView.setLayoutManager(manager);
                adapter = new AlreadyDownItemAdapter(R.layout.item_fragment_readly_download_child_items, item.getLocalAlbumInfoBeans());
                recyclerView.setAdapter(adapter);
                break;
            default:
                helper.setText(R.id.item_already_download_tv_column_name, "其他");
                recyclerView.setLayoutManager(manager);
                adapter = new AlreadyDownItemAdapter(R.layout.item_fragment_readly_download_child_items, item.getLocalAlbumInfoBeans());
                recyclerView.setAdapter(adapter);
                break;
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the tapped cell in the child grid, so it indexes this row's own
                // album list, captured as item. The activity receives type serial and that album's
                // serialId.
                Intent intent = new Intent(mContext, LocalAudioListActivity.class);
                intent.putExtra("type", "serial");
                intent.putExtra("serialId", item.getLocalAlbumInfoBeans().get(position).getSerialId());
                mContext.startActivity(intent);
            }
        });
    }
}
