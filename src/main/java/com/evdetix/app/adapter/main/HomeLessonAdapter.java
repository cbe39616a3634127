/*
 * Feeds a RecyclerView one banner row followed by one row per entry of list. The banner holder is
 * a plain ImageView built in code, while course rows inflate a shared layout and report clicks
 * through the optional listener. setBannerList swaps the banner data and redraws row 0 alone; the
 * course list itself is held by reference and never replaced here.
 */
package com.evdetix.app.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.bean.common.LessonBannerBeanResp;
import com.evdetix.app.bean.common.SecondMoreBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.ScreenUtils;

import java.util.List;

/**
 * A reading-service tab: row 0 is the banner (the first banner's image, hidden without banners),
 * rows 1.. are the courses (row p shows course p - 1), drawn like the "more" lists.
 */
public class HomeLessonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private static final int TYPE_BANNER = 0;
    private static final int TYPE_ITEM = 1;

    private final Context context;
    private final List<SecondMoreBeanResp> list;
    private final String title;
    private final String id;
    private List<LessonBannerBeanResp> bannerList;
    private boolean setTop;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public HomeLessonAdapter(Context context, List<SecondMoreBeanResp> list, String title, String id,
                             List<LessonBannerBeanResp> bannerList) {
        this.context = context;
        this.list = list;
        this.title = title;
        this.id = id;
        this.bannerList = bannerList;
    }

    public void setSetTop(boolean setTop) {
        this.setTop = setTop;
    }

    public void setBannerList(List<LessonBannerBeanResp> bannerList) {
        this.bannerList = bannerList;
        // Only row 0 reads bannerList, so only that row needs rebinding; the course rows keep
        // their bound views.
        notifyItemChanged(0);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is TYPE_BANNER; every other position is TYPE_ITEM, so at most one banner
        // holder is ever bound at a time.
        return position == 0 ? TYPE_BANNER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            ImageView banner = new ImageView(context);
            banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
            banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.getScreenWidth(context) * 2 / 5));
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract; the
            // banner needs nothing beyond itemView.
            return new RecyclerView.ViewHolder(banner) {
            };
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_second_more, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position == 0) {
            ImageView banner = (ImageView) holder.itemView;
            boolean hasBanner = bannerList != null && !bannerList.isEmpty();
            // With a null or empty bannerList the row is GONE, yet it still counts as item 0, so
            // course rows keep starting at position 1.
            banner.setVisibility(hasBanner ? View.VISIBLE : View.GONE);
            if (hasBanner) {
                ImageLoader.load(context, bannerList.get(0).getPiiic(), banner, R.mipmap.default_vertical);
            }
            return;
        }
        ItemViewHolder h = (ItemViewHolder) holder;
        SecondMoreBeanResp bean = list.get(position - 1);
        ImageLoader.load(context, bean.getPiiic(), h.image, R.mipmap.default_vertical);
        h.name.setText(bean.getName());
        h.info.setText(bean.getIntro());
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives the
                // click.
                if (mOnItemClickListener != null) {
                    // The position passed is the adapter position, one past the list index: a
                    // click on row 3 concerns list.get(2).
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The +1 is the banner row, present even without banners; an empty course list still
        // yields one row.
        return list.size() + 1;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView info;

        ItemViewHolder(View view) {
            super(view);
            // Views are looked up once per holder here, so binding a recycled row does no further
            // findViewById.
            image = view.findViewById(R.id.scandata_more_iv_bookimage);
            name = view.findViewById(R.id.scandata_more_tv_bookname);
            info = view.findViewById(R.id.scandata_more_tv_bookinfo);
        }
    }
}
