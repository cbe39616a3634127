/*
 * Binds the order_view_return_good_order layout, whose ConstraintLayout root holds two editable
 * fields for a company and an order number, their labels, a title and two plain views. Inflating
 * always goes through bind. bind finds all seven children by id before building the binding, so
 * the fields are set once and never null. The edit text fields are where input for the return
 * order is read from by whoever holds this binding.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.order.R;

public final class OrderViewReturnGoodOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCompany;

  @NonNull
  public final AppCompatEditText etOrderNo;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private OrderViewReturnGoodOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCompany, @NonNull AppCompatEditText etOrderNo,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvOrderNo,
      @NonNull AppCompatTextView tvTitle, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etOrderNo = etOrderNo;
    this.tvCompany = tvCompany;
    this.tvOrderNo = tvOrderNo;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewReturnGoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewReturnGoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns this layout's root instead of the parent; the
    // parent only supplies layout params here. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.order_view_return_good_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewReturnGoodOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so when one fails the break leaves id pointing at that
    // view. Order matters: with etOrderNo and view2 both absent, the message names etOrderNo.
    missingId: {
      id = R.id.etCompany;
      AppCompatEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etOrderNo;
      AppCompatEditText etOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNo == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are looked up as plain View, so any view class with these ids is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root class throws ClassCastException here
      // after all lookups succeed.
      return new OrderViewReturnGoodOrderBinding((ConstraintLayout) rootView, etCompany, etOrderNo,
          tvCompany, tvOrderNo, tvTitle, view1, view2);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
