/*
 * Gives typed access to the item_bought_horizontal_layout layout, which has a ConstraintLayout
 * root, two image views and one ShapeTextView. inflate inflates the layout and hands the root to
 * bind. bind resolves the three children by id and returns a binding only when all of them exist.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemBoughtHorizontalLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Unlike the children, it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIconFreeMembershipTab;

  @NonNull
  public final ImageView ivItemBoughtPic;

  @NonNull
  public final ShapeTextView stvBoughtStatus;

  private ItemBoughtHorizontalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIconFreeMembershipTab, @NonNull ImageView ivItemBoughtPic,
      @NonNull ShapeTextView stvBoughtStatus) {
    this.rootView = rootView;
    this.imageIconFreeMembershipTab = imageIconFreeMembershipTab;
    this.ivItemBoughtPic = ivItemBoughtPic;
    this.stvBoughtStatus = stvBoughtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoughtHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoughtHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment is a separate, optional step. A null parent is
    // only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.item_bought_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoughtHorizontalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.image_icon_free_membership_tab;
      ImageView imageIconFreeMembershipTab = ViewBindings.findChildViewById(rootView, id);
      if (imageIconFreeMembershipTab == null) {
        break missingId;
      }

      id = R.id.iv_item_bought_pic;
      ImageView ivItemBoughtPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBoughtPic == null) {
        break missingId;
      }

      id = R.id.stv_bought_status;
      ShapeTextView stvBoughtStatus = ViewBindings.findChildViewById(rootView, id);
      if (stvBoughtStatus == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemBoughtHorizontalLayoutBinding((ConstraintLayout) rootView,
          imageIconFreeMembershipTab, ivItemBoughtPic, stvBoughtStatus);
    }
    // For example, if stv_bought_status is missing, the message ends with its resource name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
