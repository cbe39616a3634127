/*
 * Gives typed access to the views of the second gold poster layout, rooted in a FrameLayout: a
 * HeadNickView3, a cover image, two logo images, a linear header container, a
 * SmallShareBillFooterView and several text views. Callers use either inflate method, both of
 * which inflate the layout detached and then call bind, or call bind on a root they inflated
 * themselves. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so the binding is built only when all eleven views are
 * present.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.HeadNickView3;
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView;
import com.lxj.androidktx.widget.ShapeImageView;
import com.lxj.androidktx.widget.ShapeTextView;

public final class LayoutPosterGold2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadNickView3 headNickView;

  @NonNull
  public final ShapeImageView ivCover;

  /**
   * Both this view and ivLogoV are required. bind fails if either id is missing, even if a caller
   * shows only one of them.
   */
  @NonNull
  public final ImageView ivLogoH;

  @NonNull
  public final ImageView ivLogoV;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final SmallShareBillFooterView shareBillFooterView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ShapeTextView tvGold;

  @NonNull
  public final ShapeTextView tvProdType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private LayoutPosterGold2Binding(@NonNull FrameLayout rootView,
      @NonNull HeadNickView3 headNickView, @NonNull ShapeImageView ivCover,
      @NonNull ImageView ivLogoH, @NonNull ImageView ivLogoV, @NonNull LinearLayout llHead,
      @NonNull SmallShareBillFooterView shareBillFooterView, @NonNull TextView tvAuthor,
      @NonNull TextView tvDuration, @NonNull ShapeTextView tvGold,
      @NonNull ShapeTextView tvProdType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headNickView = headNickView;
    this.ivCover = ivCover;
    this.ivLogoH = ivLogoH;
    this.ivLogoV = ivLogoV;
    this.llHead = llHead;
    this.shareBillFooterView = shareBillFooterView;
    this.tvAuthor = tvAuthor;
    this.tvDuration = tvDuration;
    this.tvGold = tvGold;
    this.tvProdType = tvProdType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterGold2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterGold2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the FrameLayout root itself is returned for bind. Parent, when
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.layout_poster_gold2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterGold2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Labeled block: a null lookup breaks out with id naming the failed view, and the return
    // inside the block runs only if all eleven succeed.
    missingId: {
      // Order matters for the report. If headNickView and tvTitle were both absent, the message
      // would name headNickView, the first lookup that failed.
      id = R.id.headNickView;
      HeadNickView3 headNickView = ViewBindings.findChildViewById(rootView, id);
      if (headNickView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLogoH;
      ImageView ivLogoH = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoH == null) {
        break missingId;
      }

      id = R.id.ivLogoV;
      ImageView ivLogoV = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoV == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.shareBillFooterView;
      SmallShareBillFooterView shareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillFooterView == null) {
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
      ShapeTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvProdType;
      ShapeTextView tvProdType = ViewBindings.findChildViewById(rootView, id);
      if (tvProdType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens after every lookup, so a root that is a different ViewGroup
      // fails here with a ClassCastException.
      return new LayoutPosterGold2Binding((FrameLayout) rootView, headNickView, ivCover, ivLogoH,
          ivLogoV, llHead, shareBillFooterView, tvAuthor, tvDuration, tvGold, tvProdType, tvTitle);
    }
    // getResourceName maps the id to its package:type/entry name for the message. The exception
    // then propagates out of bind and both inflate methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
