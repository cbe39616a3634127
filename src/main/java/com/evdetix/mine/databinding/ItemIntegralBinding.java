/*
 * Binds the three text views of the item_integral layout to typed fields, so callers can set the
 * date, score and title without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind checks each child in a fixed order and is the only path into the
 * private constructor. A binding therefore holds only views that were all found under one root.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class ItemIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params suited to that
    // parent while leaving it detached. Attaching happens below only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemIntegralBinding((ConstraintLayout) rootView, tvDate, tvScore, tvTitle);
    }
    // This line is reached only by a break, so id still holds the ID that failed. For example, if
    // tvDate is found but tvScore is absent, the message names tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
