/*
 * Wraps the goods container layout (order_view_goods_container), whose root is itself the
 * LinearLayoutCompat exposed as container, so getRoot and container return the same object. No
 * child lookup is done; bind only null-checks and casts the root.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.order.R;

public final class OrderViewGoodsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  private OrderViewGoodsContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewGoodsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewGoodsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_view_goods_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewGoodsContainerBinding bind(@NonNull View rootView) {
    // With no child lookups and a plain cast, nothing else here would reject a null root, so this
    // check does it and names the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and container are one view, so views added to container become direct children of the
    // root.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    return new OrderViewGoodsContainerBinding((LinearLayoutCompat) rootView, container);
  }
}
