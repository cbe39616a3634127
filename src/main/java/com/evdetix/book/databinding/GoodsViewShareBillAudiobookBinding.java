/*
 * Turns the goods_view_share_bill_audiobook layout into a holder of twelve child views under a
 * ConstraintLayout root: five image views, a View with id line, and six text views. inflate
 * creates the tree, optionally attaches it to a parent, and calls bind. bind walks the twelve ids
 * one by one, stops at the first that is not found, and otherwise passes them all to the private
 * constructor. It uses ids such as ivCode, ivCover and tvName, as the bookinfo share bindings do,
 * but also requires ivLeft, ivRight and tvDesc2.
 */
package com.evdetix.book.databinding;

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

import com.evdetix.book.R;

public final class GoodsViewShareBillAudiobookBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Typed as plain View, so any widget with the line id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDesc2;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTip2;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view,
   * which is what backs the NonNull annotations on the fields.
   */
  private GoodsViewShareBillAudiobookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivRight, @NonNull View line, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvDesc2,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTip2) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.line = line;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewShareBillAudiobookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewShareBillAudiobookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater itself; it only decides whether addView runs
    // below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_view_share_bill_audiobook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewShareBillAudiobookBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // A tree missing several ids reports only the first in this sequence; for example, a tree
      // lacking both ivLeft and tvTip2 names ivLeft.
      id = R.id.ivCode;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      AppCompatTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      AppCompatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new GoodsViewShareBillAudiobookBinding((ConstraintLayout) rootView, ivCode, ivCover,
          ivIcon, ivLeft, ivRight, line, tvAuthor, tvDesc, tvDesc2, tvName, tvTip, tvTip2);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // the exception thrown is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
