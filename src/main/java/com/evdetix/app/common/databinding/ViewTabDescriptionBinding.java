/*
 * Binds a view tree rooted at a ConstraintLayout that carries seven children found by id: one
 * AppCompatImageView, three ShapeTextViews and three AppCompatTextViews. Both inflate overloads
 * end in bind, which can also be called on a view that already exists. bind checks the seven
 * children one after another and builds the binding through the private constructor only when
 * every lookup succeeds. The first null result stops the sequence and becomes a
 * NullPointerException naming that id.
 */
package com.evdetix.app.common.databinding;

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

import com.evdetix.app.common.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewTabDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTabIcon;

  @NonNull
  public final ShapeTextView stvTabDot;

  @NonNull
  public final ShapeTextView stvTabDotNum;

  @NonNull
  public final ShapeTextView stvTabNew;

  @NonNull
  public final AppCompatTextView tvTabDescription;

  @NonNull
  public final AppCompatTextView tvTabDotNum;

  @NonNull
  public final AppCompatTextView tvTabName;

  /**
   * Private, so instances come only from bind, which passes in only views its lookups actually
   * found.
   */
  private ViewTabDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTabIcon, @NonNull ShapeTextView stvTabDot,
      @NonNull ShapeTextView stvTabDotNum, @NonNull ShapeTextView stvTabNew,
      @NonNull AppCompatTextView tvTabDescription, @NonNull AppCompatTextView tvTabDotNum,
      @NonNull AppCompatTextView tvTabName) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.stvTabDot = stvTabDot;
    this.stvTabDotNum = stvTabDotNum;
    this.stvTabNew = stvTabNew;
    this.tvTabDescription = tvTabDescription;
    this.tvTabDotNum = tvTabDotNum;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params derived from a parent; the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from the parent without adding it; the add, if any, follows.
    View root = inflater.inflate(R.layout.view_tab_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabDescriptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order here decides which id the error names. With stvTabNew and tvTabName both absent,
      // the break happens at stvTabNew and tvTabName is never searched.
      id = R.id.ivTabIcon;
      AppCompatImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.stvTabDot;
      ShapeTextView stvTabDot = ViewBindings.findChildViewById(rootView, id);
      if (stvTabDot == null) {
        break missingId;
      }

      id = R.id.stvTabDotNum;
      ShapeTextView stvTabDotNum = ViewBindings.findChildViewById(rootView, id);
      if (stvTabDotNum == null) {
        break missingId;
      }

      id = R.id.stvTabNew;
      ShapeTextView stvTabNew = ViewBindings.findChildViewById(rootView, id);
      if (stvTabNew == null) {
        break missingId;
      }

      id = R.id.tvTabDescription;
      AppCompatTextView tvTabDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDescription == null) {
        break missingId;
      }

      id = R.id.tvTabDotNum;
      AppCompatTextView tvTabDotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDotNum == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      AppCompatTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails here with
      // ClassCastException.
      return new ViewTabDescriptionBinding((ConstraintLayout) rootView, ivTabIcon, stvTabDot,
          stvTabDotNum, stvTabNew, tvTabDescription, tvTabDotNum, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
