/*
 * Binds the activity_modify_phone layout. inflate builds it from the resource, and bind checks for
 * its one required child, the FrameLayout fl_login_view, before wrapping it together with the root
 * ConstraintLayout. If that child is missing, bind throws a NullPointerException naming its
 * resource id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoginView;

  private ActivityModifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoginView) {
    this.rootView = rootView;
    this.flLoginView = flLoginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root, not the parent; attaching
    // is done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_login_view;
      FrameLayout flLoginView = ViewBindings.findChildViewById(rootView, id);
      if (flLoginView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new ActivityModifyPhoneBinding((ConstraintLayout) rootView, flLoginView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
