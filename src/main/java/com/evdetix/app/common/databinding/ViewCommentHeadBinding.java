/*
 * Binds the view_comment_head layout: a LinearLayout root with one required CheersTabLayout, found
 * by id in bind after inflate has built the tree.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.lib_common.view.CheersTabLayout;

public final class ViewCommentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheersTabLayout ctlNoIndicator;

  private ViewCommentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CheersTabLayout ctlNoIndicator) {
    this.rootView = rootView;
    this.ctlNoIndicator = ctlNoIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_comment_head, parent, false);
    // Attaching is done here instead of by the inflater; a null parent with attachToParent true
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentHeadBinding bind(@NonNull View rootView) {
    // Only one child to check, so a plain if replaces the labeled block; a missing ctlNoIndicator
    // throws with its resource name.
    int id = R.id.ctlNoIndicator;
    CheersTabLayout ctlNoIndicator = ViewBindings.findChildViewById(rootView, id);
    if (ctlNoIndicator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewCommentHeadBinding((LinearLayout) rootView, ctlNoIndicator);
  }
}
