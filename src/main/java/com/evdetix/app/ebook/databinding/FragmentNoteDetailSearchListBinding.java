/*
 * Binds the note-detail search list layout: a MultiStateLayout root around the RecyclerView
 * rvNoteDetailSearchList. inflate loads fragment_note_detail_search_list and passes the root to
 * bind. bind casts the root for the multi-state field and searches the children for the list. If
 * the list is absent, binding throws a NullPointerException with its resource name.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class FragmentNoteDetailSearchListBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView rvNoteDetailSearchList;

  private FragmentNoteDetailSearchListBinding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout multiStateLayout,
      @NonNull RecyclerView rvNoteDetailSearchList) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvNoteDetailSearchList = rvNoteDetailSearchList;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteDetailSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteDetailSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attachment happens through the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_note_detail_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteDetailSearchListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a MultiStateLayout fails with
    // ClassCastException before the missing-view check can report anything.
    MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvNoteDetailSearchList;
      RecyclerView rvNoteDetailSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteDetailSearchList == null) {
        break missingId;
      }

      // rootView and multiStateLayout refer to the same object, so getRoot and the public field
      // return the same view.
      return new FragmentNoteDetailSearchListBinding((MultiStateLayout) rootView, multiStateLayout,
          rvNoteDetailSearchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
