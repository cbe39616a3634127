/*
 * Binds the activity_audio_play layout, a ConstraintLayout root with eighteen named child views,
 * to public final typed fields. inflate builds the tree from the layout resource, can attach it to
 * a parent, and hands it to bind. bind looks up each child by id in field order and stops at the
 * first one that is absent. Only a complete set reaches the private constructor, so every field
 * read from a returned instance is non-null.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATESeekBar;
import com.evdetix.app.ebook.widget.TitleBar;
import com.evdetix.app.ebook.widget.image.CircleImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAudioPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabPlayStop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChapter;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivFastRewind;

  @NonNull
  public final ImageView ivSkipNext;

  @NonNull
  public final ImageView ivSkipPrevious;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayout llPlayMenu;

  @NonNull
  public final LinearLayout llPlayerProgress;

  @NonNull
  public final ATESeekBar playerProgress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvDurTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Declared as plain View, so any view class with the vw_bg id satisfies the lookup.
   */
  @NonNull
  public final View vwBg;

  /**
   * The parameters repeat the field order, and many share a type (nine ImageView including
   * CircleImageView, five TextView). An argument order that swaps two of them still compiles but
   * binds the wrong views.
   */
  private ActivityAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabPlayStop, @NonNull ImageView ivBg,
      @NonNull ImageView ivChapter, @NonNull CircleImageView ivCover,
      @NonNull ImageView ivFastForward, @NonNull ImageView ivFastRewind,
      @NonNull ImageView ivSkipNext, @NonNull ImageView ivSkipPrevious,
      @NonNull ImageView ivTimer, @NonNull LinearLayout llPlayMenu,
      @NonNull LinearLayout llPlayerProgress, @NonNull ATESeekBar playerProgress,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllTime, @NonNull TextView tvDurTime,
      @NonNull TextView tvSpeed, @NonNull TextView tvSubTitle, @NonNull View vwBg) {
    this.rootView = rootView;
    this.fabPlayStop = fabPlayStop;
    this.ivBg = ivBg;
    this.ivChapter = ivChapter;
    this.ivCover = ivCover;
    this.ivFastForward = ivFastForward;
    this.ivFastRewind = ivFastRewind;
    this.ivSkipNext = ivSkipNext;
    this.ivSkipPrevious = ivSkipPrevious;
    this.ivTimer = ivTimer;
    this.llPlayMenu = llPlayMenu;
    this.llPlayerProgress = llPlayerProgress;
    this.playerProgress = playerProgress;
    this.titleBar = titleBar;
    this.tvAllTime = tvAllTime;
    this.tvDurTime = tvDurTime;
    this.tvSpeed = tvSpeed;
    this.tvSubTitle = tvSubTitle;
    this.vwBg = vwBg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false. When attachToParent is true, the view is added by addView
    // below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is overwritten before each of the eighteen lookups, so a break leaves it at the first
    // child that was not found. The order below decides which id gets reported when several are
    // absent.
    missingId: {
      id = R.id.fab_play_stop;
      // findChildViewById is generic, and the result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException instead of being reported
      // as missing.
      FloatingActionButton fabPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (fabPlayStop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_chapter;
      ImageView ivChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivChapter == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // Needs a CircleImageView here. A plain ImageView carrying iv_cover would fail on the cast,
      // not on the null check.
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageView ivFastForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_fast_rewind;
      ImageView ivFastRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivFastRewind == null) {
        break missingId;
      }

      id = R.id.iv_skip_next;
      ImageView ivSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipNext == null) {
        break missingId;
      }

      id = R.id.iv_skip_previous;
      ImageView ivSkipPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivSkipPrevious == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.ll_play_menu;
      LinearLayout llPlayMenu = ViewBindings.findChildViewById(rootView, id);
      if (llPlayMenu == null) {
        break missingId;
      }

      id = R.id.ll_player_progress;
      LinearLayout llPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerProgress == null) {
        break missingId;
      }

      id = R.id.player_progress;
      // Typed as ATESeekBar, so the player_progress view in the layout must be that class or a
      // subclass.
      ATESeekBar playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_dur_time;
      TextView tvDurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      // No narrowing cast applies to a plain View, so only an absent vw_bg can stop the binding
      // here.
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // All eighteen locals are non-null at this point. The root is cast to ConstraintLayout last,
      // so a wrong root type shows up as ClassCastException after the children pass.
      return new ActivityAudioPlayBinding((ConstraintLayout) rootView, fabPlayStop, ivBg, ivChapter,
          ivCover, ivFastForward, ivFastRewind, ivSkipNext, ivSkipPrevious, ivTimer, llPlayMenu,
          llPlayerProgress, playerProgress, titleBar, tvAllTime, tvDurTime, tvSpeed, tvSubTitle,
          vwBg);
    }
    // Converts the numeric id into its full name, for example "com.evdetix.app.ebook:id/tv_speed",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
