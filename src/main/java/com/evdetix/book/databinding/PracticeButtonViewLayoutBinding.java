/*
 * Binds the practice_button_view_layout resource: a LinearLayout root holding a LikeView, a nested
 * LinearLayout and a ShapeTextView, all required. The two inflate overloads lead to bind, which
 * checks the three IDs in order. bind either builds the binding or throws, naming the first ID it
 * could not find.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.LikeView;
import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

@SuppressWarnings("CanBeFinal")
public final class PracticeButtonViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LinearLayout llIntensiveCommentTips;

  @NonNull
  public final ShapeTextView shtButtonView;

  private PracticeButtonViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LikeView likeView, @NonNull LinearLayout llIntensiveCommentTips,
      @NonNull ShapeTextView shtButtonView) {
    this.rootView = rootView;
    this.likeView = likeView;
    this.llIntensiveCommentTips = llIntensiveCommentTips;
    this.shtButtonView = shtButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeButtonViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeButtonViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Inflating with attach false and adding
    // afterwards keeps the parent's layout parameters while this method decides whether to attach.
    View root = inflater.inflate(R.layout.practice_button_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeButtonViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // Example: if likeView is present but ll_intensive_comment_tips is not, id still holds that
    // second ID at the break. The sht_button_view lookup is skipped, and the exception text ends
    // in id/ll_intensive_comment_tips.
    missingId: {
      id = R.id.likeView;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.ll_intensive_comment_tips;
      LinearLayout llIntensiveCommentTips = ViewBindings.findChildViewById(rootView, id);
      if (llIntensiveCommentTips == null) {
        break missingId;
      }

      id = R.id.sht_button_view;
      ShapeTextView shtButtonView = ViewBindings.findChildViewById(rootView, id);
      if (shtButtonView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other top-level view type makes this cast
      // throw ClassCastException.
      return new PracticeButtonViewLayoutBinding((LinearLayout) rootView, likeView,
          llIntensiveCommentTips, shtButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
