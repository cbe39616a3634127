/*
 * Shows a vertical list of recommended albums, each row being a title and a cover scaled to the
 * screen width. onCreateViewHolder inflates the row and hands the holder the listener set so far.
 * onBindViewHolder fills the title, cancels any earlier cover load on a reused holder and starts a
 * new one, whose callback sizes and fills the image. Taps on a whole row go through the holder to
 * the listener, with the row's adapter position.
 */
package com.evdetix.app.adapter.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evdetix.app.R;
import com.evdetix.app.bean.main.AlbumRecommendBeanResp;
import com.evdetix.app.utils.ScreenUtils;

import java.util.List;

/**
 * 书单广场适配器
 */
public class AlbumRecommendListAdapter extends RecyclerView.Adapter<AlbumRecommendListAdapter.AlbumRecommendListViewHolder> {
    private Context context;
    private List<AlbumRecommendBeanResp> channelBeanList;
    /**
     * Read only when a holder is created, so setOnItemClickListener must be called before rows are
     * built. Holders made earlier keep the old value, which may be null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public AlbumRecommendListAdapter(Context context, List<AlbumRecommendBeanResp> channelBeanList) {
        this.context = context;
        this.channelBeanList = channelBeanList;
    }

    @Override
    public AlbumRecommendListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_albumrecommendlist_list, parent, false);
        return new AlbumRecommendListViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final AlbumRecommendListViewHolder holder, int position) {
        holder.item_album_list_tv_title.setText(channelBeanList.get(position).getName());
        // A recycled holder may still have a load for its previous album in flight. Clearing it
        // stops that bitmap from landing in this row.
        if (holder.coverTarget != null) {
            Glide.with(context).clear(holder.coverTarget);
        }
        // Blanks the view so the previous album's cover is not shown while the new one loads.
        holder.item_album_list_iv_image.setImageDrawable(null);
        holder.coverTarget = Glide.with(context).asBitmap().load(channelBeanList.get(position).getCover()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                ViewGroup.LayoutParams layoutParams = holder.item_album_list_iv_image.getLayoutParams();
                int screenWidth = ScreenUtils.getScreenWidth(context);
                layoutParams.width = screenWidth;
                // Keeps the bitmap's aspect ratio at full screen width: a 600x900 cover on a
                // 1080-pixel screen gives 1080*900/600 = 1620. Multiplying before dividing keeps
                // the integer result exact.
                layoutParams.height = screenWidth * height / width;
                holder.item_album_list_iv_image.setImageBitmap(resource);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the data arrives.
        return channelBeanList == null ? 0 : channelBeanList.size();
    }

    public static class AlbumRecommendListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        @BindView(R.id.item_album_list_iv_image)
        ImageView item_album_list_iv_image;
        @BindView(R.id.item_album_list_tv_title)
        TextView item_album_list_tv_title;
        /**
         * Handle for this holder's pending cover load, kept so the next bind can cancel it.
         */
        SimpleTarget<Bitmap> coverTarget;

        public AlbumRecommendListViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            convertView.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // The position reflects the row's current place in the adapter. It can be
                // RecyclerView.NO_POSITION (-1) while changes are pending, and it is passed on as
                // is.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    // 参数为需要点击的item的所有控件，以及item本身,并通过adapter的位置得到数据，即可做出相应处理
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int position);
    }
}
