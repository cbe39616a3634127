/*
 * Lists the series within a category. Each row shows a cover, a name, a description and a badge
 * for the series type. onCreateViewHolder inflates a shared second-level row layout and gives the
 * holder the listener set so far. onBindViewHolder loads the cover through ImageLoader with a
 * vertical default image, fills the texts and picks the badge. Only the row's more area reports
 * taps, passing the view and the adapter position to the listener.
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
import com.evdetix.app.bean.main.ClassfiySerialBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

/**
 * 分类系列适配器
 */
public class ClassfiySerailAdapter extends RecyclerView.Adapter<ClassfiySerailAdapter.ScanDataMoreViewHolder> {
    private Context context;
    private List<ClassfiySerialBeanResp> contentBeenList;
    /**
     * Copied into each holder when it is created, so set it before the list is laid out; holders
     * built earlier keep null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ClassfiySerailAdapter(Context context, List<ClassfiySerialBeanResp> contentBeenList) {
        this.context = context;
        this.contentBeenList = contentBeenList;
    }

    @Override
    public ScanDataMoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_second_more, parent, false);
        return new ScanDataMoreViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ScanDataMoreViewHolder holder, int position) {
        ClassfiySerialBeanResp serialBeanResp = contentBeenList.get(position);
        // The cover address comes from getPiiic, and default_vertical is handed to ImageLoader
        // alongside it.
        ImageLoader.load(context,serialBeanResp.getPiiic(),holder.scandata_more_iv_bookimage,R.mipmap.default_vertical);
        holder.scandata_more_tv_bookinfo.setText(serialBeanResp.getDescription());
        holder.scandata_more_tv_bookname.setText(serialBeanResp.getName());
        // Type 0 hides the badge, and types 1 to 4 each show one icon. Any other value changes
        // neither the badge's visibility nor its image.
        switch (serialBeanResp.getTitleType()){
            case 0://普通书
                holder.scandata_more_iv_type.setVisibility(View.GONE);
                break;
            case 1://预售
                // Visibility is set again in each showing case, because a recycled holder may have
                // been hidden by type 0.
                holder.scandata_more_iv_type.setVisibility(View.VISIBLE);
                holder.scandata_more_iv_type.setImageResource(R.mipmap.order_icon_presell);
                break;
            case 2://连载
                holder.scandata_more_iv_type.setVisibility(View.VISIBLE);
                holder.scandata_more_iv_type.setImageResource(R.mipmap.order_icon_serialize);
                break;
            case 3://十二天
                holder.scandata_more_iv_type.setVisibility(View.VISIBLE);
                holder.scandata_more_iv_type.setImageResource(R.mipmap.order_icon_12);
                break;
            case 4://公版书
                holder.scandata_more_iv_type.setVisibility(View.VISIBLE);
                holder.scandata_more_iv_type.setImageResource(R.mipmap.order_icon_presentationcopy);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind runs against it.
        return contentBeenList == null ? 0 : contentBeenList.size();
    }

    public static class ScanDataMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        @BindView(R.id.scandata_more_iv_bookimage)
        ImageView scandata_more_iv_bookimage;
        @BindView(R.id.scandata_more_iv_free)
        ImageView scandata_more_iv_free;
        @BindView(R.id.scandata_more_iv_type)
        ImageView scandata_more_iv_type;
        @BindView(R.id.scandata_more_tv_bookname)
        TextView scandata_more_tv_bookname;
        @BindView(R.id.scandata_more_tv_bookinfo)
        TextView scandata_more_tv_bookinfo;
        @BindView(R.id.scandata_more_ll_more)
        LinearLayout scandata_more_ll_more;

        public ScanDataMoreViewHolder(View convertView,OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Only the more area listens, so taps elsewhere on the row do not reach the listener.
            scandata_more_ll_more.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) while adapter changes are
                // pending, and the listener gets it as is.
                mOnRecyclerViewItemClickListener.onItemClick(v,getAdapterPosition());
            }
         }
    }

    // 参数为需要点击的item的所有控件，以及item本身,并通过adapter的位置得到数据，即可做出相应处理
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Only holders created after this call get the new listener.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
