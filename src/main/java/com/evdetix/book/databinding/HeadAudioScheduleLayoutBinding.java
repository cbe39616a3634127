/*
 * Binds the head_audio_schedule_layout views, a ConstraintLayout root with an inner container, a
 * progress bar and three text views, to typed fields. The root doubles as clRootView, and bind
 * finds the five remaining views by id in a fixed order. The first missing view makes it throw,
 * naming that id. The inflate overloads create the root and then delegate to bind.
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

public final class HeadAudioScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRootView is the same object as rootView, since bind passes the root view into both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ConstraintLayout clSchedule;

  /**
   * A plain ProgressBar, so any progress shown through it is set with ProgressBar methods.
   */
  @NonNull
  public final ProgressBar pbSchedule;

  @NonNull
  public final TextView tvScheduleHint;

  @NonNull
  public final TextView tvScheduleNum;

  @NonNull
  public final TextView tvScheduleTitle;

  private HeadAudioScheduleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull ConstraintLayout clSchedule,
      @NonNull ProgressBar pbSchedule, @NonNull TextView tvScheduleHint,
      @NonNull TextView tvScheduleNum, @NonNull TextView tvScheduleTitle) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.clSchedule = clSchedule;
    this.pbSchedule = pbSchedule;
    this.tvScheduleHint = tvScheduleHint;
    this.tvScheduleNum = tvScheduleNum;
    this.tvScheduleTitle = tvScheduleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAudioScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAudioScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents automatic attachment, but a given parent still supplies LayoutParams for the
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.head_audio_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing view leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static HeadAudioScheduleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root and not looked up, as findChildViewById only searches below the root;
      // a root of another class throws ClassCastException here, before any id is checked.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.cl_schedule;
      ConstraintLayout clSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clSchedule == null) {
        break missingId;
      }

      id = R.id.pb_schedule;
      // The found view must be a ProgressBar or a subclass, or the cast to this variable's type
      // throws ClassCastException.
      ProgressBar pbSchedule = ViewBindings.findChildViewById(rootView, id);
      if (pbSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_hint;
      TextView tvScheduleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleHint == null) {
        break missingId;
      }

      id = R.id.tv_schedule_num;
      TextView tvScheduleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleNum == null) {
        break missingId;
      }

      id = R.id.tv_schedule_title;
      TextView tvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      return new HeadAudioScheduleLayoutBinding((ConstraintLayout) rootView, clRootView,
          clSchedule, pbSchedule, tvScheduleHint, tvScheduleNum, tvScheduleTitle);
    }
    // If, say, pb_schedule is missing, id is R.id.pb_schedule, the three text views were never
    // searched, and the message carries the package:type/entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
