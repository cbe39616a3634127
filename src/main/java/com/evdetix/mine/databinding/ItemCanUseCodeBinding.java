/*
 * Binds the item_can_use_code layout, whose root is a ShadowContainer from the common library. The
 * binding holds nine child views: two container layouts, six TextViews and an ImageView. inflate
 * creates the tree and calls bind, which resolves each child by id in a fixed order and fails on
 * the first that is absent. The binding keeps no state beyond these references.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.mine.R;

public final class ItemCanUseCodeBinding implements ViewBinding {
  /**
   * Typed as ShadowContainer, so getRoot hands callers that class, and bind requires the layout's
   * root to be one.
   */
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final ConstraintLayout clCodeLayout;

  /**
   * findChildViewById infers its return type from the assignment. A view of another class under
   * clContentView's id would therefore fail here with a ClassCastException rather than a
   * missing-id error.
   */
  @NonNull
  public final ShapeConstraintLayout clContentView;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemCodeHint;

  @NonNull
  public final TextView itemCodeTitle;

  @NonNull
  public final TextView itemCopy;

  @NonNull
  public final TextView itemExchange;

  @NonNull
  public final TextView itemGive;

  @NonNull
  public final ImageView itemGoodsPic;

  private ItemCanUseCodeBinding(@NonNull ShadowContainer rootView,
      @NonNull ConstraintLayout clCodeLayout, @NonNull ShapeConstraintLayout clContentView,
      @NonNull TextView itemCode, @NonNull TextView itemCodeHint, @NonNull TextView itemCodeTitle,
      @NonNull TextView itemCopy, @NonNull TextView itemExchange, @NonNull TextView itemGive,
      @NonNull ImageView itemGoodsPic) {
    this.rootView = rootView;
    this.clCodeLayout = clCodeLayout;
    this.clContentView = clContentView;
    this.itemCode = itemCode;
    this.itemCodeHint = itemCodeHint;
    this.itemCodeTitle = itemCodeTitle;
    this.itemCopy = itemCopy;
    this.itemExchange = itemExchange;
    this.itemGive = itemGive;
    this.itemGoodsPic = itemGoodsPic;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanUseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanUseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root rather than parent, which the
    // ShadowContainer cast in bind depends on.
    View root = inflater.inflate(R.layout.item_can_use_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanUseCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Snake-case ids such as cl_code_layout map to camelCase fields, while clContentView keeps
      // its id name unchanged. Either way, the R.id constant must match the XML id exactly, or the
      // lookup returns null.
      id = R.id.cl_code_layout;
      ConstraintLayout clCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCodeLayout == null) {
        break missingId;
      }

      id = R.id.clContentView;
      ShapeConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.item_code;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_code_hint;
      TextView itemCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeHint == null) {
        break missingId;
      }

      id = R.id.item_code_title;
      TextView itemCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeTitle == null) {
        break missingId;
      }

      id = R.id.item_copy;
      TextView itemCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemCopy == null) {
        break missingId;
      }

      id = R.id.item_exchange;
      TextView itemExchange = ViewBindings.findChildViewById(rootView, id);
      if (itemExchange == null) {
        break missingId;
      }

      id = R.id.item_give;
      TextView itemGive = ViewBindings.findChildViewById(rootView, id);
      if (itemGive == null) {
        break missingId;
      }

      id = R.id.item_goods_pic;
      ImageView itemGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPic == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed, so every public field is non-null, as its
      // annotation states.
      return new ItemCanUseCodeBinding((ShadowContainer) rootView, clCodeLayout, clContentView,
          itemCode, itemCodeHint, itemCodeTitle, itemCopy, itemExchange, itemGive, itemGoodsPic);
    }
    // With nine lookups, a layout missing several of these ids reports only the earliest in the
    // order above. For example, missing both item_copy and item_give yields an error naming
    // item_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
