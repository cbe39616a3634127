/*
 * Binds the pop_book_shelf_sort layout, whose root is a ShadowContainer, to a
 * ShapeConstraintLayout content view and two TextViews. inflate builds the tree and passes its
 * root to bind, which looks up the three children by ID. bind throws a NullPointerException naming
 * the first child it cannot find. The root is held twice: privately for getRoot and in the public
 * rootView field, both referring to the same cast root.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.mine.R;

public final class PopBookShelfSortBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, because bind passes
   * the one cast root into both constructor parameters.
   */
  @NonNull
  private final ShadowContainer rootContainer;

  @NonNull
  public final ShapeConstraintLayout clContentView;

  /**
   * Not found by an ID lookup: bind fills it with the root view itself, so it equals getRoot().
   */
  @NonNull
  public final ShadowContainer rootView;

  @NonNull
  public final TextView tvTypeDate;

  @NonNull
  public final TextView tvTypeLetter;

  private PopBookShelfSortBinding(@NonNull ShadowContainer rootContainer,
      @NonNull ShapeConstraintLayout clContentView, @NonNull ShadowContainer rootView,
      @NonNull TextView tvTypeDate, @NonNull TextView tvTypeLetter) {
    this.rootContainer = rootContainer;
    this.clContentView = clContentView;
    this.rootView = rootView;
    this.tvTypeDate = tvTypeDate;
    this.tvTypeLetter = tvTypeLetter;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootContainer;
  }

  @NonNull
  public static PopBookShelfSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root for bind; when attachToParent is
   * true, parent must be non-null since addView is called on it.
   */
  @NonNull
  public static PopBookShelfSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_book_shelf_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookShelfSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the missing child. Example: if
    // tvTypeLetter is absent, clContentView and tvTypeDate are found, the break leaves id at
    // R.id.tvTypeLetter, and that name is reported.
    missingId: {
      id = R.id.clContentView;
      ShapeConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      // The root cast comes after the clContentView lookup, so a missing clContentView is reported
      // first; a root that is not a ShadowContainer throws ClassCastException here.
      ShadowContainer shadowContainer = (ShadowContainer) rootView;

      id = R.id.tvTypeDate;
      TextView tvTypeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDate == null) {
        break missingId;
      }

      id = R.id.tvTypeLetter;
      TextView tvTypeLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLetter == null) {
        break missingId;
      }

      return new PopBookShelfSortBinding(shadowContainer, clContentView, shadowContainer,
          tvTypeDate, tvTypeLetter);
    }
    // Reached only through a break; getResourceName turns the stored ID into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
