/*
 * Binds the views of an AudioDownloadListActivity layout onto the activity's fields, wires five of
 * them to its onViewClicked handler, and undoes both in unbind. The constructor finds each
 * required view in the source view and casts it to the field's type. The five clickable views are
 * also kept in private fields, because unbind needs them to detach their listeners. Construction
 * must happen on the UI thread before the target uses its fields, and unbind may run only once,
 * after which those fields are null again.
 */
package com.evdetix.app.activity.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class AudioDownloadListActivity_ViewBinding<T extends AudioDownloadListActivity> implements Unbinder {
	/**
	 * Held only until unbind, which sets it to null; that null is also how a second unbind call is
	 * detected.
	 */
	protected T target;

	/**
	 * Clickable views are kept so unbind can clear their listeners; each anonymous listener
	 * captures the target, so a listener left attached would keep the activity reachable from the
	 * view.
	 */
	private View audiolistdownloadLlTitleView;
	private View ivTitleDownloadCenterView;
	private View audiolistdownloadBtDownloadView;
	private View llTitleLeftView;
	private View ivTitleLeftView;

	@UiThread
	public AudioDownloadListActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.audiolistdownload_iv_select = Utils.findRequiredViewAsType(source, R.id.audiolistdownload_iv_select, "field 'audiolistdownload_iv_select'", ImageView.class);
		target.audiolistdownload_tv_title = Utils.findRequiredViewAsType(source, R.id.audiolistdownload_tv_title, "field 'audiolistdownload_tv_title'", TextView.class);
		target.audiolistdownload_tv_number = Utils.findRequiredViewAsType(source, R.id.audiolistdownload_tv_number, "field 'audiolistdownload_tv_number'", TextView.class);
		// The view is looked up without a type first because it is both cast into the field and
		// given a click listener; the description string names both uses for the error raised when
		// the id is missing from the layout.
		View view = Utils.findRequiredView(source, R.id.audiolistdownload_ll_title, "field 'audiolistdownload_ll_title' and method 'onViewClicked'");
		target.audiolistdownload_ll_title = Utils.castView(view, R.id.audiolistdownload_ll_title, "field 'audiolistdownload_ll_title'", LinearLayout.class);
		audiolistdownloadLlTitleView = view;
		// The debouncing listener drops a click that comes in quick succession after another, so a
		// double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All five clickable views share this one handler and pass the clicked view, so
				// onViewClicked has to tell them apart by the view's id.
				target.onViewClicked(p0);
			}
		});
		target.audiolistdownload_rv_list = Utils.findRequiredViewAsType(source, R.id.audiolistdownload_rv_list, "field 'audiolistdownload_rv_list'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.iv_title_download_center, "field 'iv_title_download_center' and method 'onViewClicked'");
		target.iv_title_download_center = Utils.castView(view, R.id.iv_title_download_center, "field 'iv_title_download_center'", ImageView.class);
		ivTitleDownloadCenterView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.audiolistdownload_bt_download, "field 'audiolistdownload_bt_download' and method 'onViewClicked'");
		target.audiolistdownload_bt_download = Utils.castView(view, R.id.audiolistdownload_bt_download, "field 'audiolistdownload_bt_download'", Button.class);
		audiolistdownloadBtDownloadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_title_left, "field 'll_title_left' and method 'onViewClicked'");
		target.ll_title_left = Utils.castView(view, R.id.ll_title_left, "field 'll_title_left'", LinearLayout.class);
		llTitleLeftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The id is iv_title_left while the field is ivTitleLeft; the error text uses the field
		// name, not the id.
		view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
		target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
		ivTitleLeftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.audiolistdownload_msl_view = Utils.findRequiredViewAsType(source, R.id.audiolistdownload_msl_view, "field 'audiolistdownload_msl_view'", MultiStateLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind fails here instead of dereferencing views that were already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.audiolistdownload_iv_select = null;
		target.audiolistdownload_tv_title = null;
		target.audiolistdownload_tv_number = null;
		target.audiolistdownload_ll_title = null;
		target.audiolistdownload_rv_list = null;
		target.iv_title_download_center = null;
		target.audiolistdownload_bt_download = null;
		target.ll_title_left = null;
		target.ivTitleLeft = null;
		target.audiolistdownload_msl_view = null;

		// Listeners are removed before the references are dropped, because afterwards these views
		// could no longer be reached to detach them.
		audiolistdownloadLlTitleView.setOnClickListener(null);
		audiolistdownloadLlTitleView = null;
		ivTitleDownloadCenterView.setOnClickListener(null);
		ivTitleDownloadCenterView = null;
		audiolistdownloadBtDownloadView.setOnClickListener(null);
		audiolistdownloadBtDownloadView = null;
		llTitleLeftView.setOnClickListener(null);
		llTitleLeftView = null;
		ivTitleLeftView.setOnClickListener(null);
		ivTitleLeftView = null;

		this.target = null;
	}
}
