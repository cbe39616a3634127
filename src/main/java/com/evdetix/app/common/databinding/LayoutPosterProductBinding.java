/*
 * Binds the layout_poster_product resource, a LinearLayout root with sixteen children, to public
 * final fields. The children include frames, linear containers, a RecyclerView, header and footer
 * share views and several text views. Callers reach bind either directly with an inflated root or
 * through the inflate overloads, which read the resource and then delegate. bind checks the
 * children in field order and returns a binding only if each is found; the first missing id is
 * turned into its resource name and thrown as a NullPointerException. The binding holds only
 * references and adds no listeners or state of its own.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.ShareBillFooterView;
import com.evdetix.app.common.ui.weigets.ShareBillHeaderView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class LayoutPosterProductBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Typed as a plain ImageView, so any ImageView subclass declared for this id passes the check in
   * bind.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShareBillFooterView shareBillFooterView;

  @NonNull
  public final ShareBillHeaderView shareBillHeadView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * ShapeTextView in this file is the lib_common class from the imports and is used for both
   * tvMemberPrice and tvProdType, unlike the product2 binding, which uses the androidktx class.
   */
  @NonNull
  public final ShapeTextView tvMemberPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvProdType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming each view is present, which is why every parameter can
   * be marked non-null.
   */
  private LayoutPosterProductBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivCover, @NonNull LinearLayout llMember,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llWord, @NonNull RecyclerView rv,
      @NonNull ShareBillFooterView shareBillFooterView,
      @NonNull ShareBillHeaderView shareBillHeadView, @NonNull TextView tvAuthor,
      @NonNull TextView tvBottomText, @NonNull AppCompatTextView tvDuration,
      @NonNull ShapeTextView tvMemberPrice, @NonNull TextView tvPrice,
      @NonNull ShapeTextView tvProdType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.flBottom = flBottom;
    this.ivCover = ivCover;
    this.llMember = llMember;
    this.llPrice = llPrice;
    this.llWord = llWord;
    this.rv = rv;
    this.shareBillFooterView = shareBillFooterView;
    this.shareBillHeadView = shareBillHeadView;
    this.tvAuthor = tvAuthor;
    this.tvBottomText = tvBottomText;
    this.tvDuration = tvDuration;
    this.tvMemberPrice = tvMemberPrice;
    this.tvPrice = tvPrice;
    this.tvProdType = tvProdType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params. addView below attaches the
    // root when requested and needs parent non-null in that case.
    View root = inflater.inflate(R.layout.layout_poster_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The labeled block stands in for a nested chain of checks: every failed lookup breaks here
    // with id set, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shareBillFooterView;
      ShareBillFooterView shareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillFooterView == null) {
        break missingId;
      }

      id = R.id.shareBillHeadView;
      // The header is looked up after the footer, so when both are absent the error names the
      // footer.
      ShareBillHeaderView shareBillHeadView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillHeadView == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      // The view for this id must be an AppCompatTextView or a subclass; a plain TextView fails
      // the typed assignment with ClassCastException.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other class throws
      // ClassCastException even after all sixteen lookups succeed.
      return new LayoutPosterProductBinding((LinearLayout) rootView, fl, flBottom, ivCover, llMember,
          llPrice, llWord, rv, shareBillFooterView, shareBillHeadView, tvAuthor, tvBottomText,
          tvDuration, tvMemberPrice, tvPrice, tvProdType, tvTitle);
    }
    // Example: if the tree lacks only tvBottomText, the ten earlier lookups succeed and the
    // eleventh breaks with id equal to R.id.tvBottomText. The thrown message then ends with a name
    // of the form package:id/tvBottomText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
