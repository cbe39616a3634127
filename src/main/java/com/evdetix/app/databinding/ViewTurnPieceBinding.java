/*
 * Binds the view_turn_piece layout: it inflates that layout and collects two clickable-area
 * containers, a divider view and four TextViews from the tree. It holds them with the root in
 * public final fields. bind takes clRoot from the root itself rather than by id. It checks each
 * remaining id in order and throws a NullPointerException naming the first absent one.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ViewTurnPieceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final ConstraintLayout clPrevious;

  /**
   * Same object as rootView. bind gets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Kept as plain View, so any view class under the id line passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextName;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvPreviousName;

  /**
   * Receives the root twice, as rootView and as clRoot, so both fields refer to one
   * ConstraintLayout.
   */
  private ViewTurnPieceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNext, @NonNull ConstraintLayout clPrevious,
      @NonNull ConstraintLayout clRoot, @NonNull View line, @NonNull TextView tvNext,
      @NonNull TextView tvNextName, @NonNull TextView tvPrevious,
      @NonNull TextView tvPreviousName) {
    this.rootView = rootView;
    this.clNext = clNext;
    this.clPrevious = clPrevious;
    this.clRoot = clRoot;
    this.line = line;
    this.tvNext = tvNext;
    this.tvNextName = tvNextName;
    this.tvPrevious = tvPrevious;
    this.tvPreviousName = tvPreviousName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTurnPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTurnPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind needs. A non-null parent supplies its
    // layout params, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_turn_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTurnPieceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // A break from this block skips the return and reaches the error path, with id holding the id
    // of the view not found.
    missingId: {
      id = R.id.clNext;
      ConstraintLayout clNext = ViewBindings.findChildViewById(rootView, id);
      if (clNext == null) {
        break missingId;
      }

      id = R.id.clPrevious;
      ConstraintLayout clPrevious = ViewBindings.findChildViewById(rootView, id);
      if (clPrevious == null) {
        break missingId;
      }

      // The lookup only searches below the root, so the root is taken directly. No id is set here,
      // so this step can never cause the missing-id error; a root of another class throws
      // ClassCastException before line and the four texts are checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNextName;
      TextView tvNextName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextName == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvPreviousName;
      TextView tvPreviousName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousName == null) {
        break missingId;
      }

      // The root is cast again here. The earlier cast at clRoot has already ensured it is a
      // ConstraintLayout.
      return new ViewTurnPieceBinding((ConstraintLayout) rootView, clNext, clPrevious, clRoot, line,
          tvNext, tvNextName, tvPrevious, tvPreviousName);
    }
    // Example: if tvNext is absent, the error names R.id.tvNext even when tvPrevious is also
    // missing, because checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
