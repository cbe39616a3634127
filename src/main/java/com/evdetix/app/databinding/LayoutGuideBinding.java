/*
 * Binds the layout_guide layout: a ConstraintLayout root holding two ImageViews, a LinearLayout
 * and a TextView. inflate produces the tree from the resource and delegates to bind. bind finds
 * each child by id and returns a filled binding only when all four are present; otherwise it
 * throws with the absent view's resource name.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class LayoutGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideBottom;

  @NonNull
  public final ImageView ivGuideTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvOpen;

  /**
   * The constructor is private, so bindings come only from bind, which has checked every child for
   * null.
   */
  private LayoutGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuideBottom,
      @NonNull ImageView ivGuideTop, @NonNull LinearLayout llBottom, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivGuideBottom = ivGuideBottom;
    this.ivGuideTop = ivGuideTop;
    this.llBottom = llBottom;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding the view to it is left to the check below, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The checks run in the order ivGuideBottom, ivGuideTop, llBottom, tvOpen, and the message
    // names the first missing view; with ivGuideTop and tvOpen both absent, it names ivGuideTop.
    missingId: {
      id = R.id.ivGuideBottom;
      ImageView ivGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBottom == null) {
        break missingId;
      }

      id = R.id.ivGuideTop;
      ImageView ivGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before a wrong root type would be.
      return new LayoutGuideBinding((ConstraintLayout) rootView, ivGuideBottom, ivGuideTop,
          llBottom, tvOpen);
    }
    // At this point id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
