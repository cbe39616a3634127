/*
 * Binds the seven row views of a download list item onto a DownloadFragment.ViewHolder through
 * ButterKnife, and clears them again on unbind.
 */
package com.evdetix.app.fragment.mydownload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class DownloadFragment$ViewHolder_ViewBinding<T extends DownloadFragment.ViewHolder> implements Unbinder {
  /**
   * Kept only until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each lookup fails if source lacks the id, and names the field in the message. The progress
   * view is looked up as a plain View, without a type cast.
   */
  @UiThread
  public DownloadFragment$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.item_download_ing_tv_statue = Utils.findRequiredViewAsType(source, R.id.item_download_ing_tv_statue, "field 'item_download_ing_tv_statue'", TextView.class);
    target.item_download_ing_tv_size = Utils.findRequiredViewAsType(source, R.id.item_download_ing_tv_size, "field 'item_download_ing_tv_size'", TextView.class);
    target.item_download_ing_tv_class_name = Utils.findRequiredViewAsType(source, R.id.item_download_ing_tv_class_name, "field 'item_download_ing_tv_class_name'", TextView.class);
    target.item_download_ing_ll_bg = Utils.findRequiredViewAsType(source, R.id.item_download_ing_ll_bg, "field 'item_download_ing_ll_bg'", RelativeLayout.class);
    target.item_download_ing_view_bg = Utils.findRequiredView(source, R.id.item_download_ing_view_bg, "field 'item_download_ing_view_bg'");
    target.item_download_ing_iv_pil = Utils.findRequiredViewAsType(source, R.id.item_download_ing_iv_pil, "field 'item_download_ing_iv_pil'", ImageView.class);
    target.item_download_ing_iv_delete = Utils.findRequiredViewAsType(source, R.id.item_download_ing_iv_delete, "field 'item_download_ing_iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_download_ing_tv_statue = null;
    target.item_download_ing_tv_size = null;
    target.item_download_ing_tv_class_name = null;
    target.item_download_ing_ll_bg = null;
    target.item_download_ing_view_bg = null;
    target.item_download_ing_iv_pil = null;
    target.item_download_ing_iv_delete = null;

    // Dropping the target is what makes a later call reach the check above.
    this.target = null;
  }
}
