/*
 * Binds the popup_vertical_fullscreen_speed layout, whose root is a HorizontalScrollView, to five
 * TextView fields. Callers can inflate the layout through either inflate method, which ends in
 * bind, or pass an existing view tree straight to bind. bind looks up each required child once and
 * stops at the first id it cannot find. It then throws with that id's resource name, so a returned
 * binding always has all five fields non-null.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class PopupVerticalFullscreenSpeedBinding implements ViewBinding {
  /**
   * Root of the inflated tree; callers reach it only through getRoot.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView tv125;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSpeed07;

  private PopupVerticalFullscreenSpeedBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView tv125, @NonNull TextView tv15, @NonNull TextView tv2,
      @NonNull TextView tvNormal, @NonNull TextView tvSpeed07) {
    this.rootView = rootView;
    this.tv125 = tv125;
    this.tv15 = tv15;
    this.tv2 = tv2;
    this.tvNormal = tvNormal;
    this.tvSpeed07 = tvSpeed07;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVerticalFullscreenSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerticalFullscreenSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so a given parent only supplies layout
    // params; the add is done by hand below. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.popup_vertical_fullscreen_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVerticalFullscreenSpeedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; on a failed lookup the labelled block is left with id still
    // set to that id, and the code after the block reports it.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the first is reported:
      // with tv15 and tvNormal both absent, the message names tv15.
      id = R.id.tv125;
      TextView tv125 = ViewBindings.findChildViewById(rootView, id);
      if (tv125 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvSpeed07;
      TextView tvSpeed07 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed07 == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root that is not a
      // HorizontalScrollView throws ClassCastException here.
      return new PopupVerticalFullscreenSpeedBinding((HorizontalScrollView) rootView, tv125, tv15,
          tv2, tvNormal, tvSpeed07);
    }
    // Turns the int id into its full resource name so the exception message is readable rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
