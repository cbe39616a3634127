/*
 * Binds item_home_free_item_layout, a ConstraintLayout root with a barrier, a divider view, a
 * GIF-capable play image, a title and an animation view. Both inflate overloads create the tree
 * and pass it to bind. bind finds all five children before it builds the holder, so callers get
 * either a fully filled binding or an exception naming the first absent ID.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemHomeFreeItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  /**
   * Typed as plain View, so bind applies no cast to it and accepts any view class that carries
   * this ID.
   */
  public final View cutLine;

  public final GifImageView itemHomeFreeIvPlay;

  public final TextView itemHomeFreeTvTitle;

  public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

  private ItemHomeFreeItemLayoutBinding(ConstraintLayout rootView, Barrier barrier, View cutLine,
      GifImageView itemHomeFreeIvPlay, TextView itemHomeFreeTvTitle,
      com.airbnb.lottie.LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cutLine = cutLine;
    this.itemHomeFreeIvPlay = itemHomeFreeIvPlay;
    this.itemHomeFreeTvTitle = itemHomeFreeTvTitle;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeFreeItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeFreeItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_free_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeFreeItemLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cut_line;
      // Unlike the other lookups, this result is not cast, so only absence can fail here. The
      // casts on the other lookups throw ClassCastException if a view with the right ID has a
      // different type.
      View cutLine = ViewBindings.findChildViewById(rootView, id);
      if (cutLine == null) {
        break missingId;
      }

      id = R.id.item_home_free_iv_play;
      GifImageView itemHomeFreeIvPlay = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFreeIvPlay == null) {
        break missingId;
      }

      id = R.id.item_home_free_tv_title;
      TextView itemHomeFreeTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFreeTvTitle == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      com.airbnb.lottie.LottieAnimationView lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of the wrong type shows up
      // as a ClassCastException here rather than as the missing-view message.
      return new ItemHomeFreeItemLayoutBinding((ConstraintLayout) rootView, barrier, cutLine,
          itemHomeFreeIvPlay, itemHomeFreeTvTitle, lottieAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
