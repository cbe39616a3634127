/*
 * Binds the dialog layout book_detaitls_more_dialog: inflate builds the view tree, and bind finds
 * the close image, title and message views by id. It fails with a NullPointerException that names
 * the first id it cannot find. The root RelativeLayout is reachable both through getRoot and
 * through the public rlDialog field.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class BookDetaitlsMoreDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView dialogTvMessage;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final RelativeLayout rlDialog;

  private BookDetaitlsMoreDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView dialogTvMessage,
      @NonNull TextView dialogTvTitle, @NonNull RelativeLayout rlDialog) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogTvMessage = dialogTvMessage;
    this.dialogTvTitle = dialogTvTitle;
    this.rlDialog = rlDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetaitlsMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetaitlsMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand, so the root returned is the layout's own
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.book_detaitls_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetaitlsMoreDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error message after a break names the right view.
    int id;
    missingId: {
      // Lookups run as btn_close, dialog_tv_message, dialog_tv_title; if several are missing, only
      // the first in this order is reported.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialog_tv_message;
      TextView dialogTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvMessage == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // The root layout itself is the dialog container.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      // Fails with ClassCastException unless the root view is a RelativeLayout; both the root and
      // rlDialog refer to that same object.
      return new BookDetaitlsMoreDialogBinding((RelativeLayout) rootView, btnClose, dialogTvMessage,
          dialogTvTitle, rlDialog);
    }
    // Builds the message from the resource name, e.g. a missing title gives one ending in
    // id/dialog_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
