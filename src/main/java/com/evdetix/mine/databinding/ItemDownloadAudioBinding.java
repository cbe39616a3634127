/*
 * Binds item_download_audio, holding the root ConstraintLayout and seven children as final fields:
 * a CheckBox, an ImageView, three TextViews, a ShapeTextView and a GifImageView. inflate creates
 * the root view, and bind looks up each child by id in the order the fields are declared before
 * handing them to the private constructor. If any child is absent, bind throws a
 * NullPointerException carrying the resource name of the first missing id, so no partly filled
 * binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemDownloadAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDownloadAudioCheckbox;

  @NonNull
  public final ImageView ivDownloadAudioDuration;

  /**
   * This field has type TextView and is a separate view from the ImageView in
   * ivDownloadAudioDuration. The lookup in bind throws ClassCastException if the layout places
   * another view class under this id.
   */
  @NonNull
  public final TextView ivDownloadAudioDurationText;

  @NonNull
  public final ShapeTextView shvAudioFree;

  @NonNull
  public final TextView tvDownloadAudioAudioName;

  @NonNull
  public final TextView tvDownloadAudioListeningState;

  /**
   * Has type GifImageView from pl.droidsonroids.gif, so the view under tv_download_audio_play must
   * be that class or a subclass of it.
   */
  @NonNull
  public final GifImageView tvDownloadAudioPlay;

  private ItemDownloadAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDownloadAudioCheckbox, @NonNull ImageView ivDownloadAudioDuration,
      @NonNull TextView ivDownloadAudioDurationText, @NonNull ShapeTextView shvAudioFree,
      @NonNull TextView tvDownloadAudioAudioName, @NonNull TextView tvDownloadAudioListeningState,
      @NonNull GifImageView tvDownloadAudioPlay) {
    this.rootView = rootView;
    this.cbDownloadAudioCheckbox = cbDownloadAudioCheckbox;
    this.ivDownloadAudioDuration = ivDownloadAudioDuration;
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
  public static ItemDownloadAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root; parent only contributes
    // layout parameters. The explicit addView below attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_download_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cb_download_audio_checkbox;
      CheckBox cbDownloadAudioCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbDownloadAudioCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_download_audio_duration;
      ImageView ivDownloadAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAudioDuration == null) {
        break missingId;
      }

      id = R.id.iv_download_audio_duration_text;
      TextView ivDownloadAudioDurationText = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAudioDurationText == null) {
        break missingId;
      }

      id = R.id.shv_audio_free;
      // ShapeTextView comes from com.evdetix.lib_common.view. The layout must declare that class
      // for this id, or the assignment throws ClassCastException.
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

      return new ItemDownloadAudioBinding((ConstraintLayout) rootView, cbDownloadAudioCheckbox,
          ivDownloadAudioDuration, ivDownloadAudioDurationText, shvAudioFree, tvDownloadAudioAudioName,
          tvDownloadAudioListeningState, tvDownloadAudioPlay);
    }
    // For example, if shv_audio_free is missing, the first three lookups succeed, id is
    // R.id.shv_audio_free, and the last three children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
