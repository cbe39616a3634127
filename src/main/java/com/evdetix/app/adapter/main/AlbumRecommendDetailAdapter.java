/*
 * Shows an album recommendation as one header row followed by one row per serial entry. Row 0 is
 * always the header, and adapter positions from 1 map to serialList index position - 1. The header
 * loads the album image as a bitmap and sizes its view to the screen width, keeping the aspect
 * ratio. List rows show an image, a free badge, a title, an intro and a price. setData swaps the
 * whole response, and row clicks report the adapter position.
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
import com.evdetix.app.bean.main.AlbumRecommendDetailBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.ScreenUtils;

import java.util.List;

public class AlbumRecommendDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "CommentAdapter";
    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows and nothing is bound.
     */
    private AlbumRecommendDetailBeanResp albumRecommendDetailBeanResp;

    public AlbumRecommendDetailAdapter(Context context
            , AlbumRecommendDetailBeanResp albumRecommendDetailBeanResp) {
        this.context = context;
        this.albumRecommendDetailBeanResp = albumRecommendDetailBeanResp;
    }

    public void setData(AlbumRecommendDetailBeanResp albumRecommendDetailBeanResp) {
        this.albumRecommendDetailBeanResp = albumRecommendDetailBeanResp;
        // Rebinds every row, because the header and all list rows come from the one response
        // object.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // View types are enum ordinals, HEADVIEW 0 and LISTVIEW 1, matching what getItemViewType
        // returns.
        if (viewType == ITEM_TYPE.LISTVIEW.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_albumrecommenddetail_list, parent, false);
            // Each list holder captures the click listener when it is created, so
            // setOnItemClickListener should be called before rows are built.
            holder = new ListViewHolder(view, mOnRecyclerViewItemClickListener);
        } else if (viewType == ITEM_TYPE.HEADVIEW.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_albumrecommenddetail_head, parent, false);
            holder = new HeadViewHolder(view);
        }

        return holder;
    }

    public enum ITEM_TYPE {
        HEADVIEW, LISTVIEW
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int positions) {
        // Subtracts the header row: adapter position 1 becomes serialList index 0.
        int position = positions - 1;
        List<AlbumRecommendDetailBeanResp.SerialListBean> serialList = albumRecommendDetailBeanResp.getSerialList();
        if (holder instanceof ListViewHolder) {
            ListViewHolder viewHolder = (ListViewHolder) holder;
            ImageLoader.load(context, serialList.get(position).getPiiic(), viewHolder.item_albumdetail_list_iv_image, R.mipmap.default_vertical);

            // The price string is parsed as a double; any value above zero hides the free badge,
            // while "0" or "0.00" shows it.
            if (Double.parseDouble(serialList.get(position).getPrice()) > 0) {
                viewHolder.item_albumdetail_list_iv_free.setVisibility(View.GONE);
            } else {
                viewHolder.item_albumdetail_list_iv_free.setVisibility(View.VISIBLE);
            }
            viewHolder.item_albumdetail_list_tv_title.setText(serialList.get(position).getName());
            viewHolder.item_albumdetail_list_tv_content.setText(serialList.get(position).getIntro());
            // The price label is the Unit_price string resource followed by the raw price text.
            viewHolder.item_albumdetail_list_tv_price.setText(context.getString(R.string.Unit_price) + serialList.get(position).getPrice());
        }
        if (holder instanceof HeadViewHolder) {

            // Loads the image as a bitmap without disk caching or animation, and the callback runs
            // later, after this bind has returned.
            Glide.with(context).asBitmap().load(albumRecommendDetailBeanResp.getPiiic()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                    int imageWidth = bitmap.getWidth();
                    int imageHeight = bitmap.getHeight();

                    ViewGroup.LayoutParams layoutParams = ((HeadViewHolder) holder).item_albumdetail_head_iv_image.getLayoutParams();
                    int width = ScreenUtils.getScreenWidth(context);
                    layoutParams.width = width;
                    // Keeps the aspect ratio at full screen width, using integer division: a
                    // 750×1000 image on a 1080-wide screen gets height 1080*1000/750 = 1440.
                    layoutParams.height = width * imageHeight / imageWidth;
                    ((HeadViewHolder) holder).item_albumdetail_head_iv_image.setImageBitmap(bitmap);
                }
            });
            ((HeadViewHolder) holder).item_albumdetail_head_tv_title.setText(albumRecommendDetailBeanResp.getName());
            ((HeadViewHolder) holder).item_albumdetail_head_tv_content.setText(albumRecommendDetailBeanResp.getIntro());

        }
    }

    @Override
    public int getItemCount() {
        // A null response gives 0 rows, an empty serial list gives 1 (the header only), and n
        // entries give n + 1.
        return albumRecommendDetailBeanResp == null ? 0 : (albumRecommendDetailBeanResp.getSerialList().size() == 0 ? 1 : albumRecommendDetailBeanResp.getSerialList().size() + 1);
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 is the header; every other position is a list row.
        return position == 0 ? ITEM_TYPE.HEADVIEW.ordinal() : ITEM_TYPE.LISTVIEW.ordinal();

    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_albumdetail_head_iv_image)
        ImageView item_albumdetail_head_iv_image;
        @BindView(R.id.item_albumdetail_head_tv_title)
        TextView item_albumdetail_head_tv_title;
        @BindView(R.id.item_albumdetail_head_tv_content)
        TextView item_albumdetail_head_tv_content;

        public HeadViewHolder(View convertView) {
            super(convertView);
            // Fills the @BindView fields from this row's views.
            ButterKnife.bind(this, convertView);
        }
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_albumdetail_list_iv_image)
        ImageView item_albumdetail_list_iv_image;
        @BindView(R.id.item_bookprice_list_iv_type)
        ImageView item_bookprice_list_iv_type;
        @BindView(R.id.item_albumdetail_list_iv_free)
        ImageView item_albumdetail_list_iv_free;
        @BindView(R.id.item_albumdetail_list_tv_title)
        TextView item_albumdetail_list_tv_title;
        @BindView(R.id.item_albumdetail_list_tv_content)
        TextView item_albumdetail_list_tv_content;
        @BindView(R.id.item_albumdetail_list_tv_price)
        TextView item_albumdetail_list_tv_price;
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        public ListViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // The whole row view is the click target, handled by onClick below.
            convertView.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // The reported position counts the header row, so the matching serialList index is
                // position - 1.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * 设置对接口的监听
     */
    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Only holders created after this call receive the new listener; existing rows keep the
        // one they captured.
        this.mOnRecyclerViewItemClickListener = listener;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
