/*
 * Binds the discover_comment_view layout, whose root is a ShadowContainer, to eight typed child
 * references. These cover two ConstraintLayout groups, an image view, a plain View and four text
 * views. bind resolves all eight by ID in declaration order and calls the private constructor only
 * when every one exists, so a built binding never holds a null field. inflate builds the layout
 * from R.layout.discover_comment_view and then delegates to bind.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.ShadowContainer;

public final class DiscoverCommentViewBinding implements ViewBinding {
  /**
   * The root is a ShadowContainer rather than a ConstraintLayout, so getRoot returns that type and
   * bind casts the root to it.
   */
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final ConstraintLayout clCommentView;

  @NonNull
  public final ConstraintLayout clGoodsView;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Declared as View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentFrom;

  @NonNull
  public final TextView tvGoodsSubTitle;

  @NonNull
  public final TextView tvGoodsTitle;

  private DiscoverCommentViewBinding(@NonNull ShadowContainer rootView,
      @NonNull ConstraintLayout clCommentView, @NonNull ConstraintLayout clGoodsView,
      @NonNull ImageView ivGoodsImg, @NonNull View line, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentFrom, @NonNull TextView tvGoodsSubTitle,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.clCommentView = clCommentView;
    this.clGoodsView = clGoodsView;
    this.ivGoodsImg = ivGoodsImg;
    this.line = line;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentFrom = tvCommentFrom;
    this.tvGoodsSubTitle = tvGoodsSubTitle;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater turns none of the root's layout_ attributes into LayoutParams,
    // and the root stays detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_comment_view, parent, false);
    // Attaching is done here, not by the inflater, so the inflated root and not parent is what
    // gets passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverCommentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run top to bottom. With both clGoodsView and tvGoodsTitle missing, the break
      // happens at clGoodsView and only that name appears in the message.
      id = R.id.clCommentView;
      ConstraintLayout clCommentView = ViewBindings.findChildViewById(rootView, id);
      if (clCommentView == null) {
        break missingId;
      }

      id = R.id.clGoodsView;
      ConstraintLayout clGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsView == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentFrom;
      TextView tvCommentFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentFrom == null) {
        break missingId;
      }

      id = R.id.tvGoodsSubTitle;
      TextView tvGoodsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSubTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The cast to ShadowContainer happens after all eight child checks, so a root of another
      // class throws ClassCastException here instead of the missing-view exception.
      return new DiscoverCommentViewBinding((ShadowContainer) rootView, clCommentView, clGoodsView,
          ivGoodsImg, line, tvCommentContent, tvCommentFrom, tvGoodsSubTitle, tvGoodsTitle);
    }
    // id holds whichever ID failed, because each check overwrites it just before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
