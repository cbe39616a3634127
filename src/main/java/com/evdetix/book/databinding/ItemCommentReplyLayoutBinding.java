/*
 * Gives typed access to the views of item_comment_reply_layout, a reply row with a shadow image, a
 * header view and comment text. inflate builds the tree and passes it to bind. bind treats the
 * ConstraintLayout root as commentReplyRoot and looks up four children in order. A missing child
 * ends binding with a NullPointerException that names it. Otherwise the private constructor stores
 * the views, each guaranteed non-null.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.HeadNickDateView;
import com.evdetix.book.R;
import com.evdetix.lib_common.view.GradientImageView;

public final class ItemCommentReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, reached by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout commentReplyRoot;

  @NonNull
  public final GradientImageView givShadow;

  @NonNull
  public final HeadNickDateView headNickDateView;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDelete;

  /**
   * Only bind calls this, once every child has been found.
   */
  private ItemCommentReplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentReplyRoot, @NonNull GradientImageView givShadow,
      @NonNull HeadNickDateView headNickDateView, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentDelete) {
    this.rootView = rootView;
    this.commentReplyRoot = commentReplyRoot;
    this.givShadow = givShadow;
    this.headNickDateView = headNickDateView;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDelete = tvCommentDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added by hand when requested, so the row itself is
    // what gets bound. A null parent with attachToParent set throws a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.item_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyLayoutBinding bind(@NonNull View rootView) {
    // Records the ID being searched so the error after a break can name that view.
    int id;
    missingId: {
      // This cast runs first and sets no ID. A root that is not a ConstraintLayout throws a
      // ClassCastException before any lookup.
      ConstraintLayout commentReplyRoot = (ConstraintLayout) rootView;

      id = R.id.givShadow;
      GradientImageView givShadow = ViewBindings.findChildViewById(rootView, id);
      if (givShadow == null) {
        break missingId;
      }

      id = R.id.headNickDateView;
      HeadNickDateView headNickDateView = ViewBindings.findChildViewById(rootView, id);
      if (headNickDateView == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_delete;
      TextView tvCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDelete == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as commentReplyRoot.
      return new ItemCommentReplyLayoutBinding((ConstraintLayout) rootView, commentReplyRoot,
          givShadow, headNickDateView, tvCommentContent, tvCommentDelete);
    }
    // Only reached via a break. For example, if givShadow and headNickDateView are found but
    // tv_comment_content is not, the message names tv_comment_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
