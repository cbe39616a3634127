/*
 * Binds the check_feedback_bottom_view layout to a typed holder whose single child,
 * continueFeedback, is found by id. Both inflate overloads end in bind, which either returns a
 * complete binding or throws naming the absent view, so a returned binding never holds a null
 * field.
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

import com.evdetix.mine.R;

public final class CheckFeedbackBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueFeedback;

  private CheckFeedbackBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueFeedback) {
    this.rootView = rootView;
    this.continueFeedback = continueFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckFeedbackBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckFeedbackBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view, so the returned root
    // is the layout's own root and not parent; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.check_feedback_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckFeedbackBottomViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.continue_feedback;
      TextView continueFeedback = ViewBindings.findChildViewById(rootView, id);
      if (continueFeedback == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new CheckFeedbackBottomViewBinding((ConstraintLayout) rootView, continueFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
