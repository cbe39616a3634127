/*
 * Binds item_information_book_list_layout, a LinearLayout root that holds a picture, a background
 * row and three text views, one of them a ShapeTextView. bind first reuses the root as clView,
 * then finds the other five children in order and builds the holder only if all are present.
 * clView and getRoot() therefore return the same view, so changing one changes the other.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemInformationBookListLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, cast to LinearLayout.
   */
  public final LinearLayout clView;

  public final ImageView ivBookListPic;

  public final LinearLayout llBackground;

  public final TextView tvBookListAuthor;

  public final ShapeTextView tvBookListAuthorDesc;

  public final TextView tvBookListName;

  private ItemInformationBookListLayoutBinding(LinearLayout rootView, LinearLayout clView,
      ImageView ivBookListPic, LinearLayout llBackground, TextView tvBookListAuthor,
      ShapeTextView tvBookListAuthorDesc, TextView tvBookListName) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivBookListPic = ivBookListPic;
    this.llBackground = llBackground;
    this.tvBookListAuthor = tvBookListAuthor;
    this.tvBookListAuthorDesc = tvBookListAuthorDesc;
    this.tvBookListName = tvBookListName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemInformationBookListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInformationBookListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_information_book_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInformationBookListLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Runs before id is first assigned and needs no lookup, because the root carries this ID. id
      // is only read after a break, and every break follows an assignment, so Java's
      // definite-assignment rule is met.
      LinearLayout clView = (LinearLayout) rootView;

      id = R.id.iv_book_list_pic;
      ImageView ivBookListPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookListPic == null) {
        break missingId;
      }

      id = R.id.ll_background;
      // A child LinearLayout separate from the root, so unlike clView it must be found and can be
      // missing.
      LinearLayout llBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tv_book_list_author;
      TextView tvBookListAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookListAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_list_author_desc;
      ShapeTextView tvBookListAuthorDesc = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookListAuthorDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_list_name;
      TextView tvBookListName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookListName == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts are to LinearLayout on the same reference,
      // so clView and the root argument are one object.
      return new ItemInformationBookListLayoutBinding((LinearLayout) rootView, clView, ivBookListPic,
          llBackground, tvBookListAuthor, tvBookListAuthorDesc, tvBookListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
