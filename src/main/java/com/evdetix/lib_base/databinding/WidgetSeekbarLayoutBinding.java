/*
 * Binds the views of the seekbar widget layout so callers get typed references instead of looking
 * each one up by id. Either inflate method produces the view tree and hands it to bind. bind
 * resolves every required child by id and packs them into one immutable holder, or fails naming
 * the first view it cannot find. The root layout doubles as the clClockInAudioView field, so both
 * refer to the same object.
 */
package com.evdetix.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdetix.lib_base.R;

/**
 * Holds final references fixed at construction. The constructor is private, so the only way to get
 * an instance is through bind, directly or via inflate.
 */
public final class WidgetSeekbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SeekBar appCompatSeekBar;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat clClockInAudioView;

  @NonNull
  public final ImageView imageIconCheck;

  @NonNull
  public final ImageView imageIconCheckTop;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivKeyPoint;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LottieAnimationView lavAnim;

  @NonNull
  public final TextView textSpeed;

  @NonNull
  public final AppCompatTextView tvCurrentDuration;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  private WidgetSeekbarLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SeekBar appCompatSeekBar, @NonNull LinearLayoutCompat clClockInAudioView,
      @NonNull ImageView imageIconCheck, @NonNull ImageView imageIconCheckTop,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivKeyPoint,
      @NonNull AppCompatImageView ivPlay, @NonNull LottieAnimationView lavAnim,
      @NonNull TextView textSpeed, @NonNull AppCompatTextView tvCurrentDuration,
      @NonNull AppCompatTextView tvTotalDuration) {
    this.rootView = rootView;
    this.appCompatSeekBar = appCompatSeekBar;
    this.clClockInAudioView = clClockInAudioView;
    this.imageIconCheck = imageIconCheck;
    this.imageIconCheckTop = imageIconCheckTop;
    this.ivClose = ivClose;
    this.ivKeyPoint = ivKeyPoint;
    this.ivPlay = ivPlay;
    this.lavAnim = lavAnim;
    this.textSpeed = textSpeed;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards when asked, so bind sees the same
    // tree either way. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_seekbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSeekbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // naming exactly that view. The checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.appCompatSeekBar;
      SeekBar appCompatSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (appCompatSeekBar == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this layout. A root of another type would throw
      // ClassCastException at this cast.
      LinearLayoutCompat clClockInAudioView = (LinearLayoutCompat) rootView;

      id = R.id.image_icon_check;
      ImageView imageIconCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCheck == null) {
        break missingId;
      }

      id = R.id.image_icon_check_top;
      ImageView imageIconCheckTop = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCheckTop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivKeyPoint;
      AppCompatImageView ivKeyPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyPoint == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lavAnim;
      LottieAnimationView lavAnim = ViewBindings.findChildViewById(rootView, id);
      if (lavAnim == null) {
        break missingId;
      }

      id = R.id.text_speed;
      TextView textSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textSpeed == null) {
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

      return new WidgetSeekbarLayoutBinding((LinearLayoutCompat) rootView, appCompatSeekBar,
          clClockInAudioView, imageIconCheck, imageIconCheckTop, ivClose, ivKeyPoint, ivPlay,
          lavAnim, textSpeed, tvCurrentDuration, tvTotalDuration);
    }
    // Example: if ivClose is absent, id still holds R.id.ivClose, and getResourceName turns it
    // into a name of the form package:id/ivClose for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
