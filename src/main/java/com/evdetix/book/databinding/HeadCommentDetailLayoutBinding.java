/*
 * Inflates or wraps the head_comment_detail_layout view tree and exposes nine descendant views as
 * typed final fields. These include HeadNickDateView, LikeView and ShapeConstraintLayout widgets.
 * Both inflate overloads end in bind, which resolves each child by id in a fixed order and stops
 * at the first id that yields no view. bind reports that id by name in a NullPointerException. The
 * root is cast to ConstraintLayout only in the constructor call, after every lookup has passed,
 * and fields never change after construction.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.HeadNickDateView;
import com.evdetix.app.common.ui.weigets.LikeView;
import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class HeadCommentDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadNickDateView headNickDateView;

  @NonNull
  public final AppCompatImageView ivProductImg;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final ShapeConstraintLayout sclProduct;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDelete;

  @NonNull
  public final TextView tvCommentEpisode;

  @NonNull
  public final AppCompatTextView tvProductSubTitle;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  /**
   * Private so only bind creates instances, after confirming that all nine children are non-null.
   */
  private HeadCommentDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadNickDateView headNickDateView, @NonNull AppCompatImageView ivProductImg,
      @NonNull LikeView likeView, @NonNull ShapeConstraintLayout sclProduct,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentDelete,
      @NonNull TextView tvCommentEpisode, @NonNull AppCompatTextView tvProductSubTitle,
      @NonNull AppCompatTextView tvProductTitle) {
    this.rootView = rootView;
    this.headNickDateView = headNickDateView;
    this.ivProductImg = ivProductImg;
    this.likeView = likeView;
    this.sclProduct = sclProduct;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDelete = tvCommentDelete;
    this.tvCommentEpisode = tvCommentEpisode;
    this.tvProductSubTitle = tvProductSubTitle;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches, whatever the flag
    // says.
    View root = inflater.inflate(R.layout.head_comment_detail_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so the flag
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing child throws after parent has
    // gained the view.
    return bind(root);
  }

  @NonNull
  public static HeadCommentDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the children of rootView and their subtrees, not rootView itself, and
      // runs only if every earlier lookup found its view.
      id = R.id.headNickDateView;
      HeadNickDateView headNickDateView = ViewBindings.findChildViewById(rootView, id);
      if (headNickDateView == null) {
        break missingId;
      }

      id = R.id.ivProductImg;
      AppCompatImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.likeView;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.sclProduct;
      ShapeConstraintLayout sclProduct = ViewBindings.findChildViewById(rootView, id);
      if (sclProduct == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_delete;
      TextView tvCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDelete == null) {
        break missingId;
      }

      id = R.id.tvCommentEpisode;
      TextView tvCommentEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentEpisode == null) {
        break missingId;
      }

      id = R.id.tvProductSubTitle;
      AppCompatTextView tvProductSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSubTitle == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The cast happens only now, so a root of another type throws ClassCastException after all
      // nine children were found. A root that is not a ViewGroup never gets here, because the
      // first lookup already returns null.
      return new HeadCommentDetailLayoutBinding((ConstraintLayout) rootView, headNickDateView,
          ivProductImg, likeView, sclProduct, tvCommentContent, tvCommentDelete, tvCommentEpisode,
          tvProductSubTitle, tvProductTitle);
    }
    // Example: if the first four views exist but tv_comment_content does not, id was last set to
    // R.id.tv_comment_content, and that resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
