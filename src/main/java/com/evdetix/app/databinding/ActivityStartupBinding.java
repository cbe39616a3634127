/*
 * Binds the startup layout's views to typed fields: three ConstraintLayout groups, an ad
 * FrameLayout, three images, two ShapeTextViews and an XBanner. inflate inflates the layout
 * unattached, adds it to the parent only on request, and calls bind. bind looks up each required
 * child by ID in a fixed order and throws, naming the first one it cannot find. The root
 * ConstraintLayout is both the result of getRoot and the clStartLogo field.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;
import com.stx.xhb.androidx.XBanner;

public final class ActivityStartupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDefault;

  @NonNull
  public final ConstraintLayout clGuide;

  /**
   * Not looked up by ID; bind fills it with the root view itself, so it refers to the same object
   * as getRoot.
   */
  @NonNull
  public final ConstraintLayout clStartLogo;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivStartAdChannelLogo;

  @NonNull
  public final ImageView ivStartAdvertisementImage;

  @NonNull
  public final ImageView ivStartLogo;

  @NonNull
  public final ShapeTextView tvStartCountDownJump;

  @NonNull
  public final ShapeTextView tvStartCountDownText;

  @NonNull
  public final XBanner xbanner;

  private ActivityStartupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDefault, @NonNull ConstraintLayout clGuide,
      @NonNull ConstraintLayout clStartLogo, @NonNull FrameLayout flAd,
      @NonNull ImageView ivStartAdChannelLogo, @NonNull ImageView ivStartAdvertisementImage,
      @NonNull ImageView ivStartLogo, @NonNull ShapeTextView tvStartCountDownJump,
      @NonNull ShapeTextView tvStartCountDownText, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.clDefault = clDefault;
    this.clGuide = clGuide;
    this.clStartLogo = clStartLogo;
    this.flAd = flAd;
    this.ivStartAdChannelLogo = ivStartAdChannelLogo;
    this.ivStartAdvertisementImage = ivStartAdvertisementImage;
    this.ivStartLogo = ivStartLogo;
    this.tvStartCountDownJump = tvStartCountDownJump;
    this.tvStartCountDownText = tvStartCountDownText;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added to parent only when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so that when a lookup returns null and the block is left,
    // id still names that view for the error below.
    int id;
    missingId: {
      id = R.id.clDefault;
      ConstraintLayout clDefault = ViewBindings.findChildViewById(rootView, id);
      if (clDefault == null) {
        break missingId;
      }

      id = R.id.clGuide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      // The cast comes after clDefault and clGuide are found. With both present, a root that is
      // not a ConstraintLayout throws ClassCastException before the remaining lookups; with either
      // absent, the missing-ID error comes first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // From here on the resource IDs use underscores while the fields use camel case; for
      // example, fl_ad binds to flAd.
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_start_ad_channel_logo;
      ImageView ivStartAdChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAdChannelLogo == null) {
        break missingId;
      }

      id = R.id.iv_start_advertisement_image;
      ImageView ivStartAdvertisementImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAdvertisementImage == null) {
        break missingId;
      }

      id = R.id.iv_start_logo;
      ImageView ivStartLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLogo == null) {
        break missingId;
      }

      id = R.id.tv_start_count_down_jump;
      ShapeTextView tvStartCountDownJump = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCountDownJump == null) {
        break missingId;
      }

      id = R.id.tv_start_count_down_text;
      ShapeTextView tvStartCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCountDownText == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // root appears twice: first as the view getRoot returns and again in the clStartLogo
      // position.
      return new ActivityStartupBinding(root, clDefault, clGuide, root, flAd, ivStartAdChannelLogo,
          ivStartAdvertisementImage, ivStartLogo, tvStartCountDownJump, tvStartCountDownText,
          xbanner);
    }
    // Example: if every lookup succeeds until xbanner and xbanner is absent, id is R.id.xbanner
    // here, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
