/*
 * Lists TwelveBookBeanResp entries as rows showing an expected send date split into year and
 * month, and forwards taps on each row's item layout to an optional listener. Each row is created
 * with the listener set at that moment, bound from the entry at its position, and reports its
 * adapter position when clicked. setOnItemClickListener must therefore be called before rows are
 * inflated for them to use it.
 */
package com.evdetix.app.adapter.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.order.TwelveBookBeanResp;

import java.util.List;

/**
 * 12月书list适配器
 */
public class TwelveBookAdapter extends RecyclerView.Adapter<TwelveBookAdapter.TwelveBookViewHolder> {

    private Context context;
    private List<TwelveBookBeanResp> twelveBookBeanList;

    /**
     * 条目点击事件
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public TwelveBookAdapter(Context context, List<TwelveBookBeanResp> twelveBookBeanList){
        this. context = context;
        this.twelveBookBeanList = twelveBookBeanList;
    }

    @Override
    public TwelveBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_order_twelvebook_booklist, parent, false);
        TwelveBookViewHolder viewHolder = new TwelveBookViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TwelveBookViewHolder holder, int position) {
        if(holder instanceof TwelveBookViewHolder){
            // The date string is cut by position: characters 0-3 are the year, character 4 is
            // skipped as a separator, and the rest is the month. For a seven-character value the
            // month is characters 5-6. A null date throws NullPointerException, and one shorter
            // than five characters throws StringIndexOutOfBoundsException.
            String date = twelveBookBeanList.get(position).getSentDate();
            String year = date.substring(0,4);
            String month = date.substring(5,date.length());
            // The text is the R.string label, a line break, then the year followed by 年 and the
            // month followed by 月.
            holder.twelvebooke_booklist_tv_date.setText(context.getString(R.string.The_anticipated_date_to_send)+"\n"+year+"年"+month+"月");
        }
    }

    @Override
    public int getItemCount() {
        return twelveBookBeanList.size() == 0 ? 0 : twelveBookBeanList.size();
    }

    /**
     * 定义recyclerview的监听
     */
    public interface OnRecyclerViewItemClickListener{
        /**
         * position is getAdapterPosition() at tap time and can be NO_POSITION (-1) while the row
         * is being removed.
         */
        void onItemClick(View view,int position);
    }

    /**
     * 设置条目点击监听
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class TwelveBookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.twelvebooke_booklist_tv_date)
        TextView twelvebooke_booklist_tv_date;//预计发送日期
        @BindView(R.id.twelvebooke_booklist_ll_item)
                RelativeLayout twelvebooke_booklist_ll_item;

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        public TwelveBookViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Only the item layout receives clicks here, unlike OBOLListAdapter, where the whole
            // row does.
            twelvebooke_booklist_ll_item.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps do nothing.
            if(mOnRecyclerViewItemClickListener != null){
                mOnRecyclerViewItemClickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }
}
