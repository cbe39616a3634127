/*
 * Wraps a view tree from layout discover_activity_line_item: the root ConstraintLayout plus one
 * required ImageView, created by inflate from the layout or by bind on an existing tree.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class DiscoverActivityLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiscoverActivity;

  /**
   * Only bind calls this, after the ImageView lookup returned non-null.
   */
  private DiscoverActivityLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiscoverActivity) {
    this.rootView = rootView;
    this.ivDiscoverActivity = ivDiscoverActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverActivityLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverActivityLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is deferred to addView, which runs when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.discover_activity_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverActivityLineItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_discover_activity;
      ImageView ivDiscoverActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverActivity == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
      return new DiscoverActivityLineItemBinding((ConstraintLayout) rootView, ivDiscoverActivity);
    }
    // With a single lookup, id here is always R.id.iv_discover_activity, so the message ends in
    // id/iv_discover_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
