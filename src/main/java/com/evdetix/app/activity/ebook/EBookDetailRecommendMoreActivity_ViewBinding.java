/*
 * Looks up the three views that EBookDetailRecommendMoreActivity uses in a root view and stores
 * them in its fields. unbind sets those fields to null again and drops the target, so a binding
 * can be cleared only once.
 */
package com.evdetix.app.activity.ebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;

public class EBookDetailRecommendMoreActivity_ViewBinding<T extends EBookDetailRecommendMoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EBookDetailRecommendMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout has no view with
    // this id or the view has another type.
    target.ebookRecommendMoreRv = Utils.findRequiredViewAsType(source, R.id.ebook_recommend_more_rv, "field 'ebookRecommendMoreRv'", RecyclerView.class);
    target.ivTitleAudio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'ivTitleAudio'", ImageView.class);
    target.refreshPurchaseRecords = Utils.findRequiredViewAsType(source, R.id.refresh_purchase_records, "field 'refreshPurchaseRecords'", CheersSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ebookRecommendMoreRv = null;
    target.ivTitleAudio = null;
    target.refreshPurchaseRecords = null;

    this.target = null;
  }
}
