/*
 * Binds the hot_search_book_item2 layout to typed references for its ConstraintLayout root and
 * three children: a FrameLayout, an AppCompatImageView and a TextView. The inflate methods inflate
 * the layout, attach it when asked, and pass the root to bind. bind checks each child by id in the
 * order flImage, ivCover, tvName. It throws for the first one that is absent and otherwise calls
 * the private constructor, which stores the found views.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class HotSearchBookItem2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView tvName;

  private HotSearchBookItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImage, @NonNull AppCompatImageView ivCover,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSearchBookItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearchBookItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed only for layout params, because attachToRoot is false. Attaching happens
    // through addView below and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hot_search_book_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearchBookItem2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A null lookup breaks to the code after this block while id still holds the missing id.
    missingId: {
      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HotSearchBookItem2Binding((ConstraintLayout) rootView, flImage, ivCover, tvName);
    }
    // Reports only the first missing id. With flImage and tvName both absent, the message names
    // flImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
