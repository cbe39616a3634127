/*
 * Shows HomeBeanResp.ResultBean items as book cards whose content depends on the channelId given
 * at construction. Channel "9998" puts the item name in home_audiobook_bookinfo_tv_singperson and
 * shows the badge image. Other channels show the author line and the book name, then resize the
 * name after layout depending on whether it wraps. The price area shows either a free label or the
 * price and the CheersVipPrice value. It is hidden for channels "10000" and "10001", and for
 * priced items with an empty CheersVipPrice. Clicks on the card layout go to a listener captured
 * when each holder is created.
 */
package com.evdetix.app.adapter.fragment.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.fragment.HomeBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.StringUtil;

import java.util.List;

public class HomeAudioBookAdapter extends RecyclerView.Adapter<HomeAudioBookAdapter.HomeAudioViewHolder> {

    private Context context;
    private List<HomeBeanResp.ResultBean> resultBeanList;
    private HomeAudioBookAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * This is compared only against the literal strings "9998", "10000" and "10001". Any other
     * value, including null, takes the default branches.
     */
    private String channelId;

    public HomeAudioBookAdapter(Context context, List<HomeBeanResp.ResultBean> resultBeanList, String channelId) {
        this.context = context;
        this.resultBeanList = resultBeanList;
        this.channelId  = channelId;
    }

