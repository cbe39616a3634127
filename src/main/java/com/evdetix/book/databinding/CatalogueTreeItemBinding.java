/*
 * Wraps one inflated catalogue_tree_item layout and hands out its child views as typed final
 * fields. Callers either call inflate, which builds the layout through the LayoutInflater and then
 * runs bind, or call bind directly on a view they already hold. bind looks up each required child
 * by id in a fixed order and builds the object only when every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, because bind
 * casts it to that type both for rootView and for llToc.
 */
package com.evdetix.book.databinding;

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

import com.evdetix.book.R;

public final class CatalogueTreeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbColl;

  @NonNull
  public final FrameLayout flColl;

  @NonNull
  public final AppCompatImageView jumpTo;

  @NonNull
  public final View line;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by searching
   * for a child, so no id lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout llToc;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final TextView tocTreeItemText;

  @NonNull
  public final TextView tvTocItemPagenum;

  private CatalogueTreeItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbColl,
      @NonNull FrameLayout flColl, @NonNull AppCompatImageView jumpTo, @NonNull View line,
      @NonNull ConstraintLayout llToc, @NonNull AppCompatImageView lock,
      @NonNull TextView tocTreeItemText, @NonNull TextView tvTocItemPagenum) {
    this.rootView = rootView;
    this.cbColl = cbColl;
    this.flColl = flColl;
    this.jumpTo = jumpTo;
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
  public static CatalogueTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself only when attachToParent is true, so
   * bind always receives the layout's own root rather than the parent. A true flag with a null
   * parent fails at addView.
   */
  @NonNull
  public static CatalogueTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalogue_tree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueTreeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // id is set just before each lookup, so after a break it still holds the id whose lookup
    // returned null. For example, if lock is absent, id is R.id.lock, and cbColl, flColl, jumpTo
    // and line were already found.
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

      id = R.id.jumpTo;
      AppCompatImageView jumpTo = ViewBindings.findChildViewById(rootView, id);
      if (jumpTo == null) {
        break missingId;
      }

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

      return new CatalogueTreeItemBinding((ConstraintLayout) rootView, cbColl, flColl, jumpTo, line,
          llToc, lock, tocTreeItemText, tvTocItemPagenum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
