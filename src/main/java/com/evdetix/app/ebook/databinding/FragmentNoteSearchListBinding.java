/*
 * Binds the note search list layout: a MultiStateLayout root with a SmartRefreshLayout and the
 * RecyclerView rvSearchList below it. inflate loads fragment_note_search_list and then runs bind.
 * bind casts the root for the multi-state field and looks up rvSearchList and then
 * smartRefreshLayout. The first view not found aborts binding with a NullPointerException carrying
 * its resource name, so callers never receive a binding with a null field.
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

public final class FragmentNoteSearchListBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentNoteSearchListBinding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView rvSearchList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvSearchList = rvSearchList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent rather than the new root, which bind
    // needs. The addView below does the attaching instead, and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_note_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteSearchListBinding bind(@NonNull View rootView) {
    // The root is the MultiStateLayout, so a root of another type fails this cast before any
    // lookup.
    MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rvSearchList;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentNoteSearchListBinding((MultiStateLayout) rootView, multiStateLayout,
          rvSearchList, smartRefreshLayout);
    }
    // Resolves the int id to a name such as package:id/rvSearchList for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
