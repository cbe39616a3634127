/*
 * Binds the logout dialog layout: a ConstraintLayout root holding a negative-button container, a
 * message text and a ShapeTextView negative-button label. inflate creates the tree, and bind looks
 * up the three children by id in turn. bind returns a binding only when all three are present.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class CommonDialogLogoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout dialogLlNegativeButton;

  public final TextView dialogTvMessage;

  public final ShapeTextView dialogTvNegativeButton;

  private CommonDialogLogoutBinding(ConstraintLayout rootView,
      LinearLayout dialogLlNegativeButton, TextView dialogTvMessage,
      ShapeTextView dialogTvNegativeButton) {
    this.rootView = rootView;
    this.dialogLlNegativeButton = dialogLlNegativeButton;
    this.dialogTvMessage = dialogTvMessage;
    this.dialogTvNegativeButton = dialogTvNegativeButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonDialogLogoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonDialogLogoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent, then attaches manually when
    // asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.common_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonDialogLogoutBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // Any break skips the return and falls to the error path, with id set to the lookup that
    // failed.
    missingId: {
      // Ids are tried in this order, so when several are missing the exception names
      // dialog_ll_negative_button first.
      id = R.id.dialog_ll_negative_button;
      LinearLayout dialogLlNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_tv_message;
      TextView dialogTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvMessage == null) {
        break missingId;
      }

      id = R.id.dialog_tv_negative_button;
      ShapeTextView dialogTvNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvNegativeButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CommonDialogLogoutBinding((ConstraintLayout) rootView, dialogLlNegativeButton,
          dialogTvMessage, dialogTvNegativeButton);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
