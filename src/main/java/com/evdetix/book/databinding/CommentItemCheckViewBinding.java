/*
 * Binds the comment_item_check_view layout, exposing seven descendants of its LinearLayout root:
 * two image views, four text views and a plain View. inflate builds the view tree, adds it to the
 * given parent when asked, and passes the root to bind. bind resolves the seven ids one after
 * another and returns the binding only when all are present. The first absent id stops the search
 * and becomes the message of a NullPointerException. Fields are final and set once in the private
 * constructor, so a binding always points at the views found by that single bind call.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class CommentItemCheckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommentUrl;

  @NonNull
  public final TextView textZhankai;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDelete;

  /**
   * Typed as ImageView, not TextView. The view at tv_comment_user_mark must be an ImageView or a
   * subclass for bind's lookup to succeed.
   */
  @NonNull
  public final ImageView tvCommentUserMark;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final View viewLineItem;

  private CommentItemCheckViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommentUrl, @NonNull TextView textZhankai,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentDelete,
      @NonNull ImageView tvCommentUserMark, @NonNull TextView tvCommentUserName,
      @NonNull View viewLineItem) {
    this.rootView = rootView;
    this.ivCommentUrl = ivCommentUrl;
    this.textZhankai = textZhankai;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDelete = tvCommentDelete;
    this.tvCommentUserMark = tvCommentUserMark;
    this.tvCommentUserName = tvCommentUserName;
    this.viewLineItem = viewLineItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_item_check_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemCheckViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Lookups follow the constructor's parameter order, so when several views are absent the error
    // names the earliest in that order. For example, with both tv_comment_delete and
    // view_line_item absent, only tv_comment_delete is reported.
    missingId: {
      id = R.id.iv_comment_url;
      ImageView ivCommentUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUrl == null) {
        break missingId;
      }

      id = R.id.text_zhankai;
      TextView textZhankai = ViewBindings.findChildViewById(rootView, id);
      if (textZhankai == null) {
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

      id = R.id.tv_comment_user_mark;
      ImageView tvCommentUserMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserMark == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_name;
      TextView tvCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      id = R.id.view_line_item;
      View viewLineItem = ViewBindings.findChildViewById(rootView, id);
      if (viewLineItem == null) {
        break missingId;
      }

      return new CommentItemCheckViewBinding((LinearLayout) rootView, ivCommentUrl, textZhankai,
          tvCommentContent, tvCommentDelete, tvCommentUserMark, tvCommentUserName, viewLineItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
