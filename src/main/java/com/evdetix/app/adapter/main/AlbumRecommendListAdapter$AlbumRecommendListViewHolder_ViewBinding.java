/*
 * Connects an AlbumRecommendListViewHolder to the cover image and title views inside its row
 * layout, and later drops those references. The constructor looks each view up by id in source and
 * assigns it to the holder's fields, and unbind clears them again.
 */
package com.evdetix.app.adapter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class AlbumRecommendListAdapter$AlbumRecommendListViewHolder_ViewBinding<T extends AlbumRecommendListAdapter.AlbumRecommendListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AlbumRecommendListAdapter$AlbumRecommendListViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.item_album_list_iv_image = Utils.findRequiredViewAsType(source, R.id.item_album_list_iv_image, "field 'item_album_list_iv_image'", ImageView.class);
    target.item_album_list_tv_title = Utils.findRequiredViewAsType(source, R.id.item_album_list_tv_title, "field 'item_album_list_tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_album_list_iv_image = null;
    target.item_album_list_tv_title = null;
  }
}
