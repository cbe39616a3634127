/*
 * Binds the pop_book_shelf_add_book layout, rooted in a ConstraintLayout, to five required
 * children: three LinearLayouts, a close TextView and a plain divider View. inflate builds the
 * tree and passes its root to bind. bind searches for each child by ID in a fixed order and throws
 * a NullPointerException naming the first one absent. When all five are found, the private
 * constructor stores them for use through the public fields and getRoot.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class PopBookShelfAddBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llImport;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final View viewLine;

  /**
   * Private, so a binding is created only by bind after every child has been found.
   */
  private PopBookShelfAddBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llImport,
      @NonNull LinearLayout llScanCode, @NonNull TextView tvClose, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llImport = llImport;
    this.llScanCode = llScanCode;
    this.tvClose = tvClose;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookShelfAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root for bind; when attachToParent is
   * true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static PopBookShelfAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_book_shelf_add_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookShelfAddBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the search in progress, so a break leaves it on the missing view.
    // Example: if tvClose is absent, llContent, llImport and llScanCode are found first, the break
    // leaves id at R.id.tvClose, and the exception names tvClose.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llImport;
      LinearLayout llImport = ViewBindings.findChildViewById(rootView, id);
      if (llImport == null) {
        break missingId;
      }

      id = R.id.llScanCode;
      LinearLayout llScanCode = ViewBindings.findChildViewById(rootView, id);
      if (llScanCode == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast; any other type throws
      // ClassCastException.
      return new PopBookShelfAddBookBinding((ConstraintLayout) rootView, llContent, llImport,
          llScanCode, tvClose, viewLine);
    }
    // Only a failed lookup arrives here; getResourceName converts the numeric ID into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
