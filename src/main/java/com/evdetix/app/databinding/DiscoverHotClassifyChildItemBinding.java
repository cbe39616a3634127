/*
 * Wraps the discover_hot_classify_child_item layout in a typed object holding its ConstraintLayout
 * root, one ImageView and one TextView. Both inflate overloads end in bind, the only caller of the
 * private constructor, so a returned instance has all three fields set. A layout missing either id
 * makes bind throw instead of returning.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class DiscoverHotClassifyChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiscoverHotClassifyCover;

  @NonNull
  public final TextView ivDiscoverHotClassifyName;

  private DiscoverHotClassifyChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiscoverHotClassifyCover,
      @NonNull TextView ivDiscoverHotClassifyName) {
    this.rootView = rootView;
    this.ivDiscoverHotClassifyCover = ivDiscoverHotClassifyCover;
    this.ivDiscoverHotClassifyName = ivDiscoverHotClassifyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverHotClassifyChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverHotClassifyChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters and addView
    // below does the attaching; that requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.discover_hot_classify_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverHotClassifyChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null breaks out with id still set. For example, a
    // missing name view leaves id at R.id.iv_discover_hot_classify_name, and that resource's name
    // goes into the exception.
    missingId: {
      id = R.id.iv_discover_hot_classify_cover;
      ImageView ivDiscoverHotClassifyCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverHotClassifyCover == null) {
        break missingId;
      }

      id = R.id.iv_discover_hot_classify_name;
      TextView ivDiscoverHotClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverHotClassifyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DiscoverHotClassifyChildItemBinding((ConstraintLayout) rootView,
          ivDiscoverHotClassifyCover, ivDiscoverHotClassifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
