/*
 * Binds the fragment_video_play_new layout: a FrameLayout root holding a LinearLayout named llBack
 * and a KKPLayerView. inflate builds the tree and passes it to bind. bind looks up the two
 * children and either returns a binding with both set or throws naming the missing one.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavio.edu.player.KKPLayerView;
import com.evdetix.app.R;

public final class FragmentVideoPlayNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final KKPLayerView playerView;

  private FragmentVideoPlayNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBack, @NonNull KKPLayerView playerView) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only supplies layout params. addView attaches the root
    // when requested, and bind gets the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_video_play_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, R.id.llBack);
      if (llBack == null) {
        break missingId;
      }

      // Reached only if llBack was found. The assignment also casts to KKPLayerView, so a view
      // with this id of another class throws ClassCastException.
      id = R.id.playerView;
      KKPLayerView playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, after both children were found.
      return new FragmentVideoPlayNewBinding((FrameLayout) rootView, llBack, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
