/*
 * Binds the discover_golden layout, rooted in a ShadowContainer, to typed references for a
 * ShapeConstraintLayout, an image view and two text views. bind checks all four children before
 * building the binding. Callers therefore get either a fully populated object with final fields,
 * or a NullPointerException naming the first absent ID.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class DiscoverGoldenBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  /**
   * Held as ShapeConstraintLayout, so bind's assignment throws ClassCastException if the view with
   * this ID is some other layout class.
   */
  @NonNull
  public final ShapeConstraintLayout clContentView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvGoldenContent;

  @NonNull
  public final TextView tvGoldenFrom;

  private DiscoverGoldenBinding(@NonNull ShadowContainer rootView,
      @NonNull ShapeConstraintLayout clContentView, @NonNull ImageView icon,
      @NonNull TextView tvGoldenContent, @NonNull TextView tvGoldenFrom) {
    this.rootView = rootView;
    this.clContentView = clContentView;
    this.icon = icon;
    this.tvGoldenContent = tvGoldenContent;
    this.tvGoldenFrom = tvGoldenFrom;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverGoldenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverGoldenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root itself, which is what bind
    // needs; with true it would return parent.
    View root = inflater.inflate(R.layout.discover_golden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverGoldenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Any break skips the return and falls to the throw below, the only code after the block.
    missingId: {
      id = R.id.clContentView;
      ShapeConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvGoldenContent;
      TextView tvGoldenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenContent == null) {
        break missingId;
      }

      id = R.id.tvGoldenFrom;
      TextView tvGoldenFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenFrom == null) {
        break missingId;
      }

      // Construction happens only when all four lookups returned non-null views.
      return new DiscoverGoldenBinding((ShadowContainer) rootView, clContentView, icon,
          tvGoldenContent, tvGoldenFrom);
    }
    // The name comes from the root's Resources; a missing tvGoldenFrom, for example, yields a
    // message ending in that entry's package:id/tvGoldenFrom name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
