/*
 * Binds dialog_bookmark, a ScrollView root holding two of the app's own EditText widgets,
 * editBookText and editView. bind finds both by id before building the binding, so a returned
 * instance never has a null field.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.text.EditText;

public final class DialogBookmarkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  @UiThread
  public final EditText editBookText;

  @NonNull
  @UiThread
  public final EditText editView;

  private DialogBookmarkBinding(@NonNull ScrollView rootView, @NonNull EditText editBookText,
      @NonNull EditText editView) {
    this.rootView = rootView;
    this.editBookText = editBookText;
    this.editView = editView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that the inflater returns the dialog root that bind expects.
    View root = inflater.inflate(R.layout.dialog_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.edit_book_text;
      // EditText here is com.evdetix.app.ebook.widget.text.EditText, not android.widget.EditText;
      // a platform EditText with this id fails the assignment with ClassCastException.
      EditText editBookText = ViewBindings.findChildViewById(rootView, id);
      if (editBookText == null) {
        break missingId;
      }

      id = R.id.edit_view;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // Requires a ScrollView root; edit_book_text is checked before edit_view, so it is the one
      // reported if both are missing.
      return new DialogBookmarkBinding((ScrollView) rootView, editBookText, editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
