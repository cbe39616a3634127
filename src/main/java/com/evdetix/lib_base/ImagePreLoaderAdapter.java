/*
 * Base for single-layout quick-adapter lists that also serve Glide's ListPreloader, offering the
 * data item at each position as its one preload model. Positions at or past the end of the data
 * yield an empty list. Subclasses can override the 60 and 80 size values.
 */
package com.evdetix.lib_base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public abstract class ImagePreLoaderAdapter<D,K extends BaseViewHolder> extends BaseQuickAdapter<D,K>
        implements ListPreloader.PreloadModelProvider<D> {
    public ImagePreLoaderAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ImagePreLoaderAdapter(int layoutResId, @Nullable List<D> data) {
        super(layoutResId, data);
    }

    @NonNull
    @Override
    public List<D> getPreloadItems(int position) {
        if (position >= getData().size()) {
            return Collections.emptyList();
        }
        return Collections.singletonList(getData().get(position));
    }

    public int getImagePreLoaderWidth(){return 60;}

    public int getImagePreLoaderHeight(){return 80;}
}
