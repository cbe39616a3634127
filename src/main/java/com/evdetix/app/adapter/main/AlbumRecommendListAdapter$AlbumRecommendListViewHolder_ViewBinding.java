package com.evdetix.app.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AlbumRecommendListAdapter$AlbumRecommendListViewHolder_ViewBinding implements Unbinder {
  private AlbumRecommendListAdapter.AlbumRecommendListViewHolder target;

  @UiThread
  public AlbumRecommendListAdapter$AlbumRecommendListViewHolder_ViewBinding(final AlbumRecommendListAdapter.AlbumRecommendListViewHolder target, View source) {
    this.target = target;

    target.item_album_list_iv_image = Utils.findRequiredViewAsType(source, R.id.item_album_list_iv_image, "field 'item_album_list_iv_image'", ImageView.class);
    target.item_album_list_tv_title = Utils.findRequiredViewAsType(source, R.id.item_album_list_tv_title, "field 'item_album_list_tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumRecommendListAdapter.AlbumRecommendListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_album_list_iv_image = null;
    target.item_album_list_tv_title = null;

  }
}
