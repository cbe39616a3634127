/*
 * Binds the listview_toc_new layout: a RelativeLayout root holding a copy text view, an llNote
 * LinearLayout, a TabLayout, a line view and a NoScrollViewPager. It has the same shape as
 * ListviewTocBinding but uses its own ids and pager type. inflate builds the tree and hands it to
 * bind, which looks up the five children in order and throws a NullPointerException naming the
 * first id it cannot find. The root is exposed as both getRoot() and llListviewTocNew.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.lib_common.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ListviewTocNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView atvCopyNew;

  /**
   * Same view as the root; it is assigned by casting rootView, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout llListviewTocNew;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final TabLayout tabsNew;

  @NonNull
  public final View vTocLineNew;

  @NonNull
  public final NoScrollViewPager vpViewNew;

  private ListviewTocNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView atvCopyNew, @NonNull RelativeLayout llListviewTocNew,
      @NonNull LinearLayout llNote, @NonNull TabLayout tabsNew, @NonNull View vTocLineNew,
      @NonNull NoScrollViewPager vpViewNew) {
    this.rootView = rootView;
    this.atvCopyNew = atvCopyNew;
    this.llListviewTocNew = llListviewTocNew;
    this.llNote = llNote;
    this.tabsNew = tabsNew;
    this.vTocLineNew = vTocLineNew;
    this.vpViewNew = vpViewNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewTocNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewTocNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is attached by the addView call
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listview_toc_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewTocNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Example: if tabs_new is absent, atv_copy_new and llNote are found, id becomes R.id.tabs_new,
    // the break fires, and v_toc_line_new and vp_view_new are never looked up.
    missingId: {
      id = R.id.atv_copy_new;
      AppCompatTextView atvCopyNew = ViewBindings.findChildViewById(rootView, id);
      if (atvCopyNew == null) {
        break missingId;
      }

      RelativeLayout llListviewTocNew = (RelativeLayout) rootView;

      id = R.id.llNote;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.tabs_new;
      TabLayout tabsNew = ViewBindings.findChildViewById(rootView, id);
      if (tabsNew == null) {
        break missingId;
      }

      id = R.id.v_toc_line_new;
      View vTocLineNew = ViewBindings.findChildViewById(rootView, id);
      if (vTocLineNew == null) {
        break missingId;
      }

      id = R.id.vp_view_new;
      // The view with this id must be a NoScrollViewPager, because the lookup result is cast to
      // the variable's type; a plain view of another class throws ClassCastException.
      NoScrollViewPager vpViewNew = ViewBindings.findChildViewById(rootView, id);
      if (vpViewNew == null) {
        break missingId;
      }

      return new ListviewTocNewBinding((RelativeLayout) rootView, atvCopyNew, llListviewTocNew,
          llNote, tabsNew, vTocLineNew, vpViewNew);
    }
    // The resource name of the failing id, not its number, is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
