/*
 * Holds typed references to the code image and the RecyclerView of the view_specialoffer_share
 * layout, under a ConstraintLayout root. Both inflate overloads build the tree and pass it to
 * bind. bind finds both children by id or throws with the name of the first one missing, so a
 * returned binding never has null fields.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;

public final class ViewSpecialofferShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final RecyclerView rvList;

  private ViewSpecialofferShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCode, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialofferShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding comes back detached; the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialofferShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added only if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_specialoffer_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialofferShareBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; id keeps the first one that is missing.
    int id;
    missingId: {
      id = R.id.ivCode;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ViewSpecialofferShareBinding((ConstraintLayout) rootView, ivCode, rvList);
    }
    // id still holds whichever lookup failed. For example, if ivCode exists but rvList does not,
    // the message names rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
