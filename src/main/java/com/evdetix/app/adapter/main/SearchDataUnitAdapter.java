/*
 * Shows a list of search-result books in a RecyclerView, drawing each row in one of two layouts: a
 * wide one with a marker driven by has_egg, or a tall one with a free marker driven by price and
 * an intro line. The layout is chosen from the id and name passed to the constructor, so every row
 * shares one layout. Clicks on a row's inner LinearLayout go through the holder to the listener
 * set with setOnItemClickListener, which a holder receives only when it is created.
 */
package com.evdetix.app.adapter.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.main.SearchDataBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.lzy.imagepicker.ImagePicker;

import java.util.List;

public class SearchDataUnitAdapter
        extends RecyclerView.Adapter<SearchDataUnitAdapter.ScanDataUnitViewHolder> {
    private Context context;
    private List<SearchDataBeanResp.ResultsBean> resultsBeenList;
    /**
     * Together with name, this picks the layout for every row. It must not be null, and name must
     * not be null when id is "1001", or onBindViewHolder throws NullPointerException. Because of
     * short-circuit evaluation, name is compared only when id matches.
     */
    private String id;
    private String name;

    public SearchDataUnitAdapter(Context context, List<SearchDataBeanResp.ResultsBean> resultsBeenList, String id,String name) {
        this.context = context;
        this.resultsBeenList = resultsBeenList;
        this.id = id;
        this.name = name;
    }

    @Override
    public ScanDataUnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_scandata_scandata_unit, parent, false);
        // The listener is copied into the holder here, so setOnItemClickListener has to be called
        // before the list first lays out rows. Holders created earlier keep whatever listener was
        // set at their creation, possibly null.
        return new ScanDataUnitViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ScanDataUnitViewHolder holder, int position) {
        SearchDataBeanResp.ResultsBean resultsBean = resultsBeenList.get(position);
        if (id.equals("1001") && !name.equals("其他")) {//横版书
            // Both containers get an explicit visibility in each branch because holders are
            // recycled, and a reused row would otherwise keep the previous layout's state.
            holder.scandata_unit_rl_horizontal.setVisibility(View.VISIBLE);
            holder.scandata_unit_rl_vertical.setVisibility(View.GONE);
            ImageLoader.load(context, resultsBean.getPiiic(), holder.scandata_unit_iv_bookimage_horizontal,
                    R.mipmap.default_horizontal);
            // Only a value of exactly 0 hides the marker; any other number, negative included,
            // shows it.
            if (resultsBean.getHas_egg() == 0) {
                holder.scandata_unit_iv_coloursegg_horizontal.setVisibility(View.GONE);
            } else {
                holder.scandata_unit_iv_coloursegg_horizontal.setVisibility(View.VISIBLE);
            }
        } else {
            holder.scandata_unit_rl_horizontal.setVisibility(View.GONE);
            holder.scandata_unit_rl_vertical.setVisibility(View.VISIBLE);
            ImageLoader.load(context, resultsBean.getPiiic(), holder.scandata_unit_iv_bookimage_vertical,
                    R.mipmap.default_vertical);
            try {
                // A price of "12.5" hides the free marker, while "0", "0.00" or a negative price
                // shows it.
                if (Double.parseDouble(resultsBean.getPrice()) > 0) {
                    holder.scandata_unit_iv_free_vertical.setVisibility(View.GONE);
                } else {
                    holder.scandata_unit_iv_free_vertical.setVisibility(View.VISIBLE);
                }
            }catch (NullPointerException | NumberFormatException e){
                holder.scandata_unit_iv_free_vertical.setVisibility(View.GONE);
                Log.e(ImagePicker.TAG, "onBindViewHolder: " + resultsBean.toString());
            }
            holder.scandata_unit_tv_bookinfo.setText(resultsBean.getIntro());
        }
        holder.scandata_unit_tv_bookname.setText(resultsBean.getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView never asks to bind a row from it.
        return resultsBeenList == null ? 0 : resultsBeenList.size();
    }

    public static class ScanDataUnitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
        @BindView(R.id.scandata_unit_iv_bookimage_vertical)
        ImageView scandata_unit_iv_bookimage_vertical;
        @BindView(R.id.scandata_unit_iv_free_vertical)
        ImageView scandata_unit_iv_free_vertical;
        @BindView(R.id.scandata_unit_rl_vertical)
        RelativeLayout scandata_unit_rl_vertical;
        @BindView(R.id.scandata_unit_iv_bookimage_horizontal)
        ImageView scandata_unit_iv_bookimage_horizontal;
        @BindView(R.id.scandata_unit_iv_coloursegg_horizontal)
        ImageView scandata_unit_iv_coloursegg_horizontal;
        @BindView(R.id.scandata_unit_rl_horizontal)
        RelativeLayout scandata_unit_rl_horizontal;
        @BindView(R.id.scandata_unit_tv_bookname)
        TextView scandata_unit_tv_bookname;
        @BindView(R.id.scandata_unit_ll_unit)
        LinearLayout scandata_unit_ll_unit;
        @BindView(R.id.scandata_unit_tv_bookinfo)
        TextView scandata_unit_tv_bookinfo;

        public ScanDataUnitViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Only the inner LinearLayout takes clicks, not the whole item view. This has to
            // follow ButterKnife.bind, which is what makes the field non-null.
            scandata_unit_ll_unit.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter has
                // pending updates, so a listener that indexes the list should check for it.
                mOnRecyclerViewItemClickListener.onItemClick(v, this.getAdapterPosition());
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // This affects only holders created after this call, as described at onCreateViewHolder.
        this.mOnItemClickListener = listener;
    }

}
