/*
 * Holds typed references to the children of the item_book_source layout under a ConstraintLayout
 * root: an ATECheckBox, two AppCompatImageViews, a CircleImageView and an ATESwitch. Both inflate
 * overloads hand the inflated root to bind. bind looks up the five children in a fixed order and
 * returns a binding only if all are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATECheckBox;
import com.evdetix.app.ebook.lib.theme.view.ATESwitch;
import com.evdetix.app.ebook.widget.image.CircleImageView;

public final class ItemBookSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ATECheckBox cbBookSource;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final CircleImageView ivExplore;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final ATESwitch swtEnabled;

  /**
   * Private, so bind is the only caller and every field holds a view that was found.
   */
  private ItemBookSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ATECheckBox cbBookSource, @NonNull AppCompatImageView ivEdit,
      @NonNull CircleImageView ivExplore, @NonNull AppCompatImageView ivMenuMore,
      @NonNull ATESwitch swtEnabled) {
    this.rootView = rootView;
    this.cbBookSource = cbBookSource;
    this.ivEdit = ivEdit;
    this.ivExplore = ivExplore;
    this.ivMenuMore = ivMenuMore;
    this.swtEnabled = swtEnabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflated root, not the parent, is bound. When attachToParent
    // is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSourceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.cb_book_source;
      ATECheckBox cbBookSource = ViewBindings.findChildViewById(rootView, id);
      if (cbBookSource == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_explore;
      CircleImageView ivExplore = ViewBindings.findChildViewById(rootView, id);
      if (ivExplore == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      ATESwitch swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all lookups succeed, so a root of another type
      // throws ClassCastException only when all five children exist.
      return new ItemBookSourceBinding((ConstraintLayout) rootView, cbBookSource, ivEdit, ivExplore,
          ivMenuMore, swtEnabled);
    }
    // Turns the id left in id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
