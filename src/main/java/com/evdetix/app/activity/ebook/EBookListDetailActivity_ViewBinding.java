/*
 * Binds the views of the ebook list detail screen to fields on its activity and sends clicks on
 * the one-key buy view to the activity's onViewClicked. The constructor fills each field with the
 * view found under its id, and unbind clears the same fields and removes the click listener. If a
 * required view is missing or has the wrong type, ButterKnife's Utils throws, and the quoted field
 * description appears in the error message.
 */
package com.evdetix.app.activity.ebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class EBookListDetailActivity_ViewBinding<T extends EBookListDetailActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind; unbind treats a null value here as proof that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Kept apart from the target's field so that unbind can still reach the view to detach its
   * listener.
   */
  private View onekeyBuyView;

  @UiThread
  public EBookListDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivTitleAudio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'ivTitleAudio'", ImageView.class);
    target.ebook_list_detail_rv = Utils.findRequiredViewAsType(source, R.id.albumrecommenddetail_rv_list, "field 'ebook_list_detail_rv'", RecyclerView.class);
    target.ebook_list_detail_tv_all_price = Utils.findRequiredViewAsType(source, R.id.albumrecommenddetail_tv_allprice, "field 'ebook_list_detail_tv_all_price'", TextView.class);
    target.ebook_list_detail_tv_price = Utils.findRequiredViewAsType(source, R.id.albumrecommenddetail_tv_price, "field 'ebook_list_detail_tv_price'", TextView.class);
    // The view is looked up and then cast in a separate step because it serves two roles, as a
    // field and as a click source, and the error description names both.
    View view = Utils.findRequiredView(source, R.id.albumrecommenddetail_tv_onekeybuy, "field 'ebook_list_detail_tv_one_key_buy' and method 'onViewClicked'");
    target.ebook_list_detail_tv_one_key_buy = Utils.castView(view, R.id.albumrecommenddetail_tv_onekeybuy, "field 'ebook_list_detail_tv_one_key_buy'", TextView.class);
    onekeyBuyView = view;
    // ButterKnife's debouncing listener drops further clicks until the next frame, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        // The clicked view is passed on so the activity can tell which bound view fired.
        target.onViewClicked(clickedView);
      }
    });
    target.ebook_list_detail_rl_one_key_buy = Utils.findRequiredViewAsType(source, R.id.albumrecommenddetail_rl_onekeybuy, "field 'ebook_list_detail_rl_one_key_buy'", RelativeLayout.class);
    target.ebook_list_detail_tv_all_buy = Utils.findRequiredViewAsType(source, R.id.albumrecommenddetail_tv_allbuy, "field 'ebook_list_detail_tv_all_buy'", TextView.class);
    target.albumrecommenddetail_mls_view = Utils.findRequiredViewAsType(source, R.id.albumrecommenddetail_mls_view, "field 'albumrecommenddetail_mls_view'", MultiStateLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleAudio = null;
    target.ebook_list_detail_rv = null;
    target.ebook_list_detail_tv_all_price = null;
    target.ebook_list_detail_tv_price = null;
    target.ebook_list_detail_tv_one_key_buy = null;
    target.ebook_list_detail_rl_one_key_buy = null;
    target.ebook_list_detail_tv_all_buy = null;
    target.albumrecommenddetail_mls_view = null;

    // The listener is detached before the reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    onekeyBuyView.setOnClickListener(null);
    onekeyBuyView = null;

    this.target = null;
  }
}
