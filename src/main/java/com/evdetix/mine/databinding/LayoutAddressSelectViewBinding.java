/*
 * Binds layout_address_select_view: a ShowAddressView, two plain divider-style Views, a
 * ShapeTextView and a TextView under a ConstraintLayout root. inflate creates the tree and bind
 * fetches each child by id in a fixed order. Every child is required, and a missing one stops
 * binding with an exception that names it. Callers use the fields to show an address and handle
 * the submit view.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.ShowAddressView;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class LayoutAddressSelectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShowAddressView addressView;

  /**
   * Typed only as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private LayoutAddressSelectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShowAddressView addressView, @NonNull View line1, @NonNull View line2,
      @NonNull ShapeTextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.line1 = line1;
    this.line2 = line2;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_address_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Ids here use camelCase names; on a miss, id keeps the value that failed and control jumps
    // past the block.
    missingId: {
      id = R.id.addressView;
      ShowAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found; the root is cast to ConstraintLayout.
      return new LayoutAddressSelectViewBinding((ConstraintLayout) rootView, addressView, line1,
          line2, tvSubmit, tvTitle);
    }
    // For example, a missing tvSubmit is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
