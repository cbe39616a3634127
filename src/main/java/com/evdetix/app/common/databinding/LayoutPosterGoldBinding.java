/*
 * Binds the layout_poster_gold resource to an object whose final fields hold its ten child views,
 * typed as the layout declares them, under a FrameLayout root. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks each child up by id in a fixed order and builds the object
 * only when all of them are present; otherwise it throws, naming the first absent id. Once built,
 * the fields never change, so the binding stays valid for as long as its root view is kept.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.ShareBillFooterView;
import com.evdetix.app.common.ui.weigets.ShareBillHeaderView;
import com.lxj.androidktx.widget.ShapeTextView;

public final class LayoutPosterGoldBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ShareBillFooterView shareBillFooterView;

  @NonNull
  public final ShareBillHeaderView shareBillHeadView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDuration;

  /**
   * This is the ShapeTextView from the com.lxj.androidktx widget package. tvProdType uses a
   * different class with the same simple name, so it is written with its full name to avoid the
   * clash.
   */
  @NonNull
  public final ShapeTextView tvGold;

  @NonNull
  public final com.evdetix.lib_common.view.ShapeTextView tvProdType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private LayoutPosterGoldBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivLogo2, @NonNull ShareBillFooterView shareBillFooterView,
      @NonNull ShareBillHeaderView shareBillHeadView, @NonNull TextView tvAuthor,
      @NonNull TextView tvDuration, @NonNull ShapeTextView tvGold,
      @NonNull com.evdetix.lib_common.view.ShapeTextView tvProdType, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLogo2 = ivLogo2;
    this.shareBillFooterView = shareBillFooterView;
    this.shareBillHeadView = shareBillHeadView;
    this.tvAuthor = tvAuthor;
    this.tvDuration = tvDuration;
    this.tvGold = tvGold;
    this.tvProdType = tvProdType;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, leaving attachment to the addView call below. parent must be
    // non-null whenever attachToParent is true, because it is dereferenced there.
    View root = inflater.inflate(R.layout.layout_poster_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id. Reaching
    // the return inside the block means every view was found.
    missingId: {
      id = R.id.ivCover;
      // The result is assigned to a typed local, so a view whose class does not match throws
      // ClassCastException here rather than failing the null check.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLogo2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.shareBillFooterView;
      ShareBillFooterView shareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillFooterView == null) {
        break missingId;
      }

      id = R.id.shareBillHeadView;
      ShareBillHeaderView shareBillHeadView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillHeadView == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvGold;
      // Lookups run in order, so if tvGold and tvTitle are both absent, only tvGold is reported.
      ShapeTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvProdType;
      com.evdetix.lib_common.view.ShapeTextView tvProdType = ViewBindings.findChildViewById(rootView, id);
      if (tvProdType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other root type throws
      // ClassCastException even when all children exist.
      return new LayoutPosterGoldBinding((FrameLayout) rootView, ivCover, ivLogo2,
          shareBillFooterView, shareBillHeadView, tvAuthor, tvDuration, tvGold, tvProdType, tvTitle,
          tvType);
    }
    // Example: if ivCover is found but ivLogo2 is not, id still equals R.id.ivLogo2, so the
    // message reads "Missing required view with ID: " followed by a name of the form
    // package:id/ivLogo2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
