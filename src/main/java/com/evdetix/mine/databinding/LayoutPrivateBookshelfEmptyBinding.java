/*
 * Holds typed references to the views of the layout_private_bookshelf_empty layout, whose root is
 * a ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up seven required child views by ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Only a complete lookup reaches the private constructor,
 * after which callers use the public final fields and getRoot.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class LayoutPrivateBookshelfEmptyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts whatever view it
   * receives to ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoadEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ShapeTextView stvLoginNow;

  @NonNull
  public final View titleView;

  @NonNull
  public final ShapeTextView tvEmptyButton;

  @NonNull
  public final TextView tvGiftHint;

  @NonNull
  public final TextView tvLoadEmpty;

  /**
   * Private so that every instance comes from bind, after all seven lookups have returned non-null
   * views.
   */
  private LayoutPrivateBookshelfEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoadEmpty, @NonNull LinearLayout llEmpty,
      @NonNull ShapeTextView stvLoginNow, @NonNull View titleView,
      @NonNull ShapeTextView tvEmptyButton, @NonNull TextView tvGiftHint,
      @NonNull TextView tvLoadEmpty) {
    this.rootView = rootView;
    this.ivLoadEmpty = ivLoadEmpty;
    this.llEmpty = llEmpty;
    this.stvLoginNow = stvLoginNow;
    this.titleView = titleView;
    this.tvEmptyButton = tvEmptyButton;
    this.tvGiftHint = tvGiftHint;
    this.tvLoadEmpty = tvLoadEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutPrivateBookshelfEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, which is what bind needs; attaching is then done by addView. When attachToParent is
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static LayoutPrivateBookshelfEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_private_bookshelf_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateBookshelfEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a failed lookup that breaks out of this
    // block leaves id naming the missing view. Example: if tv_gift_hint is absent, the five
    // earlier lookups succeed, the break leaves id at R.id.tv_gift_hint, and the message ends with
    // that ID's resource name.
    missingId: {
      id = R.id.iv_load_empty;
      ImageView ivLoadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.stv_login_now;
      ShapeTextView stvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (stvLoginNow == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvEmptyButton;
      ShapeTextView tvEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyButton == null) {
        break missingId;
      }

      id = R.id.tv_gift_hint;
      TextView tvGiftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftHint == null) {
        break missingId;
      }

      id = R.id.tv_load_empty;
      TextView tvLoadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadEmpty == null) {
        break missingId;
      }

      return new LayoutPrivateBookshelfEmptyBinding((ConstraintLayout) rootView, ivLoadEmpty,
          llEmpty, stvLoginNow, titleView, tvEmptyButton, tvGiftHint, tvLoadEmpty);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
