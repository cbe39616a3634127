/*
 * Renders second-level list items in a RecyclerView. Each row shows a cover, name, intro, a free
 * badge when the price is not above zero, and a type icon picked from titleType. Unlike the other
 * list adapters here, click handling lives in onBindViewHolder. Every bind sets a new listener on
 * the whole row, which reads the adapter's listener field at click time and reports the position
 * the row was bound with.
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
import com.evdetix.app.bean.common.SecondMoreBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class SecondMoreAdapter extends RecyclerView.Adapter<SecondMoreAdapter.ScanDataMoreViewHolder> {

    private List<SecondMoreBeanResp> secondMoreBeanList;

    private Context context;

    public SecondMoreAdapter(Context context, List<SecondMoreBeanResp> secondMoreBeanList) {
        this.context = context;
        this.secondMoreBeanList = secondMoreBeanList;
    }

    @Override
    public ScanDataMoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_second_more, parent, false);
        return new ScanDataMoreViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ScanDataMoreViewHolder holder, final int position) {
        // The position is the one passed to this bind, and the list must be non-null here.
        SecondMoreBeanResp secondMoreBeanResp = secondMoreBeanList.get(position);
        ImageLoader.load(context, secondMoreBeanResp.getPiiic(),holder.scandata_more_iv_bookimage,R.mipmap.default_vertical);
         holder.scandata_more_tv_bookinfo.setText(secondMoreBeanResp.getIntro());
        holder.scandata_more_tv_bookname.setText(secondMoreBeanResp.getName());
        // Parsing throws on a null or non-numeric price. "0" shows the free badge and "12.5" hides
        // it.
        if (Double.parseDouble(secondMoreBeanResp.getPrice()) > 0){
            holder.scandata_more_iv_free.setVisibility(View.GONE);
        }else {
            holder.scandata_more_iv_free.setVisibility(View.VISIBLE);
        }
        // 0 hides the type icon, and 1 to 4 show it with order_icon_presell, order_icon_serialize,
        // order_icon_12 and order_icon_presentationcopy in turn. Any other value changes neither
        // visibility nor image, so a recycled row keeps what its last bind set.
        switch (secondMoreBeanResp.getTitleType()){
            case 0:
                holder.scandata_more_iv_type.setVisibility(View.GONE);
                break;
            case 1:
                holder.scandata_more_iv_type.setVisibility(View.VISIBLE);
                holder.scandata_more_iv_type.setImageResource(R.mipmap.order_icon_presell);
                break;
            case 2:
                holder.scandata_more_iv_type.setVisibility(View.VISIBLE);
                holder.scandata_more_iv_type.setImageResource(R.mipmap.order_icon_serialize);
                break;
            case 3:
                holder.scandata_more_iv_type.setVisibility(View.VISIBLE);
                holder.scandata_more_iv_type.setImageResource(R.mipmap.order_icon_12);
                break;
            case 4:
                holder.scandata_more_iv_type.setVisibility(View.VISIBLE);
                holder.scandata_more_iv_type.setImageResource(R.mipmap.order_icon_presentationcopy);
                break;
        }
        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // reports its newest bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after binding still receives
                // clicks.
                if (mOnItemClickListener != null) {
                    // position is the value from bind time. If items move without a rebind, it can
                    // differ from the row's current position.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return secondMoreBeanList == null ? 0 : secondMoreBeanList.size();
    }

    /**
     * This is also handed to each holder at creation, but clicks use this field directly.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * ButterKnife binds the views in the constructor, and this class registers no click handling
     * of its own.
     */
    public static class ScanDataMoreViewHolder extends RecyclerView.ViewHolder{

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        @BindView(R.id.scandata_more_ll_more)  LinearLayout scandata_more_ll_more;
        @BindView(R.id.scandata_more_iv_bookimage)  ImageView scandata_more_iv_bookimage;
        @BindView(R.id.scandata_more_tv_bookname)  TextView scandata_more_tv_bookname;
        @BindView(R.id.scandata_more_tv_bookinfo)  TextView scandata_more_tv_bookinfo;
        @BindView(R.id.scandata_more_iv_type)  ImageView scandata_more_iv_type;
        @BindView(R.id.scandata_more_iv_free)  ImageView scandata_more_iv_free;

        public ScanDataMoreViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }
    }
}
