package com.evdetix.app.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AlbumRecommendDetailAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private AlbumRecommendDetailAdapter.HeadViewHolder target;

  @UiThread
  public AlbumRecommendDetailAdapter$HeadViewHolder_ViewBinding(final AlbumRecommendDetailAdapter.HeadViewHolder target, View source) {
    this.target = target;

    target.item_albumdetail_head_iv_image = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_head_iv_image, "field 'item_albumdetail_head_iv_image'", ImageView.class);
    target.item_albumdetail_head_tv_title = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_head_tv_title, "field 'item_albumdetail_head_tv_title'", TextView.class);
    target.item_albumdetail_head_tv_content = Utils.findRequiredViewAsType(source, R.id.item_albumdetail_head_tv_content, "field 'item_albumdetail_head_tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumRecommendDetailAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_albumdetail_head_iv_image = null;
    target.item_albumdetail_head_tv_title = null;
    target.item_albumdetail_head_tv_content = null;

  }
}
