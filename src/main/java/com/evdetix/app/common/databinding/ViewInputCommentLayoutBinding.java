/*
 * Wraps the view_input_comment_layout layout: inflate builds the view tree, bind finds three
 * required children by id, and the private constructor stores them as final fields next to the
 * root. Callers go through inflate or bind. bind throws a NullPointerException naming the first id
 * it cannot find, so a binding never exists with a null child.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.TabDescriptionView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewInputCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llIntensiveCommentTips;

  @NonNull
  public final ShapeTextView shtButtonView;

  @NonNull
  public final TabDescriptionView tdvAudioComment;

  private ViewInputCommentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llIntensiveCommentTips, @NonNull ShapeTextView shtButtonView,
      @NonNull TabDescriptionView tdvAudioComment) {
    this.rootView = rootView;
    this.llIntensiveCommentTips = llIntensiveCommentTips;
    this.shtButtonView = shtButtonView;
    this.tdvAudioComment = tdvAudioComment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below by addView, so bind always
    // receives the layout's own root, and parent still supplies layout params when one is given.
    // Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_input_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputCommentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    missingId: {
      id = R.id.ll_intensive_comment_tips;
      LinearLayoutCompat llIntensiveCommentTipsView = ViewBindings.findChildViewById(rootView, id);
      if (llIntensiveCommentTipsView == null) {
        break missingId;
      }

      id = R.id.sht_button_view;
      ShapeTextView shtButtonView = ViewBindings.findChildViewById(rootView, id);
      if (shtButtonView == null) {
        break missingId;
      }

      id = R.id.tdvAudioComment;
      TabDescriptionView tdvAudioComment = ViewBindings.findChildViewById(rootView, id);
      if (tdvAudioComment == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all three lookups succeed, so a root of
      // another type fails with a ClassCastException rather than the missing-id error.
      return new ViewInputCommentLayoutBinding((LinearLayoutCompat) rootView,
          llIntensiveCommentTipsView, shtButtonView, tdvAudioComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
