/*
 * Binds the list_bookmark layout: a FrameLayout root holding a ListView, an ImageView, a plain
 * View, a LinearLayout, a LinearLayoutCompat, a SelectExportView and a TextView. The inflate
 * overloads hand the root to bind, which finds seven children by ID. rlBookmark is taken from the
 * root itself, so rlBookmark and getRoot return the same FrameLayout. Construction happens only
 * when every lookup succeeds, leaving no public field null.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.ui.view.SelectExportView;

public final class ListBookmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView bookmarkThisBook;

  @NonNull
  public final ImageView imageviewIdea;

  /**
   * This field is typed as a plain View, so callers get no subclass methods from it without a
   * cast.
   */
  @NonNull
  public final View lineExport;

  @NonNull
  public final LinearLayout linearlayoutBookmarkNone;

  @NonNull
  public final LinearLayoutCompat llIdeaList;

  /**
   * This is the same object as rootView, set from the root in bind rather than by lookup.
   */
  @NonNull
  public final FrameLayout rlBookmark;

  @NonNull
  public final SelectExportView sevIdeaTitle;

  @NonNull
  public final TextView textviewIdea;

  private ListBookmarkBinding(@NonNull FrameLayout rootView, @NonNull ListView bookmarkThisBook,
      @NonNull ImageView imageviewIdea, @NonNull View lineExport,
      @NonNull LinearLayout linearlayoutBookmarkNone, @NonNull LinearLayoutCompat llIdeaList,
      @NonNull FrameLayout rlBookmark, @NonNull SelectExportView sevIdeaTitle,
      @NonNull TextView textviewIdea) {
    this.rootView = rootView;
    this.bookmarkThisBook = bookmarkThisBook;
    this.imageviewIdea = imageviewIdea;
    this.lineExport = lineExport;
    this.linearlayoutBookmarkNone = linearlayoutBookmarkNone;
    this.llIdeaList = llIdeaList;
    this.rlBookmark = rlBookmark;
    this.sevIdeaTitle = sevIdeaTitle;
    this.textviewIdea = textviewIdea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the explicit attach below requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and store their ID first. If every view up to ll_idea_list is
    // found but sev_idea_title is not, id holds R.id.sev_idea_title and the exception names it.
    missingId: {
      id = R.id.bookmark_this_book;
      ListView bookmarkThisBook = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkThisBook == null) {
        break missingId;
      }

      id = R.id.imageview_idea;
      ImageView imageviewIdea = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIdea == null) {
        break missingId;
      }

      id = R.id.lineExport;
      View lineExport = ViewBindings.findChildViewById(rootView, id);
      if (lineExport == null) {
        break missingId;
      }

      id = R.id.linearlayout_bookmark_none;
      LinearLayout linearlayoutBookmarkNone = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutBookmarkNone == null) {
        break missingId;
      }

      id = R.id.ll_idea_list;
      LinearLayoutCompat llIdeaList = ViewBindings.findChildViewById(rootView, id);
      if (llIdeaList == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This step sits between lookups but leaves id
      // unchanged, so a later failure still reports the right name.
      FrameLayout rlBookmark = (FrameLayout) rootView;

      id = R.id.sev_idea_title;
      SelectExportView sevIdeaTitle = ViewBindings.findChildViewById(rootView, id);
      if (sevIdeaTitle == null) {
        break missingId;
      }

      id = R.id.textview_idea;
      TextView textviewIdea = ViewBindings.findChildViewById(rootView, id);
      if (textviewIdea == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout, after all seven
      // lookups have already run.
      return new ListBookmarkBinding((FrameLayout) rootView, bookmarkThisBook, imageviewIdea,
          lineExport, linearlayoutBookmarkNone, llIdeaList, rlBookmark, sevIdeaTitle,
          textviewIdea);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
