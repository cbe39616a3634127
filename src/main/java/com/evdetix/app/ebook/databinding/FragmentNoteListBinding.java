/*
 * Binds the note list layout: a MultiStateLayout root containing a SmartRefreshLayout and the
 * RecyclerView rvNoteList. inflate loads fragment_note_list and delegates to bind. The root is
 * used directly as the multi-state field, while the list and the refresh layout are found among
 * its descendants. Lookups go rvNoteList, then smartRefreshLayout, and the first one missing ends
 * binding with a NullPointerException naming it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNoteListBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView rvNoteList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentNoteListBinding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView rvNoteList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvNoteList = rvNoteList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteListBinding bind(@NonNull View rootView) {
    // Cast rather than looked up, since the root is the MultiStateLayout and the child search does
    // not include the root.
    MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rvNoteList;
      RecyclerView rvNoteList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteList == null) {
        break missingId;
      }

      // Reached only after rvNoteList was found, so if this lookup fails the error names
      // smartRefreshLayout.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object held in
      // multiStateLayout.
      return new FragmentNoteListBinding((MultiStateLayout) rootView, multiStateLayout, rvNoteList,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
