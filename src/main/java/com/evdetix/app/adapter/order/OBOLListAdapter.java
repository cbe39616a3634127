/*
 * Shows a list of SecondMoreBeanResp entries as rows with a cover image, a name and an intro text,
 * and forwards row taps to an optional listener. onCreateViewHolder inflates a row and hands it
 * the listener held at that moment. onBindViewHolder fills the row from the entry at its position,
 * and the holder's click handler reports the tapped view and its current adapter position. Because
 * the listener is copied into each holder when the holder is created, setOnItemClickListener must
 * be called before rows are inflated; holders made earlier keep the old value.
 */
package com.evdetix.app.adapter.order;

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
import com.evdetix.app.bean.common.SecondMoreBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

/**
 * list适配器
 */
public class OBOLListAdapter extends RecyclerView.Adapter<OBOLListAdapter.TwelveBookViewHolder> {

    private Context context;
    /**
     * This is the caller's list, held by reference rather than copied. getItemCount and
     * onBindViewHolder read it directly, so the caller's later changes show up after a notify
     * call, and a null list fails on first use.
     */
    private List<SecondMoreBeanResp> secondMoreBeanRespList;

    /**
     * 条目点击事件
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public OBOLListAdapter(Context context, List<SecondMoreBeanResp> secondMoreBeanRespList){
        this. context = context;
        this.secondMoreBeanRespList = secondMoreBeanRespList;
    }

    @Override
    public TwelveBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_order_obollist_list, parent, false);
        TwelveBookViewHolder viewHolder = new TwelveBookViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TwelveBookViewHolder holder, int position) {
        if(holder instanceof TwelveBookViewHolder){
            ImageLoader.load(context,secondMoreBeanRespList.get(position).getPiiic(),holder.obobllist_list_iv_image,R.mipmap.default_vertical);
            holder.obobllist_list_tv_name.setText(secondMoreBeanRespList.get(position).getName());
            holder.obobllist_list_tv_text.setText(secondMoreBeanRespList.get(position).getIntro());
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size; for an empty list both branches give 0.
        return secondMoreBeanRespList.size() == 0 ? 0 : secondMoreBeanRespList.size();
    }

    /**
     * 定义recyclerview的监听
     */
    public interface OnRecyclerViewItemClickListener{
        /**
         * position is getAdapterPosition() at tap time, which RecyclerView reports as NO_POSITION
         * (-1) while the row is being removed or the data changed without a layout pass.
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

        @BindView(R.id.obobllist_list_iv_image)
                ImageView obobllist_list_iv_image;
        @BindView(R.id.obobllist_list_tv_name)
                TextView obobllist_list_tv_name;
        @BindView(R.id.obobllist_list_tv_text)
                TextView obobllist_list_tv_text;

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        public TwelveBookViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // The whole row view is the click target, not any single child.
            convertView.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored.
            if(mOnRecyclerViewItemClickListener != null){
                mOnRecyclerViewItemClickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }
}
