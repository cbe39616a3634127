/*
 * Gives typed access to the item_bought_layout layout: a ConstraintLayout root with two images,
 * three ShapeTextViews and two TextViews. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves all seven children by id before casting the root and building the
 * binding. A caller can also pass bind a view that was inflated some other way, as long as it
 * contains every required id. If one is missing, bind throws a NullPointerException that names it
 * instead of returning a partial binding.
 */
package com.evdetix.app.databinding;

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

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemBoughtLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot and not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIconFreeMembershipTab;

  /**
   * Declared as CornerMarkImageView, so the view found under iv_item_bought_pic is returned as
   * that type without a cast here.
   */
  @NonNull
  public final CornerMarkImageView ivItemBoughtPic;

  @NonNull
  public final ShapeTextView stvBoughtStatus;

  @NonNull
  public final ShapeTextView stvBoughtStatusSum;

  @NonNull
  public final ShapeTextView textJumpto;

  @NonNull
  public final TextView tvItemBoughtDesc;

  @NonNull
  public final TextView tvItemBoughtName;

  private ItemBoughtLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIconFreeMembershipTab, @NonNull CornerMarkImageView ivItemBoughtPic,
      @NonNull ShapeTextView stvBoughtStatus, @NonNull ShapeTextView stvBoughtStatusSum,
      @NonNull ShapeTextView textJumpto, @NonNull TextView tvItemBoughtDesc,
      @NonNull TextView tvItemBoughtName) {
    this.rootView = rootView;
    this.imageIconFreeMembershipTab = imageIconFreeMembershipTab;
    this.ivItemBoughtPic = ivItemBoughtPic;
    this.stvBoughtStatus = stvBoughtStatus;
    this.stvBoughtStatusSum = stvBoughtStatusSum;
    this.textJumpto = textJumpto;
    this.tvItemBoughtDesc = tvItemBoughtDesc;
    this.tvItemBoughtName = tvItemBoughtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoughtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoughtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. Attachment then happens through addView only when asked for. parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_bought_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoughtLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, and each assigns id first. With both tv_item_bought_desc and
    // tv_item_bought_name absent, the earlier five succeed and the error names
    // tv_item_bought_desc, the first one reached.
    missingId: {
      id = R.id.image_icon_free_membership_tab;
      ImageView imageIconFreeMembershipTab = ViewBindings.findChildViewById(rootView, id);
      if (imageIconFreeMembershipTab == null) {
        break missingId;
      }

      id = R.id.iv_item_bought_pic;
      CornerMarkImageView ivItemBoughtPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBoughtPic == null) {
        break missingId;
      }

      id = R.id.stv_bought_status;
      ShapeTextView stvBoughtStatus = ViewBindings.findChildViewById(rootView, id);
      if (stvBoughtStatus == null) {
        break missingId;
      }

      id = R.id.stv_bought_status_sum;
      ShapeTextView stvBoughtStatusSum = ViewBindings.findChildViewById(rootView, id);
      if (stvBoughtStatusSum == null) {
        break missingId;
      }

      id = R.id.text_jumpto;
      ShapeTextView textJumpto = ViewBindings.findChildViewById(rootView, id);
      if (textJumpto == null) {
        break missingId;
      }

      id = R.id.tv_item_bought_desc;
      TextView tvItemBoughtDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBoughtDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_bought_name;
      TextView tvItemBoughtName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBoughtName == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemBoughtLayoutBinding((ConstraintLayout) rootView, imageIconFreeMembershipTab,
          ivItemBoughtPic, stvBoughtStatus, stvBoughtStatusSum, textJumpto, tvItemBoughtDesc,
          tvItemBoughtName);
    }
    // getResourceName converts the failing id into its package:id/name string so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
