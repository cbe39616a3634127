/*
 * Binds the item_live_calendar layout: a LinearLayout root, a ConstraintLayout content area, an
 * image and three text views. bind checks the children in field order and throws on the first
 * missing one. Once the image is found, it casts the root and keeps it for the public rootView
 * field. As a result, getRoot() and rootView return the same LinearLayout. The inflate overloads
 * only create the tree before handing it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemLiveCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout clContentView;

  @NonNull
  public final ImageView ivLiveImg;

  /**
   * The same view as getRoot(); it is assigned from the cast in bind rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvReservation;

  private ItemLiveCalendarBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout clContentView, @NonNull ImageView ivLiveImg,
      @NonNull LinearLayout rootView, @NonNull TextView tvLiveTime, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvReservation) {
    this.rootView_ = rootView_;
    this.clContentView = clContentView;
    this.ivLiveImg = ivLiveImg;
    this.rootView = rootView;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvReservation = tvReservation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLiveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item root. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clContentView;
      ConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.ivLiveImg;
      ImageView ivLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImg == null) {
        break missingId;
      }

      // The cast runs in field order between ivLiveImg and tvLiveTime and leaves id unchanged, so
      // a later break still reports a child id. A root that is not a LinearLayout throws
      // ClassCastException here, before the last three lookups.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts yield the same object.
      return new ItemLiveCalendarBinding((LinearLayout) rootView, clContentView, ivLiveImg,
          rootView_, tvLiveTime, tvLiveTitle, tvReservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
