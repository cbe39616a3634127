/*
 * Binds the views of the directory-and-bookmark layout to a DirectoryAndBookmarkFragment's fields
 * and sends clicks on the directory and bookmark rows to its onClickView. The constructor finds
 * each required view under the source view and assigns it to the target. It also keeps the two
 * clickable rows so that unbind can detach their listeners later. unbind clears every bound field,
 * removes both listeners and drops the target, so it works only once per binding.
 */
package com.evdetix.app.fragment.ebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.CustomViewPager;

public class DirectoryAndBookmarkFragment_ViewBinding<T extends DirectoryAndBookmarkFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the bookmark row.
   */
  private View bookmarkClickView;

  private View directoryClickView;

  @UiThread
  public DirectoryAndBookmarkFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.ebookDadViewPager = Utils.findRequiredViewAsType(source, R.id.ebook_dad_viewPager, "field 'ebookDadViewPager'", CustomViewPager.class);
    target.ebookDadTabLayout = Utils.findRequiredViewAsType(source, R.id.ebook_dad_tabLayout, "field 'ebookDadTabLayout'", TabLayout.class);
    target.ebook_dad_ll_view = Utils.findRequiredViewAsType(source, R.id.ebook_dad_ll_view, "field 'ebook_dad_ll_view'", LinearLayout.class);
    target.ebook_dad_line_view = Utils.findRequiredView(source, R.id.ebook_dad_line_view, "field 'ebook_dad_line_view'");
    target.ebookDadTvDirectory = Utils.findRequiredViewAsType(source, R.id.ebook_dad_tv_directory, "field 'ebookDadTvDirectory'", TextView.class);
    target.ebookDadLineDirectory = Utils.findRequiredView(source, R.id.ebook_dad_line_directory, "field 'ebookDadLineDirectory'");
    target.ebookDadTvBookmark = Utils.findRequiredViewAsType(source, R.id.ebook_dad_tv_bookmark, "field 'ebookDadTvBookmark'", TextView.class);
    target.ebookDadLineBookmark = Utils.findRequiredView(source, R.id.ebook_dad_line_bookmark, "field 'ebookDadLineBookmark'");
    View view;
    // One lookup both fills the field and receives the listener; findRequiredView throws if the id
    // is absent, and the description names the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.ebook_dad_ll_directory, "field 'ebookDadLlDirectory' and method 'onClickView'");
    target.ebookDadLlDirectory = Utils.castView(view, R.id.ebook_dad_ll_directory, "field 'ebookDadLlDirectory'", LinearLayout.class);
    directoryClickView = view;
    // Both rows share target.onClickView, which gets the clicked view so it can tell the directory
    // row from the bookmark row; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ebook_dad_ll_bookmark, "field 'ebookDadLlBookmark' and method 'onClickView'");
    target.ebookDadLlBookmark = Utils.castView(view, R.id.ebook_dad_ll_bookmark, "field 'ebookDadLlBookmark'", LinearLayout.class);
    bookmarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of reaching the
    // click views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ebookDadViewPager = null;
    target.ebookDadTabLayout = null;
    target.ebook_dad_ll_view = null;
    target.ebook_dad_line_view = null;
    target.ebookDadTvDirectory = null;
    target.ebookDadLineDirectory = null;
    target.ebookDadTvBookmark = null;
    target.ebookDadLineBookmark = null;
    target.ebookDadLlDirectory = null;
    target.ebookDadLlBookmark = null;

    // The anonymous listeners capture target, so removing them stops the rows from keeping the
    // fragment reachable after unbind.
    directoryClickView.setOnClickListener(null);
    directoryClickView = null;
    bookmarkClickView.setOnClickListener(null);
    bookmarkClickView = null;

    this.target = null;
  }
}
