/*
 * Binds the back_coupon_vip2_dialog layout, whose root must be a LinearLayout, to a single typed
 * reference, imageClone. Both inflate methods end in bind, which looks up that one child and
 * either returns the binding or throws, naming the missing id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class BackCouponVip2DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClone;

  private BackCouponVip2DialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClone) {
    this.rootView = rootView;
    this.imageClone = imageClone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackCouponVip2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCouponVip2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; the view is added to it below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.back_coupon_vip2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCouponVip2DialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, any failure here reports image_clone, and the cast below then only
      // runs when that child exists.
      id = R.id.image_clone;
      ImageView imageClone = ViewBindings.findChildViewById(rootView, id);
      if (imageClone == null) {
        break missingId;
      }

      return new BackCouponVip2DialogBinding((LinearLayout) rootView, imageClone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
