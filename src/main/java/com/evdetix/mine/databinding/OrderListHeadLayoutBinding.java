/*
 * Binds the order_list_head_layout layout, rooted in a ConstraintLayout, to its one required
 * child, stvOrderTime of type ShapeTextView. inflate builds the tree and passes its root to bind.
 * bind throws a NullPointerException naming stv_order_time if that view is absent, and otherwise
 * returns a binding whose root is available through getRoot.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class OrderListHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView stvOrderTime;

  private OrderListHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView stvOrderTime) {
    this.rootView = rootView;
    this.stvOrderTime = stvOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the inflater returns the layout root rather than the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.order_list_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.stv_order_time;
      ShapeTextView stvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderTime == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown rather than the missing-view error.
      return new OrderListHeadLayoutBinding((ConstraintLayout) rootView, stvOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
