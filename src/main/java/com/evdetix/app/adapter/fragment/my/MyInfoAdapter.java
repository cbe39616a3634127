/*
 * Shows a list of MyInfoBeanResp entries in a RecyclerView, one inflated row per entry with a
 * title, an optional time and a description. onCreateViewHolder inflates a row and passes the
 * click listener held at that moment into the new holder. onBindViewHolder then fills that
 * holder's bound views from the entry at the given position. A tap on a row's LinearLayout reaches
 * the listener with the holder's adapter position.
 */
package com.evdetix.app.adapter.fragment.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.fragment.MyInfoBeanResp;

import java.util.List;

public class MyInfoAdapter extends RecyclerView.Adapter<MyInfoAdapter.MyInfoViewHolder>{
    /**
     * Read only when a holder is created, so a listener set after rows exist does not reach those
     * earlier holders; null means taps are ignored.
     */
    private MyInfoAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context context;
    private List<MyInfoBeanResp> myInfoBeanList;

    public MyInfoAdapter(Context context, List<MyInfoBeanResp> myInfoBeanList) {
        this.context = context;
        this.myInfoBeanList = myInfoBeanList;
    }

    @Override
    public MyInfoViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_infocenter_myinfo,parent,false);
        MyInfoViewHolder viewHolder = new MyInfoViewHolder(view,mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyInfoViewHolder holder, int position) {
        if (holder instanceof MyInfoViewHolder){
            // A null created_at hides the time view. The else branch must make it visible again,
            // because a recycled holder may still carry GONE from an earlier entry.
            if (myInfoBeanList.get(position).getCreated_at() == null){
                holder.infocenter_myinfo_tv_time.setVisibility(View.GONE);
            }else {
                holder.infocenter_myinfo_tv_time.setVisibility(View.VISIBLE);
                holder.infocenter_myinfo_tv_time.setText(myInfoBeanList.get(position).getCreated_at());
            }
            holder.infocenter_myinfo_tv_title.setText(myInfoBeanList.get(position).getName());
            holder.infocenter_myinfo_tv_text.setText(myInfoBeanList.get(position).getDescription());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list as passed to the constructor, so adding to that list changes
        // the count once RecyclerView is notified.
        return myInfoBeanList.size() == 0 ? 0 : myInfoBeanList.size();
    }

    public static class MyInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.infocenter_myinfo_tv_title)
        TextView infocenter_myinfo_tv_title;
        @BindView(R.id.infocenter_myinfo_tv_time)
        TextView infocenter_myinfo_tv_time;
        @BindView(R.id.infocenter_myinfo_tv_text)
        TextView infocenter_myinfo_tv_text;
        @BindView(R.id.infocenter_myinfo_ll)
        LinearLayout infocenter_myinfo_ll;

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        public MyInfoViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            infocenter_myinfo_ll.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder's
                // position is not known, for example after its item is removed, so the listener
                // may receive -1.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    // 创建一个回调接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    // 提供set方法
    public void setOnItemClickListener( MyInfoAdapter.OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
