/*
 * Holds typed references to the views of the gold details layout so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, and bind can also be given a view that was
 * already inflated. bind resolves each required child by resource id in a fixed order and stops at
 * the first one it cannot find, throwing an exception that names that id. The private constructor
 * is only reached once every lookup has succeeded, so every public field is non-null on any
 * instance. The LinearLayoutCompat root is also exposed as llShareContent.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.common.ui.weigets.HeadNickView3;
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.lxj.androidktx.widget.ShapeTextView;

public final class LayoutGoldDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * llShareContent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeConstraintLayout clGoldenGoods;

  @NonNull
  public final HeadNickView3 headNickView;

  @NonNull
  public final CornerMarkImageView ivCover;

  @NonNull
  public final AppCompatImageView ivShareHorizontalLogo;

  @NonNull
  public final AppCompatImageView ivShareVerticalLogo;

  @NonNull
  public final LinearLayoutCompat llHeadView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to one view.
   */
  @NonNull
  public final LinearLayoutCompat llShareContent;

  @NonNull
  public final SmallShareBillFooterView smallShareBillFooterView;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final ShapeTextView tvGold;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument.
   */
  private LayoutGoldDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeConstraintLayout clGoldenGoods, @NonNull HeadNickView3 headNickView,
      @NonNull CornerMarkImageView ivCover, @NonNull AppCompatImageView ivShareHorizontalLogo,
      @NonNull AppCompatImageView ivShareVerticalLogo, @NonNull LinearLayoutCompat llHeadView,
      @NonNull LinearLayoutCompat llShareContent,
      @NonNull SmallShareBillFooterView smallShareBillFooterView,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvDuration,
      @NonNull ShapeTextView tvGold, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clGoldenGoods = clGoldenGoods;
    this.headNickView = headNickView;
    this.ivCover = ivCover;
    this.ivShareHorizontalLogo = ivShareHorizontalLogo;
    this.ivShareVerticalLogo = ivShareVerticalLogo;
    this.llHeadView = llHeadView;
    this.llShareContent = llShareContent;
    this.smallShareBillFooterView = smallShareBillFooterView;
    this.tvAuthor = tvAuthor;
    this.tvDuration = tvDuration;
    this.tvGold = tvGold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root rather than the
    // parent, and bind receives the view it expects; the parent is passed only to build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_gold_details, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block below is left early it holds the id of the view
    // that was not found.
    int id;
    // Each break skips the return at the end of this block and falls through to the exception. The
    // block cannot finish normally because it ends in a return.
    missingId: {
      id = R.id.clGoldenGoods;
      // findChildViewById searches the root's descendants for the id; null means the inflated
      // layout has no such view.
      ShapeConstraintLayout clGoldenGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoldenGoods == null) {
        break missingId;
      }

      id = R.id.headNickView;
      HeadNickView3 headNickView = ViewBindings.findChildViewById(rootView, id);
      if (headNickView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      CornerMarkImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivShareHorizontalLogo;
      AppCompatImageView ivShareHorizontalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHorizontalLogo == null) {
        break missingId;
      }

      id = R.id.ivShareVerticalLogo;
      AppCompatImageView ivShareVerticalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareVerticalLogo == null) {
        break missingId;
      }

      id = R.id.llHeadView;
      LinearLayoutCompat llHeadView = ViewBindings.findChildViewById(rootView, id);
      if (llHeadView == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup is needed; the cast throws
      // ClassCastException if bind is handed a view that is not a LinearLayoutCompat.
      LinearLayoutCompat llShareContent = (LinearLayoutCompat) rootView;

      id = R.id.smallShareBillFooterView;
      SmallShareBillFooterView smallShareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (smallShareBillFooterView == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvGold;
      ShapeTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so their order must match the
      // constructor's parameter list exactly.
      return new LayoutGoldDetailsBinding((LinearLayoutCompat) rootView, clGoldenGoods, headNickView,
          ivCover, ivShareHorizontalLogo, ivShareVerticalLogo, llHeadView, llShareContent,
          smallShareBillFooterView, tvAuthor, tvDuration, tvGold, tvTitle);
    }
    // Turns the numeric id into its full resource name, so a failure at tvGold yields a message
    // ending in ":id/tvGold".
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in the order above, so if several views are absent only the first one is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
