/*
 * Binds the banner template layout, whose one required child is an XBanner under a
 * ConstraintLayout root. inflate builds the tree unattached, adds it to the parent when asked and
 * passes it to bind. bind looks the banner up by id and either returns a binding or throws, naming
 * the missing id.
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

public final class DiscoverTabTemplateBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner homeHeadBanner;

  /**
   * Private, so bind creates instances only after the banner lookup succeeds.
   */
  private DiscoverTabTemplateBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static DiscoverTabTemplateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_tab_template_banner, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateBannerBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.home_head_banner;
      XBanner homeHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeHeadBanner == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new DiscoverTabTemplateBannerBinding((ConstraintLayout) rootView, homeHeadBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
