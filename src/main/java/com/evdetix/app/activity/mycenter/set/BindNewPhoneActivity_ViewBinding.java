/*
 * Wires a BindNewPhoneActivity to its layout. The constructor looks up six views under a source
 * view and stores them in the activity's fields. It attaches debouncing click listeners to three
 * of them, and all three forward to the activity's single onViewClicked method. unbind clears the
 * fields and listeners and may run only once.
 */
package com.evdetix.app.activity.mycenter.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class BindNewPhoneActivity_ViewBinding<T extends BindNewPhoneActivity> implements Unbinder {
	/**
	 * Held until unbind, which uses null to mark the bindings as cleared.
	 */
	protected T target;

	/**
	 * Each of these three fields keeps a clicked view, so unbind can detach its listener after the
	 * activity's own fields are nulled.
	 */
	private View view2131755862;

	private View view2131755863;

	private View view2131755859;

	@UiThread
	public BindNewPhoneActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws, naming the field, if the id is missing or the view has
		// the wrong class. A layout mismatch therefore fails at bind time instead of leaving a
		// null field.
		target.bindnewphone_et_newphone = Utils.findRequiredViewAsType(source, R.id.bindnewphone_et_newphone, "field 'bindnewphone_et_newphone'", EditText.class);
		target.bindnewphone_et_code = Utils.findRequiredViewAsType(source, R.id.bindnewphone_et_code, "field 'bindnewphone_et_code'", EditText.class);
		view = Utils.findRequiredView(source, R.id.bindnewphone_bt_code, "field 'bindnewphone_bt_code' and method 'onViewClicked'");
		target.bindnewphone_bt_code = Utils.castView(view, R.id.bindnewphone_bt_code, "field 'bindnewphone_bt_code'", Button.class);
		view2131755862 = view;
		// All three listeners call the same target method, so the activity must tell clicks apart
		// by the view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bindnewphone_tv_bindphone, "field 'bindnewphone_tv_bindphone' and method 'onViewClicked'");
		target.bindnewphone_tv_bindphone = Utils.castView(view, R.id.bindnewphone_tv_bindphone, "field 'bindnewphone_tv_bindphone'", TextView.class);
		view2131755863 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.bindnewphone_tv_area_code, "field 'bindnewphone_tv_area_code' and method 'onViewClicked'");
		target.bindnewphone_tv_area_code = Utils.castView(view, R.id.bindnewphone_tv_area_code, "field 'bindnewphone_tv_area_code'", TextView.class);
		view2131755859 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Checked before anything is cleared, so a second unbind fails fast instead of
		// dereferencing an already-nulled view field below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.bindnewphone_et_newphone = null;
		target.bindnewphone_et_code = null;
		target.bindnewphone_bt_code = null;
		target.bindnewphone_tv_bindphone = null;
		target.iv_title_audio = null;
		target.bindnewphone_tv_area_code = null;

		view2131755862.setOnClickListener(null);
		view2131755862 = null;
		view2131755863.setOnClickListener(null);
		view2131755863 = null;
		view2131755859.setOnClickListener(null);
		view2131755859 = null;

		this.target = null;
	}
}
