/*
 * Binds the player_view_layout layout, a RelativeLayout root holding two LinearLayouts, two
 * ImageViews, an AppCompatSeekBar and a VideoSeekBar. inflate hands the inflated root to bind,
 * which finds the six children by id. bind either returns a binding holding all six or throws an
 * error naming the first absent id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavio.edu.player.view.controlview.VideoSeekBar;
import com.evdetix.app.R;

public final class PlayerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controlbar;

  @NonNull
  public final ImageView exoPlayPause;

  /**
   * Two seek bars are bound, this AppCompatSeekBar and the VideoSeekBar below; both ids must exist
   * in the layout for bind to succeed.
   */
  @NonNull
  public final AppCompatSeekBar seekBarSingle;

  @NonNull
  public final LinearLayout titlebar;

  /**
   * Bound as an ImageView. If the layout placed another view class under tvBack, the assignment in
   * bind would throw ClassCastException rather than the NullPointerException.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final VideoSeekBar videoSeekBar;

  private PlayerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controlbar, @NonNull ImageView exoPlayPause,
      @NonNull AppCompatSeekBar seekBarSingle, @NonNull LinearLayout titlebar,
      @NonNull ImageView tvBack, @NonNull VideoSeekBar videoSeekBar) {
    this.rootView = rootView;
    this.controlbar = controlbar;
    this.exoPlayPause = exoPlayPause;
    this.seekBarSingle = seekBarSingle;
    this.titlebar = titlebar;
    this.tvBack = tvBack;
    this.videoSeekBar = videoSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is this layout's root; attachToParent true
   * with a null parent throws at addView.
   */
  @NonNull
  public static PlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first null lookup with id set to that lookup's id. Lookups run controlbar,
    // exo_play_pause, seekBarSingle, titlebar, tvBack, videoSeekBar, so if tvBack and videoSeekBar
    // are both absent, only tvBack is reported.
    missingId: {
      id = R.id.controlbar;
      LinearLayout controlbar = ViewBindings.findChildViewById(rootView, id);
      if (controlbar == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.seekBarSingle;
      AppCompatSeekBar seekBarSingle = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSingle == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.videoSeekBar;
      VideoSeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      return new PlayerViewLayoutBinding((RelativeLayout) rootView, controlbar, exoPlayPause,
          seekBarSingle, titlebar, tvBack, videoSeekBar);
    }
    // Converts the id to its resource name, such as "com.evdetix.app:id/videoSeekBar", so the
    // failure names the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
