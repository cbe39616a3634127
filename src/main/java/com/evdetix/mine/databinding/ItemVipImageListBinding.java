/*
 * Binds the item_vip_image_list layout, a LinearLayout holding a single ImageView. inflate builds
 * the tree and bind looks up that one child by id. bind throws with the id's resource name if the
 * image is missing.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class ItemVipImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMind;

  private ItemVipImageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageMind) {
    this.rootView = rootView;
    this.imageMind = imageMind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipImageListBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup still uses the labeled block, so a miss reaches the shared error path with
    // id set to image_mind.
    missingId: {
      id = R.id.image_mind;
      ImageView imageMind = ViewBindings.findChildViewById(rootView, id);
      if (imageMind == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemVipImageListBinding((LinearLayout) rootView, imageMind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
