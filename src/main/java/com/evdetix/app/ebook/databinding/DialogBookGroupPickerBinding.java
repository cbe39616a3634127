/*
 * Binds dialog_book_group_picker: a LinearLayout with a Toolbar, a RecyclerView and cancel and ok
 * text views. inflate produces the tree and passes it to bind, which looks up the four children by
 * id. bind returns a binding only when all four exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class DialogBookGroupPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @UiThread
  public final RecyclerView recyclerView;

  @NonNull
  @UiThread
  public final Toolbar toolBar;

  @NonNull
  @UiThread
  public final TextView tvCancel;

  @NonNull
  @UiThread
  public final TextView tvOk;

  private DialogBookGroupPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolBar, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookGroupPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookGroupPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the picker's root rather than the parent; the
    // addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_book_group_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookGroupPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The check order is recycler_view, tool_bar, tv_cancel, tv_ok; only the first missing one is
    // reported.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Toolbar here is the androidx.appcompat widget; a platform android.widget.Toolbar in the
      // layout would fail this assignment with ClassCastException.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast.
      return new DialogBookGroupPickerBinding((LinearLayout) rootView, recyclerView, toolBar,
          tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
