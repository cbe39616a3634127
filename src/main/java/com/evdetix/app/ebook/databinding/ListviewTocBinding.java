/*
 * Binds the listview_toc layout, which holds a TabLayout, a ViewPager, a copy text view, a line
 * view and an llToc LinearLayout under a RelativeLayout root. inflate creates the tree and
 * delegates to bind. bind collects the five children by id in order and throws a
 * NullPointerException naming the first absent one, so a returned binding always has every field
 * set. The root is reachable both as getRoot() and as llListviewToc.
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
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.ebook.R;
import com.google.android.material.tabs.TabLayout;

public final class ListviewTocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView atvCopy;

  /**
   * Points to the root view, not a child; bind fills it by a cast.
   */
  @NonNull
  public final RelativeLayout llListviewToc;

  @NonNull
  public final LinearLayout llToc;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View vTocLine;

  @NonNull
  public final ViewPager vpView;

  private ListviewTocBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView atvCopy,
      @NonNull RelativeLayout llListviewToc, @NonNull LinearLayout llToc, @NonNull TabLayout tabs,
      @NonNull View vTocLine, @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.atvCopy = atvCopy;
    this.llListviewToc = llListviewToc;
    this.llToc = llToc;
    this.tabs = tabs;
    this.vTocLine = vTocLine;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewTocBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewTocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_toc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewTocBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.atv_copy;
      // Returns null when no descendant of rootView has this id; the null check below is what
      // turns a layout mismatch into the error at the end of bind.
      AppCompatTextView atvCopy = ViewBindings.findChildViewById(rootView, id);
      if (atvCopy == null) {
        break missingId;
      }

      // Cast only; a root of another type throws ClassCastException here instead of reaching the
      // error report.
      RelativeLayout llListviewToc = (RelativeLayout) rootView;

      id = R.id.llToc;
      LinearLayout llToc = ViewBindings.findChildViewById(rootView, id);
      if (llToc == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.v_toc_line;
      View vTocLine = ViewBindings.findChildViewById(rootView, id);
      if (vTocLine == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      return new ListviewTocBinding((RelativeLayout) rootView, atvCopy, llListviewToc, llToc, tabs,
          vTocLine, vpView);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
