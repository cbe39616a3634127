/*
 * Binds the views of the video_right_pop_speed_dialog layout: the FrameLayout root, exposed both
 * by getRoot and as llCancel, and five AppCompatTextView children looked up by id. Both inflate
 * overloads end in bind, which may also be called on a root inflated elsewhere. bind fills the
 * children in the order tvSpeed07, tvSpeed10, tvSpeed12, tvSpeed15, tvSpeed20 and builds the
 * binding only if all five exist, otherwise throwing with the name of the first absent one.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class VideoRightPopSpeedDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout llCancel;

  @NonNull
  public final AppCompatTextView tvSpeed07;

  @NonNull
  public final AppCompatTextView tvSpeed10;

  @NonNull
  public final AppCompatTextView tvSpeed12;

  @NonNull
  public final AppCompatTextView tvSpeed15;

  @NonNull
  public final AppCompatTextView tvSpeed20;

  private VideoRightPopSpeedDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llCancel, @NonNull AppCompatTextView tvSpeed07,
      @NonNull AppCompatTextView tvSpeed10, @NonNull AppCompatTextView tvSpeed12,
      @NonNull AppCompatTextView tvSpeed15, @NonNull AppCompatTextView tvSpeed20) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.tvSpeed07 = tvSpeed07;
    this.tvSpeed10 = tvSpeed10;
    this.tvSpeed12 = tvSpeed12;
    this.tvSpeed15 = tvSpeed15;
    this.tvSpeed20 = tvSpeed20;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRightPopSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRightPopSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that suit the parent
    // while the call still returns the root itself; when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.video_right_pop_speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRightPopSpeedDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException even when
      // all children are present.
      FrameLayout llCancel = (FrameLayout) rootView;

      id = R.id.tvSpeed07;
      // Searches the views under rootView; the result is cast to AppCompatTextView on assignment.
      AppCompatTextView tvSpeed07 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed07 == null) {
        break missingId;
      }

      id = R.id.tvSpeed10;
      AppCompatTextView tvSpeed10 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed10 == null) {
        break missingId;
      }

      id = R.id.tvSpeed12;
      AppCompatTextView tvSpeed12 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed12 == null) {
        break missingId;
      }

      id = R.id.tvSpeed15;
      AppCompatTextView tvSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed15 == null) {
        break missingId;
      }

      id = R.id.tvSpeed20;
      AppCompatTextView tvSpeed20 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed20 == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as llCancel.
      return new VideoRightPopSpeedDialogBinding((FrameLayout) rootView, llCancel, tvSpeed07,
          tvSpeed10, tvSpeed12, tvSpeed15, tvSpeed20);
    }
    // If tvSpeed07 is present but tvSpeed10 is not, id still holds R.id.tvSpeed10 here and the
    // message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
