/*
 * Holds typed references to the welcome screen's views: the book image, three AccentTextView
 * labels and a divider View, all inside a root ConstraintLayout. inflate builds the view tree from
 * activity_welcome and hands it to bind. bind resolves every child by id once, in a fixed order,
 * and only then constructs the binding, so every instance has every field non-null.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.text.AccentTextView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  @UiThread
  public final ImageView ivBook;

  @NonNull
  @UiThread
  public final AccentTextView tvGzh;

  @NonNull
  @UiThread
  public final AccentTextView tvSubTitle;

  @NonNull
  @UiThread
  public final AccentTextView tvTitle;

  @NonNull
  @UiThread
  public final View vwTitleLine;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBook,
      @NonNull AccentTextView tvGzh, @NonNull AccentTextView tvSubTitle,
      @NonNull AccentTextView tvTitle, @NonNull View vwTitleLine) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.tvGzh = tvGzh;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vwTitleLine = vwTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false keeps its layout params; the addView below
    // performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Ids are checked in field order and the first absent one ends the search, so if both tv_gzh
    // and tv_title were missing the message would name only tv_gzh.
    missingId: {
      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_gzh;
      AccentTextView tvGzh = ViewBindings.findChildViewById(rootView, id);
      if (tvGzh == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AccentTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AccentTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_title_line;
      View vwTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vwTitleLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivBook, tvGzh, tvSubTitle,
          tvTitle, vwTitleLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
