/*
 * Binds the item_article_boutique resource, a ConstraintLayout row with a cover image, price and
 * member rows, name, price and state texts, a ShapeTextView and a plain View. The inflate methods
 * create the hierarchy and pass it to bind. bind checks ten children by id in a fixed order and
 * returns a holder of final references. If a lookup fails, bind throws a NullPointerException
 * naming that id.
 */
package com.evdetix.app.databinding;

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

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.lxj.androidktx.widget.ShapeTextView;

public final class ItemArticleBoutiqueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerMarkImageView cmiGoodsContent;

  @NonNull
  public final ImageView icMember;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsState;

  /**
   * This ShapeTextView is the com.lxj.androidktx.widget class, not the lib_common one used by the
   * address rows, so its methods are that library's.
   */
  @NonNull
  public final ShapeTextView tvMemberPrice;

  /**
   * Typed only as View, so using any subclass behaviour needs a cast by the caller.
   */
  @NonNull
  public final View viewCheckFalse;

  private ItemArticleBoutiqueBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerMarkImageView cmiGoodsContent, @NonNull ImageView icMember,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llGoodsPrice,
      @NonNull LinearLayout llMember, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsState, @NonNull ShapeTextView tvMemberPrice,
      @NonNull View viewCheckFalse) {
    this.rootView = rootView;
    this.cmiGoodsContent = cmiGoodsContent;
    this.icMember = icMember;
    this.ivSelect = ivSelect;
    this.llGoodsPrice = llGoodsPrice;
    this.llMember = llMember;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsState = tvGoodsState;
    this.tvMemberPrice = tvMemberPrice;
    this.viewCheckFalse = viewCheckFalse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the row's own root, which bind casts to ConstraintLayout;
    // attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.item_article_boutique, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBoutiqueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when the block is left through a break, id holds the
    // view that was not found.
    missingId: {
      id = R.id.cmi_goods_content;
      CornerMarkImageView cmiGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (cmiGoodsContent == null) {
        break missingId;
      }

      // This id and llMember and tvMemberPrice are camelCase while the others use underscores; the
      // layout must use these exact spellings for the lookups to succeed.
      id = R.id.icMember;
      ImageView icMember = ViewBindings.findChildViewById(rootView, id);
      if (icMember == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_goods_price;
      LinearLayout llGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPrice == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_state;
      TextView tvGoodsState = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsState == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      ShapeTextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.view_check_false;
      View viewCheckFalse = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckFalse == null) {
        break missingId;
      }

      // Reached only after all ten views are found; the layout's root element must be a
      // ConstraintLayout or this cast throws.
      return new ItemArticleBoutiqueBinding((ConstraintLayout) rootView, cmiGoodsContent, icMember,
          ivSelect, llGoodsPrice, llMember, tvGoodsName, tvGoodsPrice, tvGoodsState, tvMemberPrice,
          viewCheckFalse);
    }
    // getResourceName gives a readable name such as package:id/view_check_false in place of the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
