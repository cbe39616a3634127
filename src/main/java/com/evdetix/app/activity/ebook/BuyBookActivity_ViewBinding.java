/*
 * Binds BuyBookActivity's six view fields by id when constructed with the activity and its root
 * view, and sets a debouncing click listener on the buy button that calls onClickView. unbind
 * nulls those fields and the listener so the views can be released.
 */
package com.evdetix.app.activity.ebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.ShapeTextView;

public class BuyBookActivity_ViewBinding<T extends BuyBookActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the buy button.
   */
  private View buyBookTvBookBuyView;

  @UiThread
  public BuyBookActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.buyBookIvBook = Utils.findRequiredViewAsType(source, R.id.buy_book_iv_book, "field 'buyBookIvBook'", RoundAngleImageView.class);
    target.buyBookTvBookName = Utils.findRequiredViewAsType(source, R.id.buy_book_tv_book_name, "field 'buyBookTvBookName'", TextView.class);
    View view;
    // Fails with a message naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.buy_book_tv_book_buy, "field 'buyBookTvBookBuy' and method 'onClickView'");
    target.buyBookTvBookBuy = Utils.castView(view, R.id.buy_book_tv_book_buy, "field 'buyBookTvBookBuy'", ShapeTextView.class);
    buyBookTvBookBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.buy_book_tv_book_vip_price = Utils.findRequiredViewAsType(source, R.id.buy_book_tv_book_vip_price, "field 'buy_book_tv_book_vip_price'", TextView.class);
    target.buy_book_tv_download = Utils.findRequiredViewAsType(source, R.id.buy_book_tv_download, "field 'buy_book_tv_download'", TextView.class);
    target.buy_book_tv_hint = Utils.findRequiredViewAsType(source, R.id.buy_book_tv_hint, "field 'buy_book_tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here rather than silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buyBookIvBook = null;
    target.buyBookTvBookName = null;
    target.buyBookTvBookBuy = null;
    target.buy_book_tv_book_vip_price = null;
    target.buy_book_tv_download = null;
    target.buy_book_tv_hint = null;

    buyBookTvBookBuyView.setOnClickListener(null);
    buyBookTvBookBuyView = null;

    this.target = null;
  }
}
