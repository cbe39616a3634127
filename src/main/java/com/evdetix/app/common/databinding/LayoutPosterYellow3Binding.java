/*
 * Exposes the children of the layout_poster_yellow3 layout as typed final fields, so callers can
 * fill the poster without their own view lookups. Both inflate overloads expand the layout and
 * pass the new root to bind. bind looks up every child by id in a fixed order and builds an
 * instance only when all of them are present. Otherwise it throws and names the first id it could
 * not find. The root must be a LinearLayout, since bind casts it, and an instance keeps no state
 * beyond the view references captured at construction.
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
import com.evdetix.app.common.ui.weigets.HeadNickView3;
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView;
import com.lxj.androidktx.widget.ShapeImageView;
import com.lxj.androidktx.widget.ShapeTextView;

/**
 * All view fields are final and set once by the private constructor, which only bind calls after
 * every lookup has succeeded, so a caller never sees a null field.
 */
public final class LayoutPosterYellow3Binding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the same LinearLayout that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadNickView3 headNickView;

  @NonNull
  public final ShapeTextView icMember;

  @NonNull
  public final ShapeImageView ivCover;

  @NonNull
  public final ImageView ivLogoH;

  @NonNull
  public final ImageView ivLogoV;

  @NonNull
  public final ImageView ivSharePic;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final SmallShareBillFooterView shareBillFooterView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorTip;

  @NonNull
  public final AppCompatTextView tvAuthorTitle;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final ShapeTextView tvMemberPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvProdType;

  @NonNull
  public final TextView tvProductName;

  /**
   * Only reachable through bind, which passes views already checked for null; adding a view means
   * adding a field, a parameter here and a lookup step in bind, in matching order.
   */
  private LayoutPosterYellow3Binding(@NonNull LinearLayout rootView,
      @NonNull HeadNickView3 headNickView, @NonNull ShapeTextView icMember,
      @NonNull ShapeImageView ivCover, @NonNull ImageView ivLogoH, @NonNull ImageView ivLogoV,
      @NonNull ImageView ivSharePic, @NonNull LinearLayout llHead, @NonNull LinearLayout llMember,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llWord,
      @NonNull SmallShareBillFooterView shareBillFooterView, @NonNull TextView tvAuthor,
      @NonNull AppCompatTextView tvAuthorTip, @NonNull AppCompatTextView tvAuthorTitle,
      @NonNull AppCompatTextView tvDuration, @NonNull ShapeTextView tvMemberPrice,
      @NonNull TextView tvPrice, @NonNull ShapeTextView tvProdType, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.headNickView = headNickView;
    this.icMember = icMember;
    this.ivCover = ivCover;
    this.ivLogoH = ivLogoH;
    this.ivLogoV = ivLogoV;
    this.ivSharePic = ivSharePic;
    this.llHead = llHead;
    this.llMember = llMember;
    this.llPrice = llPrice;
    this.llWord = llWord;
    this.shareBillFooterView = shareBillFooterView;
    this.tvAuthor = tvAuthor;
    this.tvAuthorTip = tvAuthorTip;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvDuration = tvDuration;
    this.tvMemberPrice = tvMemberPrice;
    this.tvPrice = tvPrice;
    this.tvProdType = tvProdType;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, not a copy, so adding it to a parent or changing it affects
    // the inflated hierarchy itself.
    return rootView;
  }

  @NonNull
  public static LayoutPosterYellow3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own root layout_ attributes have no parent to build
    // LayoutParams from; whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterYellow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies LayoutParams here;
    // attaching is done on the next lines, after the hierarchy is fully built.
    View root = inflater.inflate(R.layout.layout_poster_yellow3, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent, because this call
      // dereferences it.
      parent.addView(root);
    }
    // Delegates to bind, so inflated and pre-existing views go through the same lookup and the
    // same missing-view error.
    return bind(root);
  }

  @NonNull
  public static LayoutPosterYellow3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break leaves this block before the return and falls through to the error path, with id
    // still holding the lookup that just failed.
    missingId: {
      id = R.id.headNickView;
      // The generic result is cast at this assignment, so a view with this id but a different
      // class fails with ClassCastException rather than being reported as missing.
      HeadNickView3 headNickView = ViewBindings.findChildViewById(rootView, id);
      if (headNickView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; if icMember and tvPrice were both missing, the message would name icMember.
      id = R.id.icMember;
      ShapeTextView icMember = ViewBindings.findChildViewById(rootView, id);
      if (icMember == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLogoH;
      ImageView ivLogoH = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoH == null) {
        break missingId;
      }

      id = R.id.ivLogoV;
      ImageView ivLogoV = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoV == null) {
        break missingId;
      }

      id = R.id.ivSharePic;
      ImageView ivSharePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePic == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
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

      id = R.id.llWord;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.shareBillFooterView;
      SmallShareBillFooterView shareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillFooterView == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      id = R.id.tvProdType;
      ShapeTextView tvProdType = ViewBindings.findChildViewById(rootView, id);
      if (tvProdType == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException after all children were found.
      return new LayoutPosterYellow3Binding((LinearLayout) rootView, headNickView, icMember,
          ivCover, ivLogoH, ivLogoV, ivSharePic, llHead, llMember, llPrice, llWord,
          shareBillFooterView, tvAuthor, tvAuthorTip, tvAuthorTitle, tvDuration, tvMemberPrice,
          tvPrice, tvProdType, tvProductName);
    }
    // Turns the numeric id into its resource name, such as one ending in id/tvPrice, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the view's name; callers of inflate or bind get this for
    // any layout variant that lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
