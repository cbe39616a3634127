/*
 * Binds intensive_audio_head_view_layout, exposing eight child views: a nested ConstraintLayout, a
 * plain View, a ProgressBar and five text views. Both inflate overloads build the view tree and
 * pass its root to bind, which resolves the ids one by one in field order. All eight must be
 * present. The binding is constructed only after the last lookup succeeds, and the first absent id
 * is reported in a NullPointerException.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class IntensiveAudioHeadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout nested inside the root, distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clAudioProgress;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View lineRootViewBg;

  /**
   * Must be a ProgressBar or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar pbAudioComplete;

  @NonNull
  public final TextView tvAudioListenNum;

  @NonNull
  public final TextView tvAudioPracticeNum;

  @NonNull
  public final TextView tvAudioProgress;

  @NonNull
  public final TextView tvAudioUpdate;

  @NonNull
  public final TextView tvAudioUpdateState;

  private IntensiveAudioHeadViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAudioProgress, @NonNull View lineRootViewBg,
      @NonNull ProgressBar pbAudioComplete, @NonNull TextView tvAudioListenNum,
      @NonNull TextView tvAudioPracticeNum, @NonNull TextView tvAudioProgress,
      @NonNull TextView tvAudioUpdate, @NonNull TextView tvAudioUpdateState) {
    this.rootView = rootView;
    this.clAudioProgress = clAudioProgress;
    this.lineRootViewBg = lineRootViewBg;
    this.pbAudioComplete = pbAudioComplete;
    this.tvAudioListenNum = tvAudioListenNum;
    this.tvAudioPracticeNum = tvAudioPracticeNum;
    this.tvAudioProgress = tvAudioProgress;
    this.tvAudioUpdate = tvAudioUpdate;
    this.tvAudioUpdateState = tvAudioUpdateState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntensiveAudioHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntensiveAudioHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root. Passing true would return parent,
    // and bind would then search for these ids among parent's children.
    View root = inflater.inflate(R.layout.intensive_audio_head_view_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable holds only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntensiveAudioHeadViewLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    // Worked case: if only tv_audio_progress is absent, five lookups pass and id is set to
    // R.id.tv_audio_progress. The null check then breaks out, and the last two lookups are never
    // tried.
    missingId: {
      id = R.id.cl_audio_progress;
      ConstraintLayout clAudioProgress = ViewBindings.findChildViewById(rootView, id);
      if (clAudioProgress == null) {
        break missingId;
      }

      id = R.id.line_root_view_bg;
      View lineRootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (lineRootViewBg == null) {
        break missingId;
      }

      id = R.id.pb_audio_complete;
      ProgressBar pbAudioComplete = ViewBindings.findChildViewById(rootView, id);
      if (pbAudioComplete == null) {
        break missingId;
      }

      id = R.id.tv_audio_listen_num;
      TextView tvAudioListenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioListenNum == null) {
        break missingId;
      }

      id = R.id.tv_audio_practice_num;
      TextView tvAudioPracticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPracticeNum == null) {
        break missingId;
      }

      id = R.id.tv_audio_progress;
      TextView tvAudioProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioProgress == null) {
        break missingId;
      }

      id = R.id.tv_audio_update;
      TextView tvAudioUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioUpdate == null) {
        break missingId;
      }

      id = R.id.tv_audio_update_state;
      TextView tvAudioUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioUpdateState == null) {
        break missingId;
      }

      // All eight views were found; constructing here rather than step by step means a half-filled
      // binding never exists.
      return new IntensiveAudioHeadViewLayoutBinding((ConstraintLayout) rootView, clAudioProgress,
          lineRootViewBg, pbAudioComplete, tvAudioListenNum, tvAudioPracticeNum, tvAudioProgress,
          tvAudioUpdate, tvAudioUpdateState);
    }
    // getResourceName yields the full name, such as package:id/tv_audio_progress, which concat
    // appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
