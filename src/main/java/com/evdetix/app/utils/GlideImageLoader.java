package com.evdetix.app.utils;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** Banner pages of the older screens: each item (an image url or a drawable id) drawn through Glide. */
public class GlideImageLoader<T> extends BannerImageAdapter<T> {

    public GlideImageLoader(List<T> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, T data, int position, int size) {
        Glide.with(holder.itemView).load(data).into(holder.imageView);
    }
}
