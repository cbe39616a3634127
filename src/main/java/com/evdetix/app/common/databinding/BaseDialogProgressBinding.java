/*
 * Binds the progress dialog layout: a FrameLayout root holding a loading image and a loading text.
 * inflate creates the tree, and bind resolves the two children by id. If either child is absent,
 * bind fails with that id's resource name.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

public final class BaseDialogProgressBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as the root, because bind uses the cast root for both.
   */
  public final FrameLayout dialogView;

  public final ImageView loadingIv;

  public final TextView loadingTv;

  private BaseDialogProgressBinding(FrameLayout rootView,
      FrameLayout dialogView, ImageView loadingIv, TextView loadingTv) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BaseDialogProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseDialogProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseDialogProgressBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    missingId: {
      // dialogView is the cast root itself, so it needs no lookup and is never reported missing. A
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout dialogView = (FrameLayout) rootView;

      // Checked before loadingTv, so if both are absent the exception names loadingIv.
      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      return new BaseDialogProgressBinding((FrameLayout) rootView, dialogView, loadingIv, loadingTv);
    }
    // Reached only through a break; id holds the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
