/*
 * Wraps the poster-page item layout so callers reach its child views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the tree from
 * R.layout.item_poster_page and pass the root to bind. bind finds each child by id in a fixed
 * order, casts the root, and builds the binding through the private constructor. A missing child
 * stops bind with an exception naming that id, so a returned binding never holds a null field.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ItemPosterPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as posterRoot.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Child found under the id cardView and typed as ShapeConstraintLayout; the CardView in this
   * layout is imageVardView.
   */
  @NonNull
  public final ShapeConstraintLayout cardView;

  @NonNull
  public final ImageView imageAvater;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final CardView imageVardView;

  @NonNull
  public final TextView ivDialogContent;

  @NonNull
  public final ImageView ivDialogQr;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llContentTop;

  @NonNull
  public final FrameLayout llOneCentent;

  @NonNull
  public final LinearLayout llViewShare;

  /**
   * Not looked up by id: bind stores the root itself here, so posterRoot and getRoot() give one
   * and the same view.
   */
  @NonNull
  public final ShapeConstraintLayout posterRoot;

  @NonNull
  public final TextView textNickName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvQuote;

  /**
   * Private so instances come only from bind, which has already rejected any null lookup.
   */
  private ItemPosterPageBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cardView, @NonNull ImageView imageAvater,
      @NonNull ImageView imageBg, @NonNull ImageView imageBook,
      @NonNull CardView imageVardView, @NonNull TextView ivDialogContent,
      @NonNull ImageView ivDialogQr, @NonNull ImageView ivMine,
      @NonNull LinearLayout llContentTop, @NonNull FrameLayout llOneCentent,
      @NonNull LinearLayout llViewShare, @NonNull ShapeConstraintLayout posterRoot,
      @NonNull TextView textNickName, @NonNull TextView textTitle, @NonNull TextView tvQuote) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageAvater = imageAvater;
    this.imageBg = imageBg;
    this.imageBook = imageBook;
    this.imageVardView = imageVardView;
    this.ivDialogContent = ivDialogContent;
    this.ivDialogQr = ivDialogQr;
    this.ivMine = ivMine;
    this.llContentTop = llContentTop;
    this.llOneCentent = llOneCentent;
    this.llViewShare = llViewShare;
    this.posterRoot = posterRoot;
    this.textNickName = textNickName;
    this.textTitle = textTitle;
    this.tvQuote = tvQuote;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to build LayoutParams from; a
   * caller adding the view later supplies its own.
   */
  @NonNull
  public static ItemPosterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build LayoutParams suited to parent
    // and leaves the add to the check below; attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_poster_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order: with image_bg absent, for example, id holds
   * R.id.image_bg at the break, later ids are never searched, and the exception reports that name.
   */
  @NonNull
  public static ItemPosterPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      ShapeConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_avater;
      ImageView imageAvater = ViewBindings.findChildViewById(rootView, id);
      if (imageAvater == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_book;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = R.id.image_vardView;
      CardView imageVardView = ViewBindings.findChildViewById(rootView, id);
      if (imageVardView == null) {
        break missingId;
      }

      id = R.id.ivDialogContent;
      TextView ivDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogContent == null) {
        break missingId;
      }

      id = R.id.ivDialogQr;
      ImageView ivDialogQr = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogQr == null) {
        break missingId;
      }

      id = R.id.ivMine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ll_content_top;
      LinearLayout llContentTop = ViewBindings.findChildViewById(rootView, id);
      if (llContentTop == null) {
        break missingId;
      }

      id = R.id.ll_one_centent;
      FrameLayout llOneCentent = ViewBindings.findChildViewById(rootView, id);
      if (llOneCentent == null) {
        break missingId;
      }

      id = R.id.ll_view_share;
      LinearLayout llViewShare = ViewBindings.findChildViewById(rootView, id);
      if (llViewShare == null) {
        break missingId;
      }

      // The root fills posterRoot by a cast rather than an id lookup; a root of another type
      // throws ClassCastException here, not the missing-view error.
      ShapeConstraintLayout posterRoot = (ShapeConstraintLayout) rootView;

      id = R.id.textNickName;
      TextView textNickName = ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvQuote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and posterRoot hold one object.
      return new ItemPosterPageBinding((ShapeConstraintLayout) rootView, cardView, imageAvater,
          imageBg, imageBook, imageVardView, ivDialogContent, ivDialogQr, ivMine, llContentTop,
          llOneCentent, llViewShare, posterRoot, textNickName, textTitle, tvQuote);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
