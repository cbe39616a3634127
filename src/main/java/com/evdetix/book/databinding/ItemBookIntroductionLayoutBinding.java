/*
 * Binds the book introduction row: inflate creates the view tree, and bind collects the cover,
 * arrow, label and two text views by id. clItemBookLayout is not found by id; it is the root view
 * itself cast to ConstraintLayout, so it and getRoot return the same object. Any absent child
 * stops binding with a NullPointerException naming that child's resource.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemBookIntroductionLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the cast root in bind rather than found among the
   * children.
   */
  @NonNull
  public final ConstraintLayout clItemBookLayout;

  @NonNull
  public final ImageView ivItemBookArrows;

  @NonNull
  public final ImageView ivItemBookCover;

  @NonNull
  public final ShapeTextView stvItemBookLabel;

  @NonNull
  public final TextView tvItemBookSubTitle;

  @NonNull
  public final TextView tvItemBookTitle;

  private ItemBookIntroductionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemBookLayout, @NonNull ImageView ivItemBookArrows,
      @NonNull ImageView ivItemBookCover, @NonNull ShapeTextView stvItemBookLabel,
      @NonNull TextView tvItemBookSubTitle, @NonNull TextView tvItemBookTitle) {
    this.rootView = rootView;
    this.clItemBookLayout = clItemBookLayout;
    this.ivItemBookArrows = ivItemBookArrows;
    this.ivItemBookCover = ivItemBookCover;
    this.stvItemBookLabel = stvItemBookLabel;
    this.tvItemBookSubTitle = tvItemBookSubTitle;
    this.tvItemBookTitle = tvItemBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root takes layout params from parent; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_book_introduction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookIntroductionLayoutBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; if stv_item_book_label is missing, the arrows and cover
    // lookups succeed, this holds R.id.stv_item_book_label, and the message names it.
    int id;
    missingId: {
      // Taken straight from the root because findChildViewById only searches below it; a root that
      // is not a ConstraintLayout throws ClassCastException here, before any child lookup.
      ConstraintLayout clItemBookLayout = (ConstraintLayout) rootView;

      id = R.id.iv_item_book_arrows;
      ImageView ivItemBookArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBookArrows == null) {
        break missingId;
      }

      id = R.id.iv_item_book_cover;
      ImageView ivItemBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBookCover == null) {
        break missingId;
      }

      id = R.id.stv_item_book_label;
      // A found view of another type would fail the implicit cast to ShapeTextView here with
      // ClassCastException.
      ShapeTextView stvItemBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvItemBookLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_book_subTitle;
      TextView tvItemBookSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBookSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_book_title;
      TextView tvItemBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBookTitle == null) {
        break missingId;
      }

      return new ItemBookIntroductionLayoutBinding((ConstraintLayout) rootView, clItemBookLayout,
          ivItemBookArrows, ivItemBookCover, stvItemBookLabel, tvItemBookSubTitle, tvItemBookTitle);
    }
    // Reached only after a break, so id is always the id of a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
