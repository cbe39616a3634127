/*
 * Binds the item_free_gift layout, rooted in a ConstraintLayout, and exposes the cover card, cover
 * image, gift tag and title views. inflate produces the tree and defers to bind, which resolves
 * the four children in a fixed order. It constructs the holder only if all of them exist;
 * otherwise it throws naming the first absent id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemFreeGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeTextView tvGiftTag;

  @NonNull
  public final TextView tvTitle;

  private ItemFreeGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewCover, @NonNull ImageView ivCover,
      @NonNull ShapeTextView tvGiftTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardViewCover = cardViewCover;
    this.ivCover = ivCover;
    this.tvGiftTag = tvGiftTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from parent without adding
    // it. A true attachToParent then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_free_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeGiftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: each break skips
    // construction and falls through to the error path below, carrying the id assigned just before
    // it.
    missingId: {
      id = R.id.card_view_cover;
      CardView cardViewCover = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCover == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvGiftTag;
      ShapeTextView tvGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemFreeGiftBinding((ConstraintLayout) rootView, cardViewCover, ivCover,
          tvGiftTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
