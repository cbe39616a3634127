/*
 * Binds item_home_free_fix_item_layout, a LinearLayout root that holds a play-status frame, a play
 * icon, a title and an animation view. inflate builds the tree and hands it to bind, which
 * resolves each child, stops at the first absent one, and otherwise returns a holder whose fields
 * are all non-null. llContainer names the root itself, so it and getRoot() return the same object.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ItemHomeFreeFixItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout clPlayStatus;

  public final ImageView itemHomeFreeIvPlay;

  public final AppCompatTextView itemHomeFreeTvTitle;

  /**
   * Same instance as rootView; bind sets it from the cast root, not from a child lookup.
   */
  public final LinearLayout llContainer;

  public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

  private ItemHomeFreeFixItemLayoutBinding(LinearLayout rootView, FrameLayout clPlayStatus,
      ImageView itemHomeFreeIvPlay, AppCompatTextView itemHomeFreeTvTitle,
      LinearLayout llContainer,
      com.airbnb.lottie.LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.clPlayStatus = clPlayStatus;
    this.itemHomeFreeIvPlay = itemHomeFreeIvPlay;
    this.itemHomeFreeTvTitle = itemHomeFreeTvTitle;
    this.llContainer = llContainer;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHomeFreeFixItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeFreeFixItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_home_free_fix_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeFreeFixItemLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_play_status;
      FrameLayout clPlayStatus = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlayStatus == null) {
        break missingId;
      }

      id = R.id.item_home_free_iv_play;
      ImageView itemHomeFreeIvPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFreeIvPlay == null) {
        break missingId;
      }

      id = R.id.item_home_free_tv_title;
      AppCompatTextView itemHomeFreeTvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFreeTvTitle == null) {
        break missingId;
      }

      // The root carries this ID itself, so it is cast rather than searched for. This step cannot
      // report a missing view and does not touch id, so a later miss still reports the ID that was
      // being searched.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.lottieAnimationView;
      com.airbnb.lottie.LottieAnimationView lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      return new ItemHomeFreeFixItemLayoutBinding((LinearLayout) rootView, clPlayStatus,
          itemHomeFreeIvPlay, itemHomeFreeTvTitle, llContainer, lottieAnimationView);
    }
    // The order of the checks decides the message: with both cl_play_status and
    // lottieAnimationView missing, only cl_play_status is named, because the first break skips the
    // rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
