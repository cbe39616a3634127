/*
 * Binds the discover_tab_template_old_banner layout: a ConstraintLayout root with one XBanner
 * child under the id home_head_banner. Both inflate methods end in bind, which looks up that one
 * child and throws a NullPointerException naming the id if it is absent, so a built binding always
 * holds the banner.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.stx.xhb.androidx.XBanner;

public final class DiscoverTabTemplateOldBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its resource id, home_head_banner, which bind uses for the lookup.
   */
  @NonNull
  public final XBanner homeHeadBanner;

  private DiscoverTabTemplateOldBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull XBanner homeHeadBanner) {
    this.rootView = rootView;
    this.homeHeadBanner = homeHeadBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateOldBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateOldBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.discover_tab_template_old_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateOldBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With a single lookup, a failure here always reports home_head_banner.
    missingId: {
      id = R.id.home_head_banner;
      XBanner homeHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadBanner == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DiscoverTabTemplateOldBannerBinding((ConstraintLayout) rootView, homeHeadBanner);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
