/*
 * Binds book_dialog_read_service_card, whose LinearLayout root must contain a close image view and
 * a FragmentContainerView. inflate creates the tree and hands it to bind, which checks both ids in
 * turn and throws a NullPointerException naming the first absent one.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class BookDialogReadServiceCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FragmentContainerView flReadServiceFragmentContainer;

  private BookDialogReadServiceCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView close,
      @NonNull FragmentContainerView flReadServiceFragmentContainer) {
    this.rootView = rootView;
    this.close = close;
    this.flReadServiceFragmentContainer = flReadServiceFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDialogReadServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied until a caller adds it with
    // its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDialogReadServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.book_dialog_read_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDialogReadServiceCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      // The lookup casts to AppCompatImageView, so a view with this id of another class throws
      // ClassCastException instead of returning null.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flReadServiceFragmentContainer;
      FragmentContainerView flReadServiceFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flReadServiceFragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BookDialogReadServiceCardBinding((LinearLayout) rootView, close,
          flReadServiceFragmentContainer);
    }
    // If close is missing, the message names id/close even when the container is missing too,
    // since close is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
