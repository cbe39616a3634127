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

public class TabAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private TabAdapter.TabViewHolder target;

  @UiThread
  public TabAdapter$TabViewHolder_ViewBinding(final TabAdapter.TabViewHolder target, View source) {
    this.target = target;

    target.tab_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.tab_iv_bookimage, "field 'tab_iv_bookimage'", ImageView.class);
    target.tab_tv_bookname = Utils.findRequiredViewAsType(source, R.id.tab_tv_bookname, "field 'tab_tv_bookname'", TextView.class);
    target.tab_ll_item = Utils.findRequiredViewAsType(source, R.id.tab_ll_item, "field 'tab_ll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabAdapter.TabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_iv_bookimage = null;
    target.tab_tv_bookname = null;
    target.tab_ll_item = null;

  }
}