    @Override
    public HomeAudioViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fragment_home_audiobook_bookinfo, parent, false);
        HomeAudioViewHolder viewHolder = new HomeAudioViewHolder(view,
                mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final HomeAudioViewHolder holder, final int position) {
        final HomeBeanResp.ResultBean resultBean = resultBeanList.get(position);
        // Loader failures are caught and printed so the rest of the row still binds. Each channel
        // branch below repeats the same load.
        try {
            ImageLoader.load(context, resultBean.getPiiic(), holder.home_audiobook_bookinfo_iv_bookimage,R.mipmap.default_vertical);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ("9998".equals(channelId)) {
            try {
                ImageLoader.load(context, resultBean.getPiiic(), holder.home_audiobook_bookinfo_iv_bookimage,R.mipmap.default_vertical);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.home_audiobook_bookinfo_tv_singperson.setText(resultBean.getName());
            holder.home_ebook_biaoshi.setVisibility(View.VISIBLE);
            holder.home_audiobook_bookinfo_tv_bookname.setVisibility(View.GONE);
        } else {
            try {
                ImageLoader.load(context, resultBean.getPiiic(), holder.home_audiobook_bookinfo_iv_bookimage,R.mipmap.default_vertical);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.home_audiobook_bookinfo_tv_bookname.setVisibility(View.VISIBLE);
            holder.home_ebook_biaoshi.setVisibility(View.GONE);
            // An empty author hides the line. Otherwise the line reads author_title plus a colon,
            // or R.string.reader when the title is empty, followed by the author. For example,
            // title "T" and author "A" give "T:A".
            String author  = StringUtil.isEmpty(resultBean.getAuthor()) ? "" : resultBean.getAuthor();
            if (TextUtils.isEmpty(author)) {
                holder.home_audiobook_bookinfo_tv_singperson.setVisibility(View.GONE);
            } else {
                holder.home_audiobook_bookinfo_tv_singperson.setVisibility(View.VISIBLE);
                author  = StringUtil.isEmpty(resultBean.getAuthor_title()) ? context.getString(R.string.reader) : resultBean.getAuthor_title()+":";
                holder.home_audiobook_bookinfo_tv_singperson.setText(author + resultBean.getAuthor());
            }
            holder.home_audiobook_bookinfo_tv_bookname.setText(resultBean.getName());
            // Line count is 0 until the TextView has been laid out, so the check is posted to run
            // after layout. One line gets 13sp; anything else gets 11sp.
            holder.home_audiobook_bookinfo_tv_bookname.post(new Runnable() {
                @Override
                public void run() {
                    if(holder.home_audiobook_bookinfo_tv_bookname.getLineCount() == 1) {
                        holder.home_audiobook_bookinfo_tv_bookname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    } else {
                        holder.home_audiobook_bookinfo_tv_bookname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    }
                }
            });

        }

        // The constructor chosen here takes plain ViewGroup.LayoutParams, so only width and height
        // carry over and the margins start at 0 on every bind. Every item except the last gets a
        // 16px right margin, and position 0 always gets it. With 3 items, positions 0 and 1 get
        // the margin; with a single item, position 0 still does.
        LinearLayout.LayoutParams    params    =   new LinearLayout.LayoutParams(holder.item_audiobook_bookinfo_rl.getLayoutParams());
        if (position == 0 || position != resultBeanList.size() - 1) {
            params.setMargins(0,0,16,0);
        }
        holder.item_audiobook_bookinfo_rl.setLayoutParams(params);

        // A free item is detected by the exact text "0.00", so "0" or "0.0" take the priced path.
        // The free path puts the free label into the vip-price text view and hides the list price,
        // its line view and the vip-price icon.
        String price = resultBean.getPrice();
        String cheersVipPrice = resultBean.getCheersVipPrice();
        if ("0.00".equals(price)) {
            holder.home_audiobook_bookinfo_tv_price.setVisibility(View.GONE);
            holder.home_audiobook_bookinfo_tv_line.setVisibility(View.GONE);
            holder.home_audiobook_bookinfo_tv_vip_price.setText("【限时免费】");
            holder.home_audiobook_bookinfo_iv_vip_price.setVisibility(View.GONE);
            //频道 10000/10001 不显示价格区域
            if ("10001".equals(channelId) || "10000".equals(channelId)) {
                holder.home_audiobook_bookinfo_ll_price.setVisibility(View.GONE);
            } else {
                holder.home_audiobook_bookinfo_ll_price.setVisibility(View.VISIBLE);
            }
        } else {
            holder.home_audiobook_bookinfo_tv_price.setVisibility(View.VISIBLE);
            holder.home_audiobook_bookinfo_tv_line.setVisibility(View.VISIBLE);
            holder.home_audiobook_bookinfo_tv_price.setText("¥" + price);
            holder.home_audiobook_bookinfo_tv_vip_price.setText("¥" + cheersVipPrice);
            holder.home_audiobook_bookinfo_iv_vip_price.setVisibility(View.VISIBLE);
            // A priced item with no CheersVipPrice hides the whole price area, even outside
            // channels 10000 and 10001, though its texts were set above.
            if (TextUtils.isEmpty(cheersVipPrice)) {
                holder.home_audiobook_bookinfo_ll_price.setVisibility(View.GONE);
            } else {
                //频道 10000/10001 不显示价格区域
                if ("10001".equals(channelId) || "10000".equals(channelId)) {
                    holder.home_audiobook_bookinfo_ll_price.setVisibility(View.GONE);
                } else {
                    holder.home_audiobook_bookinfo_ll_price.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return resultBeanList == null ? 0 : resultBeanList.size();
    }

    /**
     * Holders copy the listener in onCreateViewHolder, so rows created before this call keep the
     * old one.
     */
    public void setOnItemClickListener(HomeAudioBookAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * This class is not static, so each holder also keeps a reference to its adapter. Clicks
     * anywhere on item_audiobook_bookinfo_rl are reported.
     */
    public class HomeAudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
        @BindView(R.id.home_audiobook_bookinfo_iv_bookimage)
        ImageView home_audiobook_bookinfo_iv_bookimage;
        @BindView(R.id.home_audiobook_bookinfo_tv_bookname)
        TextView home_audiobook_bookinfo_tv_bookname;
        @BindView(R.id.home_audiobook_bookinfo_tv_singperson)
        TextView home_audiobook_bookinfo_tv_singperson;
        @BindView(R.id.home_audiobook_bookinfo_ll_price)
        LinearLayout home_audiobook_bookinfo_ll_price;
        @BindView(R.id.home_audiobook_bookinfo_iv_vip_price)
        ImageView home_audiobook_bookinfo_iv_vip_price;
        @BindView(R.id.home_ebook_biaoshi)
        ImageView home_ebook_biaoshi;
        @BindView(R.id.home_audiobook_bookinfo_tv_price)
        TextView home_audiobook_bookinfo_tv_price;
        @BindView(R.id.home_audiobook_bookinfo_tv_line)
        TextView home_audiobook_bookinfo_tv_line;
        @BindView(R.id.home_audiobook_bookinfo_tv_vip_price)
        TextView home_audiobook_bookinfo_tv_vip_price;
        @BindView(R.id.item_audiobook_bookinfo_rl)
        LinearLayout item_audiobook_bookinfo_rl;

        public HomeAudioViewHolder(View convertView, HomeAudioBookAdapter.OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            // ButterKnife must fill the fields before item_audiobook_bookinfo_rl gets its click
            // listener.
            ButterKnife.bind(this, convertView);
            item_audiobook_bookinfo_rl.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // The position passed on can be RecyclerView.NO_POSITION (-1) if the row is being
            // removed or has not yet been laid out.
            if (mOnRecyclerViewItemClickListener != null) {
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
