/*
 * Binds the book classify row layout to typed view references. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind finds five required children
 * by id and stores them, with the root, in final fields. Inflating a fresh row and binding an
 * existing root, such as a recycled row, both end in bind, so a missing child fails the same way
 * on either path.
 */
package com.evdetix.book.databinding;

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

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemBookClassifyLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookClassifyArrows;

  @NonNull
  public final ImageView ivBookClassifyPic;

  @NonNull
  public final TextView tvBookClassifyAuthor;

  @NonNull
  public final ShapeTextView tvBookClassifyAuthorDesc;

  @NonNull
  public final TextView tvBookClassifyName;

  private ItemBookClassifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBookClassifyArrows, @NonNull ImageView ivBookClassifyPic,
      @NonNull TextView tvBookClassifyAuthor, @NonNull ShapeTextView tvBookClassifyAuthorDesc,
      @NonNull TextView tvBookClassifyName) {
    this.rootView = rootView;
    this.ivBookClassifyArrows = ivBookClassifyArrows;
    this.ivBookClassifyPic = ivBookClassifyPic;
    this.tvBookClassifyAuthor = tvBookClassifyAuthor;
    this.tvBookClassifyAuthorDesc = tvBookClassifyAuthorDesc;
    this.tvBookClassifyName = tvBookClassifyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root's layout params come from it;
    // attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_classify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookClassifyLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first view that was not found; for
    // example, a row without iv_book_classify_pic ends with this holding that id, and the message
    // reports it.
    int id;
    missingId: {
      id = R.id.iv_book_classify_arrows;
      ImageView ivBookClassifyArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivBookClassifyArrows == null) {
        break missingId;
      }

      id = R.id.iv_book_classify_pic;
      ImageView ivBookClassifyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookClassifyPic == null) {
        break missingId;
      }

      id = R.id.tv_book_classify_author;
      TextView tvBookClassifyAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClassifyAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_classify_author_desc;
      ShapeTextView tvBookClassifyAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClassifyAuthorDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_classify_name;
      TextView tvBookClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClassifyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBookClassifyLayoutBinding((ConstraintLayout) rootView, ivBookClassifyArrows,
          ivBookClassifyPic, tvBookClassifyAuthor, tvBookClassifyAuthorDesc, tvBookClassifyName);
    }
    // Turns the numeric id into its package:type/name form so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
