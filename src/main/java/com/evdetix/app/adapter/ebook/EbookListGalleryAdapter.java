/*
 * Shows each banner in the given list as a rounded, center-cropped image that is built in code
 * rather than inflated. A tap on an image opens EBookDetailActivity with that banner's serial id
 * under the extra "id".
 */
package com.evdetix.app.adapter.ebook;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.bean.ebook.EbookListInfoBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.utils.ScreenUtils;

import java.util.List;

/** The banner covers at the top of the e-book list; a tap opens that book's detail screen. */
public class EbookListGalleryAdapter extends RecyclerView.Adapter<EbookListGalleryAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Used as given, not copied; it may be null, which counts as an empty list.
     */
    private final List<EbookListInfoBeanResp.BannerListBean> mList;

    public EbookListGalleryAdapter(Context context, List<EbookListInfoBeanResp.BannerListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RoundAngleImageView imageView = new RoundAngleImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each item is two thirds of the screen width wide and half that tall. On a 1080-pixel
        // screen that is 1080 * 2 / 3 = 720 wide and 360 high, with integer division dropping any
        // remainder.
        int width = ScreenUtils.getScreenWidth(mContext) * 2 / 3;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(width, width / 2));
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EbookListInfoBeanResp.BannerListBean bean = mList.get(position);
        ImageLoader.load(mContext, bean.getCover(), holder.imageView, R.mipmap.default_vertical);
        // A new listener is set on every bind and replaces the one from the holder's previous
        // position, so a recycled view opens the book it now shows.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EBookDetailActivity.class);
                intent.putExtra("id", bean.getSerialId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        /**
         * The item view is the image itself, so no lookup is needed.
         */
        ViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
