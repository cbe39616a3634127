/*
 * Binds the view_share layout: it inflates that layout and finds five TextViews by id, keeping
 * them as public final fields under a ConstraintLayout root. bind checks the ids in field order
 * and throws a NullPointerException naming the first one absent. Only then does it cast the root
 * and build the instance.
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

public final class ViewShareBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewShareBill;

  @NonNull
  public final TextView textviewSharePy;

  @NonNull
  public final TextView textviewShareSpace;

  @NonNull
  public final TextView textviewShareWx;

  @NonNull
  public final TextView tvTitle;

  private ViewShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textviewShareBill,
      @NonNull TextView textviewSharePy, @NonNull TextView textviewShareSpace,
      @NonNull TextView textviewShareWx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.textviewShareBill = textviewShareBill;
    this.textviewSharePy = textviewSharePy;
    this.textviewShareSpace = textviewShareSpace;
    this.textviewShareWx = textviewShareWx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root, which bind needs. A
    // non-null parent only lends layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.view_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Any break from this labeled block skips the constructor call and falls through to the error
    // with id set to the absent view.
    missingId: {
      id = R.id.textview_share_bill;
      TextView textviewShareBill = ViewBindings.findChildViewById(rootView, id);
      if (textviewShareBill == null) {
        break missingId;
      }

      id = R.id.textview_share_py;
      TextView textviewSharePy = ViewBindings.findChildViewById(rootView, id);
      if (textviewSharePy == null) {
        break missingId;
      }

      id = R.id.textview_share_space;
      TextView textviewShareSpace = ViewBindings.findChildViewById(rootView, id);
      if (textviewShareSpace == null) {
        break missingId;
      }

      id = R.id.textview_share_wx;
      TextView textviewShareWx = ViewBindings.findChildViewById(rootView, id);
      if (textviewShareWx == null) {
        break missingId;
      }

      // This id is in camel case, unlike the four snake_case ids above, so it must be renamed in
      // the layout and here together.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // children were found.
      return new ViewShareBinding((ConstraintLayout) rootView, textviewShareBill, textviewSharePy,
          textviewShareSpace, textviewShareWx, tvTitle);
    }
    // Example: if textview_share_py is absent, id is R.id.textview_share_py, and the exception
    // text ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
