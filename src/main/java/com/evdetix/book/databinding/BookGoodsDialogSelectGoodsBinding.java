/*
 * Exposes the twelve child views of the book_goods_dialog_select_goods layout under a
 * ConstraintLayout root. They include custom price and controller views, a flow layout with the id
 * radioGroup, a scroll container and a check box. Construction always goes through bind, either
 * directly on an existing view or after one of the inflate overloads has inflated the layout. bind
 * resolves the ids one at a time in a fixed order and stops at the first that is absent, throwing
 * a NullPointerException with its resource name. As a result, a returned instance has every field
 * non-null.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.FlowLayout;
import com.evdetix.book.R;
import com.evdetix.book.view.BookSelectGoodsControllerView;
import com.evdetix.book.view.BookSelectGoodsPriceView;

public final class BookGoodsDialogSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookSelectGoodsControllerView bottomPayControllerView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout flDredge;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat llVip;

  @NonNull
  public final BookSelectGoodsPriceView priceView;

  /**
   * The field type is FlowLayout, not RadioGroup, despite the id, so RadioGroup methods are not
   * available on it.
   */
  @NonNull
  public final FlowLayout radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * An AppCompatCheckBox despite the tv prefix, so its state is read and changed through the check
   * box API.
   */
  @NonNull
  public final AppCompatCheckBox tvDredge;

  @NonNull
  public final AppCompatTextView tvVipDiscount;

  @NonNull
  public final AppCompatTextView tvVipTitle;

  private BookGoodsDialogSelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookSelectGoodsControllerView bottomPayControllerView,
      @NonNull AppCompatImageView close, @NonNull FrameLayout flDredge, @NonNull View line,
      @NonNull View line2, @NonNull LinearLayoutCompat llVip,
      @NonNull BookSelectGoodsPriceView priceView, @NonNull FlowLayout radioGroup,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatCheckBox tvDredge,
      @NonNull AppCompatTextView tvVipDiscount, @NonNull AppCompatTextView tvVipTitle) {
    this.rootView = rootView;
    this.bottomPayControllerView = bottomPayControllerView;
    this.close = close;
    this.flDredge = flDredge;
    this.line = line;
    this.line2 = line2;
    this.llVip = llVip;
    this.priceView = priceView;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.tvDredge = tvDredge;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookGoodsDialogSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookGoodsDialogSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: the root is added to parent through addView only when
    // attachToParent is true, and then parent must be non-null. Passing parent still lets the
    // inflater build layout params from it.
    View root = inflater.inflate(R.layout.book_goods_dialog_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookGoodsDialogSelectGoodsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup exits this labeled block with id left at that view's id; the return at
    // the end is reached only when all twelve views were found.
    missingId: {
      id = R.id.bottomPayControllerView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when there is no match.
      BookSelectGoodsControllerView bottomPayControllerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPayControllerView == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flDredge;
      FrameLayout flDredge = ViewBindings.findChildViewById(rootView, id);
      if (flDredge == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayoutCompat llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.priceView;
      BookSelectGoodsPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      FlowLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDredge;
      AppCompatCheckBox tvDredge = ViewBindings.findChildViewById(rootView, id);
      if (tvDredge == null) {
        break missingId;
      }

      id = R.id.tvVipDiscount;
      AppCompatTextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      AppCompatTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout root is anything other than a
      // ConstraintLayout.
      return new BookGoodsDialogSelectGoodsBinding((ConstraintLayout) rootView,
          bottomPayControllerView, close, flDredge, line, line2, llVip, priceView, radioGroup,
          scrollView, tvDredge, tvVipDiscount, tvVipTitle);
    }
    // getResourceName turns the failing id into a readable package:id/name string for the message;
    // it throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
