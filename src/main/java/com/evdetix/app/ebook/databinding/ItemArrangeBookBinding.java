/*
 * Holds typed references to an ATECheckBox and five TextViews from the item_arrange_book layout,
 * whose root is a ConstraintLayout. Either inflate overload hands the inflated root to bind. bind
 * finds each child in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The constructor is private and every field is final, so a binding, once built,
 * keeps the same views.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATECheckBox;

public final class ItemArrangeBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ATECheckBox checkbox;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupS;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private ItemArrangeBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ATECheckBox checkbox, @NonNull TextView tvAuthor, @NonNull TextView tvDelete,
      @NonNull TextView tvGroup, @NonNull TextView tvGroupS, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvAuthor = tvAuthor;
    this.tvDelete = tvDelete;
    this.tvGroup = tvGroup;
    this.tvGroupS = tvGroupS;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrangeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrangeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root. Attaching, if
    // asked for, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_arrange_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrangeBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.checkbox;
      ATECheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_s;
      TextView tvGroupS = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupS == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all the lookups succeed. A root of another type
      // therefore surfaces as ClassCastException only when every child is present.
      return new ItemArrangeBookBinding((ConstraintLayout) rootView, checkbox, tvAuthor, tvDelete,
          tvGroup, tvGroupS, tvName);
    }
    // Resolves the failing id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
