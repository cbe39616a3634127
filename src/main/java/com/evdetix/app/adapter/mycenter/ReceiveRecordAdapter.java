/*
 * Lists received gifts in a RecyclerView, one row per ReceiveRecordBeanResp in the caller's list
 * and in list order. Each bind loads the picture and sets the title, an author line and the gift
 * time. Taps on a whole row go to the listener from setOnItemClickListener, and holders pick that
 * listener up only when they are created.
 */
package com.evdetix.app.adapter.mycenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.mycenter.vip.ReceiveRecordBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

/**
 * 通用：我收到的礼物
 */
public class ReceiveRecordAdapter extends RecyclerView.Adapter<ReceiveRecordAdapter.ReceiveRecordViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. Changes the caller makes show up once RecyclerView is
     * notified of them.
     */
    private List<ReceiveRecordBeanResp> ReceiveRecordBeanList ;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ReceiveRecordAdapter( Context context, List<ReceiveRecordBeanResp> ReceiveRecordBeanList) {
        this.context = context;
        this.ReceiveRecordBeanList = ReceiveRecordBeanList;
    }

    @Override
    public ReceiveRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycenter_receiverecord_list, parent, false);
        ReceiveRecordViewHolder viewHolder = new ReceiveRecordViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ReceiveRecordViewHolder holder, final int position) {
        if (holder instanceof ReceiveRecordViewHolder) {
            // The row position indexes the list directly, because no entry is skipped.
            ImageLoader.load(context, ReceiveRecordBeanList.get(position).getPiiic(), holder.item_receiverecord_content_iv_bookimage,R.mipmap.default_vertical);

            holder.item_receiverecord_content_tv_title.setText(ReceiveRecordBeanList.get(position).getName());
            // Joins the author title and the author with a colon and no spaces. For example,
            // Translator and Li give Translator:Li.
            holder.item_receiverecord_content_iv_text.setText(ReceiveRecordBeanList.get(position).getAuthor_title() + ":" + ReceiveRecordBeanList.get(position).getAuthor());
            holder.item_receiverecord_content_iv_time.setText(ReceiveRecordBeanList.get(position).getGift_time());
        }

    }

    @Override
    public int getItemCount() {
        // Both branches return size(), so an empty list gives 0. A null list throws
        // NullPointerException.
        return ReceiveRecordBeanList.size() == 0 ? 0 : ReceiveRecordBeanList.size();
    }


    /**
     * 创建ViewHolder
     */
    public static class ReceiveRecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        @BindView(R.id.item_receiverecord_content_iv_bookimage)
        ImageView item_receiverecord_content_iv_bookimage;
        @BindView(R.id.item_receiverecord_content_tv_title)
        TextView item_receiverecord_content_tv_title;
        @BindView(R.id.item_receiverecord_content_iv_text)
        TextView item_receiverecord_content_iv_text;
        @BindView(R.id.item_receiverecord_content_iv_time)
        TextView item_receiverecord_content_iv_time;

        public ReceiveRecordViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // The whole row view is the click target. The listener is captured now, so a listener
            // set later misses holders that already exist.
            convertView.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // Passes getAdapterPosition(). This is RecyclerView.NO_POSITION if the row is
                // tapped while an update is pending, so a listener checks it before indexing the
                // list.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, int position);
    }

    // 设置条目点击监听
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
