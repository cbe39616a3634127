/*
 * Binds the view_bottom_comment layout by inflating it into a parent the caller gives and using
 * that parent as the root. bind then finds six children, a GradientImageView among them, and
 * throws on the first that is missing, so a finished instance holds every one.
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
import com.evdetix.lib_common.view.GradientImageView;

import java.util.Objects;

public final class ViewBottomCommentBinding implements ViewBinding {
  /**
   * Set from the parent passed to inflate, or from the view given to bind; it is kept as a plain
   * View and never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clInputView;

  @NonNull
  public final GradientImageView givBottomShadow;

  @NonNull
  public final BottomCommentView inputView;

  @NonNull
  public final ConstraintLayout llInputView;

  @NonNull
  public final VCollectView vcvBiji;

  @NonNull
  public final VCollectView vcvCollect;

  private ViewBottomCommentBinding(@NonNull View rootView, @NonNull ConstraintLayout clInputView,
      @NonNull GradientImageView givBottomShadow, @NonNull BottomCommentView inputView,
      @NonNull ConstraintLayout llInputView, @NonNull VCollectView vcvBiji,
      @NonNull VCollectView vcvCollect) {
    this.rootView = rootView;
    this.clInputView = clInputView;
    this.givBottomShadow = givBottomShadow;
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
  public static ViewBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", before any inflating happens,
    // since the content has nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated content into parent; the return value is not needed because bind is
    // called on parent directly.
    inflater.inflate(R.layout.view_bottom_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomCommentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set, for the error message below.
    int id;
    // Six lookups in order, from clInputView to vcvCollect; a null result breaks out at once,
    // leaving the rest unchecked.
    missingId: {
      id = R.id.clInputView;
      ConstraintLayout clInputView = ViewBindings.findChildViewById(rootView, id);
      if (clInputView == null) {
        break missingId;
      }

      id = R.id.givBottomShadow;
      GradientImageView givBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (givBottomShadow == null) {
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

      // Passed without a cast, so bind accepts any View as the root.
      return new ViewBottomCommentBinding(rootView, clInputView, givBottomShadow, inputView,
          llInputView, vcvBiji, vcvCollect);
    }
    // id holds the lookup that failed; for example, a missing givBottomShadow yields its resource
    // name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
