/*
 * Gives typed access to the views of the item_download_video layout, so callers do not have to
 * look each view up again. Both inflate methods end in bind, and bind can also be given a root
 * that was inflated elsewhere. bind looks up eight child views in a fixed order and either builds
 * an instance that holds all of them or throws, so a binding that exists never has a null field.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemDownloadVideoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDownloadAudioCheckbox;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView ivDownloadAudioDurationText;

  @NonNull
  public final ShapeTextView shvAudioFree;

  @NonNull
  public final TextView tvDownloadAudioAudioName;

  @NonNull
  public final TextView tvDownloadAudioListeningState;

  @NonNull
  public final GifImageView tvDownloadAudioPlay;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ItemDownloadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDownloadAudioCheckbox, @NonNull CardView ivCard,
      @NonNull ImageView ivCover, @NonNull TextView ivDownloadAudioDurationText,
      @NonNull ShapeTextView shvAudioFree, @NonNull TextView tvDownloadAudioAudioName,
      @NonNull TextView tvDownloadAudioListeningState, @NonNull GifImageView tvDownloadAudioPlay) {
    this.rootView = rootView;
    this.cbDownloadAudioCheckbox = cbDownloadAudioCheckbox;
    this.ivCard = ivCard;
    this.ivCover = ivCover;
    this.ivDownloadAudioDurationText = ivDownloadAudioDurationText;
    this.shvAudioFree = shvAudioFree;
    this.tvDownloadAudioAudioName = tvDownloadAudioAudioName;
    this.tvDownloadAudioListeningState = tvDownloadAudioListeningState;
    this.tvDownloadAudioPlay = tvDownloadAudioPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when the root is not attached, so the inflater can build layout
    // params for the root from it; attaching is done by hand below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_download_video, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if the checkbox is
      // found but ivCard is not, id still holds R.id.ivCard when the block is left, and no later
      // view is searched for.
      id = R.id.cb_download_audio_checkbox;
      CheckBox cbDownloadAudioCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbDownloadAudioCheckbox == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_download_audio_duration_text;
      TextView ivDownloadAudioDurationText = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAudioDurationText == null) {
        break missingId;
      }

      id = R.id.shv_audio_free;
      ShapeTextView shvAudioFree = ViewBindings.findChildViewById(rootView, id);
      if (shvAudioFree == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_audio_name;
      TextView tvDownloadAudioAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioAudioName == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_listening_state;
      TextView tvDownloadAudioListeningState = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioListeningState == null) {
        break missingId;
      }

      id = R.id.tv_download_audio_play;
      GifImageView tvDownloadAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAudioPlay == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ItemDownloadVideoBinding((ConstraintLayout) rootView, cbDownloadAudioCheckbox,
          ivCard, ivCover, ivDownloadAudioDurationText, shvAudioFree, tvDownloadAudioAudioName,
          tvDownloadAudioListeningState, tvDownloadAudioPlay);
    }
    // Turns the numeric id into its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
