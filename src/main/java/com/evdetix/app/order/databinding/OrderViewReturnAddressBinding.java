/*
 * Holds typed references to the views of the order_view_return_address layout: address, contact
 * name, tvMobild and title text, a ShapeTextView named tvCopy and a plain divider-like View, under
 * a ConstraintLayout root. inflate builds the layout and delegates to bind. bind resolves every id
 * under the root and returns the binding only when all six are found, so callers never receive a
 * binding with a null field.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.order.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class OrderViewReturnAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvLinkName;

  @NonNull
  public final AppCompatTextView tvMobild;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view1;

  private OrderViewReturnAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAddress, @NonNull ShapeTextView tvCopy,
      @NonNull AppCompatTextView tvLinkName, @NonNull AppCompatTextView tvMobild,
      @NonNull AppCompatTextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvLinkName = tvLinkName;
    this.tvMobild = tvMobild;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewReturnAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewReturnAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root itself rather than the parent;
    // adding it to the parent afterwards gives the same result. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.order_view_return_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewReturnAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ids are checked in the order below, and the first one not found ends the search, so the
    // exception names only the earliest missing view even if several are absent.
    missingId: {
      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvLinkName;
      AppCompatTextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      id = R.id.tvMobild;
      AppCompatTextView tvMobild = ViewBindings.findChildViewById(rootView, id);
      if (tvMobild == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is typed as plain View, so a child of any view class with this id satisfies the
      // lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even when
      // every child was found.
      return new OrderViewReturnAddressBinding((ConstraintLayout) rootView, tvAddress, tvCopy,
          tvLinkName, tvMobild, tvTitle, view1);
    }
    // getResourceName gives the full name of the form package:id/entry, for example ending in
    // id/tvCopy when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
