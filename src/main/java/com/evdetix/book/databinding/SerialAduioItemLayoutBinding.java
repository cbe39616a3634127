/*
 * Binds the inflated serial_aduio_item_layout to typed references for its eighteen required child
 * views, under a LinearLayout root. Both inflate overloads end in bind, which can also be called
 * directly on a view that is already inflated. bind looks up every child by ID and throws a
 * NullPointerException naming the first one it cannot find. The resulting object holds only final
 * references, so it reflects the view tree as it was when bind ran and never looks it up again.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evdetix.app.common.ui.weigets.TagView;
import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind, since the constructor is private, and every field is non-null
 * because bind rejects any missing child before constructing.
 */
public final class SerialAduioItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers receive it typed as the layout's
   * top-level LinearLayout.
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
  public final LottieAnimationView ivAudioPlayLottie;

  @NonNull
  public final ImageView ivAudioRobListen;

  @NonNull
  public final ImageView ivPracticeLock;

  @NonNull
  public final ShapeTextView shvAudioFree;

  @NonNull
  public final ShapeTextView shvAudioLastListen;

  @NonNull
  public final ShapeTextView stvPractice;

  @NonNull
  public final TextView tvAudioListen;

  @NonNull
  public final TagView tvAudioName;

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

  @NonNull
  public final View viewAnimation;

  /**
   * Only stores the references; it does no lookups or checks and relies on bind having verified
   * every argument.
   */
  private SerialAduioItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View audioLine,
      @NonNull ConstraintLayout audioView, @NonNull ConstraintLayout homeworkView,
      @NonNull GifImageView ivAudioPlay, @NonNull LottieAnimationView ivAudioPlayLottie,
      @NonNull ImageView ivAudioRobListen, @NonNull ImageView ivPracticeLock,
      @NonNull ShapeTextView shvAudioFree, @NonNull ShapeTextView shvAudioLastListen,
      @NonNull ShapeTextView stvPractice, @NonNull TextView tvAudioListen,
      @NonNull TagView tvAudioName, @NonNull TextView tvAudioTime, @NonNull TextView tvListenNum,
      @NonNull TextView tvPracticeName, @NonNull TextView tvPracticeNum,
      @NonNull TextView tvPracticeWritten, @NonNull View viewAnimation) {
    this.rootView = rootView;
    this.audioLine = audioLine;
    this.audioView = audioView;
    this.homeworkView = homeworkView;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPlayLottie = ivAudioPlayLottie;
    this.ivAudioRobListen = ivAudioRobListen;
    this.ivPracticeLock = ivPracticeLock;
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
    this.viewAnimation = viewAnimation;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialAduioItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialAduioItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.serial_aduio_item_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // and a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerialAduioItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before each lookup, so after any break it still holds the ID that failed; the
    // checks run in this fixed order, so when several views are missing only the first one is
    // reported.
    missingId: {
      id = R.id.audio_line;
      // findChildViewById searches below rootView and never matches the root itself, so each of
      // these views must be a descendant of the root.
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
      // The result is cast to GifImageView on assignment, so a view with this ID but another type
      // throws ClassCastException instead of reaching the missing-ID message.
      GifImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_play_lottie;
      LottieAnimationView ivAudioPlayLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayLottie == null) {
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
      TagView tvAudioName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewAnimation;
      View viewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new SerialAduioItemLayoutBinding((LinearLayout) rootView, audioLine, audioView,
          homeworkView, ivAudioPlay, ivAudioPlayLottie, ivAudioRobListen, ivPracticeLock,
          shvAudioFree, shvAudioLastListen, stvPractice, tvAudioListen, tvAudioName, tvAudioTime,
          tvListenNum, tvPracticeName, tvPracticeNum, tvPracticeWritten, viewAnimation);
    }
    // Reached only through a break; getResourceName gives the package-qualified name, so a missing
    // tv_audio_name produces "Missing required view with ID: <package>:id/tv_audio_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
