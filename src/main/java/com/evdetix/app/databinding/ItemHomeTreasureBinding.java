/*
 * Gives typed access to the item_home_treasure layout: a ConstraintLayout root holding a
 * CornerMarkImageView, an ImageView and four text views. The views come from bind, either directly
 * from an existing tree or through inflate, which creates the tree first. Layout ids here mix
 * camelCase and snake_case, and each field name is the camelCase form of its id. So triangleTop is
 * found under triangle_top, while tvName is found under tvName.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class ItemHomeTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final ImageView triangleTop;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private ItemHomeTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerMarkImageView ivDiscoverTemplateCover, @NonNull ImageView triangleTop,
      @NonNull TextView tvAuthor, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.triangleTop = triangleTop;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, decides which layout params the root is built with. It must be non-null
    // if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_home_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTreasureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups run from ivDiscoverTemplateCover to tvSlogan. If triangle_top and tvSlogan
    // are both missing, the break happens at triangle_top and tvSlogan is never looked up.
    missingId: {
      id = R.id.ivDiscoverTemplateCover;
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      ImageView triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // The root cast comes after the lookups. A wrong root type with a missing child therefore
      // reports the missing id, not a ClassCastException.
      return new ItemHomeTreasureBinding((ConstraintLayout) rootView, ivDiscoverTemplateCover,
          triangleTop, tvAuthor, tvDesc, tvName, tvSlogan);
    }
    // For example, a layout without tvDesc fails with "Missing required view with ID:
    // com.evdetix.app:id/tvDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
