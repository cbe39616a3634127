/*
 * Gives typed access to four views of the activity_golden_details layout, whose root is a
 * ConstraintLayout. Both inflate overloads load that layout and pass it to bind. bind finds each
 * child by ID in a fixed order, throws on the first one absent and names it by resource name;
 * otherwise the private constructor stores the views. bgGoldContent and titleView are typed only
 * as View, so callers must cast them to use anything beyond View's own methods.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.GoldenDetailsView;

public final class ActivityGoldenDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgGoldContent;

  @NonNull
  public final GoldenDetailsView goldContent;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvGoldenDetailsShare;

  /**
   * Reachable only from bind. It stores the five references without checks.
   */
  private ActivityGoldenDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgGoldContent, @NonNull GoldenDetailsView goldContent,
      @NonNull View titleView, @NonNull TextView tvGoldenDetailsShare) {
    this.rootView = rootView;
    this.bgGoldContent = bgGoldContent;
    this.goldContent = goldContent;
    this.titleView = titleView;
    this.tvGoldenDetailsShare = tvGoldenDetailsShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root get layout params from the parent while inflate
    // still returns the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_golden_details, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldenDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing ID survives the break.
    int id;
    missingId: {
      // Checked first; if several views were missing, only the earliest one in this order would be
      // reported.
      id = R.id.bgGoldContent;
      View bgGoldContent = ViewBindings.findChildViewById(rootView, id);
      if (bgGoldContent == null) {
        break missingId;
      }

      id = R.id.goldContent;
      GoldenDetailsView goldContent = ViewBindings.findChildViewById(rootView, id);
      if (goldContent == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvGoldenDetailsShare;
      TextView tvGoldenDetailsShare = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenDetailsShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every lookup succeeded.
      return new ActivityGoldenDetailsBinding((ConstraintLayout) rootView, bgGoldContent,
          goldContent, titleView, tvGoldenDetailsShare);
    }
    // Turns the numeric ID into its package:type/entry name so the exception message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
