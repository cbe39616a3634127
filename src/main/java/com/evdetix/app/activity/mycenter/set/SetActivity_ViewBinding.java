/*
 * Binds SetActivity's fourteen views from a source view into its fields. Clicks on five of them
 * (set_ll_setphone, set_tv_helpme, set_ll_cache, set_tv_about and set_tv_exit) go through
 * debouncing listeners to the activity's onViewClicked. The other nine, including three SwitchView
 * toggles, are only looked up and stored, so any handling of them lives in the activity. unbind
 * nulls every field, detaches the five listeners and clears the target, and throws if called
 * again.
 */
package com.evdetix.app.activity.mycenter.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.SwitchView;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind treats null as a repeat call.
	 */
	protected T target;

	/**
	 * These five fields hold the views that received listeners, one per clickable view, so unbind
	 * can reach them without going through the target's fields.
	 */
	private View view2131755685;

	private View view2131755697;

	private View view2131755698;

	private View view2131755700;

	private View view2131755702;

	@UiThread
	public SetActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.set_tv_phone = Utils.findRequiredViewAsType(source, R.id.set_tv_phone, "field 'set_tv_phone'", TextView.class);
		// findRequiredView fetches the view once, and castView then checks its class. The same
		// instance therefore fills the field and receives the listener. A missing id or wrong
		// class throws here.
		view = Utils.findRequiredView(source, R.id.set_ll_setphone, "field 'set_ll_setphone' and method 'onViewClicked'");
		target.set_ll_setphone = Utils.castView(view, R.id.set_ll_setphone, "field 'set_ll_setphone'", LinearLayout.class);
		view2131755685 = view;
		// The debouncing listener filters rapid repeat clicks before forwarding. The shared
		// onViewClicked has to switch on the clicked view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.set_tv_helpme, "field 'set_tv_helpme' and method 'onViewClicked'");
		target.set_tv_helpme = Utils.castView(view, R.id.set_tv_helpme, "field 'set_tv_helpme'", TextView.class);
		view2131755697 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.set_tv_weixin_bind = Utils.findRequiredViewAsType(source, R.id.set_tv_weixin_bind, "field 'set_tv_weixin_bind'", TextView.class);
		target.set_tv_cache = Utils.findRequiredViewAsType(source, R.id.set_tv_cache, "field 'set_tv_cache'", TextView.class);
		target.set_tv_phone_binding = Utils.findRequiredViewAsType(source, R.id.set_tv_phone_binding, "field 'set_tv_phone_binding'", TextView.class);
		view = Utils.findRequiredView(source, R.id.set_ll_cache, "field 'set_ll_cache' and method 'onViewClicked'");
		target.set_ll_cache = Utils.castView(view, R.id.set_ll_cache, "field 'set_ll_cache'", LinearLayout.class);
		view2131755698 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.set_tv_about, "field 'set_tv_about' and method 'onViewClicked'");
		target.set_tv_about = Utils.castView(view, R.id.set_tv_about, "field 'set_tv_about'", TextView.class);
		view2131755700 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.set_tv_exit, "field 'set_tv_exit' and method 'onViewClicked'");
		target.set_tv_exit = Utils.castView(view, R.id.set_tv_exit, "field 'set_tv_exit'", TextView.class);
		view2131755702 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.set_tv_version = Utils.findRequiredViewAsType(source, R.id.set_tv_version, "field 'set_tv_version'", TextView.class);
		target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
		// The SwitchView toggles get no listener here; they are only stored on the target.
		target.set_stv_weixin_bind = Utils.findRequiredViewAsType(source, R.id.set_stv_weixin_bind, "field 'set_stv_weixin_bind'", SwitchView.class);
		target.setStvNetPlay = Utils.findRequiredViewAsType(source, R.id.set_stv_net_play, "field 'setStvNetPlay'", SwitchView.class);
		target.setStvNetDownload = Utils.findRequiredViewAsType(source, R.id.set_stv_net_download, "field 'setStvNetDownload'", SwitchView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Reading target into a local and checking it first makes a second unbind throw at once,
		// before the already-null view fields below are dereferenced.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.set_tv_phone = null;
		target.set_ll_setphone = null;
		target.set_tv_helpme = null;
		target.set_tv_weixin_bind = null;
		target.set_tv_cache = null;
		target.set_tv_phone_binding = null;
		target.set_ll_cache = null;
		target.set_tv_about = null;
		target.set_tv_exit = null;
		target.set_tv_version = null;
		target.iv_title_audio = null;
		target.set_stv_weixin_bind = null;
		target.setStvNetPlay = null;
		target.setStvNetDownload = null;

		// Listeners are removed from the views themselves. Each anonymous listener captures
		// target, so a view that outlives the activity would otherwise keep it reachable.
		view2131755685.setOnClickListener(null);
		view2131755685 = null;
		view2131755697.setOnClickListener(null);
		view2131755697 = null;
		view2131755698.setOnClickListener(null);
		view2131755698 = null;
		view2131755700.setOnClickListener(null);
		view2131755700 = null;
		view2131755702.setOnClickListener(null);
		view2131755702 = null;

		// Cleared last, so it marks the binding as spent for the check above.
		this.target = null;
	}
}
