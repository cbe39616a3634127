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
import com.stx.xhb.androidx.XBanner;

/**
 * Holds the views of item_home_list_head_layout. Every field is non-null once bind returns, so
 * callers need no null checks.
 */
public final class ItemHomeListHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner homeHeadBanner;

  @NonNull
  public final ImageView ivHomeHeadClose;

  @NonNull
  public final ImageView ivHomeHeadPic;

  private ItemHomeListHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull XBanner homeHeadBanner, @NonNull ImageView ivHomeHeadClose,
      @NonNull ImageView ivHomeHeadPic) {
    this.rootView = rootView;
    this.homeHeadBanner = homeHeadBanner;
    this.ivHomeHeadClose = ivHomeHeadClose;
    this.ivHomeHeadPic = ivHomeHeadPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching happens
    // below. Passing attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_home_list_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up. A break therefore reports the first missing view,
    // e.g. "com.evdetix.app:id/iv_home_head_close" when the banner exists but the close icon
    // does not.
    missingId: {
      id = R.id.home_head_banner;
      XBanner homeHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadBanner == null) {
        break missingId;
      }

      id = R.id.iv_home_head_close;
      ImageView ivHomeHeadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHeadClose == null) {
        break missingId;
      }

      id = R.id.iv_home_head_pic;
      ImageView ivHomeHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHeadPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHomeListHeadLayoutBinding((ConstraintLayout) rootView, homeHeadBanner,
          ivHomeHeadClose, ivHomeHeadPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
