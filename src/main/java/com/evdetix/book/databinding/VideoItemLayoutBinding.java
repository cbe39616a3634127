/*
 * Binds the inflated video_item_layout to typed references for its eighteen required child views
 * under a LinearLayout root. Callers inflate through either overload or pass an existing view to
 * bind, and all three paths end in one lookup pass. That pass either returns a fully populated
 * binding or throws a NullPointerException naming the first child it could not find. Every field
 * is final and non-null, so the binding is a fixed snapshot of the views found when bind ran.
 */
package com.evdetix.book.databinding;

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

import com.evdetix.app.common.ui.weigets.PlayStatusTextView;
import com.evdetix.app.common.ui.weigets.StatusMarkImageView;
import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * The constructor is private, so every instance passes through bind's checks before any field is
 * assigned.
 */
public final class VideoItemLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View audioLine;

  @NonNull
  public final ConstraintLayout audioView;

  @NonNull
  public final ConstraintLayout homeworkView;

  @NonNull
  public final GifImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioRobListen;

  @NonNull
  public final ImageView ivPracticeLock;

  @NonNull
  public final StatusMarkImageView ivVideo;

  /**
   * Declared as a plain View, so any view type with this ID satisfies the binding.
   */
  @NonNull
  public final View ivVideoCover;

  @NonNull
  public final ShapeTextView shvAudioFree;

  @NonNull
  public final ShapeTextView shvAudioLastListen;

  @NonNull
  public final ShapeTextView stvPractice;

  @NonNull
  public final TextView tvAudioListen;

  @NonNull
  public final PlayStatusTextView tvAudioName;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvListenNum;

  @NonNull
  public final TextView tvPracticeName;

  @NonNull
  public final TextView tvPracticeNum;

  @NonNull
  public final TextView tvPracticeWritten;

  /**
   * Assigns each argument as given and does no validation, relying on bind to have found every
   * view first.
   */
  private VideoItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View audioLine,
      @NonNull ConstraintLayout audioView, @NonNull ConstraintLayout homeworkView,
      @NonNull GifImageView ivAudioPlay, @NonNull ImageView ivAudioRobListen,
      @NonNull ImageView ivPracticeLock, @NonNull StatusMarkImageView ivVideo,
      @NonNull View ivVideoCover, @NonNull ShapeTextView shvAudioFree,
      @NonNull ShapeTextView shvAudioLastListen, @NonNull ShapeTextView stvPractice,
      @NonNull TextView tvAudioListen, @NonNull PlayStatusTextView tvAudioName,
      @NonNull TextView tvAudioTime, @NonNull TextView tvListenNum,
      @NonNull TextView tvPracticeName, @NonNull TextView tvPracticeNum,
      @NonNull TextView tvPracticeWritten) {
    this.rootView = rootView;
    this.audioLine = audioLine;
    this.audioView = audioView;
    this.homeworkView = homeworkView;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioRobListen = ivAudioRobListen;
    this.ivPracticeLock = ivPracticeLock;
    this.ivVideo = ivVideo;
    this.ivVideoCover = ivVideoCover;
    this.shvAudioFree = shvAudioFree;
    this.shvAudioLastListen = shvAudioLastListen;
    this.stvPractice = stvPractice;
    this.tvAudioListen = tvAudioListen;
    this.tvAudioName = tvAudioName;
    this.tvAudioTime = tvAudioTime;
    this.tvListenNum = tvListenNum;
    this.tvPracticeName = tvPracticeName;
    this.tvPracticeNum = tvPracticeNum;
    this.tvPracticeWritten = tvPracticeWritten;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's root; the parent,
    // when present, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.video_item_layout, parent, false);
    // If attachToParent is true the parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every lookup first stores its ID in id, so a break leaves id pointing at the failed view;
    // the fixed order means that with several views missing, only the earliest in this sequence is
    // named.
    missingId: {
      id = R.id.audio_line;
      // findChildViewById searches the descendants of rootView, not the root itself, so a match on
      // the root's own ID would not count.
      View audioLine = ViewBindings.findChildViewById(rootView, id);
      if (audioLine == null) {
        break missingId;
      }

      id = R.id.audio_view;
      ConstraintLayout audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.homeworkView;
      ConstraintLayout homeworkView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkView == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      GifImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_rob_listen;
      ImageView ivAudioRobListen = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioRobListen == null) {
        break missingId;
      }

      id = R.id.iv_practice_lock;
      ImageView ivPracticeLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeLock == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      // The result is cast to StatusMarkImageView on assignment, so a view with this ID but
      // another type throws ClassCastException rather than the missing-view exception.
      StatusMarkImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      View ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.shv_audio_free;
      ShapeTextView shvAudioFree = ViewBindings.findChildViewById(rootView, id);
      if (shvAudioFree == null) {
        break missingId;
      }

      id = R.id.shv_audio_last_listen;
      ShapeTextView shvAudioLastListen = ViewBindings.findChildViewById(rootView, id);
      if (shvAudioLastListen == null) {
        break missingId;
      }

      id = R.id.stv_practice;
      ShapeTextView stvPractice = ViewBindings.findChildViewById(rootView, id);
      if (stvPractice == null) {
        break missingId;
      }

      id = R.id.tv_audio_listen;
      TextView tvAudioListen = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioListen == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      PlayStatusTextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_listen_num;
      TextView tvListenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvListenNum == null) {
        break missingId;
      }

      id = R.id.tv_practice_name;
      TextView tvPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      id = R.id.tv_practice_num;
      TextView tvPracticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeNum == null) {
        break missingId;
      }

      id = R.id.tv_practice_written;
      TextView tvPracticeWritten = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeWritten == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException even though all eighteen children were found.
      return new VideoItemLayoutBinding((LinearLayout) rootView, audioLine, audioView, homeworkView,
          ivAudioPlay, ivAudioRobListen, ivPracticeLock, ivVideo, ivVideoCover, shvAudioFree,
          shvAudioLastListen, stvPractice, tvAudioListen, tvAudioName, tvAudioTime, tvListenNum,
          tvPracticeName, tvPracticeNum, tvPracticeWritten);
    }
    // Only reachable through a break; for example, a missing ivVideo makes id hold R.id.ivVideo
    // and the message read "Missing required view with ID: <package>:id/ivVideo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
