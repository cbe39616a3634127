/*
 * Binds the view_attendee_bottom_add layout: a FrameLayout root and a FrameLayout child with id
 * fl_add, exposed as flAdd. inflate passes the new root to bind, which throws if fl_add is absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ViewAttendeeBottomAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate view from rootView even though both are FrameLayouts; it is found by id under the
   * root.
   */
  @NonNull
  public final FrameLayout flAdd;

  private ViewAttendeeBottomAddBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdd) {
    this.rootView = rootView;
    this.flAdd = flAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttendeeBottomAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendeeBottomAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_attendee_bottom_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendeeBottomAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.fl_add;
      // Only descendants of rootView are searched, so an fl_add id on the root element itself
      // would not be found.
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      return new ViewAttendeeBottomAddBinding((FrameLayout) rootView, flAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names fl_add, the only id this binding checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
