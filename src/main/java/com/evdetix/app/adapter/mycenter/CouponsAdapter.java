/*
 * Shows a list of coupons in a RecyclerView and marks each one as usable, used or expired, checked
 * against an optional order total. Every row is inflated from one layout. Each holder takes the
 * click listener the adapter holds at creation time, and reports taps on its outer linear layout
 * with the adapter position. onBindViewHolder parses the coupon's value and base price as doubles
 * and picks a discount or currency unit by type. It then chooses the left background from the
 * coupon's status and, when one is given, the order price.
 */
package com.evdetix.app.adapter.mycenter;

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
import com.evdetix.app.bean.mycenter.CouponsBeanResp;
import com.evdetix.app.utils.StringUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.CouponsViewHolder> {

    private Context context;
    private List<CouponsBeanResp> couponsBeanList;
    /**
     * The order total as text. When it is empty, every coupon that is neither used nor expired is
     * drawn as usable. When it is not empty, it is parsed as a double and compared with each base
     * price.
     */
    private String mOrderPrice;


    public CouponsAdapter(Context context,List<CouponsBeanResp> couponsBeanList,String orderPrice) {
        this.context = context;
        this.couponsBeanList = couponsBeanList;
        mOrderPrice = orderPrice;
    }

    @Override
    public CouponsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycenter_coupons, parent, false);
        // The listener is passed in here, so setOnItemClickListener must run before rows are
        // created. Holders made earlier keep the listener that was set then, or null.
        CouponsViewHolder viewHolder = new CouponsViewHolder(view, mOnItemClickListener);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(CouponsViewHolder holder, int position) {
        if(holder instanceof CouponsViewHolder){
            // Holders are recycled, so each branch below sets every text, visibility and image it
            // touches. This keeps a reused row from showing state left over from an earlier
            // coupon.
            CouponsBeanResp couponsBean = couponsBeanList.get(position);
            String value = couponsBean.getValue();
            DecimalFormat df;
            // A coupon of type "discount" keeps up to two decimals and shows the discount unit.
            // Any other type, or an empty one, shows whole currency units.
            if(!StringUtil.isEmpty(couponsBean.getType())){
                if(couponsBean.getType().equals("discount")){
                    df = new DecimalFormat("#.##");
                    holder.item_coupons_tv_unit.setText("折");
                }else{
                    df = new DecimalFormat("#");
                    holder.item_coupons_tv_unit.setText(context.getString(R.string.RMB));
                }
            }else{
                df = new DecimalFormat("#");
                holder.item_coupons_tv_unit.setText(context.getString(R.string.RMB));
            }
            if(!StringUtil.isEmpty(value)){
                try {
                    double money = Double.parseDouble(value);
                    // DOWN truncates toward zero instead of rounding. A discount of 8.567 shows as
                    // 8.56, and an amount of 20.9 shows as 20.
                    df.setRoundingMode(RoundingMode.DOWN);
                    holder.item_coupons_tv_price.setText(""+df.format(money));
                }catch (NumberFormatException e){
                    // A value that does not parse falls back to the zero string resource, the same
                    // as an empty value.
                    holder.item_coupons_tv_price.setText(context.getString(R.string.zero));
                }
            }else{
                holder.item_coupons_tv_price.setText(context.getString(R.string.zero));
            }
            if(!StringUtil.isEmpty(couponsBean.getBase_price())){
                try {
                    double price = Double.parseDouble(couponsBean.getBase_price());
                    // The minimum-spend line appears only when the base price is above 0. A base
                    // price of 0 means there is no threshold, so the line is hidden.
                    if(price>0){
                        holder.item_coupons_tv_minuse.setVisibility(View.VISIBLE);
                        holder.item_coupons_tv_minuse.setText(context.getString(R.string.full)+
                                StringUtil.formatPrice(couponsBean.getBase_price())+
                                context.getString(R.string.Yuan_available)
                        );
                    }else{
                        holder.item_coupons_tv_minuse.setVisibility(View.GONE);
                    }
                    // The status block further down sets the background again on every path, so
                    // the choice made in that block is the one that is displayed.
                    if(!StringUtil.isEmpty(mOrderPrice)){
                        double oPrice = Double.parseDouble(mOrderPrice);
                        if(oPrice>=price){
                            holder.item_coupons_rl_left.setBackgroundResource(R.drawable.icon_coupon_useable);
                        }else{
                            holder.item_coupons_rl_left.setBackgroundResource(R.drawable.icon_coupon_unuseable);
                        }
                    }else{
                        holder.item_coupons_rl_left.setBackgroundResource(R.drawable.icon_coupon_useable);
                    }
                }catch (Exception e){
                    holder.item_coupons_tv_minuse.setVisibility(View.GONE);
                }
            }else{
                holder.item_coupons_tv_minuse.setVisibility(View.GONE);
            }
            // When there is no expiry time, the text is set to empty, which clears any time left
            // on a reused row.
            if(!StringUtil.isEmpty(couponsBean.getExpire_time())){
                holder.item_coupons_choose_tv_time.setText(context.getString(R.string.Due_to_the_time)
                        +couponsBean.getExpire_time());
            }else{
                holder.item_coupons_choose_tv_time.setText("");
            }
            if(!StringUtil.isEmpty(couponsBean.getDescription())){
                holder.item_coupons_tv_description.setText(couponsBean.getDescription());
            }else{
                holder.item_coupons_tv_description.setText(context.getString(R.string.coupon));
            }
            // A coupon that has an applied time counts as used even if it has also expired, so the
            // used tag takes precedence over the expired tag.
            if(couponsBean.isExpired() || !StringUtil.isEmpty(couponsBean.getApplied_time())){
                holder.item_coupons_rl_left.setBackgroundResource(R.drawable.icon_coupon_unuseable);
                holder.item_coupons_choose_iv_state.setVisibility(View.VISIBLE);
                if(!StringUtil.isEmpty(couponsBean.getApplied_time())){
                    holder.item_coupons_choose_iv_state.setImageResource(R.drawable.icon_coupon_unuseable_tag);//已使用
                }else {
                    holder.item_coupons_choose_iv_state.setImageResource(R.drawable.icon_coupon_unuseable_tag_outtime);//已过期
                }
            }else{
                // A missing base price counts as 0, so any non-negative order price makes the
                // coupon usable.
                // An unreadable base price cannot be met, so it only shows as usable when there
                // is no order to check.
                double price;
                try {
                    price = StringUtil.isEmpty(couponsBean.getBase_price()) ? 0 : Double.parseDouble(couponsBean.getBase_price());
                }catch (NumberFormatException e){
                    price = Double.POSITIVE_INFINITY;
                }
                // Example: a base price of 50 with an order price of 30 gives 30 >= 50 as false,
                // so the unusable background is shown. An order price of 50 or more shows the
                // usable background.
                if(!StringUtil.isEmpty(mOrderPrice)){
                    double oPrice = Double.parseDouble(mOrderPrice);
                    if(oPrice>=price){
                        holder.item_coupons_rl_left.setBackgroundResource(R.drawable.icon_coupon_useable);
                    }else{
                        holder.item_coupons_rl_left.setBackgroundResource(R.drawable.icon_coupon_unuseable);
                    }
                }else{
                    holder.item_coupons_rl_left.setBackgroundResource(R.drawable.icon_coupon_useable);
                }
                holder.item_coupons_choose_iv_state.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size, since both branches of the check give the same value. The list
        // must be non-null.
        return couponsBeanList.size() == 0 ? 0 : couponsBeanList.size();
    }


    /**
     * Holds a row's views, which ButterKnife.bind fills, and passes taps on the outer linear
     * layout on to the adapter's listener.
     */
    public static class CouponsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        @BindView(R.id.item_coupons_tv_price)
        TextView item_coupons_tv_price;
        @BindView(R.id.item_coupons_tv_minuse)
        TextView item_coupons_tv_minuse;
        @BindView(R.id.item_coupons_tv_description)
        TextView item_coupons_tv_description;
        @BindView(R.id.item_coupons_choose_tv_time)
        TextView item_coupons_choose_tv_time;
        @BindView(R.id.item_coupons_tv_unit)
        TextView item_coupons_tv_unit;
        @BindView(R.id.item_coupons_choose_iv_state)
        ImageView item_coupons_choose_iv_state;
        @BindView(R.id.item_coupons_ll)
        LinearLayout item_coupons_ll;
        @BindView(R.id.item_coupons_rl_left)
        RelativeLayout item_coupons_rl_left;

        public CouponsViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            // Binding has to come before the click listener is attached, because item_coupons_ll
            // is null until bind runs.
            ButterKnife.bind(this, convertView);
            item_coupons_ll.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if(mOnRecyclerViewItemClickListener !=null){
                // getAdapterPosition can return RecyclerView.NO_POSITION while the row is being
                // removed or before layout, so a listener should check the position before using
                // it as an index.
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
     * Read only in onCreateViewHolder. A null value means taps are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
