/*
 * Lists upcoming items in a RecyclerView, showing each one's image, name, intro, price and start
 * time. Each holder receives the adapter's click listener at creation and reports taps on its
 * outer layout with the adapter position. For this reason, the listener must be set before rows
 * are created.
 */
package com.evdetix.app.adapter.mycenter;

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
import com.evdetix.app.bean.mycenter.vip.ComingSoonBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class FuturesAdapter extends RecyclerView.Adapter<FuturesAdapter.FuturesViewHolder> {

    private Context context;
    /**
     * Read on every bind and for the item count, so it must be non-null.
     */
    private List<ComingSoonBeanResp> futuresBeanList;

    public FuturesAdapter(Context context, List<ComingSoonBeanResp> futuresBeanList) {
        this.context = context;
        this.futuresBeanList = futuresBeanList;
    }

    @Override
    public FuturesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycenter_futures_list, parent, false);
        FuturesViewHolder viewHolder = new FuturesViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FuturesViewHolder holder, int position) {
        if(holder instanceof FuturesViewHolder){
            ImageLoader.load(context,futuresBeanList.get(position).getPiiic(),holder.item_furtures_iv_bookimage,R.mipmap.default_vertical);
            holder.item_furtures_iv_bookinfo.setText(futuresBeanList.get(position).getIntro());
            holder.item_furtures_iv_bookname.setText(futuresBeanList.get(position).getName());
            // The price is shown as the raw string from the bean, with no formatting.
            holder.item_furtures_iv_price.setText(futuresBeanList.get(position).getPrice());
            // Keeps only the first 11 characters of the class time, appended after the start-time
            // label. The time must be non-null and at least 11 characters long, or substring
            // throws.
            holder.item_furtures_iv_time.setText(context.getString(R.string.Start_lesson_time)+futuresBeanList.get(position).getClass_time().substring(0,11));
        }
    }




    @Override
    public int getItemCount() {
        // Returns the list size, since both branches of the check give the same value.
        return futuresBeanList.size() == 0 ? 0 : futuresBeanList.size();
    }


    public static class FuturesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        @BindView(R.id.item_furtures_iv_bookimage)
        ImageView item_furtures_iv_bookimage;
        @BindView(R.id.item_furtures_iv_bookname)
        TextView item_furtures_iv_bookname;
        @BindView(R.id.item_furtures_iv_bookinfo)
        TextView item_furtures_iv_bookinfo;
        @BindView(R.id.item_furtures_iv_price)
        TextView item_furtures_iv_price;
        @BindView(R.id.item_furtures_iv_time)
        TextView item_furtures_iv_time;
        @BindView(R.id.item_furtures_ll)
        LinearLayout item_furtures_ll;

        public FuturesViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Taps are registered on item_furtures_ll. Binding above must run first, or the field
            // is still null.
            item_furtures_ll.setOnClickListener(this);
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
     * Captured by each holder in onCreateViewHolder, so setting it later does not affect holders
     * that already exist.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
