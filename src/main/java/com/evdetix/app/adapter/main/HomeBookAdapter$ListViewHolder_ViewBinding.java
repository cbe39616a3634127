package com.evdetix.app.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import com.evdetix.app.uiview.ShapeTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeBookAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private HomeBookAdapter.ListViewHolder target;

  @UiThread
  public HomeBookAdapter$ListViewHolder_ViewBinding(final HomeBookAdapter.ListViewHolder target, View source) {
    this.target = target;

    target.item_bookprice_list_tv_bookname = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_tv_bookname, "field 'item_bookprice_list_tv_bookname'", TextView.class);
    target.item_bookprice_list_tv_bookprice = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_tv_bookprice, "field 'item_bookprice_list_tv_bookprice'", TextView.class);
    target.item_bookprice_list_tv_vip_price = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_tv_vip_price, "field 'item_bookprice_list_tv_vip_price'", TextView.class);
    target.item_bookprice_list_tv_booktext = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_tv_booktext, "field 'item_bookprice_list_tv_booktext'", TextView.class);
    target.item_bookprice_list_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_iv_bookimage, "field 'item_bookprice_list_iv_bookimage'", ImageView.class);
    target.item_bookprice_list_tv_bought = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_tv_bought, "field 'item_bookprice_list_tv_bought'", ShapeTextView.class);
    target.item_bookprice_list_iv_type = Utils.findRequiredViewAsType(source, R.id.item_bookprice_list_iv_type, "field 'item_bookprice_list_iv_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBookAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_bookprice_list_tv_bookname = null;
    target.item_bookprice_list_tv_bookprice = null;
    target.item_bookprice_list_tv_vip_price = null;
    target.item_bookprice_list_tv_booktext = null;
    target.item_bookprice_list_iv_bookimage = null;
    target.item_bookprice_list_tv_bought = null;
    target.item_bookprice_list_iv_type = null;

  }
}
