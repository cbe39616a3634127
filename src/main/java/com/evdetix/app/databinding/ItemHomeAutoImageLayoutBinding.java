/*
 * Binds the item_home_auto_image_layout layout, whose LinearLayout root must contain one ImageView
 * with id iv_auto_info. inflate builds the tree, and bind looks up that single child, returning
 * the holder or throwing with the id's resource name.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemHomeAutoImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAutoInfo;

  private ItemHomeAutoImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAutoInfo) {
    this.rootView = rootView;
    this.ivAutoInfo = ivAutoInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAutoImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAutoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from it. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_auto_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAutoImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the labeled block has a single exit. The id assignment still
    // happens so the error path below can name it.
    missingId: {
      id = R.id.iv_auto_info;
      ImageView ivAutoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoInfo == null) {
        break missingId;
      }

      return new ItemHomeAutoImageLayoutBinding((LinearLayout) rootView, ivAutoInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
