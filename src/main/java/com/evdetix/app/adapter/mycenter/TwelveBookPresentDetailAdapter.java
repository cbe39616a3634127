/*
 * Shows the recipients of a gift in a RecyclerView, one row per AddressBean: name, phone, province
 * and city, and detailed address, each after a label from string resources. isReceiver() chooses
 * between two states: a gray received status with the edit-address link hidden, or a red
 * not-received status with the link shown. Only that link takes clicks. It reports the row
 * position to the listener from setOnItemClickListener, and holders capture that listener when
 * they are created.
 */
package com.evdetix.app.adapter.mycenter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.mycenter.vip.BuyToFriendBeanResp;

import java.util.List;

/**
 * 通用：线下赠送图书、赠送则收到的礼物的礼物详情---收件人
 */
public class TwelveBookPresentDetailAdapter extends RecyclerView.Adapter<TwelveBookPresentDetailAdapter.TwelveBookPresentDetailViewHolder> {
    private Context context;
    /**
     * Held by reference and shared with every holder. The row position indexes it directly.
     */
    private List<BuyToFriendBeanResp.AddressBean> addressesBeanList ;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public TwelveBookPresentDetailAdapter( Context context, List<BuyToFriendBeanResp.AddressBean> addressesBeanList) {
        this.context = context;
        this.addressesBeanList = addressesBeanList;
    }

    @Override
    public TwelveBookPresentDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycenter_twelvebookpresentdetail_list, parent, false);
        // The listener passed here is the one this holder keeps, so setOnItemClickListener has to
        // run before the first layout.
        TwelveBookPresentDetailViewHolder viewHolder = new TwelveBookPresentDetailViewHolder(view, context,addressesBeanList, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final TwelveBookPresentDetailViewHolder holder, final int position) {
        if (holder instanceof TwelveBookPresentDetailViewHolder) {
            // setFlags replaces all paint flags with underline alone, which also clears
            // anti-aliasing. That is why setAntiAlias must come after it; in the other order the
            // text would lose smoothing.
            holder.item_TwBookPresent_tv_editaddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            holder.item_TwBookPresent_tv_editaddress.getPaint().setAntiAlias(true);//抗锯齿

            holder.item_TwBookPresent_tv_redeem.setText(context.getString(R.string.recipients) + addressesBeanList.get(position).getName());
            holder.item_TwBookPresent_tv_phone.setText(context.getString(R.string.telephone_number) + addressesBeanList.get(position).getPhone());
            // Province and city are joined by two spaces. For example, province P and city C give
            // the label followed by P  C.
            holder.item_TwBookPresent_tv_city.setText(context.getString(R.string.the_city_I_live) + addressesBeanList.get(position).getProvinceName() + "  " + addressesBeanList.get(position).getCityName());
            holder.item_TwBookPresent_tv_detailaddress.setText(context.getString(R.string.Detailed_address) + addressesBeanList.get(position).getDetail_address());
            // Both branches set the link visibility, the status text and the status color, so a
            // recycled row does not keep the state of the previous recipient.
            if (addressesBeanList.get(position).isReceiver()) {
                holder.item_TwBookPresent_tv_editaddress.setVisibility(View.GONE);
                holder.item_TwBookPresent_tv_isget.setText(context.getString(R.string.Have_to_receive));
                holder.item_TwBookPresent_tv_isget.setTextColor(ContextCompat.getColor(context,R.color.gray_999999));
            } else {
                holder.item_TwBookPresent_tv_editaddress.setVisibility(View.VISIBLE);
                holder.item_TwBookPresent_tv_isget.setText(context.getString(R.string.Did_not_receive));
                holder.item_TwBookPresent_tv_isget.setTextColor(ContextCompat.getColor(context,R.color.red_e53d3d));
            }
        }

    }

    @Override
    public int getItemCount() {
        // Returns size() either way. A null list throws NullPointerException.
        return addressesBeanList.size() == 0 ? 0 : addressesBeanList.size();
    }


    /**
     * 创建ViewHolder
     */
    public static class TwelveBookPresentDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
        private Context context;
        private List<BuyToFriendBeanResp.AddressBean> addressesBeanList;

        @BindView(R.id.item_TwBookPresent_tv_redeem)
        TextView item_TwBookPresent_tv_redeem;//领取人
        @BindView(R.id.item_TwBookPresent_tv_isget)
        TextView item_TwBookPresent_tv_isget;//是否领取
        @BindView(R.id.item_TwBookPresent_tv_editaddress)
        TextView item_TwBookPresent_tv_editaddress;//编辑地址
        @BindView(R.id.item_TwBookPresent_tv_phone)
        TextView item_TwBookPresent_tv_phone;//电话
        @BindView(R.id.item_TwBookPresent_tv_city)
        TextView item_TwBookPresent_tv_city;//城市
        @BindView(R.id.item_TwBookPresent_tv_detailaddress)
        TextView item_TwBookPresent_tv_detailaddress;//详细地址

        public TwelveBookPresentDetailViewHolder(View convertView, Context context, List<BuyToFriendBeanResp.AddressBean> addressesBeanList, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            this.addressesBeanList = addressesBeanList;
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
            ButterKnife.bind(this, convertView);
            // Only the edit-address text is a click target, so taps elsewhere in the row do
            // nothing here. The link is GONE for rows already received.
            item_TwBookPresent_tv_editaddress.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnRecyclerViewItemClickListener != null){
                // Sends the tapped view and getAdapterPosition(). That position is
                // RecyclerView.NO_POSITION if an update is pending, so a listener checks it before
                // reading the list.
                mOnRecyclerViewItemClickListener.onItemClick(view,getAdapterPosition());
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
