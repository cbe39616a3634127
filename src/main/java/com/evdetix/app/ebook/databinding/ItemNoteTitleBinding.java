/*
 * Binds the item_note_title layout: a RelativeLayout root holding an export icon, a left icon,
 * left and right text views and a title. bind resolves the five children in a fixed order and uses
 * the root itself as rlContainer. The first missing ID stops the lookups and is reported by
 * resource name in a NullPointerException. Both inflate overloads go through bind, so a layout
 * variant lacking any of these IDs fails as soon as the binding is created.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class ItemNoteTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivExport;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNoteTitleBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivExport,
      @NonNull AppCompatImageView ivLeft, @NonNull RelativeLayout rlContainer,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivExport = ivExport;
    this.ivLeft = ivLeft;
    this.rlContainer = rlContainer;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its size parameters but not attached, so the layout's own root
    // comes back for bind to cast. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_note_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stops at the first missing child. If ivExport and ivLeft are found but
    // tvLeft is absent, id still holds R.id.tvLeft when the block exits, so the message names that
    // resource, and tvRight and tvTitle are never looked up.
    missingId: {
      id = R.id.ivExport;
      AppCompatImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // rlContainer is the root, cast in the middle of the sequence. A root that is not a
      // RelativeLayout throws ClassCastException here after the two icon lookups succeed, not the
      // missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvLeft;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNoteTitleBinding((RelativeLayout) rootView, ivExport, ivLeft, rlContainer,
          tvLeft, tvRight, tvTitle);
    }
    // The name comes back in package:type/name form, so the exception identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
