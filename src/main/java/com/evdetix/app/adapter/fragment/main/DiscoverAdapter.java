/*
 * Shows DiscoverBeanResp entries as cards with a cover image, a title and up to three serial lines
 * built as TextViews at bind time. onCreateViewHolder inflates the row and hands the current click
 * listener to each new holder. The holder then reports clicks on its outer layout together with
 * the adapter position. The list is stored as passed in, so the caller must notify the adapter
 * after changing it.
 */
package com.evdetix.app.adapter.fragment.main;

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
import com.evdetix.app.bean.fragment.DiscoverBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.StringUtil;

import java.util.List;

public class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.DiscoverViewHolder> {
    private Context context;
    private List<DiscoverBeanResp> myInfoBeanList;
    /**
     * This stays null until setOnItemClickListener is called. Holders copy it when they are
     * created, so it must be set before the first rows are built if those rows are to report
     * clicks.
     */
    private DiscoverAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DiscoverAdapter(Context context, List<DiscoverBeanResp> myInfoBeanList) {
        this.context = context;
        this.myInfoBeanList = myInfoBeanList;
    }

    @Override
    public DiscoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fragment_discover, parent, false);
        DiscoverViewHolder viewHolder = new DiscoverViewHolder(view,
                mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DiscoverViewHolder holder, int position) {
        DiscoverBeanResp discoverBean = myInfoBeanList.get(position);
        ImageLoader.load(context, discoverBean.getCover(), holder.item_discover_iv_image, R.mipmap.default_horizontal_big);

        holder.item_discover_iv_title.setText(discoverBean.getName());

        // Each serial becomes a 12sp TextView with a 12dp top margin. The container accepts a
        // child only while it holds fewer than three, so extra serials are dropped. Children
        // left from an earlier bind of this holder are removed first.
        holder.item_discover_iv_textlist.removeAllViews();
        // getSerials must not return null here, since size() is called on it directly.
        List<String> stringList = discoverBean.getSerials();
        for (int i = 0; i < stringList.size(); i++) {
            String serial = stringList.get(i);
            TextView    textView    =   new TextView(context);
            textView.setTextSize(12f);
            textView.setTextColor(ContextCompat.getColor(context,R.color.gray_333333));
            textView.setText(serial);
            LinearLayout.LayoutParams textviewParams  =   new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            textviewParams.setMargins(0,StringUtil.dip2px(context,12),0,0);
            textView.setLayoutParams(textviewParams);
            if(holder.item_discover_iv_textlist.getChildCount() < 3){
                holder.item_discover_iv_textlist.addView(textView);
            }

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView never asks to bind a row from it.
        return myInfoBeanList == null ? 0 : myInfoBeanList.size();
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The class is static, so it holds no adapter reference. The listener it calls is the one
     * passed in at creation.
     */
    public static class DiscoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        @BindView(R.id.item_discover_iv_image)
        ImageView item_discover_iv_image;
        @BindView(R.id.item_discover_iv_title)
        TextView item_discover_iv_title;
        @BindView(R.id.item_discover_iv_textlist)
        LinearLayout item_discover_iv_textlist;
        @BindView(R.id.item_discover_ll)
        LinearLayout item_discover_ll;

        public DiscoverViewHolder(View convertView,
                                  OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            // Binding has to come first, because item_discover_ll is null until ButterKnife fills
            // it.
            ButterKnife.bind(this, convertView);
            item_discover_ll.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before layout. That value is passed on as is.
            if (mOnRecyclerViewItemClickListener != null) {
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * The caller implements this to receive the clicked view and its adapter position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
