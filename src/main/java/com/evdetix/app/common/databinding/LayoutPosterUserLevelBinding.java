/*
 * Holds direct references to the views of the user-level poster layout, so callers can fill them
 * without their own id lookups. Either inflate overload turns the layout resource into a view tree
 * and passes its root to bind. bind resolves all eight children by id and only then calls the
 * private constructor, so every public field of a returned instance is non-null. A tree lacking
 * any required id yields a NullPointerException naming that id instead of an instance.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.HeadNickView3;
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView;
import com.lxj.androidktx.widget.ShapeTextView;

public final class LayoutPosterUserLevelBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayoutCompat because bind casts the root to that class; a tree
   * whose root is another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView author;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout flUserLevel;

  @NonNull
  public final HeadNickView3 headNickView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final SmallShareBillFooterView shareBillFooterView;

  @NonNull
  public final ShapeTextView text;

  @NonNull
  public final TextView vipLevel;

  /**
   * Private, so bind is the only way in, and bind calls it only after all eight lookups have
   * returned non-null views.
   */
  private LayoutPosterUserLevelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView author, @NonNull TextView count,
      @NonNull ConstraintLayout flUserLevel, @NonNull HeadNickView3 headNickView,
      @NonNull AppCompatImageView ivBg, @NonNull SmallShareBillFooterView shareBillFooterView,
      @NonNull ShapeTextView text, @NonNull TextView vipLevel) {
    this.rootView = rootView;
    this.author = author;
    this.count = count;
    this.flUserLevel = flUserLevel;
    this.headNickView = headNickView;
    this.ivBg = ivBg;
    this.shareBillFooterView = shareBillFooterView;
    this.text = text;
    this.vipLevel = vipLevel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: giving parent still lets the inflater build the root's
    // layout params from it, whereas true would make inflate return parent rather than the layout
    // root, and bind would then search the wrong tree. Attaching is left to addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_poster_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterUserLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.author;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment; a view of another class under this id throws ClassCastException rather than
      // counting as missing.
      ShapeTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.flUserLevel;
      ConstraintLayout flUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (flUserLevel == null) {
        break missingId;
      }

      id = R.id.headNickView;
      HeadNickView3 headNickView = ViewBindings.findChildViewById(rootView, id);
      if (headNickView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.shareBillFooterView;
      SmallShareBillFooterView shareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillFooterView == null) {
        break missingId;
      }

      id = R.id.text;
      ShapeTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vipLevel;
      TextView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      return new LayoutPosterUserLevelBinding((LinearLayoutCompat) rootView, author, count,
          flUserLevel, headNickView, ivBg, shareBillFooterView, text, vipLevel);
    }
    // id still holds the last id tried. Example: author is found but count is not, so id is
    // R.id.count and the message ends with its full name in package:id/count form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
