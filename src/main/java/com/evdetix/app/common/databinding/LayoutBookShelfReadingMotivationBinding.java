/*
 * Binds the bookshelf reading-motivation layout: inflate creates the tree and always hands it to
 * bind. bind finds the five required children by id and builds an instance holding them with the
 * root ConstraintLayout. A missing child stops bind at that id and raises a NullPointerException
 * naming it; otherwise callers reach the views through the final fields and getRoot.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class LayoutBookShelfReadingMotivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind accepts any view class under that id.
   */
  @NonNull
  public final View viewLine;

  private LayoutBookShelfReadingMotivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNum, @NonNull TextView tvNumUnit, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received as rootView.
    return rootView;
  }

  @NonNull
  public static LayoutBookShelfReadingMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookShelfReadingMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind gets the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_book_shelf_reading_motivation, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookShelfReadingMotivationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // id is updated before each lookup, so on exit it names the view that failed. For example,
    // with tvNum and tvNumUnit present but no tvSubTitle, the exception names tvSubTitle, and
    // tvTitle is never looked up.
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumUnit;
      TextView tvNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnit == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new LayoutBookShelfReadingMotivationBinding((ConstraintLayout) rootView, tvNum,
          tvNumUnit, tvSubTitle, tvTitle, viewLine);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
