/*
 * Binds the reading-recommend item layout, a LinearLayout root with one ImageView, iv_live_pic,
 * exposed as ivLivePic. bind throws with that id's name if the image is absent, so a returned
 * binding holds both views.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemReadingRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLivePic;

  private ItemReadingRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLivePic) {
    this.rootView = rootView;
    this.ivLivePic = ivLivePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: nothing is attached, and the root's layout attributes get no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reading_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_live_pic;
      ImageView ivLivePic = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when iv_live_pic was
      // found.
      return new ItemReadingRecommendBinding((LinearLayout) rootView, ivLivePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
