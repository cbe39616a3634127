/*
 * Gives typed access to the views of the discover_tab_template_gold layout: a ConstraintLayout
 * root, two inner ConstraintLayouts, two image views and six TextViews. Both inflate methods end
 * in bind, which finds the ten children by id in a fixed order and builds the binding only when
 * none is missing. Otherwise it throws a NullPointerException that names the first missing id.
 * Every reference is final and non-null, so callers can use the fields without null checks.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class DiscoverTabTemplateGoldBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clContentView;

  /**
   * The one field of the app's own CornerMarkImageView type; a view with this id of any other type
   * fails with ClassCastException inside bind.
   */
  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContentSubTitle;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private DiscoverTabTemplateGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull ConstraintLayout clContentView,
      @NonNull CornerMarkImageView ivDiscoverTemplateCover, @NonNull AppCompatImageView ivImg,
      @NonNull TextView tvChange, @NonNull TextView tvContentSubTitle,
      @NonNull TextView tvContentTitle, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clContentView = clContentView;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.ivImg = ivImg;
    this.tvChange = tvChange;
    this.tvContentSubTitle = tvContentSubTitle;
    this.tvContentTitle = tvContentTitle;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.discover_tab_template_gold, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException; the view is
    // added before bind, so a failed bind leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups go in field order from clContentLayout to tvType, and a null result breaks out of
    // the block with id still set. If both tvShare and tvType are absent, only tvShare is
    // reported. findChildViewById does not match the root itself.
    missingId: {
      id = R.id.clContentLayout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.clContentView;
      ConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.ivDiscoverTemplateCover;
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvContentSubTitle;
      TextView tvContentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSubTitle == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view.
      return new DiscoverTabTemplateGoldBinding((ConstraintLayout) rootView, clContentLayout,
          clContentView, ivDiscoverTemplateCover, ivImg, tvChange, tvContentSubTitle,
          tvContentTitle, tvShare, tvTitle, tvType);
    }
    // Turns the failing id into its full resource name for the message; no binding is returned on
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
