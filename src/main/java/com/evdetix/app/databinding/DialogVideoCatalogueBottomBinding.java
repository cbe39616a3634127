/*
 * Wraps a view tree from layout dialog_video_catalogue_bottom, exposing the root LinearLayout plus
 * an ImageView and a RecyclerView; inflate builds the tree and bind resolves both children once,
 * throwing if either is absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class DialogVideoCatalogueBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRightFinish;

  @NonNull
  public final RecyclerView rvList;

  private DialogVideoCatalogueBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRightFinish, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.imageRightFinish = imageRightFinish;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCatalogueBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCatalogueBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching waits for the addView below, done when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_video_catalogue_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCatalogueBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // image_right_finish is checked first, so when both ids are absent the error names it rather
      // than rv_list.
      id = R.id.image_right_finish;
      ImageView imageRightFinish = ViewBindings.findChildViewById(rootView, id);
      if (imageRightFinish == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogVideoCatalogueBottomBinding((LinearLayout) rootView, imageRightFinish,
          rvList);
    }
    // id holds the failed lookup, turned by getResourceName into package:id/entry, e.g. ending in
    // id/rv_list when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
