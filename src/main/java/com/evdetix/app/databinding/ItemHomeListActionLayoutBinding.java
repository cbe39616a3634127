/*
 * Binds a list item with a LinearLayoutCompat root to four child views: one held only as a plain
 * View, an image and two text labels. inflate produces the item root and hands it to bind, which
 * returns the binding only when all four ids resolve and otherwise throws, naming the first absent
 * one.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemHomeListActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so any view class carrying this id passes bind; ImageView methods need a
   * cast.
   */
  @NonNull
  public final View ivHomeAction;

  @NonNull
  public final ImageView ivHomeLivePic;

  @NonNull
  public final TextView tvHomeLiveName;

  @NonNull
  public final TextView tvHomeLiveTitle;

  private ItemHomeListActionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View ivHomeAction, @NonNull ImageView ivHomeLivePic,
      @NonNull TextView tvHomeLiveName, @NonNull TextView tvHomeLiveTitle) {
    this.rootView = rootView;
    this.ivHomeAction = ivHomeAction;
    this.ivHomeLivePic = ivHomeLivePic;
    this.tvHomeLiveName = tvHomeLiveName;
    this.tvHomeLiveTitle = tvHomeLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_list_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; this is the first, so a layout lacking every id reports this
      // one.
      id = R.id.iv_home_action;
      View ivHomeAction = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAction == null) {
        break missingId;
      }

      id = R.id.iv_home_live_pic;
      ImageView ivHomeLivePic = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLivePic == null) {
        break missingId;
      }

      id = R.id.tv_home_live_name;
      TextView tvHomeLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLiveName == null) {
        break missingId;
      }

      id = R.id.tv_home_live_title;
      TextView tvHomeLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLiveTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat; another root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ItemHomeListActionLayoutBinding((LinearLayoutCompat) rootView, ivHomeAction,
          ivHomeLivePic, tvHomeLiveName, tvHomeLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
