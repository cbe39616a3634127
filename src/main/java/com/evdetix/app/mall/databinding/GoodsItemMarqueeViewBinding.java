/*
 * Wraps the marquee item layout, whose root is a LinearLayoutCompat holding a cover image and an
 * info TextView. Inflation passes through bind, which finds the two children by ID and fails with
 * an exception naming the first one missing. The root is exposed twice, through getRoot and as
 * ivProductLineRoot.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;

public final class GoodsItemMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMarqueeCover;

  @NonNull
  public final TextView ivMarqueeInfo;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat ivProductLineRoot;

  private GoodsItemMarqueeViewBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivMarqueeCover,
      @NonNull TextView ivMarqueeInfo,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat ivProductLineRoot) {
    this.rootView = rootView;
    this.ivMarqueeCover = ivMarqueeCover;
    this.ivMarqueeInfo = ivMarqueeInfo;
    this.ivProductLineRoot = ivProductLineRoot;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's own root reaches bind; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.goods_item_marquee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemMarqueeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup so that a break carries the failed ID to the error path. For
    // example, a missing ivMarqueeInfo exits with id equal to R.id.ivMarqueeInfo after the cover
    // was found.
    missingId: {
      id = R.id.ivMarqueeCover;
      androidx.appcompat.widget.AppCompatImageView ivMarqueeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMarqueeCover == null) {
        break missingId;
      }

      id = R.id.ivMarqueeInfo;
      TextView ivMarqueeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMarqueeInfo == null) {
        break missingId;
      }

      // Not looked up by ID, because this field is the root view itself and cannot be missing; a
      // root that is not a LinearLayoutCompat throws ClassCastException here.
      androidx.appcompat.widget.LinearLayoutCompat ivProductLineRoot = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

      return new GoodsItemMarqueeViewBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          ivMarqueeCover, ivMarqueeInfo, ivProductLineRoot);
    }
    // Reached only through a break; the resource name makes the message identify the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
