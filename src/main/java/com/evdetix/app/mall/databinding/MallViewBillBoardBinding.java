/*
 * Wraps mall_view_bill_board, whose root is a HorizontalScrollView holding a LinearLayoutCompat
 * with id rootView. The public field named rootView is that inner layout, not the root; getRoot
 * returns the scroll view. bind needs only the inner view to be present and throws a
 * NullPointerException naming its id otherwise.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;

public final class MallViewBillBoardBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootScrollView;

  /**
   * The child found by R.id.rootView inside the scroll view; despite its name, getRoot does not
   * return it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  private MallViewBillBoardBinding(@NonNull HorizontalScrollView rootScrollView,
      @NonNull LinearLayoutCompat rootView) {
    this.rootScrollView = rootScrollView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static MallViewBillBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewBillBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params from parent without attaching; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.mall_view_bill_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewBillBoardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rootView;
      // The local is named rootViewChild so it does not shadow the rootView parameter being
      // searched.
      LinearLayoutCompat rootViewChild = ViewBindings.findChildViewById(rootView, id);
      if (rootViewChild == null) {
        break missingId;
      }

      // The root must be a HorizontalScrollView, or this cast throws ClassCastException.
      return new MallViewBillBoardBinding((HorizontalScrollView) rootView, rootViewChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
