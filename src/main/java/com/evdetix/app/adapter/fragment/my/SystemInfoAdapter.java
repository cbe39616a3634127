/*
 * Shows SystenInfoBeanResp entries in a RecyclerView, each row with a title, an optional cover
 * image, an optional description and a time. onCreateViewHolder inflates a row and passes the
 * listener held at that moment into the new holder. onBindViewHolder then shows or hides each
 * optional view depending on whether the entry's field is null. A tap on a row's LinearLayout
 * calls the listener with the holder's adapter position.
 */
package com.evdetix.app.adapter.fragment.my;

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
import com.evdetix.app.bean.fragment.SystenInfoBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class SystemInfoAdapter extends RecyclerView.Adapter<SystemInfoAdapter.SystemInfoViewHolder>{
    /**
     * Captured by each holder when it is created, so setOnItemClickListener must be called before
     * the first rows are created if every row is to report taps.
     */
    private SystemInfoAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context context;
    private List<SystenInfoBeanResp> systenInfoBeanList;

    public SystemInfoAdapter(Context context, List<SystenInfoBeanResp> systenInfoBeanList) {
        this.context = context;
        this.systenInfoBeanList = systenInfoBeanList;
    }

    @Override
    public SystemInfoViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_infocenter_systeminfo,parent,false);
        SystemInfoAdapter.SystemInfoViewHolder viewHolder = new SystemInfoViewHolder(view,mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SystemInfoViewHolder holder, int position) {
        if (holder instanceof SystemInfoViewHolder){
            // Every optional view is set both ways, GONE or VISIBLE, because a recycled holder
            // keeps the visibility left by the entry it last showed.
            if(systenInfoBeanList.get(position).getCover() == null){
                holder.infocenter_systeminfo_iv_image.setVisibility(View.GONE);
            }else {
                holder.infocenter_systeminfo_iv_image.setVisibility(View.VISIBLE);
                ImageLoader.load(context,systenInfoBeanList.get(position).getCover(),holder.infocenter_systeminfo_iv_image,R.mipmap.default_horizontal_big);
            }
            if (systenInfoBeanList.get(position).getDescription() == null){
                holder.infocenter_systeminfo_tv_text.setVisibility(View.GONE);
            }else {
                holder.infocenter_systeminfo_tv_text.setVisibility(View.VISIBLE);
                holder.infocenter_systeminfo_tv_text.setText(systenInfoBeanList.get(position).getDescription());
            }
            // send_time takes priority over created_at. An entry with both shows send_time, one
            // with only created_at shows that, and one with neither hides the time view.
            if (systenInfoBeanList.get(position).getSend_time() == null){
                if (systenInfoBeanList.get(position).getCreated_at() == null){
                    holder.infocenter_systeminfo_tv_time.setVisibility(View.GONE);
                }else {
                    holder.infocenter_systeminfo_tv_time.setVisibility(View.VISIBLE);
                    holder.infocenter_systeminfo_tv_time.setText(systenInfoBeanList.get(position).getCreated_at());
                }
            }else {
                holder.infocenter_systeminfo_tv_time.setVisibility(View.VISIBLE);
                holder.infocenter_systeminfo_tv_time.setText(systenInfoBeanList.get(position).getSend_time());
            }
            // The title is set on every bind, which overwrites whatever a recycled holder showed
            // before.
            holder.infocenter_systeminfo_tv_title.setText(systenInfoBeanList.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, read on every call, so the caller's later
        // changes show once the adapter is notified.
        return systenInfoBeanList.size() == 0 ? 0 : systenInfoBeanList.size();
    }

    public static class SystemInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.infocenter_systeminfo_tv_title)
        TextView infocenter_systeminfo_tv_title;
        @BindView(R.id.infocenter_systeminfo_tv_time)
        TextView infocenter_systeminfo_tv_time;
        @BindView(R.id.infocenter_systeminfo_iv_image)
        ImageView infocenter_systeminfo_iv_image;
        @BindView(R.id.infocenter_systeminfo_tv_text)
        TextView infocenter_systeminfo_tv_text;
        @BindView(R.id.infocenter_systeminfo_ll)
        LinearLayout infocenter_systeminfo_ll;

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        public SystemInfoViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Only taps on the LinearLayout field are routed to onClick.
            infocenter_systeminfo_ll.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // The position comes from getAdapterPosition, which is RecyclerView.NO_POSITION
                // (-1) while the holder is detached or its item has been removed.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    // 创建一个回调接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    // 提供set方法
    public void setOnItemClickListener( SystemInfoAdapter.OnRecyclerViewItemClickListener listener) {
        // Replaces the listener only for holders created afterwards; existing holders keep the
        // listener they were built with.
        mOnItemClickListener = listener;
    }
}
