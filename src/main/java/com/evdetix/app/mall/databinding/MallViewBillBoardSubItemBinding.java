/*
 * Wraps mall_view_bill_board_sub_item, a ConstraintLayout root with a CornerMarkImageView cover
 * and an AppCompatTextView name. inflate creates the tree and passes it to bind. bind fetches both
 * children by id and throws a NullPointerException naming the first id not found, so the private
 * constructor only ever receives two non-null views.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.mall.R;

public final class MallViewBillBoardSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.ivCover and typed as the app's CornerMarkImageView, so the layout must declare
   * that class for this id.
   */
  @NonNull
  public final CornerMarkImageView ivCover;

  @NonNull
  public final AppCompatTextView tvName;

  private MallViewBillBoardSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerMarkImageView ivCover, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewBillBoardSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewBillBoardSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives layout params from parent without attaching; addView
    // below requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_view_bill_board_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewBillBoardSubItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The cover is checked before the name. If both are absent, the message names ivCover.
    missingId: {
      id = R.id.ivCover;
      CornerMarkImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new MallViewBillBoardSubItemBinding((ConstraintLayout) rootView, ivCover, tvName);
    }
    // Converts the failed numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
