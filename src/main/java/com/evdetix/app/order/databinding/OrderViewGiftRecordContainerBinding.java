/*
 * Binds the gift-record container layout (order_view_gift_record_container) to typed fields for
 * nine children: a ConstraintLayout, two nested LinearLayoutCompat containers, an image, a
 * ShapeTextView, an UnLineTextView and three AppCompatTextView views. Inflation always goes
 * through bind. bind finds each child by ID and throws a NullPointerException naming the first ID
 * not found. Otherwise it builds the binding around the root cast to LinearLayoutCompat.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.UnLineTextView;
import com.evdetix.app.order.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class OrderViewGiftRecordContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final LinearLayoutCompat giftContainer;

  @NonNull
  public final AppCompatImageView ivGiftCover;

  @NonNull
  public final LinearLayoutCompat llGiftRecord;

  @NonNull
  public final ShapeTextView tvGift;

  @NonNull
  public final UnLineTextView tvGiftContent;

  @NonNull
  public final AppCompatTextView tvGiftRemarks;

  @NonNull
  public final AppCompatTextView tvGiftStatus;

  @NonNull
  public final AppCompatTextView tvUpTime;

  private OrderViewGiftRecordContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clGift, @NonNull LinearLayoutCompat giftContainer,
      @NonNull AppCompatImageView ivGiftCover, @NonNull LinearLayoutCompat llGiftRecord,
      @NonNull ShapeTextView tvGift, @NonNull UnLineTextView tvGiftContent,
      @NonNull AppCompatTextView tvGiftRemarks, @NonNull AppCompatTextView tvGiftStatus,
      @NonNull AppCompatTextView tvUpTime) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.giftContainer = giftContainer;
    this.ivGiftCover = ivGiftCover;
    this.llGiftRecord = llGiftRecord;
    this.tvGift = tvGift;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftRemarks = tvGiftRemarks;
    this.tvGiftStatus = tvGiftStatus;
    this.tvUpTime = tvUpTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewGiftRecordContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewGiftRecordContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root instead of the parent. The root is
    // added by addView below only when the caller asked for it.
    View root = inflater.inflate(R.layout.order_view_gift_record_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewGiftRecordContainerBinding bind(@NonNull View rootView) {
    // Keeps the ID last tried. A break out of the labeled block leaves it pointing at the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.clGift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.giftContainer;
      LinearLayoutCompat giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.ivGiftCover;
      AppCompatImageView ivGiftCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCover == null) {
        break missingId;
      }

      id = R.id.llGiftRecord;
      LinearLayoutCompat llGiftRecord = ViewBindings.findChildViewById(rootView, id);
      if (llGiftRecord == null) {
        break missingId;
      }

      id = R.id.tvGift;
      ShapeTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftContent;
      UnLineTextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tvGiftRemarks;
      AppCompatTextView tvGiftRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRemarks == null) {
        break missingId;
      }

      id = R.id.tvGiftStatus;
      AppCompatTextView tvGiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftStatus == null) {
        break missingId;
      }

      // The field tvUpTime is bound from the layout ID tv_up_time. The Java name and the layout ID
      // are spelled differently, so searching the layout for the field name will not find this
      // view.
      id = R.id.tv_up_time;
      AppCompatTextView tvUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTime == null) {
        break missingId;
      }

      // All nine children were found. The root must itself be a LinearLayoutCompat or this cast
      // throws ClassCastException.
      return new OrderViewGiftRecordContainerBinding((LinearLayoutCompat) rootView, clGift,
          giftContainer, ivGiftCover, llGiftRecord, tvGift, tvGiftContent, tvGiftRemarks,
          tvGiftStatus, tvUpTime);
    }
    // Only reached by break. getResourceName turns the failing int ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
