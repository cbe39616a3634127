/*
 * Gives typed access to the views of the discover_tab_template_star layout: a ConstraintLayout
 * root with two inner ConstraintLayouts, four ImageViews, a LinearLayout, a RecyclerView and five
 * TextViews. Both inflate methods end in bind, which finds the thirteen children by id in field
 * order. It builds the binding only when all are present, and otherwise throws a
 * NullPointerException that names the first missing id. All references are final and non-null once
 * an instance exists.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class DiscoverTabTemplateStarBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is found under the id of the same name, and the declared type must match the
   * view's real type, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clContentView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStarImg;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvStarWorks;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStarSubTitle;

  @NonNull
  public final TextView tvStarTitle;

  /**
   * Private, so every instance comes through bind after each argument has passed its null check.
   */
  private DiscoverTabTemplateStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull ConstraintLayout clContentView,
      @NonNull ImageView ivBottom, @NonNull ImageView ivHeader, @NonNull ImageView ivMore,
      @NonNull ImageView ivStarImg, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvStarWorks, @NonNull TextView tvChange,
      @NonNull TextView tvModuleName, @NonNull TextView tvMore, @NonNull TextView tvStarSubTitle,
      @NonNull TextView tvStarTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clContentView = clContentView;
    this.ivBottom = ivBottom;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.ivStarImg = ivStarImg;
    this.llMore = llMore;
    this.rvStarWorks = rvStarWorks;
    this.tvChange = tvChange;
    this.tvModuleName = tvModuleName;
    this.tvMore = tvMore;
    this.tvStarSubTitle = tvStarSubTitle;
    this.tvStarTitle = tvStarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent serves only to build the root's layout params.
    View root = inflater.inflate(R.layout.discover_tab_template_star, parent, false);
    // parent must be non-null here, or addView throws; the view is added before bind, so if bind
    // then throws the view remains attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only children below the root are searched, so the root's own id is never matched.
   */
  @NonNull
  public static DiscoverTabTemplateStarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block with id holding the failed lookup. Lookups run from
    // clContentLayout to tvStarTitle, so if both llMore and tvMore are absent, llMore is reported
    // and rvStarWorks onward are not looked up.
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

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivStarImg;
      ImageView ivStarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarImg == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rvStarWorks;
      RecyclerView rvStarWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvStarWorks == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvStarSubTitle;
      TextView tvStarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStarSubTitle == null) {
        break missingId;
      }

      id = R.id.tvStarTitle;
      TextView tvStarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new DiscoverTabTemplateStarBinding((ConstraintLayout) rootView, clContentLayout,
          clContentView, ivBottom, ivHeader, ivMore, ivStarImg, llMore, rvStarWorks, tvChange,
          tvModuleName, tvMore, tvStarSubTitle, tvStarTitle);
    }
    // Turns the failing numeric id into its full resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
