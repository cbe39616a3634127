/*
 * Pager adapter that builds one ImageView per entry of the list and loads the entry into it
 * through ImageLoader. Each view is added to the container and removed again in destroyItem. Taps
 * go to the click listener with zero coordinates, and long presses go to the long-click listener
 * with the page position. getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds
 * every page.
 */
package com.evdetix.app.thirdparty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.evdetix.app.R;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

/** Full-screen image pages for the image preview; taps and long presses go to the listeners. */
public class ImagePreviewAdapter extends PagerAdapter {

    public interface PhotoViewClickListener {
        /**
         * The adapter always passes 0 for x and y, because a plain click gives no tap point.
         */
        void OnPhotoTapListener(View view, float x, float y);
    }

    public interface PhotoViewLongClickListener {
        void onLongClick(View v, int position);
    }

    private final Context mContext;
    private final List<String> mList;
    /**
     * Read at click time, not when the page is built, so a listener set after pages exist still
     * receives events.
     */
    private PhotoViewClickListener listener;
    private PhotoViewLongClickListener longClickListener;

    public ImagePreviewAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void setListener(PhotoViewClickListener listener) {
        this.listener = listener;
    }

    public void setPhotoViewLongClickListener(PhotoViewLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned from instantiateItem is the ImageView itself, so identity comparison
        // suffices.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.load(mContext, mList.get(position), imageView, R.mipmap.default_vertical);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnPhotoTapListener(v, 0, 0);
                }
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(v, position);
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // when the finger lifts.
                return true;
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so after notifyDataSetChanged all pages are
        // destroyed and rebuilt and list edits show up.
        return POSITION_NONE;
    }
}
