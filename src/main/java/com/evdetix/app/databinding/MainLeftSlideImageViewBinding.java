/*
 * Binds the main_left_slide_image_view layout, whose root element is itself a RecyclerView. bind
 * does no child lookup; it casts the root and stores it in both rootView and recyclerView.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;

public final class MainLeftSlideImageViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MainLeftSlideImageViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLeftSlideImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLeftSlideImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_left_slide_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLeftSlideImageViewBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass both casts, since casting null never fails,
    // and the binding would hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the list itself, so recyclerView and getRoot return the same object; a
    // non-RecyclerView root throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new MainLeftSlideImageViewBinding((RecyclerView) rootView, recyclerView);
  }
}
