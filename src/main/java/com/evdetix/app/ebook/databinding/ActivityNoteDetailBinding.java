/*
 * Wraps the note-detail layout: inflate builds the view tree and hands it to bind, which finds
 * each required child by id in a fixed order and wraps the two included layouts in their own
 * bindings. If a lookup fails, bind throws a NullPointerException naming the first missing id, so
 * a layout edit that drops or renames one of these ids fails at bind time.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

/**
 * Typed references to the views of R.layout.activity_note_detail.
 */
public final class ActivityNoteDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, as the ViewBinding contract expects.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A binding of the included title layout rather than a plain view; its own children are reached
   * through it.
   */
  @NonNull
  public final ItemNoteTitleBinding itemNoteTitle;

  @NonNull
  public final LinearLayout llNoteDetailTop;

  /**
   * Likewise a binding of the included search bar layout.
   */
  @NonNull
  public final ItemNoteSearchBarBinding outItemNoteSearchBar;

  @NonNull
  public final AppCompatTextView tvCopy;

  private ActivityNoteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ItemNoteTitleBinding itemNoteTitle, @NonNull LinearLayout llNoteDetailTop,
      @NonNull ItemNoteSearchBarBinding outItemNoteSearchBar, @NonNull AppCompatTextView tvCopy) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.itemNoteTitle = itemNoteTitle;
    this.llNoteDetailTop = llNoteDetailTop;
    this.outItemNoteSearchBar = outItemNoteSearchBar;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches by hand afterwards, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view; reaching
    // the return means all five were found.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.item_note_title;
      View itemNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNoteTitle == null) {
        break missingId;
      }
      // The included root is passed to ItemNoteTitleBinding.bind, which resolves the title
      // layout's own children.
      ItemNoteTitleBinding binding_itemNoteTitle = ItemNoteTitleBinding.bind(itemNoteTitle);

      id = R.id.ll_note_detail_top;
      LinearLayout llNoteDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (llNoteDetailTop == null) {
        break missingId;
      }

      id = R.id.out_item_note_search_bar;
      View outItemNoteSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (outItemNoteSearchBar == null) {
        break missingId;
      }
      ItemNoteSearchBarBinding binding_outItemNoteSearchBar = ItemNoteSearchBarBinding.bind(outItemNoteSearchBar);

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityNoteDetailBinding((RelativeLayout) rootView, fragmentContainerView,
          binding_itemNoteTitle, llNoteDetailTop, binding_outItemNoteSearchBar, tvCopy);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
