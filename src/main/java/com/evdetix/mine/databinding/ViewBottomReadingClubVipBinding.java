/*
 * Binds the view_bottom_reading_club_vip layout, a FrameLayout with one required TextView, into a
 * final field. inflate only builds the view tree and defers to bind. bind finds text_jump_qac or
 * throws a NullPointerException with its full resource name, then casts the root.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

/**
 * 底部阅读社团VIP视图绑定类
 * 功能特性:
 * 1. 提供两种实例化方式
 * 2. 使用FrameLayout作为根布局
 * 3. 包含跳转文本视图
 */
public final class ViewBottomReadingClubVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textJumpQac;

  private ViewBottomReadingClubVipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textJumpQac) {
    this.rootView = rootView;
    this.textJumpQac = textJumpQac;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies a null parent, so the root's XML layout attributes are dropped and it is not
   * attached.
   */
  @NonNull
  public static ViewBottomReadingClubVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomReadingClubVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_reading_club_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomReadingClubVipBinding bind(@NonNull View rootView) {
    // If the root is not a ViewGroup the lookup yields null, so even a plain View root ends in the
    // NullPointerException below rather than a cast failure.
    int id = R.id.text_jump_qac;
    TextView textJumpQac = ViewBindings.findChildViewById(rootView, id);
    if (textJumpQac == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewBottomReadingClubVipBinding((FrameLayout) rootView, textJumpQac);
  }
}
