/*
 * Binds the discover_leaderboard_item layout, whose ConstraintLayout root holds a single ViewPager
 * exposed as a final field. Both inflate overloads funnel into bind, which either finds the pager
 * and builds the instance or throws.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.R;

public final class DiscoverLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpLeaderBoardViewpager;

  private DiscoverLeaderboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager vpLeaderBoardViewpager) {
    this.rootView = rootView;
    this.vpLeaderBoardViewpager = vpLeaderBoardViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root for bind.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.discover_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverLeaderboardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the sole failure path reports R.id.vp_leader_board_viewpager. The cast
    // below throws instead if the root is not a ConstraintLayout.
    missingId: {
      id = R.id.vp_leader_board_viewpager;
      ViewPager vpLeaderBoardViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpLeaderBoardViewpager == null) {
        break missingId;
      }

      return new DiscoverLeaderboardItemBinding((ConstraintLayout) rootView, vpLeaderBoardViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
