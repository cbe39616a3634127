/*
 * Binds the common_layout_framelayout layout, a ConstraintLayout that holds a FrameLayout and a
 * CommonHeaderBar, to typed fields. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves each child by id once, and the fields are final, so the binding keeps those same views
 * for its whole life.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.CommonHeaderBar;

public final class CommonLayoutFramelayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.container when bound, and never null once the object exists, because bind
   * throws instead of constructing with a missing view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonHeaderBar headerBar;

  private CommonLayoutFramelayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull CommonHeaderBar headerBar) {
    this.rootView = rootView;
    this.container = container;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view. Attachment happens on the next line only when asked for, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_framelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutFramelayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    @SuppressWarnings("nullness")
    String missingId;
    int id;
    // id always holds the last id looked up, so after a break it names the first missing view. For
    // example, if container is found but headerBar is not, the message is built from
    // R.id.headerBar.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      return new CommonLayoutFramelayoutBinding((ConstraintLayout) rootView, container, headerBar);
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
