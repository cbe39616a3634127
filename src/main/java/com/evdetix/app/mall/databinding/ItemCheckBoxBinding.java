/*
 * Binds the item_check_box layout, a FrameLayout root holding a CheckBox and an ImageView. inflate
 * hands the new root to bind, which looks up the two children by id and throws naming the first
 * one missing. flCentent is the root view itself, so it is taken by a cast and not looked up.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;

public final class ItemCheckBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Refers to the same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final FrameLayout flCentent;

  @NonNull
  public final ImageView imageQuotaTag;

  private ItemCheckBoxBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout flCentent, @NonNull ImageView imageQuotaTag) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.flCentent = flCentent;
    this.imageQuotaTag = imageQuotaTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent adds the root afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Searched among the descendants of rootView; a missing check_box makes bind throw with this
      // id.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id could not be found
      // that way; the cast gives the root directly and fails with ClassCastException if it is not
      // a FrameLayout.
      FrameLayout flCentent = (FrameLayout) rootView;

      id = R.id.image_quota_tag;
      ImageView imageQuotaTag = ViewBindings.findChildViewById(rootView, id);
      if (imageQuotaTag == null) {
        break missingId;
      }

      // The root FrameLayout is passed twice, once as rootView and once as flCentent.
      return new ItemCheckBoxBinding((FrameLayout) rootView, checkBox, flCentent, imageQuotaTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached when check_box or image_quota_tag is missing, so every returned binding holds
    // non-null views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
