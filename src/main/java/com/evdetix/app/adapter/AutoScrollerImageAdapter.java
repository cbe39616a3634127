/*
 * Feeds a RecyclerView an effectively endless run of rows that all show the same image URL, so the
 * list can keep looping without reaching an end. Each row inflates the same item layout, and
 * binding loads the stored URL into that row's image view.
 */
package com.evdetix.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

/**
 * 自动滚动图片的adapter，每个条目显示同一张图片
 */
public class AutoScrollerImageAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private String pic;

    public AutoScrollerImageAdapter(String pics) {
        pic = pics;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_auto_image_layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position is ignored, so every row shows the same picture whatever its index, and no
        // index ever has to be mapped back to data.
        ImageLoaderManager.getInstance().loadUrl(pic, holder.getView(R.id.iv_auto_info));
    }

    // 近似无限的条目数，用于循环滚动
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
