/*
 * Binds the views of the goods_view_share_bill_ebook layout to typed final fields: a LinearLayout
 * root with header, product-info, price, member, author and footer sections. Either inflate
 * overload creates the root and then calls bind; bind can also be called on a root inflated
 * elsewhere. bind finds the sixteen children by id, one after another, and builds the object only
 * if none is missing; the first missing id is reported in the thrown exception. The resulting
 * object is a holder of view references with no further state.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.ShareBillBookInfoView;
import com.evdetix.app.common.ui.weigets.ShareBillFooterView;
import com.evdetix.app.common.ui.weigets.ShareBillHeaderView;
import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class GoodsViewShareBillEbookBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadContainer;

  @NonNull
  public final ConstraintLayout clProductInfo;

  /**
   * A plain View field, so only View methods are available on it without casting.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ShareBillBookInfoView shareBillBookInfoView;

  @NonNull
  public final ShareBillFooterView shareBillFooterView;

  @NonNull
  public final ShareBillHeaderView shareBillHeadView;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorTip;

  @NonNull
  public final AppCompatTextView tvAuthorTitle;

  @NonNull
  public final AppCompatTextView tvBookIntro;

  @NonNull
  public final ShapeTextView tvDiscount;

  @NonNull
  public final ShapeTextView tvMemberPrice;

  /**
   * A framework TextView among AppCompatTextView and ShapeTextView fields; the view under each id
   * must be an instance of its field's class, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * Only bind calls this, and it does so only once all sixteen lookups have returned views.
   */
  private GoodsViewShareBillEbookBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeadContainer, @NonNull ConstraintLayout clProductInfo,
      @NonNull View line0, @NonNull LinearLayout llMember, @NonNull LinearLayout llPrice,
      @NonNull ShareBillBookInfoView shareBillBookInfoView,
      @NonNull ShareBillFooterView shareBillFooterView,
      @NonNull ShareBillHeaderView shareBillHeadView, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvAuthorTip, @NonNull AppCompatTextView tvAuthorTitle,
      @NonNull AppCompatTextView tvBookIntro, @NonNull ShapeTextView tvDiscount,
      @NonNull ShapeTextView tvMemberPrice, @NonNull TextView tvPrice,
      @NonNull AppCompatTextView tvProductName) {
    this.rootView = rootView;
    this.clHeadContainer = clHeadContainer;
    this.clProductInfo = clProductInfo;
    this.line0 = line0;
    this.llMember = llMember;
    this.llPrice = llPrice;
    this.shareBillBookInfoView = shareBillBookInfoView;
    this.shareBillFooterView = shareBillFooterView;
    this.shareBillHeadView = shareBillHeadView;
    this.tvAuthor = tvAuthor;
    this.tvAuthorTip = tvAuthorTip;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvBookIntro = tvBookIntro;
    this.tvDiscount = tvDiscount;
    this.tvMemberPrice = tvMemberPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  /**
   * Returns the LinearLayout handed to bind, which is the view to show or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no container LayoutParams at inflation time.
   */
  @NonNull
  public static GoodsViewShareBillEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewShareBillEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, yet a non-null parent still
    // provides LayoutParams for it.
    View root = inflater.inflate(R.layout.goods_view_share_bill_ebook, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a failing bind leaves the root attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose children hold these ids; each lookup result is cast to the field's
   * class, so a mismatched view class throws ClassCastException.
   */
  @NonNull
  public static GoodsViewShareBillEbookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break exits the labelled block past the return, so the code below runs with id naming
    // the failed lookup; with tvDiscount absent, id is R.id.tvDiscount, and tvMemberPrice, tvPrice
    // and tvProductName are not searched.
    missingId: {
      id = R.id.clHeadContainer;
      // Only the root's children and their subtrees are searched; the root itself is never
      // matched.
      ConstraintLayout clHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHeadContainer == null) {
        break missingId;
      }

      id = R.id.clProductInfo;
      ConstraintLayout clProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfo == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.shareBillBookInfoView;
      ShareBillBookInfoView shareBillBookInfoView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillBookInfoView == null) {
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
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthorTip;
      AppCompatTextView tvAuthorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTip == null) {
        break missingId;
      }

      id = R.id.tvAuthorTitle;
      AppCompatTextView tvAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTitle == null) {
        break missingId;
      }

      id = R.id.tvBookIntro;
      AppCompatTextView tvBookIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvBookIntro == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      ShapeTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      ShapeTextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root whose ids all match throws
      // ClassCastException here.
      return new GoodsViewShareBillEbookBinding((LinearLayout) rootView, clHeadContainer,
          clProductInfo, line0, llMember, llPrice, shareBillBookInfoView, shareBillFooterView,
          shareBillHeadView, tvAuthor, tvAuthorTip, tvAuthorTitle, tvBookIntro, tvDiscount,
          tvMemberPrice, tvPrice, tvProductName);
    }
    // The full resource name, in package:type/entry form, makes the message point at the layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
