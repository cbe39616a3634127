/*
 * Holds direct references to the sixteen child views of the yellow poster layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree and hands its root to bind. bind looks up
 * each id in declaration order, casts the root, and only then calls the private constructor, so a
 * returned instance has no null fields. The first missing id stops binding with a
 * NullPointerException that names it.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.HeadNickView;
import com.evdetix.app.common.ui.weigets.SmallShareBillBookInfoView;
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class LayoutPosterYellow2Binding implements ViewBinding {
  /**
   * Declared as LinearLayout to match the cast in bind. LinearLayoutCompat does not extend
   * LinearLayout, so a root of that class, as in the user-level poster, would fail here with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadNickView headNickView;

  @NonNull
  public final ImageView icMember;

  @NonNull
  public final ImageView ivLogoYellow;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this id; only its presence
   * is checked.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final SmallShareBillBookInfoView shareBillBookInfoView;

  @NonNull
  public final SmallShareBillFooterView shareBillFooterView;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorTip;

  @NonNull
  public final AppCompatTextView tvAuthorTitle;

  @NonNull
  public final AppCompatTextView tvBookIntro;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final ShapeTextView tvMemberPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  private LayoutPosterYellow2Binding(@NonNull LinearLayout rootView,
      @NonNull HeadNickView headNickView, @NonNull ImageView icMember,
      @NonNull ImageView ivLogoYellow, @NonNull View line0, @NonNull LinearLayout llPrice,
      @NonNull SmallShareBillBookInfoView shareBillBookInfoView,
      @NonNull SmallShareBillFooterView shareBillFooterView, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvAuthorTip, @NonNull AppCompatTextView tvAuthorTitle,
      @NonNull AppCompatTextView tvBookIntro, @NonNull TextView tvDiscount,
      @NonNull AppCompatTextView tvDuration, @NonNull ShapeTextView tvMemberPrice,
      @NonNull TextView tvPrice, @NonNull AppCompatTextView tvProductName) {
    this.rootView = rootView;
    this.headNickView = headNickView;
    this.icMember = icMember;
    this.ivLogoYellow = ivLogoYellow;
    this.line0 = line0;
    this.llPrice = llPrice;
    this.shareBillBookInfoView = shareBillBookInfoView;
    this.shareBillFooterView = shareBillFooterView;
    this.tvAuthor = tvAuthor;
    this.tvAuthorTip = tvAuthorTip;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvBookIntro = tvBookIntro;
    this.tvDiscount = tvDiscount;
    this.tvDuration = tvDuration;
    this.tvMemberPrice = tvMemberPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterYellow2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ size attributes are not applied until it is
    // added to a container with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterYellow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; parent, when
    // given, only supplies layout params. With attachToParent true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.layout_poster_yellow2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterYellow2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.headNickView;
      // This is HeadNickView, not the HeadNickView3 of the user-level poster; it and
      // shareBillFooterView below are bound by id like plain views, so the layout must declare
      // them with exactly these classes or a subclass, or the assignment cast fails.
      HeadNickView headNickView = ViewBindings.findChildViewById(rootView, id);
      if (headNickView == null) {
        break missingId;
      }

      id = R.id.icMember;
      ImageView icMember = ViewBindings.findChildViewById(rootView, id);
      if (icMember == null) {
        break missingId;
      }

      id = R.id.ivLogoYellow;
      ImageView ivLogoYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoYellow == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.shareBillBookInfoView;
      SmallShareBillBookInfoView shareBillBookInfoView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillBookInfoView == null) {
        break missingId;
      }

      id = R.id.shareBillFooterView;
      SmallShareBillFooterView shareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillFooterView == null) {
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
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      // tvMemberPrice must be com.evdetix.lib_common.view.ShapeTextView. A ShapeTextView from
      // another package under this id fails the cast.
      ShapeTextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      // An id present in the layout but hidden still binds, because lookup by id ignores
      // visibility; only absence from the tree triggers the break.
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

      // Arguments follow the constructor's parameter order; the six AppCompatTextView, two
      // TextView and two ImageView arguments can be swapped among themselves without a compile
      // error, which would wire fields to the wrong views.
      return new LayoutPosterYellow2Binding((LinearLayout) rootView, headNickView, icMember,
          ivLogoYellow, line0, llPrice, shareBillBookInfoView, shareBillFooterView, tvAuthor,
          tvAuthorTip, tvAuthorTitle, tvBookIntro, tvDiscount, tvDuration, tvMemberPrice, tvPrice,
          tvProductName);
    }
    // Reached only through a break, with id set to the failed lookup. Example: if every view up to
    // tvDuration is found but tvMemberPrice is not, id is R.id.tvMemberPrice and the message ends
    // in id/tvMemberPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
