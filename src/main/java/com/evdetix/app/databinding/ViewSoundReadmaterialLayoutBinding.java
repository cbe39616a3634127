/*
 * Binds the view_sound_readmaterial_layout layout: it inflates that layout and finds a seek bar,
 * its container, a play image and two duration texts. It keeps them as public final fields under a
 * LinearLayoutCompat root. bind looks them up in field order and stops at the first id with no
 * match. In that case it throws a NullPointerException naming that id; otherwise it casts the root
 * and builds the instance.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ViewSoundReadmaterialLayoutBinding implements ViewBinding {
  /**
   * The layout root. getRoot exposes it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by id below the root, so this seek bar can sit inside clSeekBar or anywhere else in the
   * tree.
   */
  @NonNull
  public final AppCompatSeekBar appCompatSeekBar;

  @NonNull
  public final ConstraintLayout clSeekBar;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvCurrentDuration;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  private ViewSoundReadmaterialLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatSeekBar appCompatSeekBar, @NonNull ConstraintLayout clSeekBar,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatTextView tvCurrentDuration,
      @NonNull AppCompatTextView tvTotalDuration) {
    this.rootView = rootView;
    this.appCompatSeekBar = appCompatSeekBar;
    this.clSeekBar = clSeekBar;
    this.ivPlay = ivPlay;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoundReadmaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoundReadmaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the layout root and not parent. parent, if given,
    // shapes the root's layout params, and addView attaches it only when asked.
    View root = inflater.inflate(R.layout.view_sound_readmaterial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoundReadmaterialLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // A null lookup breaks here, past the return. id then still names the view that failed, for
    // the message below.
    missingId: {
      id = R.id.appCompatSeekBar;
      AppCompatSeekBar appCompatSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (appCompatSeekBar == null) {
        break missingId;
      }

      id = R.id.clSeekBar;
      ConstraintLayout clSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (clSeekBar == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvCurrentDuration;
      AppCompatTextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      AppCompatTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Otherwise this cast throws ClassCastException once
      // all five children have been found.
      return new ViewSoundReadmaterialLayoutBinding((LinearLayoutCompat) rootView, appCompatSeekBar,
          clSeekBar, ivPlay, tvCurrentDuration, tvTotalDuration);
    }
    // Example: if only tvTotalDuration is missing, the first four checks pass and the message
    // names R.id.tvTotalDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
