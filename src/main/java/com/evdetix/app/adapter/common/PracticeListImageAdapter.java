/*
 * Shows a list of image URLs as square tiles in a RecyclerView, sized so three tiles and two gaps
 * fit across the screen minus a side margin. The constructors work out the tile side once.
 * onBindViewHolder applies that side to each row's wrapper layout and loads the URL into the image
 * with Glide. Taps on the image go to the listener from setOnItemClickListener, which each holder
 * copies when it is created.
 */
package com.evdetix.app.adapter.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdetix.app.R;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.ScreenUtils;

import java.util.List;

public class PracticeListImageAdapter extends RecyclerView.Adapter<PracticeListImageAdapter.HWListImageViewHolder> {

    private int width;

    private int totalViewWidth;

    private Context context;

    private List<String> stringList;

    public PracticeListImageAdapter(Context context, List<String> stringList) {
        this.context = context;
        this.stringList = stringList;
        // The default layout uses 24 dp of margin and 8 dp gaps, and integer division drops the
        // remainder. For example, if the screen is 1080 px and the conversions give 72 and 24, the
        // total is 1008 and each side is (1008 - 48) / 3 = 320.
        totalViewWidth = ScreenUtils.getScreenWidth(context)- ScreenUtils.dp2px(context,24);
        width = (totalViewWidth-ScreenUtils.dp2px(context,8)*2) / 3;
    }

    public PracticeListImageAdapter(Context context, List<String> stringList,int left,int space) {
        this.context = context;
        this.stringList = stringList;
        // This is the same sum with a caller-chosen margin and gap, both given in dp.
        totalViewWidth = ScreenUtils.getScreenWidth(context)- ScreenUtils.dp2px(context,left);
        width = (totalViewWidth-ScreenUtils.dp2px(context,space)*2) / 3;
    }

    @Override
    public HWListImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hwlist_image_list, parent, false);
        return new HWListImageViewHolder(context, view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(HWListImageViewHolder holder, final int position) {
        LogUtils.d("onBindViewHolder","width = " + width);
        // A zero width skips the override and leaves the wrapper's layout params as inflated.
        if(width != 0){
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
            holder.item_hwlist_image_ll_image.setLayoutParams(lp);
        }

        // dontAnimate turns off Glide's transition. The same drawable shows while loading and on
        // error, and DATA caches the fetched source on disk rather than resized results.
        Glide.with(context).load(stringList.get(position)).dontAnimate()
                .placeholder(R.mipmap.default_horizontal)
                .error(R.mipmap.default_horizontal)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.item_hwlist_image_iv_image);
    }


    @Override
    public int getItemCount() {
        // A null list reads as empty.
        return stringList == null? 0 : stringList.size();
    }



    /**
     * Only onCreateViewHolder reads this field, so holders made before a later set keep the old
     * listener.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    public static class HWListImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;


        @BindView(R.id.item_hwlist_image_iv_image)  ImageView item_hwlist_image_iv_image;
        @BindView(R.id.item_hwlist_image_ll_image)  LinearLayout item_hwlist_image_ll_image;

        public HWListImageViewHolder(Context context,View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Only the image itself takes clicks, not the whole row.
            item_hwlist_image_iv_image.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // getAdapterPosition gives the current position, which is RecyclerView.NO_POSITION
                // (-1) if the item was removed and layout has not yet run.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
