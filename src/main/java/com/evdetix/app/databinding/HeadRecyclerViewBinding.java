/*
 * Binds the head_recycler_view layout, whose root is a RecyclerView exposed both by getRoot and as
 * recyclerHead, the same object. inflate builds the view and passes it to bind, which only checks
 * for null and casts.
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

public final class HeadRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerHead;

  private HeadRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerHead) {
    this.rootView = rootView;
    this.recyclerHead = recyclerHead;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRecyclerViewBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what stops a null root. The exception message
    // is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    RecyclerView recyclerHead = (RecyclerView) rootView;

    return new HeadRecyclerViewBinding((RecyclerView) rootView, recyclerHead);
  }
}
