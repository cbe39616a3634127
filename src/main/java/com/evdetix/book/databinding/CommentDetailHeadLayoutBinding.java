/*
 * Binds the comment_detail_head_layout, whose LinearLayout root holds a headBottom view and a
 * CheersTabLayout. inflate creates the view tree and passes its root to bind. bind exposes the
 * root twice, as rootView and as commentDetailRoot, and looks up the two children by id. If either
 * child is absent, bind throws with that id's resource name instead of returning a partly filled
 * object.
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
import com.evdetix.lib_common.view.CheersTabLayout;

public final class CommentDetailHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root. bind fills it by casting rootView, so it needs no lookup and can
   * never be the id reported as missing.
   */
  @NonNull
  public final LinearLayout commentDetailRoot;

  @NonNull
  public final View headBottom;

  @NonNull
  public final CheersTabLayout tabLayout;

  private CommentDetailHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentDetailRoot, @NonNull View headBottom,
      @NonNull CheersTabLayout tabLayout) {
    this.rootView = rootView;
    this.commentDetailRoot = commentDetailRoot;
    this.headBottom = headBottom;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_detail_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailHeadLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast runs before id is first set. That is allowed because the block can only break
      // after the headBottom lookup has assigned id.
      LinearLayout commentDetailRoot = (LinearLayout) rootView;

      id = R.id.headBottom;
      View headBottom = ViewBindings.findChildViewById(rootView, id);
      if (headBottom == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CheersTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new CommentDetailHeadLayoutBinding((LinearLayout) rootView, commentDetailRoot,
          headBottom, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
