/*
 * Wraps the fragment_book_shelf_list layout and exposes an ImageView, a RecyclerView, a
 * NestedScrollView and a TextView under a ConstraintLayout root. The inflate overloads inflate the
 * layout and attach it only on request, then call bind. bind resolves the four children by ID and
 * throws with the name of the first one it cannot find.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class FragmentBookShelfListBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind, which casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollEmpty;

  @NonNull
  public final TextView tvNoBook;

  private FragmentBookShelfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyImg, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scrollEmpty, @NonNull TextView tvNoBook) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
    this.recycler = recycler;
    this.scrollEmpty = scrollEmpty;
    this.tvNoBook = tvNoBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookShelfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. addView below does that, so one inflated tree is never
    // added to the parent twice.
    View root = inflater.inflate(R.layout.fragment_book_shelf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookShelfListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivEmptyImg, recycler, scrollEmpty, tvNoBook. Any null breaks
    // out with id holding that view's ID.
    missingId: {
      id = R.id.ivEmptyImg;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollEmpty;
      NestedScrollView scrollEmpty = ViewBindings.findChildViewById(rootView, id);
      if (scrollEmpty == null) {
        break missingId;
      }

      id = R.id.tvNoBook;
      TextView tvNoBook = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBook == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the new binding is
      // set.
      return new FragmentBookShelfListBinding((ConstraintLayout) rootView, ivEmptyImg, recycler,
          scrollEmpty, tvNoBook);
    }
    // Example: if only tvNoBook is absent, the first three lookups pass and the message names the
    // tvNoBook ID entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
