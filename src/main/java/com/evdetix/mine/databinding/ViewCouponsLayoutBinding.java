/*
 * Binds the view_coupons_layout layout, a LinearLayout with two required TextViews, into final
 * fields. bind looks up text_right_price, then text_sum_list, and breaks out of the labelled block
 * at the first miss, so the thrown NullPointerException names only that id. The binding is built
 * only when both lookups succeed.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

/**
 * 优惠券布局视图绑定类
 * 功能特性:
 * 1. 提供两种实例化方式
 * 2. 使用LinearLayout作为根布局
 * 3. 包含价格显示和列表汇总功能
 */
public final class ViewCouponsLayoutBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textRightPrice;

  @NonNull
  public final TextView textSumList;

  private ViewCouponsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textRightPrice, @NonNull TextView textSumList) {
    this.rootView = rootView;
    this.textRightPrice = textRightPrice;
    this.textSumList = textSumList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ViewCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_coupons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.text_right_price;
      TextView textRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (textRightPrice == null) {
        break missingId;
      }

      id = R.id.text_sum_list;
      TextView textSumList = ViewBindings.findChildViewById(rootView, id);
      if (textSumList == null) {
        break missingId;
      }

      // Both children are non-null here; the LinearLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new ViewCouponsLayoutBinding((LinearLayout) rootView, textRightPrice, textSumList);
    }
    // With both TextViews absent, the message names text_right_price because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
