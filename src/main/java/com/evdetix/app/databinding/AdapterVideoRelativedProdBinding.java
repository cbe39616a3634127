/*
 * Wraps the views of the adapter_video_relatived_prod layout in one object. Either inflate method
 * builds the view tree and passes its root to bind, and callers may also call bind on a tree they
 * already hold. bind looks up the author, image, title and title2 children by id and passes them,
 * with the root, to the private constructor. A binding is created only when all four lookups
 * succeed; otherwise bind throws.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class AdapterVideoRelativedProdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final CornerMarkImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private AdapterVideoRelativedProdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView author, @NonNull CornerMarkImageView image, @NonNull TextView title,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.author = author;
    this.image = image;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoRelativedProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoRelativedProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent shape the root's layout params without adding it.
    // The view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_video_relatived_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoRelativedProdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.image;
      CornerMarkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // even when all four children were found.
      return new AdapterVideoRelativedProdBinding((RelativeLayout) rootView, author, image, title,
          title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
