package com.evdetix.lib_common.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ViewUtils;
import com.evdetix.lib_common.utils.bigimage.IntensifyImage;
import com.evdetix.lib_common.utils.bigimage.IntensifyImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter {
    private List<String> list;
    private Context context;

    public ImagePreviewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public ImagePreviewAdapter(Context context) {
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
        Log.d("zdl", "======list.get(position)======" + list.get(location));
        IntensifyImageView intensifyImage = new IntensifyImageView(context);
        intensifyImage.setScaleType(IntensifyImage.ScaleType.FIT_AUTO);
        //判断是URL的还是本地的
        if (list.get(location).matches("^(http|https)://.*")) {
            //URL
            new Thread(() -> {
                // The connection runs off the main thread and only setImage is posted back to the
                // UI thread; any failure is just printed, leaving the page empty.
                try {
                    URL url = new URL(list.get(location));
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    ViewUtils.runOnUiThread(() -> {
                        intensifyImage.setImage(inputStream);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            //本地
            intensifyImage.setImage(list.get(location));
        }

        // The view is added at once, so a network page stays empty until its stream arrives.
        viewGroup.addView(intensifyImage);

        intensifyImage.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onLongClick(v, location);
            }
            // Returning false leaves the long press unconsumed.
            return false;
        });
        intensifyImage.setOnClickListener(v -> {
            // With a single image a tap finishes the host, so context must be an Activity for this
            // cast.
            if (list != null && list.size() == 1) {
                ((Activity) context).finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return intensifyImage;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager rebuild every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    private InputStream bitmapToInputStream(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    private View mCurrentView;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentView = (View) object;
    }

    public View getPrimaryItem() {
        // Null until the ViewPager first calls setPrimaryItem.
        return mCurrentView;
    }

    public interface OnItemLongClickListener {
        void onLongClick(View view, int position);
    }

    private ImagePreviewAdapter.OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemLongClickListener(ImagePreviewAdapter.OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

}
