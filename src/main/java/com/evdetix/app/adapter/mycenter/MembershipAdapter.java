/*
 * Shows membership options as selectable cards, each with a day count, a unit price and an
 * optional activity label. Each new card is inflated and bound through ButterKnife, and its radio
 * button is added to a list the caller supplies, so the caller can manage selection across cards.
 * The radio button ignores taps; a tap on the surrounding layout goes to the click listener with
 * the adapter position. The card at index opentime is checked when bound.
 */
package com.evdetix.app.adapter.mycenter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.mycenter.vip.MembershipBeanResp;
import com.evdetix.app.utils.StringUtil;

import java.util.List;

public class MembershipAdapter extends RecyclerView.Adapter<MembershipAdapter.HearBookCardViewHolder>{
    private Context context;
	private List<MembershipBeanResp.MembershipsBean> membershipsBeanList;
    /**
     * This list is shared with the caller, and each view holder adds its radio button when it is
     * created, so the list grows with the holders RecyclerView builds rather than with the data
     * size.
     */
    private List<RadioButton>  radioButtonList;
    /**
     * This index is compared with the bind position, so a value outside 0..size-1 means no card is
     * checked here.
     */
    private int opentime;
    private boolean isShowActivityPrice;
    /**
     * The listener is copied into each holder at creation, so call setOnItemClickListener before
     * the RecyclerView builds its holders or those holders report no clicks.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public MembershipAdapter(Context context, List<MembershipBeanResp.MembershipsBean> membershipsBeanList, List<RadioButton> radioButtonList,int opentime,boolean isShowActivityPrice) {
        this.context = context;
        this.membershipsBeanList = membershipsBeanList;
        this.radioButtonList = radioButtonList;
        this.opentime = opentime;
        this.isShowActivityPrice = isShowActivityPrice;
    }

    @Override
    public HearBookCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycenter_hearbookcard, parent, false);
        HearBookCardViewHolder viewHolder = new HearBookCardViewHolder(view,mOnItemClickListener,radioButtonList);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HearBookCardViewHolder holder, int position) {
        if (holder instanceof HearBookCardViewHolder){
            holder.item_hearbookcard_tv_day.setText(membershipsBeanList.get(position).getDays()+"");
            // The text is the Unit_price string resource followed by the price as returned by
            // StringUtil.formatPrice.
            holder.item_hearbookcard_tv_price.setText(context.getString(R.string.Unit_price)+StringUtil.formatPrice(membershipsBeanList.get(position).getPrice()));
            if (position == opentime){
                //默认选中
                holder.item_hearbookcard_rb_check.setChecked(true);
            }
            // With activity pricing on, a non-empty activity price shows the label and strikes
            // through the regular price, while an empty one hides the label but keeps its space
            // (INVISIBLE). With activity pricing off, the label is GONE and takes no space.
            if (isShowActivityPrice) {
                if (!StringUtil.isEmpty(membershipsBeanList.get(position).getActivityPrice())){
                    //显示活动文字
                    holder.item_hearbookcard_iv_activity.setVisibility(View.VISIBLE);
                    holder.item_hearbookcard_iv_activity.setText("今日首单1元");
                    //开启中划线
                    holder.item_hearbookcard_tv_price.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG ); //中划线
                }else {
                    //隐藏活动文字
                    holder.item_hearbookcard_iv_activity.setVisibility(View.INVISIBLE);
                }
            }else {

                //隐藏活动文字
                holder.item_hearbookcard_iv_activity.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return membershipsBeanList.size() == 0 ? 0 : membershipsBeanList.size();
    }

    public static class HearBookCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_hearbookcard_tv_day)
        TextView item_hearbookcard_tv_day;
        @BindView(R.id.item_hearbookcard_tv_price)
        TextView item_hearbookcard_tv_price;
        @BindView(R.id.item_hearbookcard_iv_activity)
        TextView item_hearbookcard_iv_activity;
        @BindView(R.id.item_hearbookcard_rb_check)
        RadioButton item_hearbookcard_rb_check;
        @BindView(R.id.item_hearbookcard_rl)
        RelativeLayout item_hearbookcard_rl;
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
        public HearBookCardViewHolder(View convertView,OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener,List<RadioButton> radioButtonList) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            item_hearbookcard_rl.setOnClickListener(this);
            // The radio button is not clickable, so taps reach item_hearbookcard_rl, whose
            // listener reports them.
            item_hearbookcard_rb_check.setClickable(false);
            radioButtonList.add(item_hearbookcard_rb_check);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }
        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while adapter
                // changes are pending, so listeners should check it before indexing the data.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);
    }
}
