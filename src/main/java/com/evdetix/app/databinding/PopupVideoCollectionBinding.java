/*
 * Binds the popup_video_collection layout, whose root is a LinearLayout, to typed fields for a
 * header row, a down arrow, two text views, a SmartRefreshLayout and a RecyclerView. The two
 * inflate methods end in bind, and bind can also be used on its own with a view tree that is
 * already inflated. bind resolves the six children in a fixed order and returns a binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupVideoCollectionBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private PopupVideoCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvVideos,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.llTop = llTop;
    this.rvVideos = rvVideos;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied
    // until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching, when asked for, happens in the separate addView step so
    // that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.popup_video_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoCollectionBinding bind(@NonNull View rootView) {
    // Last id tried; after a break out of the labelled block it identifies the child that could
    // not be found.
    int id;
    missingId: {
      // Each lookup is checked before the next one starts. If ivDown is present but rvVideos is
      // not, the loop of checks stops at rvVideos and the later lookups never run.
      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The SmartRefreshLayout type comes from the imported refresh library; the lookup only
      // checks that a view with this id exists.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a root of
      // another type fails here with ClassCastException.
      return new PopupVideoCollectionBinding((LinearLayout) rootView, ivDown, llTop, rvVideos,
          smartRefreshLayout, tvSubtitle, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
