/*
 * Binds the item_heavy_goods layout: a ShadowContainer root holding a cover image, a
 * ShapeConstraintLayout content area, a top triangle image and five text views. inflate creates
 * the tree and hands it to bind. bind checks all eight children in a fixed order and builds the
 * holder only when every one is found. The resulting object keeps final references and nothing
 * else.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ItemHeavyGoodsBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  /**
   * Typed as CornerMarkImageView, so the layout must declare that class or a subclass for this id.
   * Otherwise the assignment from the generic lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final ShapeConstraintLayout sclContent;

  @NonNull
  public final ImageView triangleTop;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  private ItemHeavyGoodsBinding(@NonNull ShadowContainer rootView,
      @NonNull CornerMarkImageView ivDiscoverTemplateCover,
      @NonNull ShapeConstraintLayout sclContent, @NonNull ImageView triangleTop,
      @NonNull TextView tvAuthor, @NonNull TextView tvDesc, @NonNull TextView tvLook,
      @NonNull TextView tvName, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.sclContent = sclContent;
    this.triangleTop = triangleTop;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeavyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeavyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the root pick up layout params from parent. The separate
    // addView below runs only for a true attachToParent and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_heavy_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeavyGoodsBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups follow the same pattern: assign id, search under rootView, break on null.
    // Checking stops at the first miss, so later children are not searched at all.
    missingId: {
      id = R.id.ivDiscoverTemplateCover;
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      id = R.id.sclContent;
      ShapeConstraintLayout sclContent = ViewBindings.findChildViewById(rootView, id);
      if (sclContent == null) {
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

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // The root cast is deferred until every child is confirmed, so a wrong root type is only
      // noticed after all eight ids resolve.
      return new ItemHeavyGoodsBinding((ShadowContainer) rootView, ivDiscoverTemplateCover, sclContent,
          triangleTop, tvAuthor, tvDesc, tvLook, tvName, tvSubName);
    }
    // If ivDiscoverTemplateCover is missing, id still holds R.id.ivDiscoverTemplateCover here, and
    // the message reports its name regardless of which other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
