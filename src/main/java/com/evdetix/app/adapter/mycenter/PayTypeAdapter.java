/*
 * Fills a RecyclerView with the pay types the caller passes in, skips entries whose isShow() is
 * false, and marks one of them as selected. getItemCount counts only shown entries, and
 * onBindViewHolder maps a row number back to a list index before it fills the logo, name, balance
 * and radio button. Each new holder adds its radio button to a list the caller owns and sends row
 * taps to the listener, which has to be set before holders are created.
 */
package com.evdetix.app.adapter.mycenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.order.PayTypeBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;

import java.util.List;

/**
 * 支付方式  Adapter
 */

public class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.PayTypeViewHolder> {
    /**
     * Holds one row per pay type. Only entries with isShow() true are counted, and row n is bound
     * to the n-th of them.
     */
    private Context context;
    private List<PayTypeBeanResp> payTypeBeanList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Shared with the caller. It gets one radio button per holder created, not per bind, so it
     * grows only when RecyclerView inflates a new row.
     */
    private List<RadioButton> radioButtonList;
    /**
     * Compared with the list index found in onBindViewHolder, hidden entries included, to decide
     * which radio button is checked.
     */
    private int paytype;

    public PayTypeAdapter(Context context, List<PayTypeBeanResp> payTypeBeanList, List<RadioButton> radioButtonList, int paytpye) {
        this.context = context;
        this.payTypeBeanList = payTypeBeanList;
        this.radioButtonList = radioButtonList;
        paytype = paytpye;
    }

    @Override
    public PayTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_pay_type, parent, false);
        PayTypeViewHolder viewHolder = new PayTypeViewHolder(view, mOnItemClickListener, radioButtonList);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PayTypeViewHolder holder, int position) {
        if (holder instanceof PayTypeViewHolder) {
            // position counts shown entries only: step it past each hidden entry up to it, to the
            // index of that entry in payTypeBeanList.
            for (int i = 0; i <= position; i++) {
                // Example with entries shown, hidden, shown and row 1: i=0 is shown. At i=1 the
                // entry is hidden, so position becomes 2, which also widens the loop bound. i=2 is
                // shown, and the loop stops at i=3 with position 2, the second shown entry.
                if (!payTypeBeanList.get(i).isShow()) {
                    position++;
                }
            }
            if (payTypeBeanList.get(position).isShow()) {
                ImageLoader.load(context, payTypeBeanList.get(position).getImage(), holder.item_pay_type_roundangle_image,R.mipmap.default_square);
                holder.item_pay_type_tv_name.setText(payTypeBeanList.get(position).getName());
                // The balance line is set only when a balance is present. Otherwise it is cleared.
                if (payTypeBeanList.get(position).getBalance() != null) {
                    // Example: a balance of 50 shows the The_current_balance string followed
                    // directly by 50, with no separator.
                    holder.item_pay_type_tv_nowprice.setText(context.getString(R.string.The_current_balance) + payTypeBeanList.get(position).getBalance());
                } else {
                    holder.item_pay_type_tv_nowprice.setText("");
                }
                // The check is set on every bind, true or false, so a recycled holder drops a
                // check left from its previous row.
                holder.item_pay_type_rb_check.setChecked(position == paytype);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Counts entries with isShow() true. An empty list, or one with no shown entry, gives 0,
        // and a null list throws NullPointerException.
        int positon = 0;
        for (PayTypeBeanResp payTypeBean : payTypeBeanList) {
            if (payTypeBean.isShow()){
                positon++;
            }
        }
       return positon ==  0 ? 0 : positon;
    }

    /**
     * 创建ViewHolder
     */
    public static class PayTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        @BindView(R.id.item_pay_type_roundangle_image)
        RoundAngleImageView item_pay_type_roundangle_image;//支付类型 Logo
        @BindView(R.id.item_pay_type_tv_name)
        TextView item_pay_type_tv_name;//支付类型
        @BindView(R.id.item_pay_type_tv_nowprice)
        TextView item_pay_type_tv_nowprice;//当前余额
        @BindView(R.id.item_pay_type_rb_check)
        RadioButton item_pay_type_rb_check;//radioButton
        @BindView(R.id.item_pay_pay_ll)
        LinearLayout item_pay_pay_ll;

        public PayTypeViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener, List<RadioButton> radioButtonList) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            radioButtonList.add(item_pay_type_rb_check);
            // The radio button takes no taps, so a tap anywhere on item_pay_pay_ll goes through
            // onClick and the listener decides the pay type.
            item_pay_type_rb_check.setClickable(false);
            item_pay_pay_ll.setOnClickListener(this);
            // The listener is captured here, so a later setOnItemClickListener call does not reach
            // holders that already exist.
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // Reports getAdapterPosition(), which is the row number among shown entries and
                // not the index into payTypeBeanList. It can be RecyclerView.NO_POSITION while an
                // update is pending.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, int position);
    }

    // 设置条目点击监听
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
