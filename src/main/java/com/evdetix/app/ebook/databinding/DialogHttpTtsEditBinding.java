/*
 * Binds the dialog_http_tts_edit layout, a LinearLayout root with two text inputs, tvName and
 * tvUrl, of the app's own EditText type. Either inflate overload hands the root to bind, which
 * looks up tv_name and then tv_url and builds the binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.text.EditText;

public final class DialogHttpTtsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText here is the app's widget.text class from the import, not android.widget.EditText, so
   * the inflated views must be of that class.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvUrl;

  /**
   * Both inputs share a type, so the argument order in bind decides which field gets which view;
   * the compiler would not catch a swap.
   */
  private DialogHttpTtsEditBinding(@NonNull LinearLayout rootView, @NonNull EditText tvName,
      @NonNull EditText tvUrl) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_http_tts_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHttpTtsEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      EditText tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new DialogHttpTtsEditBinding((LinearLayout) rootView, tvName, tvUrl);
    }
    // Reached only through a break, with id holding tv_name or tv_url, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
