/*
 * View binding for a layout whose root is a RecyclerView: inflate() inflates the layout and passes
 * the root to bind(), which casts it and stores the same view as both the root and recyclerView.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.mall.R;

/**
 * Binding for discover_template_one. The layout root is itself the RecyclerView, so the
 * recyclerView field is the root.
 */
public final class DiscoverTemplateOneBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DiscoverTemplateOneBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTemplateOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTemplateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so the root handed to bind() is the
    // inflated RecyclerView, not the parent.
    View root = inflater.inflate(R.layout.discover_template_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTemplateOneBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView instead of producing a
    // binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new DiscoverTemplateOneBinding((RecyclerView) rootView, recyclerView);
  }
}
