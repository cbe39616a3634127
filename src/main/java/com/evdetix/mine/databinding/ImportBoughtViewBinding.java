/*
 * Binds the import_bought_view layout, which is inflated straight into a parent supplied by the
 * caller instead of having a root of its own. That parent then becomes the binding's root, and
 * bind searches it for the ShapeTextView btnAddBookShelf, the check-all box, its FrameLayout and
 * the tvTotal text view. There is only one inflate overload, and it requires the parent.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class ImportBoughtViewBinding implements ViewBinding {
  /**
   * A plain View and not a layout type, because the root is whatever parent was handed to inflate
   * or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeTextView btnAddBookShelf;

  @NonNull
  public final AppCompatCheckBox cbCheckAll;

  @NonNull
  public final FrameLayout flCheckAll;

  @NonNull
  public final AppCompatTextView tvTotal;

  private ImportBoughtViewBinding(@NonNull View rootView,
      @NonNull ShapeTextView btnAddBookShelf, @NonNull AppCompatCheckBox cbCheckAll,
      @NonNull FrameLayout flCheckAll, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.btnAddBookShelf = btnAddBookShelf;
    this.cbCheckAll = cbCheckAll;
    this.flCheckAll = flCheckAll;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportBoughtViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, because the layout's children go directly into it. A null parent
    // fails here with the message "parent", not inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's children are added to it at
    // once.
    inflater.inflate(R.layout.import_bought_view, parent);
    // bind is handed the parent, because that is where the inflated children now live.
    return bind(parent);
  }

  @NonNull
  public static ImportBoughtViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAddBookShelf;
      ShapeTextView btnAddBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBookShelf == null) {
        break missingId;
      }

      id = R.id.cbCheckAll;
      AppCompatCheckBox cbCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.flCheckAll;
      FrameLayout flCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (flCheckAll == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a root of any View type is accepted.
      return new ImportBoughtViewBinding(rootView, btnAddBookShelf, cbCheckAll, flCheckAll, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
