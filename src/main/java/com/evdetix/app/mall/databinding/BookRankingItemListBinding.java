/*
 * Binds the book_ranking_item_list layout to typed fields for an image view and three text views,
 * plus the root itself under a second name. inflate creates the layout and passes its root to
 * bind. bind resolves the four children by ID and only then builds the immutable binding,
 * otherwise it throws with the missing ID's name.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.mall.R;

public final class BookRankingItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both, so this field and getRoot() return one
   * view.
   */
  @NonNull
  public final ConstraintLayout clRankingItem;

  @NonNull
  public final CornerMarkImageView ivImg;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BookRankingItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankingItem, @NonNull CornerMarkImageView ivImg,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvIntro,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRankingItem = clRankingItem;
    this.ivImg = ivImg;
    this.tvAuthor = tvAuthor;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookRankingItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookRankingItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item view itself rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.book_ranking_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookRankingItemListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root carries this view itself, so it is taken by a cast rather than a lookup, because
      // findChildViewById searches only below the root. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any child is checked.
      ConstraintLayout clRankingItem = (ConstraintLayout) rootView;

      id = R.id.ivImg;
      CornerMarkImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BookRankingItemListBinding((ConstraintLayout) rootView, clRankingItem, ivImg,
          tvAuthor, tvIntro, tvTitle);
    }
    // For example, if tvIntro is absent, id was last set to R.id.tvIntro, so the message ends with
    // that resource's name even though ivImg and tvAuthor were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
