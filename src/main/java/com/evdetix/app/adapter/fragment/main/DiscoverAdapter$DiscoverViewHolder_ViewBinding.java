package com.evdetix.app.adapter.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class DiscoverAdapter$DiscoverViewHolder_ViewBinding implements Unbinder {
  private DiscoverAdapter.DiscoverViewHolder target;

  @UiThread
  public DiscoverAdapter$DiscoverViewHolder_ViewBinding(final DiscoverAdapter.DiscoverViewHolder target, View source) {
    this.target = target;

    target.item_discover_iv_image = Utils.findRequiredViewAsType(source, R.id.item_discover_iv_image, "field 'item_discover_iv_image'", ImageView.class);
    target.item_discover_iv_title = Utils.findRequiredViewAsType(source, R.id.item_discover_iv_title, "field 'item_discover_iv_title'", TextView.class);
    target.item_discover_iv_textlist = Utils.findRequiredViewAsType(source, R.id.item_discover_iv_textlist, "field 'item_discover_iv_textlist'", LinearLayout.class);
    target.item_discover_ll = Utils.findRequiredViewAsType(source, R.id.item_discover_ll, "field 'item_discover_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverAdapter.DiscoverViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_discover_iv_image = null;
    target.item_discover_iv_title = null;
    target.item_discover_iv_textlist = null;
    target.item_discover_ll = null;

  }
}
