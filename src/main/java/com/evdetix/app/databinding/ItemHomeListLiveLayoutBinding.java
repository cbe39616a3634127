/*
 * Holds typed references to the LinearLayoutCompat root of the item_home_list_live_layout layout
 * and to five required child views. Callers can reach these views without their own findViewById
 * calls. Both inflate overloads build the tree and hand it to bind. bind is also the entry point
 * for a tree inflated elsewhere, and it is the only caller of the private constructor. Because
 * bind checks every child before building the object, each public field is non-null once an
 * instance exists.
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
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemHomeListLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivHomeLivePic;

  @NonNull
  public final TextView tvHomeLiveName;

  @NonNull
  public final ShapeTextView tvHomeLiveNumber;

  @NonNull
  public final TextView tvHomeLiveStatus;

  @NonNull
  public final TextView tvHomeLiveTitle;

  private ItemHomeListLiveLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivHomeLivePic, @NonNull TextView tvHomeLiveName,
      @NonNull ShapeTextView tvHomeLiveNumber, @NonNull TextView tvHomeLiveStatus,
      @NonNull TextView tvHomeLiveTitle) {
    this.rootView = rootView;
    this.ivHomeLivePic = ivHomeLivePic;
    this.tvHomeLiveName = tvHomeLiveName;
    this.tvHomeLiveNumber = tvHomeLiveNumber;
    this.tvHomeLiveStatus = tvHomeLiveStatus;
    this.tvHomeLiveTitle = tvHomeLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to turn them into layout
    // params. Use the three-argument form when the item will live in a list or another ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build matching layout params and
    // returns the item root itself. Attaching happens separately below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_list_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListLiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. If both the status and title views
    // are absent, only tv_home_live_status is reported.
    missingId: {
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

      id = R.id.tv_home_live_number;
      ShapeTextView tvHomeLiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLiveNumber == null) {
        break missingId;
      }

      id = R.id.tv_home_live_status;
      TextView tvHomeLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_live_title;
      TextView tvHomeLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLiveTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, even when
      // every child was found.
      return new ItemHomeListLiveLayoutBinding((LinearLayoutCompat) rootView, ivHomeLivePic,
          tvHomeLiveName, tvHomeLiveNumber, tvHomeLiveStatus, tvHomeLiveTitle);
    }
    // getResourceName yields "package:type/entry", so the message reads like "Missing required
    // view with ID: com.evdetix.app:id/tv_home_live_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
