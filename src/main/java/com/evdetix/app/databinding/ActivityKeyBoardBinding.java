/*
 * Binds the activity_key_board layout, whose root is a ConstraintLayout, to two fields: a view
 * with ID liveOver_tv and an EditText. inflate builds the tree and passes its root to bind, which
 * looks up both views and throws with the missing ID's name if either one is absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ActivityKeyBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this ID passes the lookup and no cast can fail for
   * it.
   */
  @NonNull
  public final View liveOverTv;

  @NonNull
  public final EditText llDisInputView;

  private ActivityKeyBoardBinding(@NonNull ConstraintLayout rootView, @NonNull View liveOverTv,
      @NonNull EditText llDisInputView) {
    this.rootView = rootView;
    this.liveOverTv = liveOverTv;
    this.llDisInputView = llDisInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_key_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Same labeled-block pattern as the other bindings: a break skips the return and leaves id at
    // the failed lookup, with liveOver_tv checked before ll_dis_input_view.
    missingId: {
      id = R.id.liveOver_tv;
      View liveOverTv = ViewBindings.findChildViewById(rootView, id);
      if (liveOverTv == null) {
        break missingId;
      }

      id = R.id.ll_dis_input_view;
      EditText llDisInputView = ViewBindings.findChildViewById(rootView, id);
      if (llDisInputView == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityKeyBoardBinding((ConstraintLayout) rootView, liveOverTv, llDisInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
