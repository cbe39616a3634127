/*
 * Attaches BookRackShareActivity's view fields to views looked up in the given source view. It
 * routes clicks on the send button to the activity's onViewClicked. The constructor fails if any
 * listed view is missing or has the wrong type. unbind undoes every assignment and the listener,
 * and may run only once.
 */
package com.evdetix.app.activity.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class BookRackShareActivity_ViewBinding<T extends BookRackShareActivity> implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which marks this binding as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the send button.
   */
  private View view2131755613;

  @UiThread
  public BookRackShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.bookrackshare_tv_nickname = Utils.findRequiredViewAsType(source, R.id.bookrackshare_tv_nickname, "field 'bookrackshare_tv_nickname'", TextView.class);
    target.bookrackshare_tv_havebooksize = Utils.findRequiredViewAsType(source, R.id.bookrackshare_tv_havebooksize, "field 'bookrackshare_tv_havebooksize'", TextView.class);
    target.bookrackshare_tv_ranking = Utils.findRequiredViewAsType(source, R.id.bookrackshare_tv_ranking, "field 'bookrackshare_tv_ranking'", TextView.class);
    target.bookrackshare_rv_booklist = Utils.findRequiredViewAsType(source, R.id.bookrackshare_rv_booklist, "field 'bookrackshare_rv_booklist'", RecyclerView.class);
    // The send view is fetched untyped first because the same view needs both the field assignment
    // and a click listener.
    view = Utils.findRequiredView(source, R.id.bookrackshare_tv_send, "field 'bookrackshare_tv_send' and method 'onViewClicked'");
    target.bookrackshare_tv_send = Utils.castView(view, R.id.bookrackshare_tv_send, "field 'bookrackshare_tv_send'", TextView.class);
    view2131755613 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bookrackshare_iv_headimage = Utils.findRequiredViewAsType(source, R.id.bookrackshare_iv_headimage, "field 'bookrackshare_iv_headimage'", ImageView.class);
    target.bookrackshare_ll_hint = Utils.findRequiredViewAsType(source, R.id.bookrackshare_ll_hint, "field 'bookrackshare_ll_hint'", LinearLayout.class);
    target.bookrackshare_sv_all = Utils.findRequiredViewAsType(source, R.id.bookrackshare_sv_all, "field 'bookrackshare_sv_all'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.bookrackshare_tv_nickname = null;
    target.bookrackshare_tv_havebooksize = null;
    target.bookrackshare_tv_ranking = null;
    target.bookrackshare_rv_booklist = null;
    target.bookrackshare_tv_send = null;
    target.bookrackshare_iv_headimage = null;
    target.bookrackshare_ll_hint = null;
    target.bookrackshare_sv_all = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    view2131755613.setOnClickListener(null);
    view2131755613 = null;

    this.target = null;
  }
}
