/*
 * Binds the activity_login layout, a LinearLayout root with one FrameLayout bound under ID
 * fl_login_view. inflate builds the tree, and bind checks for that single view, returning the
 * binding or throwing with the ID's resource name.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view resolved by ID; bind fails if it is absent.
   */
  @NonNull
  public final FrameLayout flLoginView;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLoginView) {
    this.rootView = rootView;
    this.flLoginView = flLoginView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the root's layout params without
    // adding it; the addView below does the adding when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With a single lookup, a break can only mean fl_login_view is missing, so the error message
    // can only name that ID.
    missingId: {
      id = R.id.fl_login_view;
      FrameLayout flLoginView = ViewBindings.findChildViewById(rootView, id);
      if (flLoginView == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, flLoginView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
