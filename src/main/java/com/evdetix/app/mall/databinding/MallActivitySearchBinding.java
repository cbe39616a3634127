/*
 * Binds the mall_activity_search layout, whose root is a ConstraintLayout, to typed fields for a
 * content container, a search text field, a nested search bar and a cancel label. The inflate
 * overloads create the tree and pass it to bind. Callers can also pass an existing tree to bind.
 * bind resolves the four children in a fixed order and builds the binding only when none is
 * missing.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.XEditText;
import com.evdetix.app.mall.R;

public final class MallActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final XEditText etSearch;

  /**
   * searchView is a ConstraintLayout of its own inside the root, and a separate object from the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final AppCompatTextView tvCancel;

  private MallActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull XEditText etSearch,
      @NonNull ConstraintLayout searchView, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.container = container;
    this.etSearch = etSearch;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that the inflater always returns this layout's root. A true
    // attachToParent needs a non-null parent, while passing a parent with false only gives the
    // root matching layout params.
    View root = inflater.inflate(R.layout.mall_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivitySearchBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out with id still set to the ID it was looking for. For example,
    // if container and etSearch are found but searchView is not, the error names searchView, and
    // tvCancel is never checked.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etSearch;
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even after every
      // child lookup has succeeded.
      return new MallActivitySearchBinding((ConstraintLayout) rootView, container, etSearch,
          searchView, tvCancel);
    }
    // The stored ID is turned into a name of the form package:id/entry for the message. An ID
    // unknown to these resources makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
