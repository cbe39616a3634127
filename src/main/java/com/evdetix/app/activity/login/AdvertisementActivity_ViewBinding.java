/*
 * Binds the advertisement image, the skip text and the skip container from a root view onto
 * AdvertisementActivity. Clicks on the image and on the container go to onViewClicked. The skip
 * text has no listener, so only the two clickable views are cached for unbind to detach.
 */
package com.evdetix.app.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;
  private View view_advertising_iv_img;
  private View view_advertising_ll_kill;

  @UiThread
  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    // The image is both a field and a click target. It is found once, cast to ImageView, and that
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.advertising_iv_img, "field 'advertising_iv_img' and method 'onViewClicked'");
    target.advertising_iv_img = Utils.castView(view, R.id.advertising_iv_img, "field 'advertising_iv_img'", ImageView.class);
    view_advertising_iv_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // advertisingTvKill gets no listener, so it needs no view_ field.
    target.advertisingTvKill = Utils.findRequiredViewAsType(source, R.id.advertising_tv_kill, "field 'advertisingTvKill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.advertising_ll_kill, "field 'advertising_ll_kill' and method 'onViewClicked'");
    target.advertising_ll_kill = Utils.castView(view, R.id.advertising_ll_kill, "field 'advertising_ll_kill'", LinearLayout.class);
    view_advertising_ll_kill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled view_ fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertising_iv_img = null;
    target.advertisingTvKill = null;
    target.advertising_ll_kill = null;

    // Removing the listeners releases the anonymous classes that capture target.
    view_advertising_iv_img.setOnClickListener(null);
    view_advertising_iv_img = null;
    view_advertising_ll_kill.setOnClickListener(null);
    view_advertising_ll_kill = null;
  }
}
