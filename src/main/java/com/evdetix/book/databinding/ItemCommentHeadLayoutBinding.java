/*
 * Binds the comment header layout, a LinearLayout root with one required background view. inflate
 * builds the tree and calls bind, which looks up that single child and throws if it is absent.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ItemCommentHeadLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View introRootViewBg;

  private ItemCommentHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View introRootViewBg) {
    this.rootView = rootView;
    this.introRootViewBg = introRootViewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, taking layout params from parent; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentHeadLayoutBinding bind(@NonNull View rootView) {
    // With only one lookup, the missing id is known in advance, so no tracking variable or labeled
    // block is needed, yet the message has the same form as in the other holders.
    View introRootViewBg = ViewBindings.findChildViewById(rootView, R.id.intro_root_view_bg);
    if (introRootViewBg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.intro_root_view_bg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemCommentHeadLayoutBinding((LinearLayout) rootView, introRootViewBg);
  }
}
