/*
 * Binds the list screen layout: a title bar, a refresh wrapper around a RecyclerView, a
 * multi-state container, two shadow images and two view stubs. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent, so a binding
 * either holds every view or is never created. The root ConstraintLayout also serves as
 * clBaseListLayout.
 */
package com.evdetix.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_base.R;
import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBaseListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateLayout baseListMultistateView;

  @NonNull
  public final RecyclerView baseListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseListRefreshView;

  /**
   * The root itself, not a child; bind obtains it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout clBaseListLayout;

  @NonNull
  public final GradientImageView givBottomShadow;

  @NonNull
  public final GradientImageView ivShadow;

  /**
   * A ViewStub removes itself from the layout when inflated, so this field keeps pointing at the
   * stub rather than at the inflated content.
   */
  @NonNull
  public final ViewStub mBottomViewStub;

  /**
   * Behaves the same way as mBottomViewStub.
   */
  @NonNull
  public final ViewStub mTopViewStub;

  @NonNull
  public final TitleView titleView;

  private ActivityBaseListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateLayout baseListMultistateView,
      @NonNull RecyclerView baseListRecyclerView, @NonNull SmartRefreshLayout baseListRefreshView,
      @NonNull ConstraintLayout clBaseListLayout, @NonNull GradientImageView givBottomShadow,
      @NonNull GradientImageView ivShadow, @NonNull ViewStub mBottomViewStub,
      @NonNull ViewStub mTopViewStub, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.baseListMultistateView = baseListMultistateView;
    this.baseListRecyclerView = baseListRecyclerView;
    this.baseListRefreshView = baseListRefreshView;
    this.clBaseListLayout = clBaseListLayout;
    this.givBottomShadow = givBottomShadow;
    this.ivShadow = ivShadow;
    this.mBottomViewStub = mBottomViewStub;
    this.mTopViewStub = mTopViewStub;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand. Passing true for attachToParent with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the failing resource id. For example, if title_view is absent, all seven earlier
    // lookups succeed and the message names title_view.
    missingId: {
      id = R.id.base_list_multistate_view;
      MultiStateLayout baseListMultistateView = ViewBindings.findChildViewById(rootView, id);
      if (baseListMultistateView == null) {
        break missingId;
      }

      id = R.id.base_list_recycler_view;
      RecyclerView baseListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_list_refresh_view;
      SmartRefreshLayout baseListRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (baseListRefreshView == null) {
        break missingId;
      }

      // Needs no lookup because the root is this view. A root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      ConstraintLayout clBaseListLayout = (ConstraintLayout) rootView;

      id = R.id.givBottomShadow;
      GradientImageView givBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (givBottomShadow == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      GradientImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.mBottomViewStub;
      ViewStub mBottomViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mBottomViewStub == null) {
        break missingId;
      }

      id = R.id.mTopViewStub;
      ViewStub mTopViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mTopViewStub == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityBaseListLayoutBinding((ConstraintLayout) rootView,
          baseListMultistateView, baseListRecyclerView, baseListRefreshView, clBaseListLayout,
          givBottomShadow, ivShadow, mBottomViewStub, mTopViewStub, titleView);
    }
    // Reached only through a break. getResourceName turns the stored id into its package:type/name
    // form, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
