/*
 * Holds typed references to the 28 child views of the search_product_child_item layout, whose root
 * is a LinearLayout. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up every child by id in a fixed order and calls the private constructor only when all of
 * them were found. The first id that cannot be found stops the lookups and is reported by resource
 * name in a NullPointerException. An instance holds nothing but these final view references.
 */
package com.evdetix.app.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

/**
 * Every field is final and set once by the constructor, so a binding always points into the single
 * view tree it was built from.
 */
public final class SearchProductChildItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its LinearLayout type relies on the cast in
   * bind, so a layout with another root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDefault;

  @NonNull
  public final ConstraintLayout clExtendRead;

  @NonNull
  public final ConstraintLayout clPaper;

  @NonNull
  public final CornerMarkImageView cmivBook;

  @NonNull
  public final TextView ebookAuthor;

  @NonNull
  public final TextView ebookCount;

  @NonNull
  public final TextView ebookDuty;

  /**
   * A ConstraintLayout Group draws nothing itself; a visibility set on it is applied to the views
   * it references, and those are chosen in the layout, not here.
   */
  @NonNull
  public final Group ebookGroup;

  @NonNull
  public final TextView ebookName;

  @NonNull
  public final RelativeLayout ebookRl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivVipPrice;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final CornerMarkImageView searchProductCover;

  @NonNull
  public final ShapeConstraintLayout searchProductExtendLayout;

  /**
   * bind attaches no adapter or layout manager, so this list shows nothing until the caller sets
   * both.
   */
  @NonNull
  public final RecyclerView searchProductExtendList;

  @NonNull
  public final TextView searchProductIntro;

  @NonNull
  public final TextView searchProductSubtitle;

  @NonNull
  public final TextView searchProductTitle;

  @NonNull
  public final ConstraintLayout searchProductTopLayout;

  @NonNull
  public final ImageView searchSpecialCover;

  @NonNull
  public final TextView tvExtendReadFrom;

  @NonNull
  public final TextView tvExtendReadTitle;

  /**
   * Typed as AppCompatTextView rather than TextView, so a view of any other class at tvGoodName
   * makes bind fail with ClassCastException on assignment.
   */
  @NonNull
  public final AppCompatTextView tvGoodName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all 28
   * lookups returned non-null views.
   */
  private SearchProductChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDefault, @NonNull ConstraintLayout clExtendRead,
      @NonNull ConstraintLayout clPaper, @NonNull CornerMarkImageView cmivBook,
      @NonNull TextView ebookAuthor, @NonNull TextView ebookCount, @NonNull TextView ebookDuty,
      @NonNull Group ebookGroup, @NonNull TextView ebookName, @NonNull RelativeLayout ebookRl,
      @NonNull ImageView ivArrow, @NonNull ImageView ivVipPrice, @NonNull LinearLayout otherLl,
      @NonNull CornerMarkImageView searchProductCover,
      @NonNull ShapeConstraintLayout searchProductExtendLayout,
      @NonNull RecyclerView searchProductExtendList, @NonNull TextView searchProductIntro,
      @NonNull TextView searchProductSubtitle, @NonNull TextView searchProductTitle,
      @NonNull ConstraintLayout searchProductTopLayout, @NonNull ImageView searchSpecialCover,
      @NonNull TextView tvExtendReadFrom, @NonNull TextView tvExtendReadTitle,
      @NonNull AppCompatTextView tvGoodName, @NonNull TextView tvLine, @NonNull TextView tvPrice,
      @NonNull TextView tvSubTitle, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.clDefault = clDefault;
    this.clExtendRead = clExtendRead;
    this.clPaper = clPaper;
    this.cmivBook = cmivBook;
    this.ebookAuthor = ebookAuthor;
    this.ebookCount = ebookCount;
    this.ebookDuty = ebookDuty;
    this.ebookGroup = ebookGroup;
    this.ebookName = ebookName;
    this.ebookRl = ebookRl;
    this.ivArrow = ivArrow;
    this.ivVipPrice = ivVipPrice;
    this.otherLl = otherLl;
    this.searchProductCover = searchProductCover;
    this.searchProductExtendLayout = searchProductExtendLayout;
    this.searchProductExtendList = searchProductExtendList;
    this.searchProductIntro = searchProductIntro;
    this.searchProductSubtitle = searchProductSubtitle;
    this.searchProductTitle = searchProductTitle;
    this.searchProductTopLayout = searchProductTopLayout;
    this.searchSpecialCover = searchSpecialCover;
    this.tvExtendReadFrom = tvExtendReadFrom;
    this.tvExtendReadTitle = tvExtendReadTitle;
    this.tvGoodName = tvGoodName;
    this.tvLine = tvLine;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, which is the freshly inflated root when the binding
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static SearchProductChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params and the returned view is
    // the layout's own root. With true, inflate would return parent instead, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.search_product_child_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so with attachToParent true a missing view throws while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * The lookup order in this method decides which id is reported when several views are missing.
   */
  @NonNull
  public static SearchProductChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return so control reaches
    // the throw with id still holding the failed id. Example: if clDefault exists but
    // cl_extend_read does not, id is R.id.cl_extend_read on exit and clPaper is never looked up.
    missingId: {
      id = R.id.clDefault;
      ConstraintLayout clDefault = ViewBindings.findChildViewById(rootView, id);
      if (clDefault == null) {
        break missingId;
      }

      id = R.id.cl_extend_read;
      ConstraintLayout clExtendRead = ViewBindings.findChildViewById(rootView, id);
      if (clExtendRead == null) {
        break missingId;
      }

      id = R.id.clPaper;
      ConstraintLayout clPaper = ViewBindings.findChildViewById(rootView, id);
      if (clPaper == null) {
        break missingId;
      }

      id = R.id.cmivBook;
      CornerMarkImageView cmivBook = ViewBindings.findChildViewById(rootView, id);
      if (cmivBook == null) {
        break missingId;
      }

      id = R.id.ebook_author;
      TextView ebookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ebookAuthor == null) {
        break missingId;
      }

      id = R.id.ebook_count;
      TextView ebookCount = ViewBindings.findChildViewById(rootView, id);
      if (ebookCount == null) {
        break missingId;
      }

      id = R.id.ebook_duty;
      TextView ebookDuty = ViewBindings.findChildViewById(rootView, id);
      if (ebookDuty == null) {
        break missingId;
      }

      id = R.id.ebook_group;
      // The Group is required like any other view, so a layout without it fails here even though
      // it draws nothing.
      Group ebookGroup = ViewBindings.findChildViewById(rootView, id);
      if (ebookGroup == null) {
        break missingId;
      }

      id = R.id.ebook_name;
      TextView ebookName = ViewBindings.findChildViewById(rootView, id);
      if (ebookName == null) {
        break missingId;
      }

      id = R.id.ebook_rl;
      RelativeLayout ebookRl = ViewBindings.findChildViewById(rootView, id);
      if (ebookRl == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivVipPrice;
      ImageView ivVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPrice == null) {
        break missingId;
      }

      id = R.id.other_ll;
      LinearLayout otherLl = ViewBindings.findChildViewById(rootView, id);
      if (otherLl == null) {
        break missingId;
      }

      id = R.id.search_product_cover;
      CornerMarkImageView searchProductCover = ViewBindings.findChildViewById(rootView, id);
      if (searchProductCover == null) {
        break missingId;
      }

      id = R.id.search_product_extend_layout;
      ShapeConstraintLayout searchProductExtendLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProductExtendLayout == null) {
        break missingId;
      }

      id = R.id.search_product_extend_list;
      RecyclerView searchProductExtendList = ViewBindings.findChildViewById(rootView, id);
      if (searchProductExtendList == null) {
        break missingId;
      }

      id = R.id.search_product_intro;
      TextView searchProductIntro = ViewBindings.findChildViewById(rootView, id);
      if (searchProductIntro == null) {
        break missingId;
      }

      id = R.id.search_product_subtitle;
      TextView searchProductSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchProductSubtitle == null) {
        break missingId;
      }

      id = R.id.search_product_title;
      TextView searchProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchProductTitle == null) {
        break missingId;
      }

      id = R.id.search_product_topLayout;
      ConstraintLayout searchProductTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProductTopLayout == null) {
        break missingId;
      }

      id = R.id.search_special_cover;
      ImageView searchSpecialCover = ViewBindings.findChildViewById(rootView, id);
      if (searchSpecialCover == null) {
        break missingId;
      }

      id = R.id.tv_extend_read_from;
      TextView tvExtendReadFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendReadFrom == null) {
        break missingId;
      }

      id = R.id.tv_extend_read_title;
      TextView tvExtendReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendReadTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      AppCompatTextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new SearchProductChildItemBinding((LinearLayout) rootView, clDefault, clExtendRead,
          clPaper, cmivBook, ebookAuthor, ebookCount, ebookDuty, ebookGroup, ebookName, ebookRl,
          ivArrow, ivVipPrice, otherLl, searchProductCover, searchProductExtendLayout,
          searchProductExtendList, searchProductIntro, searchProductSubtitle, searchProductTitle,
          searchProductTopLayout, searchSpecialCover, tvExtendReadFrom, tvExtendReadTitle,
          tvGoodName, tvLine, tvPrice, tvSubTitle, tvVipPrice);
    }
    // getResourceName turns the integer id into its package:type/entry form, so a missing
    // tvVipPrice yields a message ending in :id/tvVipPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
