/*
 * Holds typed references to the views of the mine_import_empty layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which looks up seven
 * required child views by ID in declaration order. The first one not found stops the lookup and
 * becomes the subject of a NullPointerException; when all are found, the private constructor
 * stores them in public final fields next to the root returned by getRoot.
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

public final class MineImportEmptyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind's cast means the layout root
   * must be a ConstraintLayout or a ClassCastException is thrown.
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
   * Private, so a binding exists only once bind has found every required view.
   */
  private MineImportEmptyBinding(@NonNull ConstraintLayout rootView,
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
   * Parentless form: the root receives no container layout params and stays detached.
   */
  @NonNull
  public static MineImportEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root itself for bind; with
   * attachToParent true, parent must not be null because addView is then called on it.
   */
  @NonNull
  public static MineImportEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_import_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineImportEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each search, so after any break it holds the ID that was not
    // found. Example: if stv_login_now is missing, iv_load_empty and ll_empty are found first, the
    // break leaves id at R.id.stv_login_now, and that view is named in the exception.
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

      return new MineImportEmptyBinding((ConstraintLayout) rootView, ivLoadEmpty, llEmpty,
          stvLoginNow, titleView, tvEmptyButton, tvGiftHint, tvLoadEmpty);
    }
    // Only a failed lookup gets here; getResourceName converts the stored numeric ID into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
