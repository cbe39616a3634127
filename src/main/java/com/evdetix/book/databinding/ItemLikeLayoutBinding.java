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

/**
 * A view Binding object that can be used to access the children of the root view.
 * Instances of this class should be obtained by {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} unless working with merge layouts.
 */
public final class ItemLikeLayoutBinding implements ViewBinding {
  @NonNull 
  private final LinearLayout rootView;

  /**
   * All three fields are set only after each lookup succeeds, so they are never null.
   */
  @NonNull 
  public final TextView bookName;

  @NonNull 
  public final ImageView ivItemRecommend;

  @NonNull 
  public final TextView tvPrice;

  private ItemLikeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bookName,
      @NonNull ImageView ivItemRecommend, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.bookName = bookName;
    this.ivItemRecommend = ivItemRecommend;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent is passed only so layout params match
    // its type.
    View root = inflater.inflate(R.layout.item_like_layout, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked in order; the first missing view stops binding and is the one named in the error.
      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.iv_item_recommend;
      ImageView ivItemRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecommend == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new ItemLikeLayoutBinding((LinearLayout) rootView, bookName, ivItemRecommend, tvPrice);
    }
    // A missing tv_price, for example, gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
