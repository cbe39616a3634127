/*
 * Holds typed references for the view_flow layout: a ConstraintLayout root and one required
 * RecyclerView, rcAllCategory. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds the list and builds the holder.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

@SuppressWarnings("unused")
public final class ViewFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcAllCategory;

  private ViewFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcAllCategory) {
    this.rootView = rootView;
    this.rcAllCategory = rcAllCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; the optional attach below keeps the
    // bound root the same object either way.
    View root = inflater.inflate(R.layout.view_flow, parent, false);
    // Attaching needs a non-null parent; passing null with true makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.rcAllCategory;
      RecyclerView rcAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcAllCategory == null) {
        // Breaking out skips the return, leaving id set to rcAllCategory for the error message.
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type surfaces as ClassCastException,
      // not as a missing ID.
      return new ViewFlowBinding((ConstraintLayout) rootView, rcAllCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
