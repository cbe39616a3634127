/*
 * Binds the fragment_video_related_product layout, whose root is itself a RecyclerView. There are
 * no child lookups: bind casts the root and exposes it both through getRoot and as rvRelatedVideo,
 * the same object under two names.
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

public final class FragmentVideoRelatedProductBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvRelatedVideo;

  private FragmentVideoRelatedProductBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvRelatedVideo) {
    this.rootView = rootView;
    this.rvRelatedVideo = rvRelatedVideo;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRelatedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_related_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRelatedProductBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check makes a null root fail with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvRelatedVideo = (RecyclerView) rootView;

    return new FragmentVideoRelatedProductBinding((RecyclerView) rootView, rvRelatedVideo);
  }
}
