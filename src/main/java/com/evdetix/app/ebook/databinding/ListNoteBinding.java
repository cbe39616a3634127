/*
 * Holds direct references to the views of the list_note layout so callers can reach them without
 * repeated lookups. inflate builds the view tree from that layout and hands it to bind, while bind
 * alone wraps a tree the caller already has. Both paths end in the private constructor, so an
 * instance exists only when all nine views were found. bind checks the views one by one in a fixed
 * order, stops at the first absent one and turns its id into a NullPointerException that names the
 * resource.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.ui.view.SelectExportView;

public final class ListNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView booknoteThisBook;

  @NonNull
  public final ImageView imageviewShuqian;

  @NonNull
  public final View lineBookMarkExport;

  @NonNull
  public final LinearLayout linearlayoutShuqianNone;

  @NonNull
  public final LinearLayoutCompat llBookmarkList;

  /**
   * Not looked up by id: bind casts the root itself into this field, so rlNote and getRoot() are
   * the same view.
   */
  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final SelectExportView sevBookmarkTitle;

  @NonNull
  public final TextView textviewShuqian;

  @NonNull
  public final TextView textviewShuqianSub;

  private ListNoteBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView booknoteThisBook,
      @NonNull ImageView imageviewShuqian, @NonNull View lineBookMarkExport,
      @NonNull LinearLayout linearlayoutShuqianNone, @NonNull LinearLayoutCompat llBookmarkList,
      @NonNull RelativeLayout rlNote, @NonNull SelectExportView sevBookmarkTitle,
      @NonNull TextView textviewShuqian, @NonNull TextView textviewShuqianSub) {
    this.rootView = rootView;
    this.booknoteThisBook = booknoteThisBook;
    this.imageviewShuqian = imageviewShuqian;
    this.lineBookMarkExport = lineBookMarkExport;
    this.linearlayoutShuqianNone = linearlayoutShuqianNone;
    this.llBookmarkList = llBookmarkList;
    this.rlNote = rlNote;
    this.sevBookmarkTitle = sevBookmarkTitle;
    this.textviewShuqian = textviewShuqian;
    this.textviewShuqianSub = textviewShuqianSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // adding the view; attaching is done explicitly below, so the same root can go on to bind. If
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.list_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoteBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Each found view falls through to the next lookup, and only a complete set reaches the
    // return. For example, if booknote_this_book is found but imageview_shuqian is not, id holds
    // R.id.imageview_shuqian at the break, the later ids are never checked, and that name ends up
    // in the message.
    missingId: {
      id = R.id.booknote_this_book;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing has the id; the result is cast to the variable's type.
      RecyclerView booknoteThisBook = ViewBindings.findChildViewById(rootView, id);
      if (booknoteThisBook == null) {
        break missingId;
      }

      id = R.id.imageview_shuqian;
      ImageView imageviewShuqian = ViewBindings.findChildViewById(rootView, id);
      if (imageviewShuqian == null) {
        break missingId;
      }

      id = R.id.lineBookMarkExport;
      View lineBookMarkExport = ViewBindings.findChildViewById(rootView, id);
      if (lineBookMarkExport == null) {
        break missingId;
      }

      id = R.id.linearlayout_shuqian_none;
      LinearLayout linearlayoutShuqianNone = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutShuqianNone == null) {
        break missingId;
      }

      id = R.id.ll_bookmark_list;
      LinearLayoutCompat llBookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (llBookmarkList == null) {
        break missingId;
      }

      // The root is the rlNote view, so it is cast rather than searched for. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining ids are checked.
      RelativeLayout rlNote = (RelativeLayout) rootView;

      id = R.id.sev_bookmark_title;
      SelectExportView sevBookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (sevBookmarkTitle == null) {
        break missingId;
      }

      id = R.id.textview_shuqian;
      TextView textviewShuqian = ViewBindings.findChildViewById(rootView, id);
      if (textviewShuqian == null) {
        break missingId;
      }

      id = R.id.textview_shuqian_sub;
      TextView textviewShuqianSub = ViewBindings.findChildViewById(rootView, id);
      if (textviewShuqianSub == null) {
        break missingId;
      }

      return new ListNoteBinding((RelativeLayout) rootView, booknoteThisBook, imageviewShuqian,
          lineBookMarkExport, linearlayoutShuqianNone, llBookmarkList, rlNote, sevBookmarkTitle,
          textviewShuqian, textviewShuqianSub);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message shows
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
