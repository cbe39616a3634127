/*
 * Binds the view_comment_head_2 layout, whose LinearLayout root holds one required
 * CheersTabLayout; inflate builds the tree and bind checks for that child before constructing.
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

public final class ViewCommentHead2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheersTabLayout ctlNoIndicator;

  private ViewCommentHead2Binding(@NonNull LinearLayout rootView,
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
  public static ViewCommentHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching, when asked, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_comment_head_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentHead2Binding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the one lookup either succeeds or throws at
    // once, naming ctlNoIndicator's resource.
    int id = R.id.ctlNoIndicator;
    CheersTabLayout ctlNoIndicator = ViewBindings.findChildViewById(rootView, id);
    if (ctlNoIndicator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with a ClassCastException unless the layout's root is a LinearLayout.
    return new ViewCommentHead2Binding((LinearLayout) rootView, ctlNoIndicator);
  }
}
