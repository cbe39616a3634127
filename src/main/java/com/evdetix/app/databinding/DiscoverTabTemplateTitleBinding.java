/*
 * Binds the discover_tab_template_title layout, a ConstraintLayout root holding a shadowHeader
 * view and a tvTitle text view. inflate builds the tree and hands it to bind, which checks both
 * children exist before creating the binding.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class DiscoverTabTemplateTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shadowHeader;

  @NonNull
  public final TextView tvTitle;

  private DiscoverTabTemplateTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shadowHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shadowHeader = shadowHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens in the next step, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.discover_tab_template_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shadowHeader;
      // Looked up as a plain View, so any view type with this id is accepted.
      View shadowHeader = ViewBindings.findChildViewById(rootView, id);
      if (shadowHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Only runs once shadowHeader is found; if both are absent, the error names shadowHeader.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DiscoverTabTemplateTitleBinding((ConstraintLayout) rootView, shadowHeader, tvTitle);
    }
    // Converts id back into its resource name so the exception text says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
