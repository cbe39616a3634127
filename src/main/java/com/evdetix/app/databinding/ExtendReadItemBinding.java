/*
 * Binds the extend_read_item layout, a ConstraintLayout root with a title text and a source text.
 * Both inflate overloads end in bind, which finds tv_extend_read_from and tv_extend_read_title
 * under the root and throws if either is absent.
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

public final class ExtendReadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExtendReadFrom;

  @NonNull
  public final TextView tvExtendReadTitle;

  private ExtendReadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExtendReadFrom, @NonNull TextView tvExtendReadTitle) {
    this.rootView = rootView;
    this.tvExtendReadFrom = tvExtendReadFrom;
    this.tvExtendReadTitle = tvExtendReadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are dropped and the view is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.extend_read_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendReadItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_extend_read_from;
      // findChildViewById returns null rather than throwing, which the check below turns into a
      // break.
      TextView tvExtendReadFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendReadFrom == null) {
        break missingId;
      }

      id = R.id.tv_extend_read_title;
      TextView tvExtendReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendReadTitle == null) {
        break missingId;
      }

      // Both views are now known non-null, matching the NonNull fields; the root cast needs a
      // ConstraintLayout.
      return new ExtendReadItemBinding((ConstraintLayout) rootView, tvExtendReadFrom,
          tvExtendReadTitle);
    }
    // If the title lookup failed, id is R.id.tv_extend_read_title and this name ends in
    // id/tv_extend_read_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
