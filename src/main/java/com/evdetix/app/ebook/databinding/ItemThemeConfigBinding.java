/*
 * Binds the item_theme_config layout: a LinearLayout root with delete and share
 * AppCompatImageViews and a name TextView. The inflate overloads end in bind, which resolves the
 * three children by ID in the order delete, share, name. It throws at the first one that is
 * absent, so a built instance holds no null fields.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class ItemThemeConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final TextView tvName;

  private ItemThemeConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivShare,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the attach below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_theme_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeConfigBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with id still set.
    // For example, a layout lacking only iv_share yields a message naming iv_share.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemThemeConfigBinding((LinearLayout) rootView, ivDelete, ivShare, tvName);
    }
    // Resolving the ID to its resource name makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
