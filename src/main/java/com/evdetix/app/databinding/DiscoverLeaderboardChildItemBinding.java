/*
 * Wraps an inflated discover_leaderboard_child_item layout, exposing its ConstraintLayout root,
 * two TextViews and a CornerMarkImageView. Either inflate overload builds the tree and passes its
 * root to bind, which finds each child by id and calls the private constructor. A layout missing
 * one of them, or with another root type, makes bind throw, so a returned instance never holds
 * null views.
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
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class DiscoverLeaderboardChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeaderBoardChildTitle;

  @NonNull
  public final CornerMarkImageView tvLeaderBoardCover;

  @NonNull
  public final TextView tvLeaderBoardTitle;

  private DiscoverLeaderboardChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLeaderBoardChildTitle, @NonNull CornerMarkImageView tvLeaderBoardCover,
      @NonNull TextView tvLeaderBoardTitle) {
    this.rootView = rootView;
    this.tvLeaderBoardChildTitle = tvLeaderBoardChildTitle;
    this.tvLeaderBoardCover = tvLeaderBoardCover;
    this.tvLeaderBoardTitle = tvLeaderBoardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverLeaderboardChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverLeaderboardChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes are read against its LayoutParams, while
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.discover_leaderboard_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverLeaderboardChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go child title, cover, then title. The first that returns null ends the block with
    // id pointing at it, and only the case where all three are found reaches the return.
    missingId: {
      id = R.id.tv_leader_board_child_title;
      TextView tvLeaderBoardChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoardChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_leader_board_cover;
      // The declared type drives the cast inside the generic lookup, so a view with this id of
      // another class fails here with ClassCastException.
      CornerMarkImageView tvLeaderBoardCover = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoardCover == null) {
        break missingId;
      }

      id = R.id.tv_leader_board_title;
      TextView tvLeaderBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoardTitle == null) {
        break missingId;
      }

      return new DiscoverLeaderboardChildItemBinding((ConstraintLayout) rootView,
          tvLeaderBoardChildTitle, tvLeaderBoardCover, tvLeaderBoardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
