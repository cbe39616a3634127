/*
 * Shows order tabs as a list of cover-and-name cells, each cover sized to one third of the screen
 * width with a 1.35 height ratio. Views are bound through ButterKnife in TabViewHolder, which
 * forwards taps on the cell's container to the click listener the adapter held when that holder
 * was created.
 */
package com.evdetix.app.adapter.fragment.main;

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
import com.evdetix.app.bean.fragment.OrderTabListBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.ScreenUtils;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

    private Context context;
    private List<OrderTabListBeanResp> tabListBeanList;


    /**
     * Null until setOnItemClickListener is called; it is read only when new view holders are
     * created.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    //2、定义点击事件的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
    //3、定义设置点击事件的方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Must run before the list creates its holders: each holder copies the listener at
        // creation, so holders made earlier keep the old one.
        mOnItemClickListener = listener;
    }

    public TabAdapter(Context context, List<OrderTabListBeanResp> tabListBeanList) {
        this.context = context;
        this.tabListBeanList = tabListBeanList;
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_fragment_tab, parent, false);
        TabViewHolder vh = new TabViewHolder(rootView,mOnItemClickListener );
        return vh;
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        // The tab named "12+图书订阅服务" always shows the bundled drawable instead of its piiic image.
        if (tabListBeanList.get(position).getName().equals("12+图书订阅服务")) {
            ImageLoader.load(context, R.drawable.ico_blind_order, holder.tab_iv_bookimage, R.mipmap.default_vertical);
        } else {
            ImageLoader.load(context, tabListBeanList.get(position).getPiiic(), holder.tab_iv_bookimage, R.mipmap.default_vertical);
        }
        final ViewGroup.LayoutParams layoutParams = holder.tab_iv_bookimage.getLayoutParams();
        // Subtracting 64 pixels of spacing and dividing by three gives one column width, and 1.35
        // makes the cover taller than wide; for a 1080-pixel screen, (1080 - 64) / 3 * 1.35 comes
        // to about 456 to 457 pixels.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(context)-64)/3*1.35);
        holder.tab_iv_bookimage.setLayoutParams(layoutParams);
        holder.tab_tv_bookname.setText(tabListBeanList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cell is created or bound.
        return tabListBeanList == null ? 0 : tabListBeanList.size();
    }

    public static class TabViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tab_iv_bookimage)
        ImageView tab_iv_bookimage;
        @BindView(R.id.tab_tv_bookname)
        TextView tab_tv_bookname;
        @BindView(R.id.tab_ll_item)
        LinearLayout tab_ll_item;

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        public TabViewHolder(View convertView,OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            // bind must run before the listener is attached, since it is what fills tab_ll_item.
            ButterKnife.bind(this, convertView);
            tab_ll_item.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            //4、调用接口中的点击事件的方法
            if (mOnRecyclerViewItemClickListener != null) {
                // getAdapterPosition gives the holder's position at tap time, not the position it
                // was first bound at.
                mOnRecyclerViewItemClickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }

}
