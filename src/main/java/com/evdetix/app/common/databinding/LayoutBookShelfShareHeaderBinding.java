/*
 * Binds the bookshelf share header layout: inflate creates the view tree and passes it to bind.
 * bind looks up the ten required children by id and stores them, with the root ConstraintLayout,
 * in final fields. It holds the avatar, name, book-count, group and three subtitle views that the
 * bookshelf header binding also holds, but none of that binding's start and end subtitle views.
 * Lookups run in a fixed order, and the first missing id ends bind with a NullPointerException
 * naming that id.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

/**
 * Final, with a private constructor, so instances come only from the static inflate and bind
 * methods.
 */
public final class LayoutBookShelfShareHeaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, satisfying ViewBinding with the
   * narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookNumHint;

  /**
   * A ConstraintLayout Group, which sets visibility and elevation on all the views it references
   * at once.
   */
  @NonNull
  public final Group groupSubTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llBookNum;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvBookNumHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle3;

  /**
   * Receives only views that bind has already found, so every field is non-null.
   */
  private LayoutBookShelfShareHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookNumHint, @NonNull Group groupSubTitle,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llBookNum, @NonNull TextView tvBookNum,
      @NonNull TextView tvBookNumHint, @NonNull TextView tvName, @NonNull TextView tvSubTitle1,
      @NonNull TextView tvSubTitle2, @NonNull TextView tvSubTitle3) {
    this.rootView = rootView;
    this.clBookNumHint = clBookNumHint;
    this.groupSubTitle = groupSubTitle;
    this.ivAvatar = ivAvatar;
    this.llBookNum = llBookNum;
    this.tvBookNum = tvBookNum;
    this.tvBookNumHint = tvBookNumHint;
    this.tvName = tvName;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, that is, the inflated root, never the parent it may have
    // been added to.
    return rootView;
  }

  @NonNull
  public static LayoutBookShelfShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookShelfShareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done below, so bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_book_shelf_share_header, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookShelfShareHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so when the block exits early it holds the failing id.
    // For example, a layout lacking tvSubTitle2 exits with id equal to R.id.tvSubTitle2, and
    // tvSubTitle3 is not looked up.
    missingId: {
      id = R.id.clBookNumHint;
      ConstraintLayout clBookNumHint = ViewBindings.findChildViewById(rootView, id);
      if (clBookNumHint == null) {
        break missingId;
      }

      id = R.id.groupSubTitle;
      Group groupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSubTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llBookNum;
      LinearLayout llBookNum = ViewBindings.findChildViewById(rootView, id);
      if (llBookNum == null) {
        break missingId;
      }

      id = R.id.tvBookNum;
      TextView tvBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNum == null) {
        break missingId;
      }

      id = R.id.tvBookNumHint;
      TextView tvBookNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNumHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle3;
      TextView tvSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LayoutBookShelfShareHeaderBinding((ConstraintLayout) rootView, clBookNumHint,
          groupSubTitle, ivAvatar, llBookNum, tvBookNum, tvBookNumHint, tvName, tvSubTitle1,
          tvSubTitle2, tvSubTitle3);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising the error here stops a layout without a required view at bind time rather than at
    // the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
