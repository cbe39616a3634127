/*
 * Binds the view_bottom_comment_2 layout by inflating it straight into a caller-supplied parent
 * and then treating that parent as the root. bind searches the parent for two ConstraintLayouts, a
 * BottomCommentView and two VCollectView instances, and throws on the first one absent, so any
 * instance has all five.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.BottomCommentView;
import com.evdetix.app.common.ui.weigets.VCollectView;

import java.util.Objects;

public final class ViewBottomComment2Binding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, not a separate view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clInputView;

  @NonNull
  public final BottomCommentView inputView;

  @NonNull
  public final ConstraintLayout llInputView;

  @NonNull
  public final VCollectView vcvBiji;

  @NonNull
  public final VCollectView vcvCollect;

  private ViewBottomComment2Binding(@NonNull View rootView,
      @NonNull ConstraintLayout clInputView, @NonNull BottomCommentView inputView,
      @NonNull ConstraintLayout llInputView, @NonNull VCollectView vcvBiji,
      @NonNull VCollectView vcvCollect) {
    this.rootView = rootView;
    this.clInputView = clInputView;
    this.inputView = inputView;
    this.llInputView = llInputView;
    this.vcvBiji = vcvBiji;
    this.vcvCollect = vcvCollect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomComment2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null here: the layout's views are added into it and it becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so there is no separate
    // detached root to keep.
    inflater.inflate(R.layout.view_bottom_comment_2, parent);
    // Binds on parent, so the lookups search everything under parent, not just the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewBottomComment2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set, for the error message below.
    int id;
    // Order is clInputView, inputView, llInputView, vcv_biji, vcvCollect; the first missing one is
    // reported.
    missingId: {
      id = R.id.clInputView;
      ConstraintLayout clInputView = ViewBindings.findChildViewById(rootView, id);
      if (clInputView == null) {
        break missingId;
      }

      id = R.id.inputView;
      BottomCommentView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.llInputView;
      ConstraintLayout llInputView = ViewBindings.findChildViewById(rootView, id);
      if (llInputView == null) {
        break missingId;
      }

      id = R.id.vcv_biji;
      VCollectView vcvBiji = ViewBindings.findChildViewById(rootView, id);
      if (vcvBiji == null) {
        break missingId;
      }

      id = R.id.vcvCollect;
      VCollectView vcvCollect = ViewBindings.findChildViewById(rootView, id);
      if (vcvCollect == null) {
        break missingId;
      }

      // No cast: the root stays a plain View, since parent can be any ViewGroup.
      return new ViewBottomComment2Binding(rootView, clInputView, inputView, llInputView, vcvBiji,
          vcvCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
