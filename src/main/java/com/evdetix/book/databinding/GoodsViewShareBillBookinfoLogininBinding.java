/*
 * Binds the goods_view_share_bill_bookinfo_loginin layout into the same nine views as the bookinfo
 * binding, with identical ids and types, but inflates its own layout resource. The two inflate
 * overloads build the tree and feed its root to bind. bind looks up ivCode through tvTip2 in order
 * and either constructs the holder or throws for the first absent id. Because the fields are
 * final, each inflated or bound tree needs a new holder.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class GoodsViewShareBillBookinfoLogininBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Like the other text fields, typed as AppCompatTextView, so the matching view in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvTip2;

  /**
   * Private, so instances come only from bind, where each argument has already passed its null
   * check.
   */
  private GoodsViewShareBillBookinfoLogininBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivIcon, @NonNull View line, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTip2) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewShareBillBookinfoLogininBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout parameters from a container and no attaching; the caller
    // adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewShareBillBookinfoLogininBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.goods_view_share_bill_bookinfo_loginin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewShareBillBookinfoLogininBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // bind checks only that each id is found under rootView, not which layout resource produced
    // the tree, so any tree holding all nine ids with matching types will bind.
    missingId: {
      id = R.id.ivCode;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      AppCompatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new GoodsViewShareBillBookinfoLogininBinding((ConstraintLayout) rootView, ivCode,
          ivCover, ivIcon, line, tvAuthor, tvDesc, tvName, tvTip, tvTip2);
    }
    // Reached only through a break; the message carries the resource name of the first id in the
    // lookup sequence that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
