/*
 * Lists recharge options as rows that show an amount with a fixed suffix and a recharge button.
 * Each view holder binds its views with ButterKnife. It forwards button taps, with the row's
 * adapter position, to the listener the adapter held when the holder was created, so set the
 * listener before rows are built.
 */
package com.evdetix.app.adapter.mycenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.mycenter.RechargesBeanResp;

import java.util.List;

public class MyAccountAdapter extends RecyclerView.Adapter<MyAccountAdapter.MyAccountViewHolder>{
	private Context context;
	private List<RechargesBeanResp> rechargesBeanList;
	private OnRecyclerButtonClickListener mOnItemClickListener = null;
	public MyAccountAdapter(Context context, List<RechargesBeanResp> rechargesBeanList) {
		this.context = context;
		this.rechargesBeanList = rechargesBeanList;
	}

	@Override
	public MyAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_mycenter_myaccount_recharge, parent, false);
		MyAccountViewHolder viewHolder = new MyAccountViewHolder(view,context,mOnItemClickListener);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(MyAccountViewHolder holder, int position) {
		if (holder instanceof MyAccountViewHolder){
			// Every occurrence of the text ".00" is removed: "50.00" becomes "50", while "12.50"
			// is left unchanged. A null price throws here.
			String price = rechargesBeanList.get(position).getPrice().replace(".00", "");
			holder.myaccount_recharge_tv_price.setText(price+"成长点");
		}
	}

	@Override
	public int getItemCount() {
		return rechargesBeanList.size() == 0 ? 0 : rechargesBeanList.size();
	}

	public static class MyAccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.myaccount_recharge_tv_price)
		TextView myaccount_recharge_tv_price;
		@BindView(R.id.myaccount_recharge_tv_recharge)
		Button myaccount_recharge_tv_recharge;
		private Context context;
		private OnRecyclerButtonClickListener mOnRecyclerViewItemClickListener;
		public MyAccountViewHolder(View convertView,Context context,OnRecyclerButtonClickListener mOnRecyclerViewItemClickListener) {
			super(convertView);
			this.context = context;
			ButterKnife.bind(this, convertView);
			// Only the button is wired, so a tap elsewhere on the row reports nothing.
			myaccount_recharge_tv_recharge.setOnClickListener(this);
			this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
		}
		@Override
		public void onClick(View v) {
			if (mOnRecyclerViewItemClickListener != null) {
				mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
			}
		}
	}
	public void setOnItemClickListener(OnRecyclerButtonClickListener listener){
		this.mOnItemClickListener = listener;
	}
	public interface OnRecyclerButtonClickListener {
		void onItemClick(View view, int postion);
	}
}
