/*
 * Multi-type counterpart of ImagePreLoaderAdapter, with the same preload item per position and the
 * same 60 by 80 size values. It also builds view holders from the layout the parent adapter keeps
 * for each view type, falling back to a hidden empty view when no layout is found.
 */
package com.evdetix.lib_base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.ListPreloader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public abstract class MultiItemImagePreLoaderAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K>
        implements ListPreloader.PreloadModelProvider<T> {
    public MultiItemImagePreLoaderAdapter(List<T> data) {
        super(data);
    }

    @NonNull
    @Override
    public List<T> getPreloadItems(int position) {
        if (position >= getData().size()) {
            return Collections.emptyList();
        }
        return Collections.singletonList(getData().get(position));
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        try {
            // BaseMultiItemQuickAdapter.getLayoutId is private, so it is read by reflection
            Class<?> clazz = getClass();
            // Two getSuperclass steps from the runtime class reach BaseMultiItemQuickAdapter only
            // when the subclass extends this class directly; a deeper subclass makes the lookup
            // fail and take the fallback.
            Method method = clazz.getSuperclass().getSuperclass().getDeclaredMethod("getLayoutId", int.class);
            method.setAccessible(true);
            Object result = method.invoke(this, viewType);
            if (result != null) {
                layoutId = (Integer) result;
            } else {
                // -404 marks "no layout", for a null result or for any reflection failure below.
                layoutId = -404;
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            layoutId = -404;
        }
        if (layoutId != -404) {
            return createBaseViewHolder(parent, layoutId);
        } else {
            // The empty FrameLayout, set to GONE, gives the unresolved type a holder that takes no
            // space.
            View mView = new FrameLayout(mContext);
            mView.setVisibility(View.GONE);
            return createBaseViewHolder(mView);
        }
    }

    public int getImagePreLoaderWidth(){return 60;}

    public int getImagePreLoaderHeight(){return 80;}
}
