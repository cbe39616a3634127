/*
 * Gives typed access to the views of the adviser poster layout: a ConstraintLayout root with a
 * header, book cover, logo, footer, and title, content and company text views numbered 1 to 4.
 * Both inflate overloads inflate the layout detached, optionally attach it, and pass the root to
 * bind. bind performs twenty-four id lookups in a fixed order and gives up at the first one that
 * is missing, throwing a NullPointerException with that id's resource name. Only a complete set of
 * views reaches the private constructor, so every public field is non-null. The root is exposed
 * both through getRoot and as clRootView.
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
import com.evdetix.app.common.ui.weigets.poster.AdviserShareFooterView;
import com.lxj.androidktx.widget.ShapeTextView;

public final class LayoutPosterAdviserCommonNewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the same object is stored publicly as clRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent2;

  /**
   * Not found by id: bind assigns the root itself, so clRootView and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final HeadNickView3 headNickView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final AdviserShareFooterView shareBillFooterView;

  @NonNull
  public final TextView tvCompany1;

  @NonNull
  public final TextView tvCompany2;

  @NonNull
  public final TextView tvCompany3;

  @NonNull
  public final TextView tvCompany4;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvGoodsContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ShapeTextView tvProdType;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeContent;

  /**
   * Arguments are positional and most share the type TextView, so the call in bind must list them
   * in exactly this order; a swap would still compile but store the wrong views in the fields.
   */
  private LayoutPosterAdviserCommonNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent2, @NonNull ConstraintLayout clRootView,
      @NonNull HeadNickView3 headNickView, @NonNull ImageView ivBookCover,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llContent1,
      @NonNull AdviserShareFooterView shareBillFooterView, @NonNull TextView tvCompany1,
      @NonNull TextView tvCompany2, @NonNull TextView tvCompany3, @NonNull TextView tvCompany4,
      @NonNull TextView tvContent, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvContent4, @NonNull TextView tvGoodsContent,
      @NonNull TextView tvGoodsName, @NonNull ShapeTextView tvProdType,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvType, @NonNull TextView tvTypeContent) {
    this.rootView = rootView;
    this.clContent2 = clContent2;
    this.clRootView = clRootView;
    this.headNickView = headNickView;
    this.ivBookCover = ivBookCover;
    this.ivLogo = ivLogo;
    this.llContent1 = llContent1;
    this.shareBillFooterView = shareBillFooterView;
    this.tvCompany1 = tvCompany1;
    this.tvCompany2 = tvCompany2;
    this.tvCompany3 = tvCompany3;
    this.tvCompany4 = tvCompany4;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvGoodsContent = tvGoodsContent;
    this.tvGoodsName = tvGoodsName;
    this.tvProdType = tvProdType;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvType = tvType;
    this.tvTypeContent = tvTypeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterAdviserCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterAdviserCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root and not the parent.
    // Attachment happens separately below.
    View root = inflater.inflate(R.layout.layout_poster_adviser_common_new, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterAdviserCommonNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after an early break it names the view that was
    // not found.
    int id;
    // Any break lands after this block at the exception; success exits through the return at its
    // end.
    missingId: {
      id = R.id.clContent2;
      // findChildViewById searches the root's descendants; null means this inflated layout has no
      // view with the id.
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.headNickView;
      HeadNickView3 headNickView = ViewBindings.findChildViewById(rootView, id);
      if (headNickView == null) {
        break missingId;
      }

      id = R.id.ivBookCover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llContent1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.shareBillFooterView;
      AdviserShareFooterView shareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillFooterView == null) {
        break missingId;
      }

      id = R.id.tvCompany1;
      TextView tvCompany1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany1 == null) {
        break missingId;
      }

      id = R.id.tvCompany2;
      TextView tvCompany2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany2 == null) {
        break missingId;
      }

      id = R.id.tvCompany3;
      TextView tvCompany3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany3 == null) {
        break missingId;
      }

      id = R.id.tvCompany4;
      TextView tvCompany4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany4 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvContent4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tvGoodsContent;
      TextView tvGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContent == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Typed as ShapeTextView, unlike the plain TextView rows around it, so the view with this id
      // must be that class or a subclass.
      id = R.id.tvProdType;
      ShapeTextView tvProdType = ViewBindings.findChildViewById(rootView, id);
      if (tvProdType == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeContent;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root is cast again for
      // the private rootView field.
      return new LayoutPosterAdviserCommonNewBinding((ConstraintLayout) rootView, clContent2,
          clRootView, headNickView, ivBookCover, ivLogo, llContent1, shareBillFooterView, tvCompany1,
          tvCompany2, tvCompany3, tvCompany4, tvContent, tvContent1, tvContent2, tvContent3,
          tvContent4, tvGoodsContent, tvGoodsName, tvProdType, tvTitle1, tvTitle2, tvTitle3,
          tvTitle4, tvType, tvTypeContent);
    }
    // Resolves the failing id to its full resource name, so a missing tvTitle3 yields a message
    // ending in ":id/tvTitle3".
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first failure, only the earliest missing view in the order above
    // is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
