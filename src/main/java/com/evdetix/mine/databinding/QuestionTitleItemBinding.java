/*
 * Binds the question_title_item layout, a RelativeLayout holding one required TextView. With a
 * single child to find, bind tests it directly instead of using a labelled block, and throws a
 * NullPointerException with its resource name when it is absent.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

/**
 * 问题标题项视图绑定类
 * 功能特性:
 * 1. 提供两种实例化方式
 * 2. 使用RelativeLayout作为根布局
 * 3. 包含简单的文本标题视图
 */
public final class QuestionTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMineTitle;

  private QuestionTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMineTitle) {
    this.rootView = rootView;
    this.tvMineTitle = tvMineTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after a detached inflate, so bind always receives the inflated
   * RelativeLayout rather than parent.
   */
  @NonNull
  public static QuestionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTitleItemBinding bind(@NonNull View rootView) {
    // The lookup searches the root's children, so tv_mine_title set on the RelativeLayout itself
    // would not count.
    int id = R.id.tv_mine_title;
    TextView tvMineTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvMineTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs after the lookup, so a non-RelativeLayout root with the child present fails
    // with ClassCastException.
    return new QuestionTitleItemBinding((RelativeLayout) rootView, tvMineTitle);
  }
}
