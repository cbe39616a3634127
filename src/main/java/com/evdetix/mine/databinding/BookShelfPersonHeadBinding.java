/*
 * Gives typed access to the four required children of the book_shelf_person_head layout, whose
 * root is a ConstraintLayout. inflate builds the tree and hands its root to bind. bind resolves
 * ivBookPic, tvBookAuthor, tvBookInfo and tvBookTitle in that order and builds the binding only if
 * all four exist; the first absent one ends the search with an exception naming its id.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class BookShelfPersonHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBookPic;

  @NonNull
  public final AppCompatTextView tvBookAuthor;

  @NonNull
  public final AppCompatTextView tvBookInfo;

  @NonNull
  public final AppCompatTextView tvBookTitle;

  /**
   * Private; instances exist only through bind, so every field is non-null.
   */
  private BookShelfPersonHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBookPic, @NonNull AppCompatTextView tvBookAuthor,
      @NonNull AppCompatTextView tvBookInfo, @NonNull AppCompatTextView tvBookTitle) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookInfo = tvBookInfo;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShelfPersonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfPersonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true the view is added to parent by hand, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.book_shelf_person_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfPersonHeadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivBookPic;
      // Searches below rootView only; a non-ViewGroup root makes this null, and ivBookPic is then
      // reported missing.
      AppCompatImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.tvBookAuthor;
      AppCompatTextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tvBookInfo;
      AppCompatTextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      AppCompatTextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new BookShelfPersonHeadBinding((ConstraintLayout) rootView, ivBookPic, tvBookAuthor,
          tvBookInfo, tvBookTitle);
    }
    // Reached only by a break. Example: ivBookPic and tvBookAuthor are found and tvBookInfo is
    // missing, so the message names tvBookInfo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
