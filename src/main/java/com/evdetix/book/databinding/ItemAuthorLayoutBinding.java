/*
 * Binds the three child views of the item_author_layout layout, an image and two texts, under a
 * LinearLayout root. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and hand the root to bind. bind looks up each child by id, reports the
 * first one that is missing, and passes all of them to the private constructor. The fields are
 * final and set only there.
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

public final class ItemAuthorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthorUrl;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorType;

  private ItemAuthorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuthorUrl,
      @NonNull TextView tvAuthorName, @NonNull TextView tvAuthorType) {
    this.rootView = rootView;
    this.ivAuthorUrl = ivAuthorUrl;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorType = tvAuthorType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent gives the root layout params suited to that parent, while the
    // call still returns the inflated root for bind.
    View root = inflater.inflate(R.layout.item_author_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a break, id holds the view that was not found. For example, if tv_author_name is absent,
    // the name of R.id.tv_author_name ends up in the message.
    missingId: {
      id = R.id.iv_author_url;
      ImageView ivAuthorUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorUrl == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_author_type;
      TextView tvAuthorType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemAuthorLayoutBinding((LinearLayout) rootView, ivAuthorUrl, tvAuthorName,
          tvAuthorType);
    }
    // Reached only through a break. The int id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
