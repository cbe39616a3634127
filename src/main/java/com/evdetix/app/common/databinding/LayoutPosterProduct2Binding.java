/*
 * Binds the layout_poster_product2 resource, a LinearLayout root with nineteen children:
 * containers, a RecyclerView, image views, a HeadNickView3, a SmallShareBillFooterView and several
 * text views. Both inflate overloads create the tree from the resource and hand the root to bind,
 * which is also the entry point for a tree inflated elsewhere. bind looks the children up one by
 * one in field order and constructs the binding only after all nineteen are found, so every public
 * field of a returned binding is non-null. The first absent id ends the lookups and is reported by
 * resource name in a NullPointerException.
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
import com.evdetix.app.common.ui.weigets.HeadNickView3;
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView;
import com.lxj.androidktx.widget.ShapeImageView;
import com.lxj.androidktx.widget.ShapeTextView;

public final class LayoutPosterProduct2Binding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final HeadNickView3 headNickView;

  /**
   * Here, and for tvMemberPrice and tvProdType, ShapeTextView is the com.lxj.androidktx widget
   * class, not the lib_common class used by the product binding. The views behind these ids must
   * be of that class for bind to succeed.
   */
  @NonNull
  public final ShapeTextView icMember;

  /**
   * Typed as the ShapeImageView from the same widget package, so the view found for this id must
   * be of that class for the assignment in bind to pass.
   */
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

  /**
   * This binding sets no adapter or layout manager on the list; it only exposes the view.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmallShareBillFooterView shareBillFooterView;

  @NonNull
  public final TextView tvAuthor;

  /**
   * Typed AppCompatTextView rather than TextView, so the view for this id must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final ShapeTextView tvMemberPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvProdType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found non-null.
   */
  private LayoutPosterProduct2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull HeadNickView3 headNickView, @NonNull ShapeTextView icMember,
      @NonNull ShapeImageView ivCover, @NonNull ImageView ivLogoH, @NonNull ImageView ivLogoV,
      @NonNull ImageView ivSharePic, @NonNull LinearLayout llHead, @NonNull LinearLayout llMember,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llWord, @NonNull RecyclerView rv,
      @NonNull SmallShareBillFooterView shareBillFooterView, @NonNull TextView tvAuthor,
      @NonNull AppCompatTextView tvDuration, @NonNull ShapeTextView tvMemberPrice,
      @NonNull TextView tvPrice, @NonNull ShapeTextView tvProdType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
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
    this.rv = rv;
    this.shareBillFooterView = shareBillFooterView;
    this.tvAuthor = tvAuthor;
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
  public static LayoutPosterProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving layout params unset until the caller
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only uses parent to build layout params.
    // Attachment happens through addView below, which dereferences parent and so needs it non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_poster_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterProduct2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fl;
      // Each step assigns id before the lookup, so when the null check breaks out, id names the
      // view that failed and the lookups after it are skipped.
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.headNickView;
      // Only the earliest absent view in this order is reported; if fl and headNickView are both
      // absent, the error names fl.
      HeadNickView3 headNickView = ViewBindings.findChildViewById(rootView, id);
      if (headNickView == null) {
        break missingId;
      }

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

      id = R.id.rv;
      // The assignment to RecyclerView checks the class of the found view and throws
      // ClassCastException on a mismatch.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass. The cast requires the root given to bind to
      // be a LinearLayout.
      return new LayoutPosterProduct2Binding((LinearLayout) rootView, fl, headNickView, icMember,
          ivCover, ivLogoH, ivLogoV, ivSharePic, llHead, llMember, llPrice, llWord, rv,
          shareBillFooterView, tvAuthor, tvDuration, tvMemberPrice, tvPrice, tvProdType, tvTitle);
    }
    // Example: with every view present except tvPrice, the break leaves id equal to R.id.tvPrice,
    // and the exception message ends with a name of the form package:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
