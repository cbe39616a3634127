/*
 * Binds the item_note_search_bar_unclickable layout. It uses the same field names and lookup order
 * as the editable search bar binding, but etSearch here is a plain AppCompatTextView, so code
 * shared across the two must not treat it as an editable field. Inflation always ends in bind,
 * which checks that all three required children exist before building the binding. The FrameLayout
 * root doubles as the container field.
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

public final class ItemNoteSearchBarUnclickableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView etSearch;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final AppCompatTextView tvCancel;

  private ItemNoteSearchBarUnclickableBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatTextView etSearch,
      @NonNull LinearLayout flContainer, @NonNull AppCompatTextView tvCancel) {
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
  public static ItemNoteSearchBarUnclickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSearchBarUnclickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its size parameters but not attached yet, so the
    // call returns the layout's own root rather than parent. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_note_search_bar_unclickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSearchBarUnclickableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the root is not a FrameLayout, a ClassCastException is thrown here, before any child
      // lookup.
      FrameLayout container = (FrameLayout) rootView;

      // Each failed lookup leaves the labeled block with id set to the missing view's ID. If only
      // flContainer is absent, id equals R.id.flContainer, and tvCancel is never looked up.
      id = R.id.etSearch;
      AppCompatTextView etSearch = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemNoteSearchBarUnclickableBinding((FrameLayout) rootView, container, etSearch,
          flContainer, tvCancel);
    }
    // The resource name, in package:type/name form, makes the NullPointerException message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
