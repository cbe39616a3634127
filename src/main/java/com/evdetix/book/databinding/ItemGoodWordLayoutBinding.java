/*
 * Wraps the item_good_word_layout view tree in a typed holder that exposes its two text views next
 * to the RelativeLayout root. Both inflate overloads end in bind, which is the one place that
 * checks children and builds the holder, so a holder is never built with a null field.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ItemGoodWordLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvGoodContent;

  public final TextView tvGoodFrom;

  private ItemGoodWordLayoutBinding(RelativeLayout rootView, TextView tvGoodContent,
      TextView tvGoodFrom) {
    this.rootView = rootView;
    this.tvGoodContent = tvGoodContent;
    this.tvGoodFrom = tvGoodFrom;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemGoodWordLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGoodWordLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to the
    // explicit addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_good_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGoodWordLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_good_content;
      TextView tvGoodContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodContent == null) {
        break missingId;
      }

      id = R.id.tv_good_from;
      TextView tvGoodFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodFrom == null) {
        break missingId;
      }

      return new ItemGoodWordLayoutBinding((RelativeLayout) rootView, tvGoodContent, tvGoodFrom);
    }
    // Reached only through a break, with id still holding the last ID tried; for example,
    // R.id.tv_good_from when the first text view was found but the second was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
