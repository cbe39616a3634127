/*
 * Gives typed access to the activity_history_reading_guide layout, whose root is a LinearLayout
 * holding a FrameLayout, a back-style image view, a RecyclerView and a title text view. Both
 * inflate overloads load the layout and pass the tree to bind. bind finds four children by ID in a
 * fixed order, stops and throws at the first one missing, and otherwise builds the binding. The
 * main field is the root itself rather than a looked-up child.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ActivityHistoryReadingGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTabber;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * Set from the root cast in bind, not from an ID search.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, with the root passed twice, once as rootView and once as main.
   */
  private ActivityHistoryReadingGuideBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTabber, @NonNull ImageView ivTitleLeft, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTabber = flTabber;
    this.ivTitleLeft = ivTitleLeft;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryReadingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryReadingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately below so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_history_reading_guide, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryReadingGuideBinding bind(@NonNull View rootView) {
    int id;
    // The only exit that skips the return is a break, which leaves id naming the view that was not
    // found.
    missingId: {
      // Checked first, so if fl_tabber and tv_title were both absent the error would name
      // fl_tabber.
      id = R.id.fl_tabber;
      FrameLayout flTabber = ViewBindings.findChildViewById(rootView, id);
      if (flTabber == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot trigger the missing-view path. A root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityHistoryReadingGuideBinding((LinearLayout) rootView, flTabber, ivTitleLeft,
          main, recyclerView, tvTitle);
    }
    // Converts the failing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
