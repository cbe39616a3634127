/*
 * Connects a HomeAdapter.HeadViewHolder to its views. The constructor looks up the banner and the
 * channel text by id under source and stores them in the holder's fields, and unbind() sets those
 * fields back to null so the holder no longer refers to the views.
 */
package com.evdetix.app.adapter.fragment.main;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HeadViewHolder target;

  @UiThread
  public HomeAdapter$HeadViewHolder_ViewBinding(final HomeAdapter.HeadViewHolder target, View source) {
    this.target = target;

    target.home_head_rollpagerview_banner = Utils.findRequiredViewAsType(source, R.id.home_head_rollpagerview_banner, "field 'home_head_rollpagerview_banner'", Banner.class);
    target.home_head_tv_channel = Utils.findRequiredViewAsType(source, R.id.home_head_tv_channel, "field 'home_head_tv_channel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HeadViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_head_rollpagerview_banner = null;
    target.home_head_tv_channel = null;

  }
}
