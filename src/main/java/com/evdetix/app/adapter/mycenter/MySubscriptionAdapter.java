/*
 * Lists the user's subscribed books; each row shows a cover image, a name, an intro, and a free
 * badge when the price is not above zero. onCreateViewHolder inflates item_common_second_more and
 * hands the new holder the current listener. onBindViewHolder then fills the row from the item at
 * that position. The holder reports taps on its scandata_more_ll_more layout with the adapter
 * position, and the listener is copied in at creation, so set it before the list is laid out.
 */
package com.evdetix.app.adapter.mycenter;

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
import com.evdetix.app.bean.mycenter.MySubscriotionBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class MySubscriptionAdapter extends RecyclerView.Adapter<MySubscriptionAdapter.MySubsciptionViewHolder>{
	private Context context;
	private List<MySubscriotionBeanResp> mySubscriotionbeanList;
	private OnRecyclerViewItemClickListener mOnItemClickListener = null;
	public MySubscriptionAdapter(Context context, List<MySubscriotionBeanResp> mySubscriotionbeanList) {
		this.context = context;
		this.mySubscriotionbeanList = mySubscriotionbeanList;
	}

	@Override
	public MySubsciptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_common_second_more, parent, false);
		MySubsciptionViewHolder viewHolder = new MySubsciptionViewHolder(view,mOnItemClickListener);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(MySubsciptionViewHolder holder, int position) {
		if (holder instanceof MySubsciptionViewHolder) {
			// ImageLoader gets the item's image address, the target view and default_vertical as
			// the default image.
			ImageLoader.load(context, mySubscriotionbeanList.get(position).getPiiic(), holder.scandata_more_iv_bookimage, R.mipmap.default_vertical);
			holder.scandata_more_tv_bookinfo.setText(mySubscriotionbeanList.get(position).getIntro());
			holder.scandata_more_tv_bookname.setText(mySubscriotionbeanList.get(position).getName());
			// The price string is parsed on every bind: "9.90" hides the badge, while "0" or
			// "0.00" shows it. A null price throws NullPointerException, and a non-numeric one
			// throws NumberFormatException.
			if (Double.parseDouble(mySubscriotionbeanList.get(position).getPrice()) > 0){
				// Both branches set the visibility, because a recycled row still holds the badge
				// state of the last item it showed.
				holder.scandata_more_iv_free.setVisibility(View.GONE);
			}else {
				holder.scandata_more_iv_free.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public int getItemCount() {
		return mySubscriotionbeanList.size() == 0 ? 0 : mySubscriotionbeanList.size();
	}

	public static class MySubsciptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.scandata_more_iv_bookimage)
		ImageView scandata_more_iv_bookimage;
		@BindView(R.id.scandata_more_iv_free)
		ImageView scandata_more_iv_free;
		@BindView(R.id.scandata_more_tv_bookname)
		TextView scandata_more_tv_bookname;
		@BindView(R.id.scandata_more_tv_bookinfo)
		TextView scandata_more_tv_bookinfo;
		@BindView(R.id.scandata_more_ll_more)
		LinearLayout scandata_more_ll_more;
		private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
		public MySubsciptionViewHolder(View convertView,OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
			super(convertView);
			ButterKnife.bind(this, convertView);
			this.scandata_more_ll_more.setOnClickListener(this);
			this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
		}
		@Override
		public void onClick(View v) {
			if (mOnRecyclerViewItemClickListener != null) {
				// The position can be NO_POSITION (-1) while adapter updates are pending, so
				// handlers should check it before using it as an index.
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
