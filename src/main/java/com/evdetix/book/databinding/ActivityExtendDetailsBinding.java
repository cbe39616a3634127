/*
 * Builds a typed holder for the activity_extend_details layout by looking up ten required child
 * views under a ConstraintLayout root, one of which is an included layout wrapped in its own
 * binding. Both inflate overloads inflate without attaching, optionally add the view to the
 * parent, and then hand it to bind. bind checks the ids in a fixed order and stops at the first
 * missing one, throwing NullPointerException with that resource's name; otherwise it returns an
 * instance whose fields are all non-null.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.book.view.CollectImageView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ActivityExtendDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookAndCollect;

  @NonNull
  public final Group extendBottomView;

  @NonNull
  public final View extendEmpty;

  /**
   * Holds a binding for the included cover layout, not the included view itself, built by passing
   * the view found under in_book_cover to IncludeBookCoverLayoutBinding.bind.
   */
  @NonNull
  public final IncludeBookCoverLayoutBinding inBookCover;

  @NonNull
  public final ImageView ivExtendBook;

  @NonNull
  public final CollectImageView ivExtendCollect;

  @NonNull
  public final ShapeTextView stvExtendReading;

  /**
   * Declared as a plain View, so callers that need a specific title widget must cast it.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvExtendAuthor;

  @NonNull
  public final TextView tvExtendName;

  private ActivityExtendDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookAndCollect, @NonNull Group extendBottomView,
      @NonNull View extendEmpty, @NonNull IncludeBookCoverLayoutBinding inBookCover,
      @NonNull ImageView ivExtendBook, @NonNull CollectImageView ivExtendCollect,
      @NonNull ShapeTextView stvExtendReading, @NonNull View titleView,
      @NonNull TextView tvExtendAuthor, @NonNull TextView tvExtendName) {
    this.rootView = rootView;
    this.clBookAndCollect = clBookAndCollect;
    this.extendBottomView = extendBottomView;
    this.extendEmpty = extendEmpty;
    this.inBookCover = inBookCover;
    this.ivExtendBook = ivExtendBook;
    this.ivExtendCollect = ivExtendCollect;
    this.stvExtendReading = stvExtendReading;
    this.titleView = titleView;
    this.tvExtendAuthor = tvExtendAuthor;
    this.tvExtendName = tvExtendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_extend_details, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtendDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id holding the id that was not
    // found; for example, if only tv_extend_author is absent, every earlier lookup succeeds and
    // the exception names tv_extend_author.
    missingId: {
      id = R.id.cl_book_and_collect;
      ConstraintLayout clBookAndCollect = ViewBindings.findChildViewById(rootView, id);
      if (clBookAndCollect == null) {
        break missingId;
      }

      id = R.id.extend_bottom_view;
      Group extendBottomView = ViewBindings.findChildViewById(rootView, id);
      if (extendBottomView == null) {
        break missingId;
      }

      id = R.id.extend_empty;
      View extendEmpty = ViewBindings.findChildViewById(rootView, id);
      if (extendEmpty == null) {
        break missingId;
      }

      id = R.id.in_book_cover;
      View inBookCover = ViewBindings.findChildViewById(rootView, id);
      if (inBookCover == null) {
        break missingId;
      }
      // The included view is bound into its own binding here, before the remaining lookups, so its
      // fields are ready once this method returns.
      IncludeBookCoverLayoutBinding binding_inBookCover = IncludeBookCoverLayoutBinding.bind(inBookCover);

      id = R.id.iv_extend_book;
      ImageView ivExtendBook = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendBook == null) {
        break missingId;
      }

      id = R.id.iv_extend_collect;
      CollectImageView ivExtendCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendCollect == null) {
        break missingId;
      }

      id = R.id.stv_extend_reading;
      ShapeTextView stvExtendReading = ViewBindings.findChildViewById(rootView, id);
      if (stvExtendReading == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_extend_author;
      TextView tvExtendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendAuthor == null) {
        break missingId;
      }

      id = R.id.tv_extend_name;
      TextView tvExtendName = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type raises ClassCastException
      // instead of the missing-view error.
      return new ActivityExtendDetailsBinding((ConstraintLayout) rootView, clBookAndCollect,
          extendBottomView, extendEmpty, binding_inBookCover, ivExtendBook, ivExtendCollect,
          stvExtendReading, titleView, tvExtendAuthor, tvExtendName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
