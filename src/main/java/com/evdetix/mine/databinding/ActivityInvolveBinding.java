/*
 * Binds the activity_involve layout to typed fields: two recycler lists, a title bar and three
 * hint texts. inflate creates the tree and hands its root to bind. bind resolves six ids in a
 * fixed order and throws naming the first one it cannot find. Only a complete set of views reaches
 * the private constructor, and the final fields then never change.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

public final class ActivityInvolveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rvInvolve and rvUnInvolve have the same type, so only their ids keep them apart; swapping the
   * ids in the layout would silently swap the fields.
   */
  @NonNull
  public final RecyclerView rvInvolve;

  @NonNull
  public final RecyclerView rvUnInvolve;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInvolveHint;

  @NonNull
  public final TextView tvUnInvolveHint;

  private ActivityInvolveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInvolve, @NonNull RecyclerView rvUnInvolve,
      @NonNull TitleView titleView, @NonNull TextView tvHint, @NonNull TextView tvInvolveHint,
      @NonNull TextView tvUnInvolveHint) {
    this.rootView = rootView;
    this.rvInvolve = rvInvolve;
    this.rvUnInvolve = rvUnInvolve;
    this.titleView = titleView;
    this.tvHint = tvHint;
    this.tvInvolveHint = tvInvolveHint;
    this.tvUnInvolveHint = tvUnInvolveHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvolveBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, with no parent to give the root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_involve, parent, false);
    if (attachToParent) {
      // Reached only when attaching was requested, and it calls addView on parent directly, so
      // parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvolveBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup searches the subtree under rootView, not the root itself, so these views must
      // be descendants of the root.
      id = R.id.rvInvolve;
      RecyclerView rvInvolve = ViewBindings.findChildViewById(rootView, id);
      if (rvInvolve == null) {
        break missingId;
      }

      id = R.id.rvUnInvolve;
      RecyclerView rvUnInvolve = ViewBindings.findChildViewById(rootView, id);
      if (rvUnInvolve == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // tvHint is looked up fourth. If both recycler views and the title bar exist but tvHint does
      // not, id is R.id.tvHint at the break, and the last two hints are skipped.
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvInvolveHint;
      TextView tvInvolveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInvolveHint == null) {
        break missingId;
      }

      id = R.id.tvUnInvolveHint;
      TextView tvUnInvolveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnInvolveHint == null) {
        break missingId;
      }

      // The root is cast rather than looked up and must be a ConstraintLayout, or this throws
      // ClassCastException.
      return new ActivityInvolveBinding((ConstraintLayout) rootView, rvInvolve, rvUnInvolve,
          titleView, tvHint, tvInvolveHint, tvUnInvolveHint);
    }
    // getResourceName expands the last-assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
