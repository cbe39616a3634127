/*
 * Binds the view_exchange_success_layout layout, a LinearLayout root with eight required children
 * of mixed types, into final fields. inflate builds the tree and hands it to bind. bind resolves
 * each child by id in alphabetical order of id, breaks out of the labelled block at the first miss
 * and throws a NullPointerException that names it. The constructor runs only after all eight
 * lookups succeed, and the LinearLayout cast happens at that point.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

/**
 * 兑换成功视图绑定类
 * 功能特性:
 * 1. 提供两种实例化方式
 * 2. 使用LinearLayout作为根布局
 * 3. 包含兑换成功展示相关视图
 */
public final class ViewExchangeSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clExchangePic;

  @NonNull
  public final ImageView ivExchangeClose;

  @NonNull
  public final ImageView ivExchangeName;

  /**
   * This ShapeTextView comes from com.evdetix.lib_common.view, a different class from the
   * com.lxj.androidktx ShapeTextView used by the bookshelf privacy popup.
   */
  @NonNull
  public final ShapeTextView stvExchangeClick;

  @NonNull
  public final TextView tvExchangeDesc;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final ShapeTextView tvExchangeStage;

  @NonNull
  public final TextView tvExchangeTitle;

  private ViewExchangeSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clExchangePic, @NonNull ImageView ivExchangeClose,
      @NonNull ImageView ivExchangeName, @NonNull ShapeTextView stvExchangeClick,
      @NonNull TextView tvExchangeDesc, @NonNull TextView tvExchangeName,
      @NonNull ShapeTextView tvExchangeStage, @NonNull TextView tvExchangeTitle) {
    this.rootView = rootView;
    this.clExchangePic = clExchangePic;
    this.ivExchangeClose = ivExchangeClose;
    this.ivExchangeName = ivExchangeName;
    this.stvExchangeClick = stvExchangeClick;
    this.tvExchangeDesc = tvExchangeDesc;
    this.tvExchangeName = tvExchangeName;
    this.tvExchangeStage = tvExchangeStage;
    this.tvExchangeTitle = tvExchangeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExchangeSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches with addView so that bind gets the LinearLayout root; inflating
   * with attach set to true would return parent instead.
   */
  @NonNull
  public static ViewExchangeSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_exchange_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result type is inferred from the variable it is assigned to. A child found under
   * the right id but of a different class, for example a plain TextView under tv_exchange_stage,
   * throws ClassCastException at the assignment rather than the NullPointerException below.
   */
  @NonNull
  public static ViewExchangeSuccessLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.cl_exchange_pic;
      ConstraintLayout clExchangePic = ViewBindings.findChildViewById(rootView, id);
      if (clExchangePic == null) {
        break missingId;
      }

      id = R.id.iv_exchange_close;
      ImageView ivExchangeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeClose == null) {
        break missingId;
      }

      id = R.id.iv_exchange_name;
      ImageView ivExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeName == null) {
        break missingId;
      }

      id = R.id.stv_exchange_click;
      ShapeTextView stvExchangeClick = ViewBindings.findChildViewById(rootView, id);
      if (stvExchangeClick == null) {
        break missingId;
      }

      id = R.id.tv_exchange_desc;
      TextView tvExchangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      // The id prefix is tv but the declared type is ShapeTextView, so the view in the layout must
      // be that class or a subclass of it.
      id = R.id.tv_exchange_stage;
      ShapeTextView tvExchangeStage = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeStage == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      return new ViewExchangeSuccessLayoutBinding((LinearLayout) rootView, clExchangePic,
          ivExchangeClose, ivExchangeName, stvExchangeClick, tvExchangeDesc, tvExchangeName,
          tvExchangeStage, tvExchangeTitle);
    }
    // Only the first missing id is named: with iv_exchange_close and tv_exchange_title both
    // absent, the message names iv_exchange_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
