/*
 * Binds eight views of a big-image item into the holder's fields: a column name, a "more" text and
 * its container, a recycler view, an introduction, a divider and two root containers. No listeners
 * are set. unbind clears target first and then resets the fields through a local copy, and it
 * throws if called again.
 */
package com.evdetix.app.adapter.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeAdapter$BigimageViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeat unbind is caught.
   */
  private HomeAdapter.BigimageViewHolder target;

  @UiThread
  public HomeAdapter$BigimageViewHolder_ViewBinding(final HomeAdapter.BigimageViewHolder target, View source) {
    this.target = target;

    target.home_bigimage_tv_columnname = Utils.findRequiredViewAsType(source, R.id.home_bigimage_tv_columnname, "field 'home_bigimage_tv_columnname'", TextView.class);
    target.home_bigimage_tv_more = Utils.findRequiredViewAsType(source, R.id.home_bigimage_tv_more, "field 'home_bigimage_tv_more'", TextView.class);
    // This recycler view is only found here; the binding sets neither its adapter nor its layout
    // manager.
    target.home_bigimage_rv_list = Utils.findRequiredViewAsType(source, R.id.home_bigimage_rv_list, "field 'home_bigimage_rv_list'", RecyclerView.class);
    target.home_bigimage_tv_introduce = Utils.findRequiredViewAsType(source, R.id.home_bigimage_tv_introduce, "field 'home_bigimage_tv_introduce'", TextView.class);
    // Typed as plain View, so any widget under this id is accepted.
    target.home_bigimage_line = Utils.findRequiredViewAsType(source, R.id.home_bigimage_line, "field 'home_bigimage_line'", View.class);
    target.home_bigimage_ll_more = Utils.findRequiredViewAsType(source, R.id.home_bigimage_ll_more, "field 'home_bigimage_ll_more'", LinearLayout.class);
    target.home_bigimage_ll_root = Utils.findRequiredViewAsType(source, R.id.home_bigimage_ll_root, "field 'home_bigimage_ll_root'", LinearLayout.class);
    // Two root containers, ll_root and ll_root_all, are kept, each taken from its own id.
    target.home_bigimage_ll_root_all = Utils.findRequiredViewAsType(source, R.id.home_bigimage_ll_root_all, "field 'home_bigimage_ll_root_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.BigimageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line only the local copy reaches the holder, and any further unbind throws at the
    // check above.
    this.target = null;

    target.home_bigimage_tv_columnname = null;
    target.home_bigimage_tv_more = null;
    target.home_bigimage_rv_list = null;
    target.home_bigimage_tv_introduce = null;
    target.home_bigimage_line = null;
    target.home_bigimage_ll_more = null;
    target.home_bigimage_ll_root = null;
    target.home_bigimage_ll_root_all = null;

  }
}
