/*
 * Binds four views of the activity_bought layout to typed fields under a ConstraintLayout root: a
 * FrameLayout, a CommonHeaderBar, a LinearLayout and a ShapeTextView. inflate creates the layout
 * and passes its root to bind. bind looks up each view by ID in a fixed order and throws, naming
 * the first one that is absent; otherwise it builds the instance through the private constructor.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ActivityBoughtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CommonHeaderBar headerBar;

  @NonNull
  public final LinearLayout llHomeSearch;

  /**
   * Typed as the lib_common ShapeTextView, a different class from the one
   * ActivityArticleBinding.tvRecommend uses, so the two fields cannot be assigned to each other.
   */
  @NonNull
  public final ShapeTextView stvHomeSearch;

  /**
   * Private; bind is the only caller, and it passes only views that have been checked for null.
   */
  private ActivityBoughtBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull CommonHeaderBar headerBar,
      @NonNull LinearLayout llHomeSearch, @NonNull ShapeTextView stvHomeSearch) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.headerBar = headerBar;
    this.llHomeSearch = llHomeSearch;
    this.stvHomeSearch = stvHomeSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bought, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoughtBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Lookups run in the order frame_layout, headerBar, ll_home_search, stv_home_search. The error
    // names whichever of these is missing first, even if later ones are also missing.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.ll_home_search;
      LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearch == null) {
        break missingId;
      }

      id = R.id.stv_home_search;
      ShapeTextView stvHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (stvHomeSearch == null) {
        break missingId;
      }

      // The root cast runs only here, once all four views have been found; a root of another type
      // throws ClassCastException.
      return new ActivityBoughtBinding((ConstraintLayout) rootView, frameLayout, headerBar,
          llHomeSearch, stvHomeSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
