/*
 * Binds the video_controller_view layout, a ConstraintLayout root holding three
 * AppCompatImageViews, a SeekBar and two TextViews. inflate creates the tree from the layout and
 * passes it to bind. bind collects the six children by ID in field order and throws a
 * NullPointerException naming the first one missing. The root is exposed twice, through getRoot
 * and as clVideoLayout.
 */
package com.evdetix.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_base.R;

public final class VideoControllerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set by a cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout clVideoLayout;

  @NonNull
  public final AppCompatImageView ivVideoBkg;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final AppCompatImageView ivVideoVoice;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvVideoCurrentTime;

  @NonNull
  public final TextView tvVideoTotalTime;

  /**
   * Reached only from bind after every child is found, so none of the final fields is ever null.
   */
  private VideoControllerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoLayout, @NonNull AppCompatImageView ivVideoBkg,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull AppCompatImageView ivVideoVoice,
      @NonNull SeekBar seekbar, @NonNull TextView tvVideoCurrentTime,
      @NonNull TextView tvVideoTotalTime) {
    this.rootView = rootView;
    this.clVideoLayout = clVideoLayout;
    this.ivVideoBkg = ivVideoBkg;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoVoice = ivVideoVoice;
    this.seekbar = seekbar;
    this.tvVideoCurrentTime = tvVideoCurrentTime;
    this.tvVideoTotalTime = tvVideoTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout root for bind rather than
    // the parent.
    View root = inflater.inflate(R.layout.video_controller_view, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The root cannot be found with findChildViewById, which looks only below it, so it is cast
      // directly. Any other root type throws ClassCastException before the child lookups.
      ConstraintLayout clVideoLayout = (ConstraintLayout) rootView;

      id = R.id.iv_video_bkg;
      // The found view is cast to AppCompatImageView on assignment, so a plain view of another
      // class under this ID throws ClassCastException.
      AppCompatImageView ivVideoBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBkg == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_voice;
      AppCompatImageView ivVideoVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoVoice == null) {
        break missingId;
      }

      // id keeps tracking the current lookup, so a missing SeekBar is reported as id/seekbar.
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_video_current_time;
      TextView tvVideoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_video_total_time;
      TextView tvVideoTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTotalTime == null) {
        break missingId;
      }

      // Runs only if all six lookups succeeded. The second argument is the same root as the first.
      return new VideoControllerViewBinding((ConstraintLayout) rootView, clVideoLayout, ivVideoBkg,
          ivVideoPlay, ivVideoVoice, seekbar, tvVideoCurrentTime, tvVideoTotalTime);
    }
    // Converts the missing numeric ID to its resource name, ending in id/tv_video_total_time if
    // that label is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a layout that no longer matches from producing a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
