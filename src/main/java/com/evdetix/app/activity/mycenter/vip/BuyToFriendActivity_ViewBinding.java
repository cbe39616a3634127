/*
 * Looks up views by resource id under a source view and stores them in the fields of a
 * BuyToFriendActivity target, then routes clicks on three of those views to the target's
 * onViewClicked through debouncing listeners. The constructor does all binding. The three
 * clickable views are also kept in private fields so that unbind can detach their listeners later.
 * unbind reverses every step: it nulls the target's view fields, removes the listeners and drops
 * the target reference. Calling it a second time throws.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * The type parameter lets the same binding code serve BuyToFriendActivity and any subclass of it.
 */
public class BuyToFriendActivity_ViewBinding<T extends BuyToFriendActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind; null means the bindings are already cleared, which
   * unbind checks first.
   */
  protected T target;

  /**
   * Holds the clickable view only so that unbind can remove its listener; the next two fields do
   * the same for the other two clickable views.
   */
  private View view2131624098;

  private View view2131624130;

  private View view2131624139;

  @UiThread
  public BuyToFriendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the three clickable views, which are fetched as plain View first so the untyped
    // reference can be stored and given a listener before or after the typed cast.
    View view;
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.buytofriend_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.buytofriend_iv_bookimage, "field 'buytofriend_iv_bookimage'", ImageView.class);
    target.buytofriend_tv_grade = Utils.findRequiredViewAsType(source, R.id.buytofriend_tv_grade, "field 'buytofriend_tv_grade'", TextView.class);
    target.buytofriend_tv_price = Utils.findRequiredViewAsType(source, R.id.buytofriend_tv_price, "field 'buytofriend_tv_price'", TextView.class);
    target.buytofriend_tv_author = Utils.findRequiredViewAsType(source, R.id.buytofriend_tv_author, "field 'buytofriend_tv_author'", TextView.class);
    target.buytofriend_et_nickname = Utils.findRequiredViewAsType(source, R.id.buytofriend_et_nickname, "field 'buytofriend_et_nickname'", EditText.class);
    target.buytofriend_et_text = Utils.findRequiredViewAsType(source, R.id.buytofriend_et_text, "field 'buytofriend_et_text'", EditText.class);
    // The fields named like edit texts here and on the next line are bound as TextView, so the
    // target's fields must accept that type.
    target.buytofriend_et_myselfname = Utils.findRequiredViewAsType(source, R.id.buytofriend_et_myselfname, "field 'buytofriend_et_myselfname'", TextView.class);
    target.buytofriend_et_time = Utils.findRequiredViewAsType(source, R.id.buytofriend_et_time, "field 'buytofriend_et_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buytofriend_tv_buytofriend, "field 'buytofriend_tv_buytofriend' and method 'onViewClicked'");
    target.buytofriend_tv_buytofriend = Utils.castView(view, R.id.buytofriend_tv_buytofriend, "field 'buytofriend_tv_buytofriend'", TextView.class);
    view2131624098 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, so the target has to branch on the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    target.buytofriend_tv_isget = Utils.findRequiredViewAsType(source, R.id.buytofriend_tv_isget, "field 'buytofriend_tv_isget'", TextView.class);
    target.buytofriend_tv_name = Utils.findRequiredViewAsType(source, R.id.buytofriend_tv_name, "field 'buytofriend_tv_name'", TextView.class);
    target.buytofriend_tv_message = Utils.findRequiredViewAsType(source, R.id.buytofriend_tv_message, "field 'buytofriend_tv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buytofriend_ll_buttofriend, "field 'buytofriend_ll_buttofriend' and method 'onViewClicked'");
    target.buytofriend_ll_buttofriend = Utils.castView(view, R.id.buytofriend_ll_buttofriend, "field 'buytofriend_ll_buttofriend'", LinearLayout.class);
    view2131624130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buytofriend_tv_againsend, "field 'buytofriend_tv_againsend' and method 'onViewClicked'");
    target.buytofriend_tv_againsend = Utils.castView(view, R.id.buytofriend_tv_againsend, "field 'buytofriend_tv_againsend'", TextView.class);
    view2131624139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buytofriend_tv_remind = Utils.findRequiredViewAsType(source, R.id.buytofriend_tv_remind, "field 'buytofriend_tv_remind'", TextView.class);
    target.buytofriend_tv_unpresent = Utils.findRequiredViewAsType(source, R.id.buytofriend_tv_unpresent, "field 'buytofriend_tv_unpresent'", TextView.class);
    target.buytofriend_ll_remind = Utils.findRequiredViewAsType(source, R.id.buytofriend_ll_remind, "field 'buytofriend_ll_remind'", LinearLayout.class);
    target.buytofriend_ll_nickname = Utils.findRequiredViewAsType(source, R.id.buytofriend_ll_nickname, "field 'buytofriend_ll_nickname'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be cleared before this.target itself is nulled at the
    // end.
    T target = this.target;
    // Guards against a second unbind, when every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.buytofriend_iv_bookimage = null;
    target.buytofriend_tv_grade = null;
    target.buytofriend_tv_price = null;
    target.buytofriend_tv_author = null;
    target.buytofriend_et_nickname = null;
    target.buytofriend_et_text = null;
    target.buytofriend_et_myselfname = null;
    target.buytofriend_et_time = null;
    target.buytofriend_tv_buytofriend = null;
    target.buytofriend_tv_isget = null;
    target.buytofriend_tv_name = null;
    target.buytofriend_tv_message = null;
    target.buytofriend_ll_buttofriend = null;
    target.buytofriend_tv_againsend = null;
    target.buytofriend_tv_remind = null;
    target.buytofriend_tv_unpresent = null;
    target.buytofriend_ll_remind = null;
    target.buytofriend_ll_nickname = null;

    // Removing the listeners stops the views from holding the inner listener objects, which keep a
    // reference to the target.
    view2131624098.setOnClickListener(null);
    view2131624098 = null;
    view2131624130.setOnClickListener(null);
    view2131624130 = null;
    view2131624139.setOnClickListener(null);
    view2131624139 = null;

    // Cleared last, so the null check above detects any later call.
    this.target = null;
  }
}
