/*
 * Binds the item_home_exclulsive layout, a ConstraintLayout root with one RatioImageView child.
 * Both inflate overloads end in bind, which finds ivImg under the root and wraps both views, or
 * throws naming the missing id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.lxj.androidktx.widget.RatioImageView;

public final class ItemHomeExclulsiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare this type for ivImg, or the generic lookup in bind fails with a
   * ClassCastException at assignment.
   */
  @NonNull
  public final RatioImageView ivImg;

  private ItemHomeExclulsiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeExclulsiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeExclulsiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized with parent's layout params but attached only by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_exclulsive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeExclulsiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImg;
      RatioImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root cast happens only after ivImg is found, so a root that is not a ConstraintLayout
      // raises ClassCastException instead of the missing-id error.
      return new ItemHomeExclulsiveBinding((ConstraintLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
