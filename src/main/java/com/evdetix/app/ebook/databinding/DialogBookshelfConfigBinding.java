/*
 * Binds the bookshelf configuration dialog layout to typed fields: two option rows, their radio
 * groups and the unread switch. Both inflate overloads end in bind, which looks up all five
 * children under a ConstraintLayout root. It builds the binding only if every child is found;
 * otherwise it throws, naming the first absent id.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATESwitch;

public final class DialogBookshelfConfigBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind casts it to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final ATESwitch swShowUnread;

  private DialogBookshelfConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llSort, @NonNull RadioGroup rgLayout,
      @NonNull RadioGroup rgSort, @NonNull ATESwitch swShowUnread) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.llSort = llSort;
    this.rgLayout = rgLayout;
    this.rgSort = rgSort;
    this.swShowUnread = swShowUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookshelfConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookshelfConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, because inflating with attach set
    // returns the parent instead of the layout root that bind needs; passing parent still lets the
    // root take its layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_bookshelf_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookshelfConfigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order from ll_layout to sw_show_unread and stop at the first absent
    // view, so if rg_sort and sw_show_unread are both missing the message names rg_sort.
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.rg_layout;
      RadioGroup rgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgLayout == null) {
        break missingId;
      }

      id = R.id.rg_sort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.sw_show_unread;
      ATESwitch swShowUnread = ViewBindings.findChildViewById(rootView, id);
      if (swShowUnread == null) {
        break missingId;
      }

      return new DialogBookshelfConfigBinding((ConstraintLayout) rootView, llLayout, llSort,
          rgLayout, rgSort, swShowUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
