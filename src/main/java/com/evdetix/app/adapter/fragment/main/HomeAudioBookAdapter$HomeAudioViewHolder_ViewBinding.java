/*
 * Connects a HomeAudioViewHolder's ten view fields, from the cover and badge images to the price
 * texts and the outer layout, to the views with matching ids in an inflated row. It clears them
 * again on unbind. Construction must happen on the UI thread, and unbind can be called only once.
 */
package com.evdetix.app.adapter.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class HomeAudioBookAdapter$HomeAudioViewHolder_ViewBinding<T extends HomeAudioBookAdapter.HomeAudioViewHolder> implements Unbinder {
  /**
   * This is the holder being bound. It is set to null once unbind finishes, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Each lookup throws if its id is absent from source or the view is not of the expected class. A
   * layout lacking any one of these ten ids therefore fails when the holder is created rather than
   * later at bind.
   */
  @UiThread
  public HomeAudioBookAdapter$HomeAudioViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.home_audiobook_bookinfo_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.home_audiobook_bookinfo_iv_bookimage, "field 'home_audiobook_bookinfo_iv_bookimage'", ImageView.class);
    target.home_ebook_biaoshi = Utils.findRequiredViewAsType(source, R.id.home_ebook_biaoshi, "field 'home_ebook_biaoshi'", ImageView.class);
    target.home_audiobook_bookinfo_tv_singperson = Utils.findRequiredViewAsType(source, R.id.home_audiobook_bookinfo_tv_singperson, "field 'home_audiobook_bookinfo_tv_singperson'", TextView.class);
    target.home_audiobook_bookinfo_tv_price = Utils.findRequiredViewAsType(source, R.id.home_audiobook_bookinfo_tv_price, "field 'home_audiobook_bookinfo_tv_price'", TextView.class);
    target.home_audiobook_bookinfo_tv_vip_price = Utils.findRequiredViewAsType(source, R.id.home_audiobook_bookinfo_tv_vip_price, "field 'home_audiobook_bookinfo_tv_vip_price'", TextView.class);
    target.home_audiobook_bookinfo_iv_vip_price = Utils.findRequiredViewAsType(source, R.id.home_audiobook_bookinfo_iv_vip_price, "field 'home_audiobook_bookinfo_iv_vip_price'", ImageView.class);
    target.home_audiobook_bookinfo_tv_bookname = Utils.findRequiredViewAsType(source, R.id.home_audiobook_bookinfo_tv_bookname, "field 'home_audiobook_bookinfo_tv_bookname'", TextView.class);
    target.home_audiobook_bookinfo_tv_line = Utils.findRequiredViewAsType(source, R.id.home_audiobook_bookinfo_tv_line, "field 'home_audiobook_bookinfo_tv_line'", TextView.class);
    target.item_audiobook_bookinfo_rl = Utils.findRequiredViewAsType(source, R.id.item_audiobook_bookinfo_rl, "field 'item_audiobook_bookinfo_rl'", LinearLayout.class);
    target.home_audiobook_bookinfo_ll_price = Utils.findRequiredViewAsType(source, R.id.home_audiobook_bookinfo_ll_price, "field 'home_audiobook_bookinfo_ll_price'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check makes a repeated unbind fail loudly. After it, the target's fields are nulled one
    // by one so the holder keeps no views, and the binding drops the holder itself.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.home_audiobook_bookinfo_iv_bookimage = null;
    target.home_ebook_biaoshi = null;
    target.home_audiobook_bookinfo_tv_singperson = null;
    target.home_audiobook_bookinfo_tv_price = null;
    target.home_audiobook_bookinfo_tv_vip_price = null;
    target.home_audiobook_bookinfo_iv_vip_price = null;
    target.home_audiobook_bookinfo_tv_bookname = null;
    target.home_audiobook_bookinfo_tv_line = null;
    target.item_audiobook_bookinfo_rl = null;
    target.home_audiobook_bookinfo_ll_price = null;

    this.target = null;
  }
}
