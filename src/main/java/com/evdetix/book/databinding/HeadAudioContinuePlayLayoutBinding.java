/*
 * Binds the head_audio_continue_play_layout views, a ConstraintLayout root with an image, a text
 * view and a line view, to typed fields. bind uses the root itself as clContinuePlay and looks up
 * the other three views by id, in order. The first one not found makes it throw with that id's
 * resource name. Both inflate overloads create the root and then call bind.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class HeadAudioContinuePlayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContinuePlay;

  @NonNull
  public final AppCompatImageView ivContinuePlay;

  @NonNull
  public final TextView tvContinuePlay;

  @NonNull
  public final View viewLine;

  /**
   * bind passes the same root object as rootView and clContinuePlay, so both fields refer to one
   * view.
   */
  private HeadAudioContinuePlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContinuePlay, @NonNull AppCompatImageView ivContinuePlay,
      @NonNull TextView tvContinuePlay, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContinuePlay = clContinuePlay;
    this.ivContinuePlay = ivContinuePlay;
    this.tvContinuePlay = tvContinuePlay;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAudioContinuePlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAudioContinuePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies LayoutParams even though the inflater does not attach; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.head_audio_continue_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAudioContinuePlayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly rather than by id, because findChildViewById searches only
      // below the root; this cast throws ClassCastException for a root that is not a
      // ConstraintLayout before any lookup runs.
      ConstraintLayout clContinuePlay = (ConstraintLayout) rootView;

      id = R.id.iv_continue_play;
      AppCompatImageView ivContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuePlay == null) {
        break missingId;
      }

      id = R.id.tv_continue_play;
      TextView tvContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePlay == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new HeadAudioContinuePlayLayoutBinding((ConstraintLayout) rootView,
          clContinuePlay, ivContinuePlay, tvContinuePlay, viewLine);
    }
    // When, for example, tv_continue_play is absent, id holds R.id.tv_continue_play here, and
    // viewLine was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
