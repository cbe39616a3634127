/*
 * Shows a list of search result items in a RecyclerView, using either a horizontal or a vertical
 * layout for every row, chosen by the adapter's id. onCreateViewHolder inflates the row and gives
 * the holder whatever click listener is set at that moment. onBindViewHolder fills the image and
 * name, plus either the egg marker or the free marker and intro text. A tap on a row's unit
 * container reaches the listener with that container and the holder's adapter position.
 * setOnItemClickListener must be called before rows are created, because each holder copies the
 * listener once in its constructor.
 */
package com.evdetix.app.adapter.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.evdetix.app.bean.main.ScandataBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class ScanDataUnitAdapter extends RecyclerView.Adapter<ScanDataUnitAdapter.ScanDataUnitViewHolder> {
   /**
    * Null until setOnItemClickListener runs. Holders created while it is null never report clicks,
    * even if a listener is set later.
    */
   private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Stored as passed in. It may be null, which getItemCount treats as an empty list.
     */
    private List<ScandataBeanResp.SearchDataBean.ResultsBean> resultsBeans;
    private Context context;
    /**
     * Fixed for the whole adapter. Every row uses the same layout variant, picked by comparing
     * this value with "1001" in onBindViewHolder.
     */
    private String id;

    public ScanDataUnitAdapter(Context context, List<ScandataBeanResp.SearchDataBean.ResultsBean> resultsBeen, String id) {
        this.context = context;
        resultsBeans = resultsBeen;
        this.id = id;
    }

    @Override
    public ScanDataUnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_scandata_scandata_unit, parent, false);
            return new ScanDataUnitViewHolder(view, mOnItemClickListener);

    }

    @Override
    public void onBindViewHolder(ScanDataUnitViewHolder holder, int position) {
        ScandataBeanResp.SearchDataBean.ResultsBean resultsBean=resultsBeans.get(position);
        // Both layout blocks exist in every inflated row; one is shown and the other set to GONE.
        // This must happen on every bind, because recycled holders keep the visibility left by
        // earlier binds.
        if (id.equals("1001")){
            holder.scandata_unit_rl_horizontal.setVisibility(View.VISIBLE);
            holder.scandata_unit_rl_vertical.setVisibility(View.GONE);
            ImageLoader.load(context, resultsBean.getPiiic(), holder.scandata_unit_iv_bookimage_horizontal,R.mipmap.default_horizontal);
            // A Has_egg of 0 hides the egg marker; any other value shows it.
            if (resultsBean.getHas_egg()==0){
                holder.scandata_unit_iv_coloursegg_horizontal.setVisibility(View.GONE);
            }else {
                holder.scandata_unit_iv_coloursegg_horizontal.setVisibility(View.VISIBLE);
            }
        }else {
            holder.scandata_unit_rl_horizontal.setVisibility(View.GONE);
            holder.scandata_unit_rl_vertical.setVisibility(View.VISIBLE);
            ImageLoader.load(context, resultsBean.getPiiic(), holder.scandata_unit_iv_bookimage_vertical,R.mipmap.default_vertical);
            // The free marker shows only for a price that parses to zero or below: "0" or "-2"
            // show it, "3.5" hides it. A null price (parseDouble throws NullPointerException) or
            // text such as "abc" (NumberFormatException) also hides it.
            try{
                double price=Double.parseDouble(resultsBean.getPrice());
                if(price > 0){
                    holder.scandata_unit_iv_free_vertical.setVisibility(View.GONE);
                }else {
                    holder.scandata_unit_iv_free_vertical.setVisibility(View.VISIBLE);
                }
            }catch (NullPointerException e){
                holder.scandata_unit_iv_free_vertical.setVisibility(View.GONE);
            }catch (NumberFormatException e){
                holder.scandata_unit_iv_free_vertical.setVisibility(View.GONE);
            }
            // The intro text is set only in the vertical branch; the horizontal branch leaves that
            // view untouched.
            holder.scandata_unit_tv_bookinfo.setText(resultsBean.getIntro());
        }

        // The name is set for both variants.
        holder.scandata_unit_tv_bookname.setText(resultsBean.getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return resultsBeans == null ? 0 : resultsBeans.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }



    public class ScanDataUnitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
        @BindView(R.id.scandata_unit_ll_unit)
        LinearLayout scandata_unit_ll_unit;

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
        @BindView(R.id.scandata_unit_tv_bookinfo)
        TextView scandata_unit_tv_bookinfo;

        public ScanDataUnitViewHolder(View convertView, OnRecyclerViewItemClickListener mOnItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Only the unit container is clickable, so the view passed to the listener is always
            // that container.
            scandata_unit_ll_unit.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // getAdapterPosition is read at tap time, so it reflects the holder's current
                // place in the adapter rather than the position at bind.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
