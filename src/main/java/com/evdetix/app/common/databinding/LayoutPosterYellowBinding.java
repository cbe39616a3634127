/*
 * Binds the children of the layout_poster_yellow layout, a root LinearLayout holding the user row,
 * book info, price block and footer, to typed final fields. inflate expands the layout without
 * attaching it, optionally adds it to a parent, and then calls bind. bind resolves every id in a
 * fixed order and constructs the binding only if none is missing. On the first missing id it
 * throws with that id's resource name. Two fields share the simple name ShapeTextView but come
 * from different packages, so tvAdviser and tvMemberPrice must be given their matching widget
 * classes in the layout.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.ShareBillBookInfoView;
import com.evdetix.app.common.ui.weigets.ShareBillFooterView;
import com.lxj.androidktx.widget.ShapeTextView;

/**
 * Each view field is final, public and non-null once construction succeeds; only the root is
 * private and reached through getRoot.
 */
public final class LayoutPosterYellowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMember;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as plain View, so whatever widget the layout puts under this id is accepted without a
   * type check.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final ShareBillBookInfoView shareBillBookInfoView;

  @NonNull
  public final ShareBillFooterView shareBillFooterView;

  @NonNull
  public final ShapeTextView tvAdviser;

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

  /**
   * Uses the fully qualified lib_common ShapeTextView, not the imported widget used by tvAdviser;
   * the layout must declare this exact class or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final com.evdetix.lib_common.view.ShapeTextView tvMemberPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final TextView tvShareText;

  /**
   * Private so that bind is the only route in: it calls this with every lookup already checked,
   * which keeps every field non-null.
   */
  private LayoutPosterYellowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMember,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLogo, @NonNull View line0,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlUser,
      @NonNull ShareBillBookInfoView shareBillBookInfoView,
      @NonNull ShareBillFooterView shareBillFooterView, @NonNull ShapeTextView tvAdviser,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvAuthorTip,
      @NonNull AppCompatTextView tvAuthorTitle, @NonNull AppCompatTextView tvBookIntro,
      @NonNull TextView tvDiscount, @NonNull AppCompatTextView tvDuration,
      @NonNull com.evdetix.lib_common.view.ShapeTextView tvMemberPrice, @NonNull TextView tvPrice,
      @NonNull AppCompatTextView tvProductName, @NonNull TextView tvShareText) {
    this.rootView = rootView;
    this.icMember = icMember;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.line0 = line0;
    this.llPrice = llPrice;
    this.rlUser = rlUser;
    this.shareBillBookInfoView = shareBillBookInfoView;
    this.shareBillFooterView = shareBillFooterView;
    this.tvAdviser = tvAdviser;
    this.tvAuthor = tvAuthor;
    this.tvAuthorTip = tvAuthorTip;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvBookIntro = tvBookIntro;
    this.tvDiscount = tvDiscount;
    this.tvDuration = tvDuration;
    this.tvMemberPrice = tvMemberPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvShareText = tvShareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed into bind, which the caller attaches or displays; no new view is
    // created here.
    return rootView;
  }

  @NonNull
  public static LayoutPosterYellowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root is detached and its XML
    // layout params are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater only borrows parent for LayoutParams;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_poster_yellow, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required child throws from bind
    // instead of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static LayoutPosterYellowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, skipping the constructor
    // call, and id keeps the value that failed.
    missingId: {
      id = R.id.icMember;
      // Assigning the generic result to ImageView casts it at this line, so a mismatched widget
      // class throws ClassCastException instead of counting as missing.
      ImageView icMember = ViewBindings.findChildViewById(rootView, id);
      if (icMember == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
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

      id = R.id.tvAdviser;
      // Resolved as the imported com.lxj ShapeTextView, unlike tvMemberPrice below, which is cast
      // to the lib_common class.
      ShapeTextView tvAdviser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviser == null) {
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
      com.evdetix.lib_common.view.ShapeTextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvShareText;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type fails here even when
      // every child was found.
      return new LayoutPosterYellowBinding((LinearLayout) rootView, icMember, ivAvatar, ivLogo,
          line0, llPrice, rlUser, shareBillBookInfoView, shareBillFooterView, tvAdviser, tvAuthor,
          tvAuthorTip, tvAuthorTitle, tvBookIntro, tvDiscount, tvDuration, tvMemberPrice, tvPrice,
          tvProductName, tvShareText);
    }
    // Resolves the failing id to its full resource name for the message; with several views
    // absent, only the earliest in the lookup order above appears.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that catches it to try a fallback layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
