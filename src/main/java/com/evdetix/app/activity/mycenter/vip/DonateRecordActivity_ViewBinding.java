/*
 * Fills the four view fields that DonateRecordActivity marks with @BindView from the source view,
 * each looked up by id and checked for its type. No click listeners are attached. unbind only
 * nulls those fields and the target, and a second unbind call throws IllegalStateException.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.refresh.SuperSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

public class DonateRecordActivity_ViewBinding<T extends DonateRecordActivity> implements Unbinder {
	protected T target;

	@UiThread
	public DonateRecordActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
		target.donaterecord_rv_list = Utils.findRequiredViewAsType(source, R.id.donaterecord_rv_list, "field 'donaterecord_rv_list'", MyRecyclerView.class);
		target.donaterecord_srl_list = Utils.findRequiredViewAsType(source, R.id.donaterecord_srl_list, "field 'donaterecord_srl_list'", SuperSwipeRefreshLayout.class);
		target.multiStateLayout = Utils.findRequiredViewAsType(source, R.id.multiStateLayout, "field 'multiStateLayout'", MultiStateLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Once target is nulled below, this check makes a repeated unbind fail instead of silently
		// doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.iv_title_audio = null;
		target.donaterecord_rv_list = null;
		target.donaterecord_srl_list = null;
		target.multiStateLayout = null;

		this.target = null;
	}
}
