/*
 * Pager adapter that shows one zoomable PhotoView per image URL in list, building a fresh view for
 * each page and using that view as the page key. Taps close the host Activity when only one image
 * is shown, long presses go to an optional listener, and setPrimaryItem tracks the page on screen.
 */
package com.evdetix.lib_common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ImagePreview2Adapter extends PagerAdapter {
    private List<String> list;
    private Context context;

    public ImagePreview2Adapter(Context context,List<String> list) {
        this.context = context;
        this.list = list;
    }

    public ImagePreview2Adapter(Context context) {
        this.context = context;
    }

    /**
     * Does not refresh the pager by itself; follow it with notifyDataSetChanged.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list, as after the one-argument constructor, yields no pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object o) {
        viewGroup.removeView((View) o);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup viewGroup, int location) {
        PhotoView photoView = new PhotoView(context);
        ImageLoaderManager.getInstance().loadUrl(list.get(location),
                photoView,
                R.mipmap.public_default_vertical,R.mipmap.public_default_vertical);
        viewGroup.addView(photoView);
        photoView.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onLongClick(v, location);
            }
            // Returning false leaves the long press unconsumed.
            return false;
        });
        photoView.setOnClickListener(v -> {
            // With a single image a tap finishes the host, so context must be an Activity for this
            // cast.
            if(list != null && list.size() == 1){
                ((Activity)context).finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return photoView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager rebuild every page on notifyDataSetChanged, so a new
        // list takes effect.
        return POSITION_NONE;
    }

    private View mCurrentView;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentView = (View) object;
    }

    /**
     * Null until the ViewPager first calls setPrimaryItem.
     */
    public View getPrimaryItem() {
        return mCurrentView;
    }

    public interface OnItemLongClickListener {
        void onLongClick(View view, int position);
    }

    private ImagePreview2Adapter.OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemLongClickListener(ImagePreview2Adapter.OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

}
