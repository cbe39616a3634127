/*
 * Shows certificates as list rows through BaseQuickAdapter, which inflates
 * item_certificate_list_layout and calls convert for each item. convert loads the certificate
 * image from its URL into the row's image view, passing default_horizontal as the default image.
 * It then fills the name and time texts, chaining the calls because setText returns the holder.
 */
package com.evdetix.app.adapter.mycenter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.mycenter.MyCertificateBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class MyCertificateAdapter  extends BaseQuickAdapter<MyCertificateBeanResp, BaseViewHolder> {
	private Context mContext;
	public MyCertificateAdapter(Context context,@Nullable List<MyCertificateBeanResp> data) {
		super(R.layout.item_certificate_list_layout, data);
		mContext = context;
	}
	@Override
	protected void convert(BaseViewHolder holder, MyCertificateBeanResp certificateBean) {
		//书名图片
		ImageLoader.load(mContext,certificateBean.getUrl(),(ImageView)holder.getView(R.id.item_certificate_iv_name), R.mipmap.default_horizontal);
		holder.setText(R.id.item_certificate_tv_book_name,certificateBean.getName())
				.setText(R.id.item_certificate_tv_time,certificateBean.getTime());
	}
}
