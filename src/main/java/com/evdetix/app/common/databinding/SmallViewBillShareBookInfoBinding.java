/*
 * Binds the small_view_bill_share_book_info layout: a ConstraintLayout root with a nested
 * ConstraintLayout and five AppCompatImageViews. The static inflate methods build the tree from
 * the layout resource and pass its root to bind; bind can also wrap a tree inflated elsewhere.
 * bind resolves all six children by id in a fixed order and only then calls the private
 * constructor, so a returned binding always has every field set.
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

public final class SmallViewBillShareBookInfoBinding implements ViewBinding {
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

  private SmallViewBillShareBookInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static SmallViewBillShareBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root carries no container layout
    // params and stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallViewBillShareBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the inflater
    // returns the layout's own root and not parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.small_view_bill_share_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallViewBillShareBookInfoBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each findChildViewById call, breaking out leaves it on the
    // failed lookup. For example, a tree that has clBookPic and ivBillUserhead1 but lacks
    // ivBillUserhead2 exits here with id equal to R.id.ivBillUserhead2, and the three lookups
    // after it are skipped.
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

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException instead of the missing-view exception below.
      return new SmallViewBillShareBookInfoBinding((ConstraintLayout) rootView, clBookPic,
          ivBillUserhead1, ivBillUserhead2, ivBookPic, ivBookPicF, ivProductType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that carries the resource name, not the
    // raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
