/*
 * Binds the temporary note-list layout: bind finds the fragment container, the header bar and the
 * included search bar under the root in that order, then wraps the search bar in its own binding.
 * The first id that cannot be found is reported by name in a NullPointerException; the inflate
 * overloads only create the views and delegate to bind.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

/**
 * Typed references to the views of R.layout.activity_note_list_temp.
 */
public final class ActivityNoteListTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout headerBar;

  /**
   * A nested binding for the included search bar, not the bare view.
   */
  @NonNull
  public final ItemNoteSearchBarBinding outItemNoteSearchBar;

  private ActivityNoteListTempBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull LinearLayout headerBar,
      @NonNull ItemNoteSearchBarBinding outItemNoteSearchBar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.headerBar = headerBar;
    this.outItemNoteSearchBar = outItemNoteSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteListTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent but added to it only when attachToParent is true; a true
   * flag needs a non-null parent.
   */
  @NonNull
  public static ActivityNoteListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_list_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteListTempBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that was missing, and the throw below reads it.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.header_bar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.out_item_note_search_bar;
      View outItemNoteSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (outItemNoteSearchBar == null) {
        break missingId;
      }
      ItemNoteSearchBarBinding binding_outItemNoteSearchBar = ItemNoteSearchBarBinding.bind(outItemNoteSearchBar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityNoteListTempBinding((LinearLayout) rootView, fragmentContainerView,
          headerBar, binding_outItemNoteSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
