/*
 * Binds the note-detail list layout, whose root is itself a MultiStateLayout wrapping a
 * RecyclerView. inflate loads fragment_note_detail_list and calls bind, which takes the root as
 * the multi-state view and looks up only rvIdeaDetailList by id. The binding exposes the same root
 * object twice: through getRoot and through multiStateLayout.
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

public final class FragmentNoteDetailListBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView rvIdeaDetailList;

  private FragmentNoteDetailListBinding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView rvIdeaDetailList) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvIdeaDetailList = rvIdeaDetailList;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteDetailListBinding bind(@NonNull View rootView) {
    // The root is the MultiStateLayout, so it is taken by cast instead of by lookup.
    // ViewBindings.findChildViewById searches only the root's children and would not return the
    // root itself.
    MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

    // Only one view is looked up, so on failure id always holds rvIdeaDetailList.
    int id;
    missingId: {
      id = R.id.rvIdeaDetailList;
      RecyclerView rvIdeaDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvIdeaDetailList == null) {
        break missingId;
      }

      return new FragmentNoteDetailListBinding((MultiStateLayout) rootView, multiStateLayout,
          rvIdeaDetailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
