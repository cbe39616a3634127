/*
 * Wraps the item_video_layout resource, whose root element is itself a VideoItemView, so the
 * binding holds that single view twice: as the root and as audioItemView.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;
import com.evdetix.book.view.VideoItemView;

public final class ItemVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final VideoItemView rootView;

  /**
   * Same object as rootView; bind fills both from the one cast.
   */
  @NonNull
  public final VideoItemView audioItemView;

  private ItemVideoLayoutBinding(@NonNull VideoItemView rootView,
      @NonNull VideoItemView audioItemView) {
    this.rootView = rootView;
    this.audioItemView = audioItemView;
  }

  @Override
  @NonNull
  public VideoItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLayoutBinding bind(@NonNull View rootView) {
    // Explicit guard for a null argument despite the @NonNull mark; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a VideoItemView. No child lookup happens
    // because the binding has no other views.
    VideoItemView audioItemView = (VideoItemView) rootView;

    return new ItemVideoLayoutBinding((VideoItemView) rootView, audioItemView);
  }
}
