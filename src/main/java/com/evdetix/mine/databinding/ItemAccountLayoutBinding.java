/*
 * Binds the item_account_layout layout: a FrameLayout root holding a View with id
 * item_account_selected and an ImageView with id iv_account_pic. flRoot is the root itself, cast
 * and not looked up, so flRoot and getRoot() return the same FrameLayout. Both inflate overloads
 * funnel into bind.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class ItemAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final View itemAccountSelected;

  @NonNull
  public final ImageView ivAccountPic;

  private ItemAccountLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull View itemAccountSelected, @NonNull ImageView ivAccountPic) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.itemAccountSelected = itemAccountSelected;
    this.ivAccountPic = ivAccountPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before id is assigned, which Java allows because no break can run until id
      // is set below. A root that is not a FrameLayout fails here with ClassCastException, before
      // any lookup.
      FrameLayout flRoot = (FrameLayout) rootView;

      // If both children are missing, the error names item_account_selected, because it is checked
      // first.
      id = R.id.item_account_selected;
      View itemAccountSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountSelected == null) {
        break missingId;
      }

      id = R.id.iv_account_pic;
      ImageView ivAccountPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountPic == null) {
        break missingId;
      }

      return new ItemAccountLayoutBinding((FrameLayout) rootView, flRoot, itemAccountSelected,
          ivAccountPic);
    }
    // Only the two looked-up ids can reach this line, since the root cast never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
