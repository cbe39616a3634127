/*
 * Wraps the views of the audio_play_activity layout in one object: an app bar with a collapsing
 * toolbar, a list, a seek bar, playback and close icons, a Lottie animation, labels and time
 * texts. inflate builds the tree and hands its root to bind. bind resolves 29 children by id in a
 * fixed order and passes them with the root to the private constructor. Because bind throws on the
 * first absent view, any binding that exists holds a non-null reference in each of its 29 public
 * fields, all from one tree.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdetix.app.R;
import com.evdetix.lib_audio.view.BubbleSeekBar;
import com.evdetix.lib_common.view.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AudioPlayActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
   * rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout audioConstraintLayout;

  @NonNull
  public final RecyclerView baseListRecyclerView;

  /**
   * The seek bar's class comes from the lib_audio package; bind accepts only a BubbleSeekBar under
   * bsb_audio_seek.
   */
  @NonNull
  public final BubbleSeekBar bsbAudioSeek;

  @NonNull
  public final CoordinatorLayout clAudioPlay;

  @NonNull
  public final ConstraintLayout clPlayLayout;

  @NonNull
  public final ConstraintLayout clTitleFloat;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivAudioAdvance;

  /**
   * Typed as LottieAnimationView, not ImageView, so callers can drive its animation through this
   * field directly.
   */
  @NonNull
  public final LottieAnimationView ivAudioAnim;

  @NonNull
  public final ImageView ivAudioBackground;

  @NonNull
  public final ImageView ivAudioBookCover;

  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivAudioCloseFloat;

  @NonNull
  public final ImageView ivAudioFallBack;

  @NonNull
  public final ImageView ivAudioNext;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPrevious;

  @NonNull
  public final ImageView ivAudioSnatchFloat;

  @NonNull
  public final RelativeLayout rlAudioBookCover;

  /**
   * Both stv fields are ShapeTextView from lib_common, not plain TextView.
   */
  @NonNull
  public final ShapeTextView stvAudioLabel;

  @NonNull
  public final ShapeTextView stvAudioSnatch;

  @NonNull
  public final TextView textTipNetwork;

  @NonNull
  public final TextView tvAudioCurrentTime;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioPlaylist;

  @NonNull
  public final TextView tvAudioReadingMaterials;

  @NonNull
  public final TextView tvAudioTotalTime;

  @NonNull
  public final TextView tvTitleFloat;

  /**
   * Only bind calls this, with every view already null-checked. Many parameters share a type (nine
   * ImageViews, seven TextViews), so swapping two arguments would still compile but point fields
   * at the wrong views; argument order must follow this parameter list.
   */
  private AudioPlayActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout audioConstraintLayout,
      @NonNull RecyclerView baseListRecyclerView, @NonNull BubbleSeekBar bsbAudioSeek,
      @NonNull CoordinatorLayout clAudioPlay, @NonNull ConstraintLayout clPlayLayout,
      @NonNull ConstraintLayout clTitleFloat,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivAudioAdvance,
      @NonNull LottieAnimationView ivAudioAnim, @NonNull ImageView ivAudioBackground,
      @NonNull ImageView ivAudioBookCover, @NonNull ImageView ivAudioClose,
      @NonNull ImageView ivAudioCloseFloat, @NonNull ImageView ivAudioFallBack,
      @NonNull ImageView ivAudioNext, @NonNull ImageView ivAudioPlay,
      @NonNull ImageView ivAudioPrevious, @NonNull ImageView ivAudioSnatchFloat,
      @NonNull RelativeLayout rlAudioBookCover, @NonNull ShapeTextView stvAudioLabel,
      @NonNull ShapeTextView stvAudioSnatch, @NonNull TextView textTipNetwork,
      @NonNull TextView tvAudioCurrentTime, @NonNull TextView tvAudioName,
      @NonNull TextView tvAudioPlaylist, @NonNull TextView tvAudioReadingMaterials,
      @NonNull TextView tvAudioTotalTime, @NonNull TextView tvTitleFloat) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.audioConstraintLayout = audioConstraintLayout;
    this.baseListRecyclerView = baseListRecyclerView;
    this.bsbAudioSeek = bsbAudioSeek;
    this.clAudioPlay = clAudioPlay;
    this.clPlayLayout = clPlayLayout;
    this.clTitleFloat = clTitleFloat;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivAudioAdvance = ivAudioAdvance;
    this.ivAudioAnim = ivAudioAnim;
    this.ivAudioBackground = ivAudioBackground;
    this.ivAudioBookCover = ivAudioBookCover;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioCloseFloat = ivAudioCloseFloat;
    this.ivAudioFallBack = ivAudioFallBack;
    this.ivAudioNext = ivAudioNext;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPrevious = ivAudioPrevious;
    this.ivAudioSnatchFloat = ivAudioSnatchFloat;
    this.rlAudioBookCover = rlAudioBookCover;
    this.stvAudioLabel = stvAudioLabel;
    this.stvAudioSnatch = stvAudioSnatch;
    this.textTipNetwork = textTipNetwork;
    this.tvAudioCurrentTime = tvAudioCurrentTime;
    this.tvAudioName = tvAudioName;
    this.tvAudioPlaylist = tvAudioPlaylist;
    this.tvAudioReadingMaterials = tvAudioReadingMaterials;
    this.tvAudioTotalTime = tvAudioTotalTime;
    this.tvTitleFloat = tvTitleFloat;
  }

  /**
   * Returns the same root instance that bind received, so adding it to a window or parent shows
   * exactly the views these fields refer to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to be resolved against, and the
   * view is left unattached for the caller to add.
   */
  @NonNull
  public static AudioPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static AudioPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the return value the layout's own root,
    // which bind needs, and makes the add happen at most once.
    View root = inflater.inflate(R.layout.audio_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // app_bar_layout is checked first; if it is absent, the exception names it and none of the
      // other 28 lookups run.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audio_constraintLayout;
      ConstraintLayout audioConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioConstraintLayout == null) {
        break missingId;
      }

      id = R.id.base_list_recycler_view;
      RecyclerView baseListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseListRecyclerView == null) {
        break missingId;
      }

      id = R.id.bsb_audio_seek;
      // The lookup's result is cast at this assignment, so a view with this id that is not a
      // BubbleSeekBar throws ClassCastException here instead of the missing-view exception.
      BubbleSeekBar bsbAudioSeek = ViewBindings.findChildViewById(rootView, id);
      if (bsbAudioSeek == null) {
        break missingId;
      }

      id = R.id.cl_audio_play;
      // clAudioPlay is a CoordinatorLayout found by its own id, held in its own field apart from
      // the root returned by getRoot.
      CoordinatorLayout clAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (clAudioPlay == null) {
        break missingId;
      }

      id = R.id.cl_play_layout;
      ConstraintLayout clPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPlayLayout == null) {
        break missingId;
      }

      id = R.id.cl_title_float;
      ConstraintLayout clTitleFloat = ViewBindings.findChildViewById(rootView, id);
      if (clTitleFloat == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // If this view is missing but all earlier ones exist, id ends as
      // R.id.collapsing_toolbar_layout, and the message names it as
      // package:id/collapsing_toolbar_layout.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_audio_advance;
      ImageView ivAudioAdvance = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAdvance == null) {
        break missingId;
      }

      id = R.id.iv_audio_anim;
      // The iv prefix aside, this lookup requires a LottieAnimationView; a plain ImageView under
      // iv_audio_anim fails the cast here.
      LottieAnimationView ivAudioAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnim == null) {
        break missingId;
      }

      id = R.id.iv_audio_background;
      ImageView ivAudioBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioBackground == null) {
        break missingId;
      }

      id = R.id.iv_audio_book_cover;
      ImageView ivAudioBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioBookCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_close;
      ImageView ivAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_close_float;
      ImageView ivAudioCloseFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCloseFloat == null) {
        break missingId;
      }

      id = R.id.iv_audio_fall_back;
      ImageView ivAudioFallBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioFallBack == null) {
        break missingId;
      }

      id = R.id.iv_audio_next;
      ImageView ivAudioNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioNext == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_previous;
      ImageView ivAudioPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPrevious == null) {
        break missingId;
      }

      id = R.id.iv_audio_snatch_float;
      ImageView ivAudioSnatchFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioSnatchFloat == null) {
        break missingId;
      }

      id = R.id.rl_audio_book_cover;
      RelativeLayout rlAudioBookCover = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioBookCover == null) {
        break missingId;
      }

      id = R.id.stv_audio_label;
      // Both ShapeTextView lookups need that exact class or a subclass; a plain TextView under
      // either id throws ClassCastException.
      ShapeTextView stvAudioLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvAudioLabel == null) {
        break missingId;
      }

      id = R.id.stv_audio_snatch;
      ShapeTextView stvAudioSnatch = ViewBindings.findChildViewById(rootView, id);
      if (stvAudioSnatch == null) {
        break missingId;
      }

      id = R.id.text_tip_network;
      TextView textTipNetwork = ViewBindings.findChildViewById(rootView, id);
      if (textTipNetwork == null) {
        break missingId;
      }

      id = R.id.tv_audio_current_time;
      TextView tvAudioCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_audio_playlist;
      TextView tvAudioPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_audio_reading_materials;
      TextView tvAudioReadingMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioReadingMaterials == null) {
        break missingId;
      }

      id = R.id.tv_audio_total_time;
      TextView tvAudioTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTotalTime == null) {
        break missingId;
      }

      // The last lookup, reached only when all 28 before it succeeded.
      id = R.id.tv_title_float;
      TextView tvTitleFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFloat == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout; any other root type throws ClassCastException
      // at this cast, after all 29 lookups have passed.
      return new AudioPlayActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          audioConstraintLayout, baseListRecyclerView, bsbAudioSeek, clAudioPlay, clPlayLayout,
          clTitleFloat, collapsingToolbarLayout, ivAudioAdvance, ivAudioAnim, ivAudioBackground,
          ivAudioBookCover, ivAudioClose, ivAudioCloseFloat, ivAudioFallBack, ivAudioNext,
          ivAudioPlay, ivAudioPrevious, ivAudioSnatchFloat, rlAudioBookCover, stvAudioLabel,
          stvAudioSnatch, textTipNetwork, tvAudioCurrentTime, tvAudioName, tvAudioPlaylist,
          tvAudioReadingMaterials, tvAudioTotalTime, tvTitleFloat);
    }
    // Reached only by a break, when id holds the first absent view's id; getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a checked exception, so callers that
    // want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
