/*
 * Binds the views of the goods_view_share_bill_course layout to typed final fields: a LinearLayout
 * root holding header, product-info, price, member, author and footer sections. Both inflate
 * overloads create the root and then hand it to bind, and a caller that already has the inflated
 * root can call bind directly. bind looks up all sixteen child views by id in a fixed order and
 * builds the object only when every one is found. Otherwise it throws, naming the first id it
 * could not find. After construction the object keeps only these view references, read through the
 * public fields and getRoot.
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

public final class GoodsViewShareBillCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadContainer;

  @NonNull
  public final ConstraintLayout clProductInfo;

  /**
   * Held as a plain View, so callers get only View methods here without a cast of their own.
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
   * Typed as the framework TextView, while the neighbouring text fields are AppCompatTextView or
   * ShapeTextView; bind casts each found view to its field type, so the layout must keep a
   * compatible class under each id.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private GoodsViewShareBillCourseBinding(@NonNull LinearLayout rootView,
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
   * Returns the same LinearLayout that bind received, for placing into a window, dialog or
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * until it is added somewhere.
   */
  @NonNull
  public static GoodsViewShareBillCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewShareBillCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, but a non-null parent still supplies LayoutParams
    // for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.goods_view_share_bill_course, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if a view is missing the exception leaves the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose children carry this layout's ids. findChildViewById returns a generic
   * type, so a view found under an id but of an incompatible class throws ClassCastException at
   * its assignment.
   */
  @NonNull
  public static GoodsViewShareBillCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw with id still set to the lookup that
    // failed; for example, if line0 is absent, id holds R.id.line0, and the later ids are never
    // searched.
    missingId: {
      id = R.id.clHeadContainer;
      // findChildViewById searches the root's children and their subtrees, not the root view
      // itself.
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

      // The root is cast only after every lookup succeeds, so a root of another class with all ids
      // present fails here with ClassCastException rather than with the missing-view message.
      return new GoodsViewShareBillCourseBinding((LinearLayout) rootView, clHeadContainer,
          clProductInfo, line0, llMember, llPrice, shareBillBookInfoView, shareBillFooterView,
          shareBillHeadView, tvAuthor, tvAuthorTip, tvAuthorTitle, tvBookIntro, tvDiscount,
          tvMemberPrice, tvPrice, tvProductName);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
