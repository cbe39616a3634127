/*
 * Binds the CatchCardActivity layout's views into the activity's fields and routes clicks on four
 * of them to the activity's onViewClicked, using ButterKnife's Utils lookups. The constructor
 * fills every target field from the source view, and a lookup fails at once if an id is absent or
 * the view has the wrong type. The four clickable views are also kept in private fields of this
 * binding. That lets unbind detach their listeners after it nulls every bound field. unbind then
 * drops the target, so a second call throws.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * Typed on T rather than the activity itself, so a subclass of CatchCardActivity can be bound with
 * the same fields.
 */
public class CatchCardActivity_ViewBinding<T extends CatchCardActivity> implements Unbinder {
	/**
	 * Holds the bound activity until unbind; a null value means the bindings have already been
	 * cleared.
	 */
	protected T target;

	/**
	 * This field and the three below keep the clickable views, so unbind can remove the listeners
	 * it set here.
	 */
	private View view2131755584;

	private View view2131755590;

	private View view2131755599;

	private View view2131755600;

	@UiThread
	public CatchCardActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
		target.catchcard_tv_read_right = Utils.findRequiredViewAsType(source, R.id.catchcard_tv_read_right, "field 'catchcard_tv_read_right'", TextView.class);
		target.catchcard_tv_hearbookcard_right = Utils.findRequiredViewAsType(source, R.id.catchcard_tv_hearbookcard_right, "field 'catchcard_tv_hearbookcard_right'", TextView.class);
		// Fetched as a plain View first and cast afterwards, because the same View is also stored
		// and given a listener. The message names both the field and onViewClicked, so a lookup
		// failure says which binding needed it.
		View view = Utils.findRequiredView(source, R.id.catchcard_tv_renewnow, "field 'catchcard_tv_renewnow' and method 'onViewClicked'");
		target.catchcard_tv_renewnow = Utils.castView(view, R.id.catchcard_tv_renewnow, "field 'catchcard_tv_renewnow'", TextView.class);
		view2131755584 = view;
		// DebouncingOnClickListener ignores further clicks until the current one has been
		// dispatched, so a quick double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All four clickable views share onViewClicked, so the activity must tell them
				// apart by the id of the view passed in.
				target.onViewClicked(p0);
			}
		});
		target.catchcard_tv_time = Utils.findRequiredViewAsType(source, R.id.catchcard_tv_time, "field 'catchcard_tv_time'", TextView.class);
		target.catchcard_tv_validity = Utils.findRequiredViewAsType(source, R.id.catchcard_tv_validity, "field 'catchcard_tv_validity'", TextView.class);
		target.catchcard_tv_validityhint = Utils.findRequiredViewAsType(source, R.id.catchcard_tv_validityhint, "field 'catchcard_tv_validityhint'", TextView.class);
		target.catchcard_tv_read_left = Utils.findRequiredViewAsType(source, R.id.catchcard_tv_read_left, "field 'catchcard_tv_read_left'", TextView.class);
		target.catchcard_tv_hearbookcard_left = Utils.findRequiredViewAsType(source, R.id.catchcard_tv_hearbookcard_left, "field 'catchcard_tv_hearbookcard_left'", TextView.class);
		view = Utils.findRequiredView(source, R.id.catchcard_tv_presenterecord, "field 'catchcard_tv_presenterecord' and method 'onViewClicked'");
		target.catchcard_tv_presenterecord = Utils.castView(view, R.id.catchcard_tv_presenterecord, "field 'catchcard_tv_presenterecord'", TextView.class);
		view2131755590 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.catchcard_tv_presentehint = Utils.findRequiredViewAsType(source, R.id.catchcard_tv_presentehint, "field 'catchcard_tv_presentehint'", TextView.class);
		target.catchcard_tv_opentime = Utils.findRequiredViewAsType(source, R.id.catchcard_tv_opentime, "field 'catchcard_tv_opentime'", TextView.class);
		target.catchcard_rv_opentime = Utils.findRequiredViewAsType(source, R.id.catchcard_rv_opentime, "field 'catchcard_rv_opentime'", RecyclerView.class);
		target.catchcard_sv_list = Utils.findRequiredViewAsType(source, R.id.catchcard_sv_list, "field 'catchcard_sv_list'", NestedScrollView.class);
		view = Utils.findRequiredView(source, R.id.catchcard_tv_presente, "field 'catchcard_tv_presente' and method 'onViewClicked'");
		target.catchcard_tv_presente = Utils.castView(view, R.id.catchcard_tv_presente, "field 'catchcard_tv_presente'", TextView.class);
		view2131755599 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.catchcard_tv_opencard, "field 'catchcard_tv_opencard' and method 'onViewClicked'");
		target.catchcard_tv_opencard = Utils.castView(view, R.id.catchcard_tv_opencard, "field 'catchcard_tv_opencard'", TextView.class);
		view2131755600 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Bound as a plain View with no cast, so any view type under this id is accepted.
		target.actchcard_view_line = Utils.findRequiredView(source, R.id.actchcard_view_line, "field 'actchcard_view_line'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, which would otherwise dereference the already nulled
		// target and views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.iv_title_audio = null;
		target.catchcard_tv_read_right = null;
		target.catchcard_tv_hearbookcard_right = null;
		target.catchcard_tv_renewnow = null;
		target.catchcard_tv_time = null;
		target.catchcard_tv_validity = null;
		target.catchcard_tv_validityhint = null;
		target.catchcard_tv_read_left = null;
		target.catchcard_tv_hearbookcard_left = null;
		target.catchcard_tv_presenterecord = null;
		target.catchcard_tv_presentehint = null;
		target.catchcard_tv_opentime = null;
		target.catchcard_rv_opentime = null;
		target.catchcard_sv_list = null;
		target.catchcard_tv_presente = null;
		target.catchcard_tv_opencard = null;
		target.actchcard_view_line = null;

		// The listeners capture target, so clearing them stops the views from keeping the activity
		// reachable after unbind.
		view2131755584.setOnClickListener(null);
		view2131755584 = null;
		view2131755590.setOnClickListener(null);
		view2131755590 = null;
		view2131755599.setOnClickListener(null);
		view2131755599 = null;
		view2131755600.setOnClickListener(null);
		view2131755600 = null;

		// Clearing target last is what makes a later unbind hit the IllegalStateException check
		// above.
		this.target = null;
	}
}
