/*
 * Wraps an inflated discover_leaderboard_view layout, giving typed access to its ConstraintLayout
 * root, a RecyclerView and two TextViews. Construction goes only through bind. Both inflate
 * overloads call bind on the freshly inflated root, and callers can also call it on a view they
 * inflated themselves.
 */
package com.evdetix.app.databinding;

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

import com.evdetix.app.R;

public final class DiscoverLeaderboardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcLeaderBoardViewList;

  @NonNull
  public final TextView tvLeaderBoardViewNew;

  @NonNull
  public final TextView tvLeaderBoardViewTitle;

  private DiscoverLeaderboardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcLeaderBoardViewList, @NonNull TextView tvLeaderBoardViewNew,
      @NonNull TextView tvLeaderBoardViewTitle) {
    this.rootView = rootView;
    this.rcLeaderBoardViewList = rcLeaderBoardViewList;
    this.tvLeaderBoardViewNew = tvLeaderBoardViewNew;
    this.tvLeaderBoardViewTitle = tvLeaderBoardViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverLeaderboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverLeaderboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since the inflater never attaches, its return value is the layout root; the manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.discover_leaderboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverLeaderboardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup so that on a break it still names the view that
    // failed. For example, a layout lacking only the title view reports
    // R.id.tv_leader_board_view_title.
    missingId: {
      id = R.id.rc_leader_board_view_list;
      RecyclerView rcLeaderBoardViewList = ViewBindings.findChildViewById(rootView, id);
      if (rcLeaderBoardViewList == null) {
        break missingId;
      }

      id = R.id.tv_leader_board_view_new;
      TextView tvLeaderBoardViewNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoardViewNew == null) {
        break missingId;
      }

      id = R.id.tv_leader_board_view_title;
      TextView tvLeaderBoardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoardViewTitle == null) {
        break missingId;
      }

      return new DiscoverLeaderboardViewBinding((ConstraintLayout) rootView, rcLeaderBoardViewList,
          tvLeaderBoardViewNew, tvLeaderBoardViewTitle);
    }
    // Resolving the name needs rootView's Resources. The exception type is NullPointerException
    // even though no null is dereferenced at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
