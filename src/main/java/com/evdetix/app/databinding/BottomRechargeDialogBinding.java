/*
 * Binds the bottom_recharge_dialog layout to typed view references. The inflate overloads build
 * the view tree, and bind looks up ten required children by id beneath the root. It passes them,
 * with the root cast to LinearLayout, to the private constructor. Callers read views straight from
 * the public final fields and reach the top-level view through getRoot. If any child is absent,
 * bind throws instead of returning a partly filled binding.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class BottomRechargeDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was handed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRightClone;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView textDeduction;

  @NonNull
  public final TextView textDeductionEnd;

  @NonNull
  public final TextView textRechargePay;

  @NonNull
  public final TextView textTitlePrice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTop;

  @NonNull
  public final TextView tvAccountDescription;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field is ever
   * left null.
   */
  private BottomRechargeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRightClone, @NonNull RecyclerView recyclerList,
      @NonNull TextView textDeduction, @NonNull TextView textDeductionEnd,
      @NonNull TextView textRechargePay, @NonNull TextView textTitlePrice,
      @NonNull TextView textView, @NonNull TextView textViewTop,
      @NonNull TextView tvAccountDescription, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageRightClone = imageRightClone;
    this.recyclerList = recyclerList;
    this.textDeduction = textDeduction;
    this.textDeductionEnd = textDeductionEnd;
    this.textRechargePay = textRechargePay;
    this.textTitlePrice = textTitlePrice;
    this.textView = textView;
    this.textViewTop = textViewTop;
    this.tvAccountDescription = tvAccountDescription;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater use parent for the root's
    // layout params. The inflater then returns the layout's own root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.bottom_recharge_dialog, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRechargeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a check breaks out of this block, id still
    // names the missing view. Checks run in field order and stop at the first absent view. For
    // example, if recycler_list and view_line are both absent, the error names recycler_list.
    missingId: {
      id = R.id.image_right_clone;
      ImageView imageRightClone = ViewBindings.findChildViewById(rootView, id);
      if (imageRightClone == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.text_deduction;
      TextView textDeduction = ViewBindings.findChildViewById(rootView, id);
      if (textDeduction == null) {
        break missingId;
      }

      id = R.id.text_deduction_end;
      TextView textDeductionEnd = ViewBindings.findChildViewById(rootView, id);
      if (textDeductionEnd == null) {
        break missingId;
      }

      id = R.id.text_recharge_pay;
      TextView textRechargePay = ViewBindings.findChildViewById(rootView, id);
      if (textRechargePay == null) {
        break missingId;
      }

      id = R.id.text_title_price;
      TextView textTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePrice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_top;
      TextView textViewTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop == null) {
        break missingId;
      }

      id = R.id.tv_account_description;
      TextView tvAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDescription == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new BottomRechargeDialogBinding((LinearLayout) rootView, imageRightClone, recyclerList,
          textDeduction, textDeductionEnd, textRechargePay, textTitlePrice, textView, textViewTop,
          tvAccountDescription, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
