/*
 * Binds the item_collect_book_layout layout: a ConstraintLayout root with two ImageViews, two
 * TextViews and a ShapeTextView from the common library. inflate creates the tree and calls bind,
 * which resolves the five children by id in declaration order. Either every field is filled or
 * bind throws a NullPointerException naming the first missing id.
 */
package com.evdetix.mine.databinding;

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

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class ItemCollectBookLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookClassifyArrows;

  @NonNull
  public final ImageView ivCollectPic;

  @NonNull
  public final TextView tvBookClassifyAuthor;

  /**
   * ShapeTextView is a common-library class. A plain TextView under tv_book_classify_author_desc
   * would fail the typed lookup with a ClassCastException, not with the missing-id error.
   */
  @NonNull
  public final ShapeTextView tvBookClassifyAuthorDesc;

  @NonNull
  public final TextView tvBookClassifyName;

  private ItemCollectBookLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBookClassifyArrows, @NonNull ImageView ivCollectPic,
      @NonNull TextView tvBookClassifyAuthor, @NonNull ShapeTextView tvBookClassifyAuthorDesc,
      @NonNull TextView tvBookClassifyName) {
    this.rootView = rootView;
    this.ivBookClassifyArrows = ivBookClassifyArrows;
    this.ivCollectPic = ivCollectPic;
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
  public static ItemCollectBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is built without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBookLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order follows field order, not position in the layout. The arrows image is checked
      // first, so its absence is reported even if later ids are also missing.
      id = R.id.iv_book_classify_arrows;
      ImageView ivBookClassifyArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivBookClassifyArrows == null) {
        break missingId;
      }

      id = R.id.iv_collect_pic;
      ImageView ivCollectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectPic == null) {
        break missingId;
      }

      id = R.id.tv_book_classify_author;
      TextView tvBookClassifyAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClassifyAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_classify_author_desc;
      // The inferred type is ShapeTextView, so the value returned by the helper is cast to it at
      // this assignment.
      ShapeTextView tvBookClassifyAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClassifyAuthorDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_classify_name;
      TextView tvBookClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClassifyName == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null values. The remaining failure is the
      // root cast, if the layout's root is not a ConstraintLayout.
      return new ItemCollectBookLayoutBinding((ConstraintLayout) rootView, ivBookClassifyArrows,
          ivCollectPic, tvBookClassifyAuthor, tvBookClassifyAuthorDesc, tvBookClassifyName);
    }
    // Example: if tv_book_classify_author is absent, id still equals R.id.tv_book_classify_author,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
