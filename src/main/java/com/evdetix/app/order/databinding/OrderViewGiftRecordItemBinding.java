/*
 * Binds the single gift-record row layout (order_view_gift_record_item), whose root is a
 * ConstraintLayout, to one image view and two text views. Either inflate overload creates the root
 * and passes it to bind. bind resolves the three children by ID in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.order.R;

public final class OrderViewGiftRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGiftCover;

  @NonNull
  public final AppCompatTextView tvGiftRemarks;

  @NonNull
  public final AppCompatTextView tvGiftTime;

  /**
   * Private, so bind is the only caller, and it supplies views it has already checked for null.
   */
  private OrderViewGiftRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGiftCover, @NonNull AppCompatTextView tvGiftRemarks,
      @NonNull AppCompatTextView tvGiftTime) {
    this.rootView = rootView;
    this.ivGiftCover = ivGiftCover;
    this.tvGiftRemarks = tvGiftRemarks;
    this.tvGiftTime = tvGiftTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, and attaching happens separately,
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.order_view_gift_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewGiftRecordItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it identifies the missing child. For
    // example, a layout without tvGiftTime reports R.id.tvGiftTime.
    int id;
    missingId: {
      id = R.id.ivGiftCover;
      AppCompatImageView ivGiftCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCover == null) {
        break missingId;
      }

      id = R.id.tvGiftRemarks;
      AppCompatTextView tvGiftRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRemarks == null) {
        break missingId;
      }

      id = R.id.tvGiftTime;
      AppCompatTextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with ClassCastException.
      return new OrderViewGiftRecordItemBinding((ConstraintLayout) rootView, ivGiftCover,
          tvGiftRemarks, tvGiftTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
