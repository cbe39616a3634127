/*
 * Wraps the shuqian_item layout, giving typed access to a check box, an image, a separator View
 * named line, an inner LinearLayout llChapter and three TextViews under a LinearLayout root.
 * Either inflate overload creates the tree and delegates to bind. bind resolves all seven children
 * by id, stops at the first one absent and throws; otherwise it hands them to the private
 * constructor, so each field is non-null. llChapter is a separate child found by id, not the root.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class ShuqianItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBookmarkCheck;

  @NonNull
  public final AppCompatImageView ivBookMark;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final TextView shuqianItem;

  @NonNull
  public final TextView timeItem;

  @NonNull
  public final TextView unitItem;

  private ShuqianItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbBookmarkCheck, @NonNull AppCompatImageView ivBookMark,
      @NonNull View line, @NonNull LinearLayout llChapter, @NonNull TextView shuqianItem,
      @NonNull TextView timeItem, @NonNull TextView unitItem) {
    this.rootView = rootView;
    this.cbBookmarkCheck = cbBookmarkCheck;
    this.ivBookMark = ivBookMark;
    this.line = line;
    this.llChapter = llChapter;
    this.shuqianItem = shuqianItem;
    this.timeItem = timeItem;
    this.unitItem = unitItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShuqianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShuqianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shuqian_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShuqianItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, on break, it still holds the failing one. For
    // example, a layout without time_item passes the first five lookups and reports time_item, and
    // unit_item is never checked.
    missingId: {
      id = R.id.cb_bookmark_check;
      AppCompatCheckBox cbBookmarkCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbBookmarkCheck == null) {
        break missingId;
      }

      id = R.id.ivBookMark;
      AppCompatImageView ivBookMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookMark == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llChapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.shuqian_item;
      TextView shuqianItem = ViewBindings.findChildViewById(rootView, id);
      if (shuqianItem == null) {
        break missingId;
      }

      id = R.id.time_item;
      TextView timeItem = ViewBindings.findChildViewById(rootView, id);
      if (timeItem == null) {
        break missingId;
      }

      id = R.id.unit_item;
      TextView unitItem = ViewBindings.findChildViewById(rootView, id);
      if (unitItem == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new ShuqianItemBinding((LinearLayout) rootView, cbBookmarkCheck, ivBookMark, line,
          llChapter, shuqianItem, timeItem, unitItem);
    }
    // Only reachable through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
