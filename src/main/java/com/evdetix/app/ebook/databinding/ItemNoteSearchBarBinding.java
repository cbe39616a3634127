/*
 * Wraps the item_note_search_bar layout. It inflates the layout or takes a root that is already
 * inflated, finds the search field, the inner linear container and the cancel text view under that
 * root, and keeps them as final fields. Both inflate overloads end in bind, the only place where
 * views are resolved. A layout that lacks any required ID therefore fails when the binding is
 * created, not later when a field is first used. The root must be a FrameLayout, and it also
 * serves as the container field.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.ixleria.android.kooreader.view.SearchEditText;

public final class ItemNoteSearchBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final AppCompatTextView tvCancel;

  private ItemNoteSearchBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull SearchEditText etSearch, @NonNull LinearLayout flContainer,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.container = container;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout's size parameters resolve against it. Attaching is done by
    // hand afterwards, because passing true would make inflate return the parent instead of the
    // layout's own root, which bind then casts. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.item_note_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID being
    // sought. For example, if etSearch and flContainer are found but tvCancel is not, the message
    // names tvCancel's resource. Lookups search below the root, not the root itself.
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.etSearch;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flContainer;
      LinearLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ItemNoteSearchBarBinding((FrameLayout) rootView, container, etSearch, flContainer,
          tvCancel);
    }
    // getResourceName gives the ID in package:type/name form, so the error shows a readable name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
