/*
 * Binds the adviser detail poster layout, a ConstraintLayout root holding a header, cover image,
 * content container, footer and title, author, content and type text views. Both inflate overloads
 * inflate detached, optionally attach the root to the parent, and hand it to bind. bind looks up
 * the eight required views by id in a fixed order and throws a NullPointerException naming the
 * first missing one. Otherwise it builds the instance through the private constructor, so each
 * public field is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.HeadNickView3;
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView;
import com.lxj.androidktx.widget.ShapeTextView;

public final class LayoutPosterAdviserDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadNickView3 headNickView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmallShareBillFooterView shareBillFooterView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvType;

  /**
   * Private and positional; bind passes the views in exactly this order, and swapping two
   * same-typed TextView arguments would still compile.
   */
  private LayoutPosterAdviserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadNickView3 headNickView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llContent,
      @NonNull SmallShareBillFooterView shareBillFooterView, @NonNull TextView tvAuthor,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ShapeTextView tvType) {
    this.rootView = rootView;
    this.headNickView = headNickView;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.shareBillFooterView = shareBillFooterView;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterAdviserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterAdviserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root bind expects. A
    // true attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_poster_adviser_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterAdviserDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after an early break, it identifies the missing view for
    // the exception message.
    int id;
    missingId: {
      id = R.id.headNickView;
      HeadNickView3 headNickView = ViewBindings.findChildViewById(rootView, id);
      if (headNickView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      // The view with this id must be a ShapeTextView, unlike the plain TextView fields.
      ShapeTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all lookups have succeeded.
      return new LayoutPosterAdviserDetailBinding((ConstraintLayout) rootView, headNickView, ivCover,
          llContent, shareBillFooterView, tvAuthor, tvContent, tvTitle, tvType);
    }
    // Converts the failing id to its resource name, so a missing tvAuthor gives a message ending
    // in ":id/tvAuthor"; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
