/*
 * Binds the item_source_edit layout, whose root is a TextInputLayout holding an EditText, both
 * from the app's own widget.text package. The inflate overloads end in bind, which finds the
 * EditText by ID and reuses the cast root as the textInputLayout field. That field and getRoot
 * therefore return the same object.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.text.EditText;
import com.evdetix.app.ebook.widget.text.TextInputLayout;

public final class ItemSourceEditBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ItemSourceEditBinding(@NonNull TextInputLayout rootView, @NonNull EditText editText,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attaching happens below and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself is the text input layout. The cast fails
      // with ClassCastException on any other root type.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new ItemSourceEditBinding((TextInputLayout) rootView, editText, textInputLayout);
    }
    // Only editText can be missing, so this message always names editText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
