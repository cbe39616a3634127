/*
 * Binds the two required child views of the activity_feedback_details layout, a TitleView and a
 * TextView, to typed fields. The inflate overloads inflate the layout and delegate to bind, which
 * returns a complete binding or throws naming whichever of the two ids is missing first.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

public final class ActivityFeedbackDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFeedbackDetailGoOnFeedback;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private ActivityFeedbackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleView titleView, @NonNull TextView tvFeedbackDetailGoOnFeedback) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvFeedbackDetailGoOnFeedback = tvFeedbackDetailGoOnFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attachment, if
    // requested, happens afterwards via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * title_view is checked before tv_feedbackDetail_go_on_feedback, so if both are absent the
   * exception names title_view and the second id is never looked up.
   */
  @NonNull
  public static ActivityFeedbackDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_feedbackDetail_go_on_feedback;
      TextView tvFeedbackDetailGoOnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDetailGoOnFeedback == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityFeedbackDetailsBinding((ConstraintLayout) rootView, titleView,
          tvFeedbackDetailGoOnFeedback);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
