/*
 * Binds eight views of a guess-you-like item into the view holder's fields: a column name, an
 * introduction, a recycler view, a divider, a "more" text with its container, a root container and
 * a RelativeLayout. No listeners are set, so unbind only clears those fields. It marks the binding
 * cleared first by nulling target, then resets the fields through a local copy.
 */
package com.evdetix.app.adapter.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeAdapter$GuessyoulikeViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a repeat call throws instead of clearing the fields again.
   */
  private HomeAdapter.GuessyoulikeViewHolder target;

  @UiThread
  public HomeAdapter$GuessyoulikeViewHolder_ViewBinding(final HomeAdapter.GuessyoulikeViewHolder target, View source) {
    this.target = target;

    // source is the item's root view. Each lookup throws IllegalStateException naming the field if
    // its id is missing or holds another class, so the holder's layout must supply all eight ids.
    target.home_guessyoulike_tv_columnname = Utils.findRequiredViewAsType(source, R.id.home_guessyoulike_tv_columnname, "field 'home_guessyoulike_tv_columnname'", TextView.class);
    target.home_guessyoulike_tv_introduce = Utils.findRequiredViewAsType(source, R.id.home_guessyoulike_tv_introduce, "field 'home_guessyoulike_tv_introduce'", TextView.class);
    target.home_guessyoulike_rv_list = Utils.findRequiredViewAsType(source, R.id.home_guessyoulike_rv_list, "field 'home_guessyoulike_rv_list'", RecyclerView.class);
    // Typed as plain View, so any widget under this id is accepted.
    target.home_guessyoulike_line = Utils.findRequiredViewAsType(source, R.id.home_guessyoulike_line, "field 'home_guessyoulike_line'", View.class);
    // The field's name carries "audiobook", and it is filled from the id of the same name, not
    // from a guess-you-like id without that word.
    target.home_guessyoulike_audiobook_tv_more = Utils.findRequiredViewAsType(source, R.id.home_guessyoulike_audiobook_tv_more, "field 'home_guessyoulike_audiobook_tv_more'", TextView.class);
    target.home_guessyoulike_ll_more = Utils.findRequiredViewAsType(source, R.id.home_guessyoulike_ll_more, "field 'home_guessyoulike_ll_more'", LinearLayout.class);
    target.home_guessyoulike_ll_root = Utils.findRequiredViewAsType(source, R.id.home_guessyoulike_ll_root, "field 'home_guessyoulike_ll_root'", LinearLayout.class);
    // home_guessyoulike_rv_refresh must be a RelativeLayout in the layout, or the type check
    // throws.
    target.home_guessyoulike_rv_refresh = Utils.findRequiredViewAsType(source, R.id.home_guessyoulike_rv_refresh, "field 'home_guessyoulike_rv_refresh'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.GuessyoulikeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable for the lines below once this field is cleared.
    this.target = null;

    target.home_guessyoulike_tv_columnname = null;
    target.home_guessyoulike_tv_introduce = null;
    target.home_guessyoulike_rv_list = null;
    target.home_guessyoulike_line = null;
    target.home_guessyoulike_audiobook_tv_more = null;
    target.home_guessyoulike_ll_more = null;
    target.home_guessyoulike_ll_root = null;
    target.home_guessyoulike_rv_refresh = null;

  }
}
