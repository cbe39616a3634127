/*
 * Binds view_book_select, whose root is a LinearLayoutCompat, to typed references for an image
 * view, a nested LinearLayoutCompat and two text views. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order and throws a NullPointerException naming the first
 * one missing. The returned object keeps final references only and does not look the views up
 * again.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ViewBookSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPersonPic;

  @NonNull
  public final LinearLayoutCompat llBookSelect;

  @NonNull
  public final AppCompatTextView tvPersonName;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * Private, so bind is the only source of instances and each field is non-null once constructed.
   */
  private ViewBookSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPersonPic, @NonNull LinearLayoutCompat llBookSelect,
      @NonNull AppCompatTextView tvPersonName, @NonNull AppCompatTextView tvProductName) {
    this.rootView = rootView;
    this.ivPersonPic = ivPersonPic;
    this.llBookSelect = llBookSelect;
    this.tvPersonName = tvPersonName;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and remains detached
    // until the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; the parent, if any, only shapes
    // that root's layout parameters.
    View root = inflater.inflate(R.layout.view_book_select, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so a break leaves it naming the failed view; ivPersonPic
    // is checked first and wins when several are missing.
    missingId: {
      id = R.id.ivPersonPic;
      AppCompatImageView ivPersonPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonPic == null) {
        break missingId;
      }

      id = R.id.llBookSelect;
      // findChildViewById never matches rootView itself, so llBookSelect is always a container
      // below the root, distinct from getRoot() even though both are LinearLayoutCompat.
      LinearLayoutCompat llBookSelect = ViewBindings.findChildViewById(rootView, id);
      if (llBookSelect == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      AppCompatTextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ViewBookSelectBinding((LinearLayoutCompat) rootView, ivPersonPic, llBookSelect,
          tvPersonName, tvProductName);
    }
    // For example, a missing tvProductName leaves id at R.id.tvProductName, and the message
    // becomes "Missing required view with ID: <package>:id/tvProductName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
