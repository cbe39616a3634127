/*
 * Binds the book_horizontal_listview_layout layout. Its root LinearLayout is also exposed as
 * llEbookLike, and its two children, a RecyclerView and a TextView, are found by id. The inflate
 * overloads inflate the layout and hand the root to bind, which throws a NullPointerException
 * naming the first child id it cannot find.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class BookHorizontalListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEbookLike;

  @NonNull
  public final RecyclerView rvEbookLike;

  @NonNull
  public final TextView tvEbookLike;

  private BookHorizontalListviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEbookLike, @NonNull RecyclerView rvEbookLike,
      @NonNull TextView tvEbookLike) {
    this.rootView = rootView;
    this.llEbookLike = llEbookLike;
    this.rvEbookLike = rvEbookLike;
    this.tvEbookLike = tvEbookLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookHorizontalListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookHorizontalListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.book_horizontal_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookHorizontalListviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only below the root. This
      // cast, like the one at the return, throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llEbookLike = (LinearLayout) rootView;

      id = R.id.rv_ebook_like;
      RecyclerView rvEbookLike = ViewBindings.findChildViewById(rootView, id);
      if (rvEbookLike == null) {
        break missingId;
      }

      id = R.id.tv_ebook_like;
      TextView tvEbookLike = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookLike == null) {
        break missingId;
      }

      return new BookHorizontalListviewLayoutBinding((LinearLayout) rootView, llEbookLike,
          rvEbookLike, tvEbookLike);
    }
    // id still holds the lookup that failed, either rv_ebook_like or tv_ebook_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
