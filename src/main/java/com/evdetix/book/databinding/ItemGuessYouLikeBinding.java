/*
 * Wraps the item_guess_you_like layout, whose LinearLayout root is the only view it exposes;
 * inflate hands the new tree to bind.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;

public final class ItemGuessYouLikeBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemGuessYouLikeBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGuessYouLikeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGuessYouLikeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guess_you_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No children are looked up, so the only checks are the explicit null test and the cast, which
   * throws ClassCastException if the root is not a LinearLayout.
   */
  public static ItemGuessYouLikeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGuessYouLikeBinding((LinearLayout) rootView);
  }
}
