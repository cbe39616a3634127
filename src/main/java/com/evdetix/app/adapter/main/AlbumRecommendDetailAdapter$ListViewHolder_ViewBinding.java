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

public class AlbumRecommendDetailAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private AlbumRecommendDetailAdapter.ListViewHolder target;

  @UiThread
  public AlbumRecommendDetailAdapter$ListViewHolder_ViewBinding(final AlbumRecommendDetailAdapter.ListViewHolder target, View source) {
    this.target = target;

    target.item_albumdetail_list_iv_image = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_list_iv_image, "field 'item_albumdetail_list_iv_image'", ImageView.class);
    target.item_bookprice_list_iv_type = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_iv_type, "field 'item_bookprice_list_iv_type'", ImageView.class);
    target.item_albumdetail_list_iv_free = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_list_iv_free, "field 'item_albumdetail_list_iv_free'", ImageView.class);
    target.item_albumdetail_list_tv_title = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_list_tv_title, "field 'item_albumdetail_list_tv_title'", TextView.class);
    target.item_albumdetail_list_tv_content = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_list_tv_content, "field 'item_albumdetail_list_tv_content'", TextView.class);
    target.item_albumdetail_list_tv_price = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_list_tv_price, "field 'item_albumdetail_list_tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumRecommendDetailAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_albumdetail_list_iv_image = null;
    target.item_bookprice_list_iv_type = null;
    target.item_albumdetail_list_iv_free = null;
    target.item_albumdetail_list_tv_title = null;
    target.item_albumdetail_list_tv_content = null;
    target.item_albumdetail_list_tv_price = null;

  }
}
