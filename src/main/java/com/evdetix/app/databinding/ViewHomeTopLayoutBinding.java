/*
 * Binds the view_home_top_layout layout to typed fields: inflate turns the layout into views, and
 * bind collects its three required children by id into a holder whose root is the layout's
 * LinearLayout. bind throws unless every child is found, so a returned binding has every field
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewHomeTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeScan;

  @NonNull
  public final ShapeTextView stvHomeSearch;

  @NonNull
  public final TextView tvHomeTitle;

  private ViewHomeTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeScan,
      @NonNull ShapeTextView stvHomeSearch, @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.ivHomeScan = ivHomeScan;
    this.stvHomeSearch = stvHomeSearch;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is built detached, and the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_home_scan;
      // findChildViewById searches below rootView and returns the match typed by the variable it
      // is assigned to, so a view that is not an ImageView fails with ClassCastException.
      ImageView ivHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeScan == null) {
        break missingId;
      }

      id = R.id.stv_home_search;
      ShapeTextView stvHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (stvHomeSearch == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type is.
      return new ViewHomeTopLayoutBinding((LinearLayout) rootView, ivHomeScan, stvHomeSearch,
          tvHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
