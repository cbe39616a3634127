/*
 * Wraps one order-type item: a FrameLayout root holding a single ShapeTextView. inflate builds the
 * view and hands it to bind, which fetches that one child by id and throws if it is absent.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.order.R;
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * A view binding class for the view {@code R.layout#item_order_type}
 */
@SuppressWarnings("unused")
public final class ItemOrderTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView textTitle;

  private ItemOrderTypeBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView itself, so attachToParent true needs a
   * non-null parent; the parent still supplies layout parameters.
   */
  @NonNull
  public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only text_title to find, a miss always reports text_title in the NullPointerException; a
   * root that is not a FrameLayout fails at the cast instead.
   */
  @NonNull
  public static ItemOrderTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_title;
      ShapeTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemOrderTypeBinding((FrameLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
