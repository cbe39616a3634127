/*
 * Renders recommended items in a RecyclerView, each row showing a cover image, name, intro and a
 * free badge when the price is not above zero. onCreateViewHolder inflates the shared row layout
 * and hands the current click listener to the holder. The holder reports taps on the row's outer
 * layout with its live position. Because the listener is copied per holder, it needs to be set
 * before rows are created.
 */
package com.evdetix.app.adapter.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.common.RecommendBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {

    private List<RecommendBeanResp.RecommendationsBean> recommendationsBeanList;

    private Context context;

    public RecommendAdapter(Context context, List<RecommendBeanResp.RecommendationsBean> recommendationsBeanList) {
        this.context = context;
        this.recommendationsBeanList = recommendationsBeanList;
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_second_more, parent, false);
        return new RecommendViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, final int position) {
        // RecyclerView supplies the position, so the list must be non-null whenever getItemCount
        // reports rows. getItemCount already returns 0 for null.
        RecommendBeanResp.RecommendationsBean recommendationsBean = recommendationsBeanList.get(position);
        // The cover goes through the app's ImageLoader, passing the vertical default image
        // resource.
        ImageLoader.load(context, recommendationsBean.getPiiic(),holder.scandata_more_iv_bookimage,R.mipmap.default_vertical);
         holder.scandata_more_tv_bookinfo.setText(recommendationsBean.getIntro());
        holder.scandata_more_tv_bookname.setText(recommendationsBean.getName());
        // The price is a string parsed here, and a null or non-numeric value throws. "0" or "-1"
        // shows the free badge, while "9.9" hides it.
        if (Double.parseDouble(recommendationsBean.getPrice()) > 0){
            holder.scandata_more_iv_free.setVisibility(View.GONE);
        }else {
            holder.scandata_more_iv_free.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return recommendationsBeanList == null ? 0 : recommendationsBeanList.size();
    }

    /**
     * This is copied into each holder at creation, so setting it later does not reach holders that
     * already exist.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public static class RecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        @BindView(R.id.scandata_more_ll_more)  LinearLayout scandata_more_ll_more;
        @BindView(R.id.scandata_more_iv_bookimage)  ImageView scandata_more_iv_bookimage;
        @BindView(R.id.scandata_more_tv_bookname)  TextView scandata_more_tv_bookname;
        @BindView(R.id.scandata_more_tv_bookinfo)  TextView scandata_more_tv_bookinfo;
        @BindView(R.id.scandata_more_iv_free)  ImageView scandata_more_iv_free;

        public RecommendViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Clicks are taken on the row's outer layout, not on itemView.
            scandata_more_ll_more.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // This may pass RecyclerView.NO_POSITION (-1) when the item was removed before
                // layout ran.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }
}
