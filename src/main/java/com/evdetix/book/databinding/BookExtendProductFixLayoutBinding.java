/*
 * Binds book_extend_product_fix_layout by looking up nine required views under a ConstraintLayout
 * root, among them a nested ConstraintLayout, a LinearLayoutCompat row and AppCompat image and
 * text views. Both inflate overloads create the tree detached, optionally add it to a parent, and
 * pass it to bind. bind either returns a fully populated binding or throws a NullPointerException
 * carrying the resource name of the first id it could not find.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class BookExtendProductFixLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemBookHead;

  @NonNull
  public final ImageView itemBookIvHead;

  @NonNull
  public final TextView itemBookTvDesc;

  @NonNull
  public final TextView itemBookTvName;

  /**
   * Typed as AppCompatImageView, so the view found under ivFreeListen must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView ivFreeListen;

  @NonNull
  public final ImageView ivScanArrows;

  @NonNull
  public final LinearLayoutCompat llFreeListen;

  /**
   * Typed as LinearLayout, so the view with id rv_item_book must be a LinearLayout or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rvItemBook;

  @NonNull
  public final AppCompatTextView tvFreeListen;

  private BookExtendProductFixLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemBookHead, @NonNull ImageView itemBookIvHead,
      @NonNull TextView itemBookTvDesc, @NonNull TextView itemBookTvName,
      @NonNull AppCompatImageView ivFreeListen, @NonNull ImageView ivScanArrows,
      @NonNull LinearLayoutCompat llFreeListen, @NonNull LinearLayout rvItemBook,
      @NonNull AppCompatTextView tvFreeListen) {
    this.rootView = rootView;
    this.clItemBookHead = clItemBookHead;
    this.itemBookIvHead = itemBookIvHead;
    this.itemBookTvDesc = itemBookTvDesc;
    this.itemBookTvName = itemBookTvName;
    this.ivFreeListen = ivFreeListen;
    this.ivScanArrows = ivScanArrows;
    this.llFreeListen = llFreeListen;
    this.rvItemBook = rvItemBook;
    this.tvFreeListen = tvFreeListen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookExtendProductFixLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until it is placed with
    // explicit LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookExtendProductFixLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching happens
    // separately below, so bind always gets the layout root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.book_extend_product_fix_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookExtendProductFixLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, which is the one reported if the labelled block is
    // left early.
    int id;
    missingId: {
      id = R.id.cl_item_book_head;
      ConstraintLayout clItemBookHead = ViewBindings.findChildViewById(rootView, id);
      if (clItemBookHead == null) {
        break missingId;
      }

      id = R.id.item_book_iv_head;
      ImageView itemBookIvHead = ViewBindings.findChildViewById(rootView, id);
      if (itemBookIvHead == null) {
        break missingId;
      }

      id = R.id.item_book_tv_desc;
      TextView itemBookTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemBookTvDesc == null) {
        break missingId;
      }

      id = R.id.item_book_tv_name;
      TextView itemBookTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemBookTvName == null) {
        break missingId;
      }

      // The ids for the free-listen views are camelCase, unlike the snake_case ids around them.
      // The lookup uses the id exactly as R defines it, so renaming either side in the XML breaks
      // this line at compile time.
      id = R.id.ivFreeListen;
      AppCompatImageView ivFreeListen = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeListen == null) {
        break missingId;
      }

      id = R.id.iv_scan_arrows;
      ImageView ivScanArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivScanArrows == null) {
        break missingId;
      }

      id = R.id.llFreeListen;
      LinearLayoutCompat llFreeListen = ViewBindings.findChildViewById(rootView, id);
      if (llFreeListen == null) {
        break missingId;
      }

      id = R.id.rv_item_book;
      LinearLayout rvItemBook = ViewBindings.findChildViewById(rootView, id);
      if (rvItemBook == null) {
        break missingId;
      }

      id = R.id.tvFreeListen;
      AppCompatTextView tvFreeListen = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeListen == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must also be a ConstraintLayout for
      // the cast.
      return new BookExtendProductFixLayoutBinding((ConstraintLayout) rootView, clItemBookHead,
          itemBookIvHead, itemBookTvDesc, itemBookTvName, ivFreeListen, ivScanArrows, llFreeListen,
          rvItemBook, tvFreeListen);
    }
    // The resource name identifies the first missing view, e.g. a message ending in
    // id/llFreeListen when that row is absent but the views checked before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
