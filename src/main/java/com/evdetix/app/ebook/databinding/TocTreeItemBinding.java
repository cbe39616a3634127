/*
 * Wraps the toc_tree_item layout with a ConstraintLayout root, exposing a CheckBox, a FrameLayout,
 * a View named line, an AppCompatImageView named lock and two TextViews. Both inflate overloads
 * build the tree and call bind. bind finds six children by id, casts the root to supply llToc, and
 * throws on the first missing id, so the fields of any returned binding are all non-null. llToc
 * and rootView are the same object.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class TocTreeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbColl;

  @NonNull
  public final FrameLayout flColl;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llToc;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final TextView tocTreeItemText;

  @NonNull
  public final TextView tvTocItemPagenum;

  private TocTreeItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbColl,
      @NonNull FrameLayout flColl, @NonNull View line, @NonNull ConstraintLayout llToc,
      @NonNull AppCompatImageView lock, @NonNull TextView tocTreeItemText,
      @NonNull TextView tvTocItemPagenum) {
    this.rootView = rootView;
    this.cbColl = cbColl;
    this.flColl = flColl;
    this.line = line;
    this.llToc = llToc;
    this.lock = lock;
    this.tocTreeItemText = tocTreeItemText;
    this.tvTocItemPagenum = tvTocItemPagenum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TocTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TocTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toc_tree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TocTreeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break reports the right view. If only
    // tv_toc_item_pagenum is absent, the first five lookups and the cast succeed, and id holds
    // R.id.tv_toc_item_pagenum when the block is left.
    missingId: {
      id = R.id.cbColl;
      CheckBox cbColl = ViewBindings.findChildViewById(rootView, id);
      if (cbColl == null) {
        break missingId;
      }

      id = R.id.flColl;
      FrameLayout flColl = ViewBindings.findChildViewById(rootView, id);
      if (flColl == null) {
        break missingId;
      }

      // The same id is looked up by ShuqianItemBinding; here the search is scoped to this rootView
      // only.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      ConstraintLayout llToc = (ConstraintLayout) rootView;

      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.toc_tree_item_text;
      TextView tocTreeItemText = ViewBindings.findChildViewById(rootView, id);
      if (tocTreeItemText == null) {
        break missingId;
      }

      id = R.id.tv_toc_item_pagenum;
      TextView tvTocItemPagenum = ViewBindings.findChildViewById(rootView, id);
      if (tvTocItemPagenum == null) {
        break missingId;
      }

      return new TocTreeItemBinding((ConstraintLayout) rootView, cbColl, flColl, line, llToc, lock,
          tocTreeItemText, tvTocItemPagenum);
    }
    // Reached only after a break, so id is the first view that was not found beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
