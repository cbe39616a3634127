/*
 * Gives typed access to the five child views of the item_book_shelf_detail_rewards layout, a cover
 * image and four text views under a ConstraintLayout root. The one-argument inflate delegates with
 * no parent. The three-argument form inflates, optionally attaches, then calls bind, which is also
 * the entry point for a view tree inflated elsewhere. bind fails fast with a NullPointerException
 * naming the first absent ID.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

public final class ItemBookShelfDetailRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBookPic;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Declared as a plain TextView, unlike the AppCompat text views beside it, and the lookup in
   * bind is typed the same way.
   */
  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemBookShelfDetailRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBookPic, @NonNull AppCompatTextView tvDesc,
      @NonNull TextView tvReceive, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.tvDesc = tvDesc;
    this.tvReceive = tvReceive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookShelfDetailRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookShelfDetailRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_shelf_detail_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookShelfDetailRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so the error path after the block knows which of the
    // five IDs was absent; they are checked in declaration order.
    missingId: {
      id = R.id.ivBookPic;
      AppCompatImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root; any other view type fails this cast
      // with ClassCastException even if all children were found.
      return new ItemBookShelfDetailRewardsBinding((ConstraintLayout) rootView, ivBookPic, tvDesc,
          tvReceive, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
