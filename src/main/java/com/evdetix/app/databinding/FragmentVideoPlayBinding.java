/*
 * Binds the fragment_video_play layout: a ConstraintLayout root whose twenty required children
 * include three ConstraintLayout bars, a FrameLayout, several ImageViews, a LottieAnimationView, a
 * SeekBar with another ConstraintLayout, and a set of TextViews. inflate creates the tree and
 * passes it to bind, and bind can also wrap a tree built elsewhere. bind looks up each child in
 * field order. It either returns a binding with every field set or throws for the first missing
 * id, so callers can use the public fields without null checks.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class FragmentVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveActionsBottom;

  @NonNull
  public final ConstraintLayout clLiveDefinitionBar;

  /**
   * Declared and looked up as a TextView despite its cl prefix, as is clLiveStandardDefinition, so
   * only TextView members are reachable through it.
   */
  @NonNull
  public final TextView clLiveHighDefinition;

  @NonNull
  public final TextView clLiveStandardDefinition;

  @NonNull
  public final ConstraintLayout clLiveTopBar;

  @NonNull
  public final FrameLayout flLiveVideoView;

  @NonNull
  public final ImageView imageActionBack;

  @NonNull
  public final ImageView ivLiveChangeAudio;

  @NonNull
  public final ImageView ivLiveCoverImage;

  /**
   * A LottieAnimationView rather than an ImageView despite the iv prefix, so Lottie's animation
   * methods can be called on it directly.
   */
  @NonNull
  public final LottieAnimationView ivLiveLoading;

  @NonNull
  public final ImageView ivLivePlay;

  @NonNull
  public final ImageView ivLiveShare;

  @NonNull
  public final ImageView ivLiveZoom;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout seekbarLayout;

  @NonNull
  public final ShapeTextView tvLiveCoverTitle;

  @NonNull
  public final TextView tvLiveCurrentTime;

  @NonNull
  public final TextView tvLiveDefinition;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvLiveTotalTime;

  /**
   * Private, and only bind calls it, after all twenty lookups succeeded. Every argument is
   * therefore a found view, and no field ever starts out null.
   */
  private FragmentVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveActionsBottom, @NonNull ConstraintLayout clLiveDefinitionBar,
      @NonNull TextView clLiveHighDefinition, @NonNull TextView clLiveStandardDefinition,
      @NonNull ConstraintLayout clLiveTopBar, @NonNull FrameLayout flLiveVideoView,
      @NonNull ImageView imageActionBack, @NonNull ImageView ivLiveChangeAudio,
      @NonNull ImageView ivLiveCoverImage, @NonNull LottieAnimationView ivLiveLoading,
      @NonNull ImageView ivLivePlay, @NonNull ImageView ivLiveShare, @NonNull ImageView ivLiveZoom,
      @NonNull SeekBar seekbar, @NonNull ConstraintLayout seekbarLayout,
      @NonNull ShapeTextView tvLiveCoverTitle, @NonNull TextView tvLiveCurrentTime,
      @NonNull TextView tvLiveDefinition, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvLiveTotalTime) {
    // Plain assignments only. The binding adds no behaviour of its own, so state such as seekbar
    // progress lives in the views themselves.
    this.rootView = rootView;
    this.clLiveActionsBottom = clLiveActionsBottom;
    this.clLiveDefinitionBar = clLiveDefinitionBar;
    this.clLiveHighDefinition = clLiveHighDefinition;
    this.clLiveStandardDefinition = clLiveStandardDefinition;
    this.clLiveTopBar = clLiveTopBar;
    this.flLiveVideoView = flLiveVideoView;
    this.imageActionBack = imageActionBack;
    this.ivLiveChangeAudio = ivLiveChangeAudio;
    this.ivLiveCoverImage = ivLiveCoverImage;
    this.ivLiveLoading = ivLiveLoading;
    this.ivLivePlay = ivLivePlay;
    this.ivLiveShare = ivLiveShare;
    this.ivLiveZoom = ivLiveZoom;
    this.seekbar = seekbar;
    this.seekbarLayout = seekbarLayout;
    this.tvLiveCoverTitle = tvLiveCoverTitle;
    this.tvLiveCurrentTime = tvLiveCurrentTime;
    this.tvLiveDefinition = tvLiveDefinition;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLiveTotalTime = tvLiveTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout params because attachToRoot is false.
    // Attaching is done by the explicit addView, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block acting as a single error exit: any failed lookup breaks out here, and id then
    // holds the id of the view that failed. The block's last statement returns, so control reaches
    // the code after it only through a break.
    missingId: {
      id = R.id.cl_live_actions_bottom;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view that has this id but another class throws ClassCastException here
      // instead of being reported as missing.
      ConstraintLayout clLiveActionsBottom = ViewBindings.findChildViewById(rootView, R.id.cl_live_actions_bottom);
      if (clLiveActionsBottom == null) {
        break missingId;
      }

      id = R.id.cl_live_definition_bar;
      ConstraintLayout clLiveDefinitionBar = ViewBindings.findChildViewById(rootView, R.id.cl_live_definition_bar);
      if (clLiveDefinitionBar == null) {
        break missingId;
      }

      id = R.id.cl_live_high_definition;
      TextView clLiveHighDefinition = ViewBindings.findChildViewById(rootView, R.id.cl_live_high_definition);
      if (clLiveHighDefinition == null) {
        break missingId;
      }

      id = R.id.cl_live_standard_definition;
      TextView clLiveStandardDefinition = ViewBindings.findChildViewById(rootView, R.id.cl_live_standard_definition);
      if (clLiveStandardDefinition == null) {
        break missingId;
      }

      id = R.id.cl_live_top_bar;
      ConstraintLayout clLiveTopBar = ViewBindings.findChildViewById(rootView, R.id.cl_live_top_bar);
      if (clLiveTopBar == null) {
        break missingId;
      }

      id = R.id.fl_live_video_view;
      FrameLayout flLiveVideoView = ViewBindings.findChildViewById(rootView, R.id.fl_live_video_view);
      if (flLiveVideoView == null) {
        break missingId;
      }

      id = R.id.image_action_back;
      ImageView imageActionBack = ViewBindings.findChildViewById(rootView, R.id.image_action_back);
      if (imageActionBack == null) {
        break missingId;
      }

      id = R.id.iv_live_change_audio;
      ImageView ivLiveChangeAudio = ViewBindings.findChildViewById(rootView, R.id.iv_live_change_audio);
      if (ivLiveChangeAudio == null) {
        break missingId;
      }

      id = R.id.iv_live_cover_image;
      ImageView ivLiveCoverImage = ViewBindings.findChildViewById(rootView, R.id.iv_live_cover_image);
      if (ivLiveCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_live_loading;
      // Assigned as LottieAnimationView, so the view with this id must be that class or a
      // subclass, or this line throws.
      LottieAnimationView ivLiveLoading = ViewBindings.findChildViewById(rootView, R.id.iv_live_loading);
      if (ivLiveLoading == null) {
        break missingId;
      }

      id = R.id.iv_live_play;
      ImageView ivLivePlay = ViewBindings.findChildViewById(rootView, R.id.iv_live_play);
      if (ivLivePlay == null) {
        break missingId;
      }

      id = R.id.iv_live_share;
      ImageView ivLiveShare = ViewBindings.findChildViewById(rootView, R.id.iv_live_share);
      if (ivLiveShare == null) {
        break missingId;
      }

      id = R.id.iv_live_zoom;
      ImageView ivLiveZoom = ViewBindings.findChildViewById(rootView, R.id.iv_live_zoom);
      if (ivLiveZoom == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, R.id.seekbar);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      ConstraintLayout seekbarLayout = ViewBindings.findChildViewById(rootView, R.id.seekbar_layout);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_cover_title;
      ShapeTextView tvLiveCoverTitle = ViewBindings.findChildViewById(rootView, R.id.tv_live_cover_title);
      if (tvLiveCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_current_time;
      TextView tvLiveCurrentTime = ViewBindings.findChildViewById(rootView, R.id.tv_live_current_time);
      if (tvLiveCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_live_definition;
      TextView tvLiveDefinition = ViewBindings.findChildViewById(rootView, R.id.tv_live_definition);
      if (tvLiveDefinition == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, R.id.tv_live_title);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // Last of the twenty lookups. If, say, tv_live_title were absent, id would already hold
      // R.id.tv_live_title and this line would never run.
      id = R.id.tv_live_total_time;
      TextView tvLiveTotalTime = ViewBindings.findChildViewById(rootView, R.id.tv_live_total_time);
      if (tvLiveTotalTime == null) {
        break missingId;
      }

      // The root cast happens only here, after all children are found. A root that is not a
      // ConstraintLayout throws ClassCastException rather than producing a missing-view message.
      return new FragmentVideoPlayBinding((ConstraintLayout) rootView, clLiveActionsBottom,
          clLiveDefinitionBar, clLiveHighDefinition, clLiveStandardDefinition, clLiveTopBar,
          flLiveVideoView, imageActionBack, ivLiveChangeAudio, ivLiveCoverImage, ivLiveLoading,
          ivLivePlay, ivLiveShare, ivLiveZoom, seekbar, seekbarLayout, tvLiveCoverTitle,
          tvLiveCurrentTime, tvLiveDefinition, tvLiveTitle, tvLiveTotalTime);
    }
    // getResourceName turns the int id left by the failed step into its readable resource name for
    // the message, for example the entry for R.id.seekbar if that lookup was the one to miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
