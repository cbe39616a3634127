package com.evdetix.app.adapter.main;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeBookAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private HomeBookAdapter.HeadViewHolder target;

  @UiThread
  public HomeBookAdapter$HeadViewHolder_ViewBinding(final HomeBookAdapter.HeadViewHolder target, View source) {
    this.target = target;

    target.item_homebook_head_rl_twelvebook = Utils.findRequiredViewAsType(source, R.id.item_homebook_head_rl_twelvebook, "field 'item_homebook_head_rl_twelvebook'", RelativeLayout.class);
    target.item_homebook_head_rl_bookstore = Utils.findRequiredViewAsType(source, R.id.item_homebook_head_rl_bookstore, "field 'item_homebook_head_rl_bookstore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBookAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_homebook_head_rl_twelvebook = null;
    target.item_homebook_head_rl_bookstore = null;

  }
}
