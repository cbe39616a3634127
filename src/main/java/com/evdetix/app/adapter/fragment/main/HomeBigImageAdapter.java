/*
 * Adapter for a RecyclerView of full-width image rows, each with an optional list price and member
 * price under the image. The row count comes from resultBeanList, but each row's data is read from
 * homeBeanResp.getResult(). The channel id in homeBeanResp decides the rest: channels "41" and
 * "9999" show a fixed bundled image and always have at least one row, and channels "10000" and
 * "10001" hide all price text. Taps on a row's LinearLayout go to the listener passed to each
 * holder when it is created.
 */
package com.evdetix.app.adapter.fragment.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.fragment.HomeBeanResp;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.utils.ScreenUtils;

import java.util.List;

/**
 * 大图信息流
 */
public class HomeBigImageAdapter extends RecyclerView.Adapter<HomeBigImageAdapter.HomeBigImageViewHolder> {
    private Context context;
    /**
     * Source of the channel id and of the entries that onBindViewHolder reads by position.
     */
    private HomeBeanResp homeBeanResp;
    /**
     * Used only to count rows; the caller's list is stored as given, not copied.
     */
    private List<HomeBeanResp.ResultBean> resultBeanList;
    private String channelId;
    /**
     * Read once per holder in onCreateViewHolder, so a holder keeps whatever listener was set at
     * the time it was made.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public HomeBigImageAdapter(Context context, List<HomeBeanResp.ResultBean> resultBeanList, HomeBeanResp homeBeanResp) {
        this.homeBeanResp = homeBeanResp;
        this.context = context;
        this.resultBeanList = resultBeanList;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public HomeBigImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_bigimage_info, viewGroup, false);
        HomeBigImageViewHolder vh = new HomeBigImageViewHolder(view, mOnItemClickListener);
        return vh;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(HomeBigImageViewHolder holder, int position) {
        // Position indexes homeBeanResp.getResult(), not resultBeanList. For channels 41 and 9999,
        // getItemCount reports 1 even when resultBeanList is empty, so that row has no entry and
        // shows only the fixed image.
        HomeBeanResp.ResultBean resultBean = position < homeBeanResp.getResult().size() ? homeBeanResp.getResult().get(position) : null;

        //IMAGE
        if ("41".equals(homeBeanResp.getChannels_id())) {
            // Channel "41" ignores the entry's own picture and always shows the same bundled
            // image.
            ImageLoader.load(context, R.mipmap.twelve, holder.item_bigimage_info_iv_image, R.mipmap.default_horizontal_big);
        } else if ("9999".equals(homeBeanResp.getChannels_id())) {
            ImageLoader.load(context, R.mipmap.img_book, holder.item_bigimage_info_iv_image, R.mipmap.default_horizontal_big);
        } else {
            // A null resultBean (a padded row) makes getHomePic throw. The exception is caught and
            // printed here, so the rest of the binding still runs.
            try {
                ImageLoader.load(context, resultBean.getHomePic(), holder.item_bigimage_info_iv_image, R.mipmap.default_horizontal_big);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every row's image is as wide as the screen. For example, on a 1080px-wide screen the
        // width is 1080 and the height is capped at 1080.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        //设置imageView的宽和高
        ViewGroup.LayoutParams layoutParams1 = holder.item_bigimage_info_iv_image.getLayoutParams();
        layoutParams1.width = screenWidth;
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.item_bigimage_info_iv_image.setLayoutParams(layoutParams1);
        holder.item_bigimage_info_iv_image.setMaxWidth(screenWidth);
        holder.item_bigimage_info_iv_image.setMaxHeight(screenWidth);

        //第一条隐藏顶部间隔
        if (position == 0) {
            // The first row has no spacer above it; any other row shows one. Both branches are
            // needed because holders are recycled.
            holder.item_bigimage_info_view_top.setVisibility(View.GONE);
        } else {
            holder.item_bigimage_info_view_top.setVisibility(View.VISIBLE);
        }

        // A row with no entry has no price data, so both price views are hidden and the rest of
        // the binding is skipped.
        if (resultBean == null) {
            holder.item_bigimage_info_tv_price.setVisibility(View.GONE);
            holder.item_bigimage_info_tv_vip_price.setVisibility(View.GONE);
            return;
        }

        //PADDING
        int paddingTAB = ScreenUtil.dip2px(context, 3);

        String price = resultBean.getPrice();
        //是否免费
        if ("0.00".equals(price)) {
            holder.item_bigimage_info_tv_price.setVisibility(View.GONE);
            holder.item_bigimage_info_tv_vip_price.setText("【限时免费】");
            // The free label gets no side padding, unlike the 5dp side padding used for prices.
            holder.item_bigimage_info_tv_vip_price.setPadding(0, paddingTAB, 0, paddingTAB);
            // In channels "10000" and "10001", even the free label is hidden.
            if ("10000".equals(homeBeanResp.getChannels_id()) || "10001".equals(homeBeanResp.getChannels_id())) {
                holder.item_bigimage_info_tv_vip_price.setVisibility(View.GONE);
            } else {
                holder.item_bigimage_info_tv_vip_price.setVisibility(View.VISIBLE);
            }
        } else {
            // Both texts are set before their visibility is decided. For example, a null price
            // gives "定价: ¥null", which the empty check below then hides.
            holder.item_bigimage_info_tv_price.setText("定价: ¥" + resultBean.getPrice());
            holder.item_bigimage_info_tv_vip_price.setText("超级会员: ¥" + resultBean.getCheersVipPrice());

            //价格 padding 左右5dp
            int distance = ScreenUtil.dip2px(context, 5);
            holder.item_bigimage_info_tv_vip_price.setPadding(distance, paddingTAB, distance, paddingTAB);

            // Prices are shown only when the price is not empty and the channel is not "10000" or
            // "10001".
            if (TextUtils.isEmpty(resultBean.getPrice()) || "10000".equals(homeBeanResp.getChannels_id()) || "10001".equals(homeBeanResp.getChannels_id())) {
                holder.item_bigimage_info_tv_price.setVisibility(View.GONE);
                holder.item_bigimage_info_tv_vip_price.setVisibility(View.GONE);
            } else {
                holder.item_bigimage_info_tv_price.setVisibility(View.VISIBLE);
                holder.item_bigimage_info_tv_vip_price.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For channels "41" and "9999", an empty list still gives one row, so the fixed image
        // always appears. Other channels show exactly one row per list entry.
        if ("41".equals(homeBeanResp.getChannels_id()) || "9999".equals(homeBeanResp.getChannels_id())) {
            return resultBeanList.size() == 0 ? 1 : resultBeanList.size();
        } else {
            return resultBeanList.size();
        }
    }

    /**
     * Holds the row views that ButterKnife binds, and forwards taps to the listener it was given.
     */
    public class HomeBigImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_bigimage_info_iv_image)
        ImageView item_bigimage_info_iv_image;
        @BindView(R.id.item_bigimage_info_ll)
        LinearLayout item_bigimage_info_ll;
        @BindView(R.id.item_bigimage_info_view_top)
        View item_bigimage_info_view_top;
        @BindView(R.id.item_bigimage_info_tv_price)
        ShapeTextView item_bigimage_info_tv_price;
        @BindView(R.id.item_bigimage_info_tv_vip_price)
        ShapeTextView item_bigimage_info_tv_vip_price;

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        public HomeBigImageViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Only the LinearLayout inside the row reacts to taps; the rest of the row has no
            // click handler from this class.
            item_bigimage_info_ll.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // getAdapterPosition() can be RecyclerView.NO_POSITION while an update is pending;
                // the listener receives the value as it is.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Affects only holders created after this call, so set it before the list is first laid out.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int pos);
    }
}
