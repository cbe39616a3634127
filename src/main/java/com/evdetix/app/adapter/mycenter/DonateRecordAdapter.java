/*
 * Lists donation records in a RecyclerView. Each row shows the item's image, name, intro and
 * received state, plus a count for paper book gifts. Each holder takes the adapter's click
 * listener when it is created and reports taps on its "more" layout with the adapter position.
 * Because of this, the listener has to be set before any rows are inflated.
 */
package com.evdetix.app.adapter.mycenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.evdetix.app.bean.mycenter.DonateBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class DonateRecordAdapter extends RecyclerView.Adapter<DonateRecordAdapter.DonateRecordViewHolder> {

    private Context context;
    private List<DonateBeanResp> donateBeanList;

    static class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public DonateRecordAdapter(Context context, List<DonateBeanResp> donateBeanList) {
        this.context = context;
        this.donateBeanList = donateBeanList;
    }

    @Override
    public DonateRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycenter_donaterecord_list, parent, false);
        DonateRecordViewHolder viewHolder = new DonateRecordViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(DonateRecordViewHolder holder, int position) {
        if(holder instanceof DonateRecordViewHolder){
            // The image is requested through ImageLoader, with R.mipmap.default_vertical passed in
            // alongside the item's image source.
            ImageLoader.load(context,donateBeanList.get(position).getPiiic(),holder.donaterecord_list_iv_bookimage,R.mipmap.default_vertical);
            holder.donaterecord_list_tv_bookinfo.setText(donateBeanList.get(position).getIntro());
            holder.donaterecord_list_tv_bookname.setText(donateBeanList.get(position).getName());
            // 已领取 / 未领取
            if(donateBeanList.get(position).isRedeem()){
                // The text and the color are set together in both branches, so a recycled row
                // never keeps the other state's color.
                holder.donaterecord_list_tv_state.setText(context.getString(R.string.Have_to_receive));
                holder.donaterecord_list_tv_state.setTextColor(ContextCompat.getColor(context,R.color.gray_999999));
            }else {
                holder.donaterecord_list_tv_state.setTextColor(ContextCompat.getColor(context,R.color.red_e53d3d));
                holder.donaterecord_list_tv_state.setText(context.getString(R.string.Did_not_receive));
            }
            // PaperBookService 才显示数量
            if(donateBeanList.get(position).getGiftable_type().contains("PaperBookService")){
                holder.donaterecord_list_tv_number.setText(context.getString(R.string.number)+donateBeanList.get(position).getCount());
                holder.donaterecord_list_tv_number.setVisibility(View.VISIBLE);
            }else{
                // The count is hidden explicitly because a recycled row may have shown one for an
                // earlier item.
                holder.donaterecord_list_tv_number.setVisibility(View.GONE);
            }

        }
    }



    @Override
    public int getItemCount() {
        // Returns the list size, since the zero check gives the same result. The list must be
        // non-null.
        return donateBeanList.size() == 0 ? 0 : donateBeanList.size();
    }


    public static class DonateRecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        @BindView(R.id.donaterecord_list_iv_bookimage)
        ImageView donaterecord_list_iv_bookimage;
        @BindView(R.id.donaterecord_list_tv_bookname)
        TextView donaterecord_list_tv_bookname;
        @BindView(R.id.donaterecord_list_tv_bookinfo)
        TextView donaterecord_list_tv_bookinfo;
        @BindView(R.id.donaterecord_list_tv_state)
        TextView donaterecord_list_tv_state;
        // 赠送的数量
        @BindView(R.id.donaterecord_list_tv_number)
        TextView donaterecord_list_tv_number;
        // 点击事件
        @BindView(R.id.donaterecord_list_ll_more)
        LinearLayout donaterecord_list_ll_more;

        public DonateRecordViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Taps are registered only on the "more" layout, not on the whole row.
            donaterecord_list_ll_more.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if(mOnRecyclerViewItemClickListener !=null){
                // The position can be RecyclerView.NO_POSITION while the row is being removed, so
                // a listener should check it before using it as an index.
                mOnRecyclerViewItemClickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }



    /**
     * 点击事件
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Each holder captures this in onCreateViewHolder, so later changes do not reach holders that
     * already exist.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
