/*
 * Binds the view_live_input_msg_layout layout, a ConstraintLayout root holding one IMInputView
 * from the live library, to typed fields; inflate builds the views, and bind finds that single
 * child or throws.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_live.view.IMInputView;

public final class ViewLiveInputMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMInputView imInputView;

  private ViewLiveInputMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMInputView imInputView) {
    this.rootView = rootView;
    this.imInputView = imInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveInputMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views detached with no parent, leaving attachment to the caller via getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveInputMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the layout root, not parent, is returned; attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_live_input_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveInputMsgLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.im_input_view;
      IMInputView imInputView = ViewBindings.findChildViewById(rootView, id);
      if (imInputView == null) {
        break missingId;
      }

      // Reached only when the IMInputView was found; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ViewLiveInputMsgLayoutBinding((ConstraintLayout) rootView, imInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
