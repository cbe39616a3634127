/*
 * Shows recommendation entries as rows in a RecyclerView, each with a cover image, title and
 * description, and reports row clicks with the row's position. Entries come from the list passed
 * to the constructor. onBindViewHolder fills each holder from the entry at its position, always
 * using the wide image view and hiding the other two image views. The click listener is read when
 * a holder is created, so it must be set before rows are created for clicks to reach it.
 */
package com.evdetix.app.adapter.fragment.newalbum;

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
import com.evdetix.app.bean.common.newablum.RecommendListBean;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class DetailRecommendAdapter extends RecyclerView.Adapter<DetailRecommendAdapter.RecommendViewHolder> {
    private List<RecommendListBean> recommendListBeanList;
    private Context context;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DetailRecommendAdapter(Context context, List<RecommendListBean> recommendListBeanList) {
        this.context = context;
        this.recommendListBeanList = recommendListBeanList;
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses a shared row layout; of its views, this adapter fills the wide image, the name and
        // the info text, and listens on the container.
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_second_more, parent, false);
        RecommendViewHolder viewHolder = new RecommendViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, final int position) {
        final RecommendListBean recommendListBean = recommendListBeanList.get(position);
        // Visibility is set on every bind, not just once, because holders are reused between rows.
        holder.scandata_more_iv_type.setVisibility(View.GONE);
        holder.scandata_more_iv_bookimage.setVisibility(View.GONE);
        holder.scandata_more_iv_bookimages.setVisibility(View.VISIBLE);
        // Loads the image named by the entry's getPiiic value into the wide image view, passing
        // the horizontal default drawable.
        ImageLoader.load(context, recommendListBean.getPiiic(), holder.scandata_more_iv_bookimages, R.mipmap.default_horizontal);
        holder.scandata_more_tv_bookinfo.setText(recommendListBean.getDesc());
        holder.scandata_more_tv_bookname.setText(recommendListBean.getTitle());
    }

    @Override
    public int getItemCount() {
       // A null list counts as empty, giving 0 rows.
       return recommendListBeanList == null ? 0 :  recommendListBeanList.size();
    }


    /**
     * Reports clicks on the row container to the listener given at creation.
     */
    public static class RecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        public RecommendViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Only the container gets a click listener, so onClick needs no id switch.
            scandata_more_ll_more.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @BindView(R.id.scandata_more_iv_bookimage)
        ImageView scandata_more_iv_bookimage;
        @BindView(R.id.scandata_more_iv_type)
        ImageView scandata_more_iv_type;
        @BindView(R.id.scandata_more_iv_bookimages)
        ImageView scandata_more_iv_bookimages;
        @BindView(R.id.scandata_more_iv_free)
        ImageView scandata_more_iv_free;
        @BindView(R.id.scandata_more_tv_bookname)
        TextView scandata_more_tv_bookname;
        @BindView(R.id.scandata_more_tv_bookinfo)
        TextView scandata_more_tv_bookinfo;
        @BindView(R.id.scandata_more_ll_more)
        LinearLayout scandata_more_ll_more;

        @Override
        public void onClick(View v) {
            // A holder created before any listener was set keeps null and ignores clicks.
            if (mOnRecyclerViewItemClickListener != null) {
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }

    /**
     * RecyclerView Item点击接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

    }

    /**
     * 设置RecyclerView Item点击接口
     *
     * @param listener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Holders already created keep the listener they got, so set this before rows are first
        // created.
        this.mOnItemClickListener = listener;
    }

}
