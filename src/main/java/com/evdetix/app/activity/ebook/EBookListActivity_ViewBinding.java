/*
 * Binds the views EBookListActivity uses, looked up in a root view, to its fields. It also sends
 * clicks on two layouts to target.onViewClicked. unbind reverses all of this: it sets the fields
 * to null, removes both click listeners and drops the target. Calling unbind a second time throws.
 */
package com.evdetix.app.activity.ebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.MultiStateLayout;

public class EBookListActivity_ViewBinding<T extends EBookListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the first clickable layout, so unbind can remove its listener after the target's field
   * has been set to null.
   */
  private View view2131755478;

  /**
   * Holds the second clickable layout for the same reason.
   */
  private View view2131755480;

  @UiThread
  public EBookListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivTitleAudio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'ivTitleAudio'", ImageView.class);
    target.ebookListRefresh = Utils.findRequiredViewAsType(source, R.id.ebook_list_refresh, "field 'ebookListRefresh'", CheersSwipeRefreshLayout.class);
    target.ebookListRv = Utils.findRequiredViewAsType(source, R.id.ebook_list_rv, "field 'ebookListRv'", RecyclerView.class);
    target.ebookListAllClassifyTvCopy = Utils.findRequiredViewAsType(source, R.id.ebook_list_all_classify_tv_copy, "field 'ebookListAllClassifyTvCopy'", TextView.class);
    // The view is found once, then cast into the field, and that same instance gets the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.ebook_list_all_classify_copy, "field 'ebookListAllClassifyCopy' and method 'onViewClicked'");
    target.ebookListAllClassifyCopy = Utils.castView(view, R.id.ebook_list_all_classify_copy, "field 'ebookListAllClassifyCopy'", LinearLayout.class);
    view2131755478 = view;
    // The debouncing listener filters out rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both layouts share one handler and pass along the view that was clicked.
        target.onViewClicked(p0);
      }
    });
    target.ebookListNewSortTvCopy = Utils.findRequiredViewAsType(source, R.id.ebook_list_new_sort_tv_copy, "field 'ebookListNewSortTvCopy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ebook_list_new_sort_copy, "field 'ebookListNewSortCopy' and method 'onViewClicked'");
    target.ebookListNewSortCopy = Utils.castView(view, R.id.ebook_list_new_sort_copy, "field 'ebookListNewSortCopy'", LinearLayout.class);
    view2131755480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ebookListLlCopy = Utils.findRequiredViewAsType(source, R.id.ebook_list_ll_copy, "field 'ebookListLlCopy'", LinearLayout.class);
    target.ebook_list_msl_view = Utils.findRequiredViewAsType(source, R.id.ebook_list_msl_view, "field 'ebook_list_msl_view'", MultiStateLayout.class);
    // landmark is bound as a plain View, so no type cast or type check happens here.
    target.landmark = Utils.findRequiredView(source, R.id.landmark, "field 'landmark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleAudio = null;
    target.ebookListRefresh = null;
    target.ebookListRv = null;
    target.ebookListAllClassifyTvCopy = null;
    target.ebookListAllClassifyCopy = null;
    target.ebookListNewSortTvCopy = null;
    target.ebookListNewSortCopy = null;
    target.ebookListLlCopy = null;
    target.ebook_list_msl_view = null;
    target.landmark = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // listener that points at the target.
    view2131755478.setOnClickListener(null);
    view2131755478 = null;
    view2131755480.setOnClickListener(null);
    view2131755480 = null;

    this.target = null;
  }
}
