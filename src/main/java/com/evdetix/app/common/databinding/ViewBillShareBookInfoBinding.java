/*
 * Wraps the view_bill_share_book_info layout, holding typed references to its root
 * ConstraintLayout and six child views so callers need not find them by id. Either inflate builds
 * the view tree and passes it to bind, or callers call bind on a tree inflated elsewhere. bind
 * finds every child before building the object, so a finished instance has no null fields, and a
 * tree lacking any one of the ids makes bind throw instead.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

public final class ViewBillShareBookInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookPic;

  @NonNull
  public final AppCompatImageView ivBillUserhead1;

  @NonNull
  public final AppCompatImageView ivBillUserhead2;

  @NonNull
  public final AppCompatImageView ivBookPic;

  @NonNull
  public final AppCompatImageView ivBookPicF;

  @NonNull
  public final AppCompatImageView ivProductType;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private ViewBillShareBookInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookPic, @NonNull AppCompatImageView ivBillUserhead1,
      @NonNull AppCompatImageView ivBillUserhead2, @NonNull AppCompatImageView ivBookPic,
      @NonNull AppCompatImageView ivBookPicF, @NonNull AppCompatImageView ivProductType) {
    this.rootView = rootView;
    this.clBookPic = clBookPic;
    this.ivBillUserhead1 = ivBillUserhead1;
    this.ivBillUserhead2 = ivBillUserhead2;
    this.ivBookPic = ivBookPic;
    this.ivBookPicF = ivBookPicF;
    this.ivProductType = ivProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillShareBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillShareBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can make layout params for the root;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.view_bill_share_book_info, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillShareBookInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set, for the error message below.
    int id;
    // Lookups run in declared order, so when several views are missing only the first, starting
    // with clBookPic, is reported.
    missingId: {
      id = R.id.clBookPic;
      ConstraintLayout clBookPic = ViewBindings.findChildViewById(rootView, id);
      if (clBookPic == null) {
        break missingId;
      }

      id = R.id.ivBillUserhead1;
      AppCompatImageView ivBillUserhead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBillUserhead1 == null) {
        break missingId;
      }

      id = R.id.ivBillUserhead2;
      AppCompatImageView ivBillUserhead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBillUserhead2 == null) {
        break missingId;
      }

      id = R.id.ivBookPic;
      AppCompatImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.ivBookPicF;
      AppCompatImageView ivBookPicF = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPicF == null) {
        break missingId;
      }

      id = R.id.ivProductType;
      AppCompatImageView ivProductType = ViewBindings.findChildViewById(rootView, id);
      if (ivProductType == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type fails this cast.
      return new ViewBillShareBookInfoBinding((ConstraintLayout) rootView, clBookPic,
          ivBillUserhead1, ivBillUserhead2, ivBookPic, ivBookPicF, ivProductType);
    }
    // Reached only through a break, so id still holds the failed lookup; if ivBookPic is absent,
    // id is R.id.ivBookPic and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
