/*
 * Binds ShowPhoneActivity's three views into its fields and forwards debounced clicks on
 * showphone_tv_alterphone to onViewClicked. unbind clears the fields and that one listener, and
 * throws if called a second time.
 */
package com.evdetix.app.activity.mycenter.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class ShowPhoneActivity_ViewBinding<T extends ShowPhoneActivity> implements Unbinder {
	protected T target;

	/**
	 * Keeps the clickable view so unbind can remove its listener after the target's field has been
	 * nulled.
	 */
	private View view2131755865;

	@UiThread
	public ShowPhoneActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// Throws at bind time if the layout lacks this id or the view is not a TextView.
		target.showphone_tv_phonenum = Utils.findRequiredViewAsType(source, R.id.showphone_tv_phonenum, "field 'showphone_tv_phonenum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.showphone_tv_alterphone, "field 'showphone_tv_alterphone' and method 'onViewClicked'");
		target.showphone_tv_alterphone = Utils.castView(view, R.id.showphone_tv_alterphone, "field 'showphone_tv_alterphone'", TextView.class);
		view2131755865 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran, and the view field below would already be null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.showphone_tv_phonenum = null;
		target.showphone_tv_alterphone = null;
		target.iv_title_audio = null;

		view2131755865.setOnClickListener(null);
		view2131755865 = null;

		this.target = null;
	}
}
