/*
 * Shows a list of more-results items in a RecyclerView, each row with a cover image, a name and an
 * intro. Rows are inflated from item_common_second_more, and ButterKnife fills their views inside
 * the holder. Clicks on the row's inner LinearLayout reach the listener given to
 * setOnItemClickListener. That listener is handed to each holder when it is created, so it must be
 * set before rows are first laid out.
 */
package com.evdetix.app.adapter.main;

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
import com.evdetix.app.bean.main.SerchMoreBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class SerchMoreAdapter
        extends RecyclerView.Adapter<SerchMoreAdapter.ScanDataMoreViewHolder> {
    private Context context;
    private List<SerchMoreBeanResp> resultsBeanList;

    public SerchMoreAdapter(Context context, List<SerchMoreBeanResp> resultsBeanList) {
        this.context = context;
        this.resultsBeanList = resultsBeanList;
    }

    @Override
    public ScanDataMoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_common_second_more, parent, false);
        // Holders keep the listener that is current when they are created, so changing it later
        // does not reach existing holders.
        return new ScanDataMoreViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ScanDataMoreViewHolder holder, int position) {
            // Every row gets the vertical default drawable, whatever the item.
            ImageLoader.load(context, resultsBeanList.get(position).getPiiic(), holder.scandata_more_iv_bookimage,
                    R.mipmap.default_vertical);
                holder.scandata_more_tv_bookinfo.setText(resultsBeanList.get(position).getIntro());
        holder.scandata_more_tv_bookname.setText(resultsBeanList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder, which indexes the list without a
        // null check, is not reached.
        return resultsBeanList == null ? 0 : resultsBeanList.size();
    }

    public static class ScanDataMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
        @BindView(R.id.scandata_more_iv_bookimage)
        ImageView scandata_more_iv_bookimage;
        @BindView(R.id.scandata_more_iv_free)
        ImageView scandata_more_iv_free;
        @BindView(R.id.scandata_more_tv_bookname)
        TextView scandata_more_tv_bookname;
        @BindView(R.id.scandata_more_tv_bookinfo)
        TextView scandata_more_tv_bookinfo;
        @BindView(R.id.scandata_more_ll_more)
        LinearLayout scandata_more_ll_more;

        public ScanDataMoreViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // This must run after ButterKnife.bind, which fills scandata_more_ll_more. Only that
            // layout, not the whole item view, reports clicks.
            scandata_more_ll_more.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) while adapter updates are
                // pending.
                mOnRecyclerViewItemClickListener.onItemClick(v, this.getAdapterPosition());
            }
        }
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
