/*
 * Holds typed references to the views of the notification_small_layout layout: a RelativeLayout
 * root with five ImageViews and one TextView. Callers either inflate the layout through inflate,
 * which hands the new tree to bind, or pass an existing tree straight to bind. bind looks each
 * child up by id in a fixed order and fails on the first one that is absent. The constructor is
 * reached only after every lookup succeeds, so each public field is non-null once an instance
 * exists.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

public final class NotificationSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back15;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView forward15;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final TextView titleView;

  private NotificationSmallLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back15,
      @NonNull ImageView closeView, @NonNull ImageView forward15, @NonNull ImageView imageView,
      @NonNull ImageView playView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.back15 = back15;
    this.closeView = closeView;
    this.forward15 = forward15;
    this.imageView = imageView;
    this.playView = playView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so it uses parent only to build layout params and returns the
    // layout's own root. Attaching is left to the explicit addView below, and that call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found. For example, if back15 and close_view
    // are found but forward15 is not, id still equals R.id.forward15 when control reaches the
    // throw, and the later lookups are skipped.
    missingId: {
      id = R.id.back15;
      ImageView back15 = ViewBindings.findChildViewById(rootView, id);
      if (back15 == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.forward15;
      ImageView forward15 = ViewBindings.findChildViewById(rootView, id);
      if (forward15 == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.play_view;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new NotificationSmallLayoutBinding((RelativeLayout) rootView, back15, closeView,
          forward15, imageView, playView, titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
