/*
 * Binds four required views from a LocalAlbumListActivity layout onto its fields by id, failing if
 * any is missing or of the wrong type; unbind sets them back to null. No click listeners are
 * attached, so there is nothing else to detach.
 */
package com.evdetix.app.activity.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class LocalAlbumListActivity_ViewBinding<T extends LocalAlbumListActivity> implements Unbinder {
	protected T target;

	@UiThread
	public LocalAlbumListActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
		target.albumListRvList = Utils.findRequiredViewAsType(source, R.id.album_list_rv_list, "field 'albumListRvList'", RecyclerView.class);
		target.albumListTvNoData = Utils.findRequiredViewAsType(source, R.id.album_list_tv_no_data, "field 'albumListTvNoData'", TextView.class);
		target.albumMslView = Utils.findRequiredViewAsType(source, R.id.album_msl_view, "field 'albumMslView'", MultiStateLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Unbind works once; a second call throws here because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.iv_title_audio = null;
		target.albumListRvList = null;
		target.albumListTvNoData = null;
		target.albumMslView = null;

		this.target = null;
	}
}
