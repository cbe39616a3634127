/*
 * Gives typed access to the views of the book-shelf poster layout, whose root is a LinearLayout,
 * so callers reach its header widget, list, images and lines without their own id lookups. Both
 * inflate methods inflate the layout detached and pass the root to bind. bind resolves each child
 * by id in a fixed order, builds the binding only when all nine are present, and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.BookShelfShareHeaderView;

public final class LayoutPosterBookShelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BookShelfShareHeaderView bshvHeader;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final ConstraintLayout nsShareContent;

  @NonNull
  public final RecyclerView rvBookList;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final View viewBgQrCode;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind after all nine lookups succeeded, so no field is ever null.
   */
  private LayoutPosterBookShelfBinding(@NonNull LinearLayout rootView,
      @NonNull BookShelfShareHeaderView bshvHeader, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivTopBackground, @NonNull ImageView ivTopLogo,
      @NonNull ConstraintLayout nsShareContent, @NonNull RecyclerView rvBookList,
      @NonNull TextView tvListTitle, @NonNull View viewBgQrCode, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bshvHeader = bshvHeader;
    this.ivQrCode = ivQrCode;
    this.ivTopBackground = ivTopBackground;
    this.ivTopLogo = ivTopLogo;
    this.nsShareContent = nsShareContent;
    this.rvBookList = rvBookList;
    this.tvListTitle = tvListTitle;
    this.viewBgQrCode = viewBgQrCode;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. With attachToRoot false, bind receives the
    // LinearLayout root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_poster_book_shelf, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterBookShelfBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this block to the error path, with id holding the id that
    // failed. If bshvHeader and viewLine were both absent, only bshvHeader would be named.
    missingId: {
      id = R.id.bshvHeader;
      BookShelfShareHeaderView bshvHeader = ViewBindings.findChildViewById(rootView, id);
      if (bshvHeader == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivTopBackground;
      ImageView ivTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBackground == null) {
        break missingId;
      }

      id = R.id.ivTopLogo;
      ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogo == null) {
        break missingId;
      }

      id = R.id.nsShareContent;
      ConstraintLayout nsShareContent = ViewBindings.findChildViewById(rootView, id);
      if (nsShareContent == null) {
        break missingId;
      }

      id = R.id.rvBookList;
      RecyclerView rvBookList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookList == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.viewBgQrCode;
      View viewBgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (viewBgQrCode == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup, so a root that is a different
      // ViewGroup fails here with a ClassCastException.
      return new LayoutPosterBookShelfBinding((LinearLayout) rootView, bshvHeader, ivQrCode,
          ivTopBackground, ivTopLogo, nsShareContent, rvBookList, tvListTitle, viewBgQrCode,
          viewLine);
    }
    // Converts the failing id to its resource name so the message shows a readable entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
