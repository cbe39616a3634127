/*
 * Gives typed access to the seven child views of the play_history_item layout, whose root is a
 * ConstraintLayout. Those children are a cover image, an animated play-state view, a background
 * container and four text views. The inflate overloads produce the tree and pass its root to bind,
 * which finds each child by ID in a fixed order. A missing child stops the lookup with a
 * NullPointerException naming it; otherwise the private constructor stores all seven views
 * together with the root.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.mine.R;

import pl.droidsonroids.gif.GifImageView;

public final class PlayHistoryItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout before building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayHistoryItemCover;

  /**
   * Declared as GifImageView from the pl.droidsonroids.gif library, so the view found at
   * iv_play_history_item_play_state must be that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final GifImageView ivPlayHistoryItemPlayState;

  /**
   * ShapeConstraintLayout from lib_common; like every field here it is looked up by ID and is
   * never null once the binding exists.
   */
  @NonNull
  public final ShapeConstraintLayout sclPlayHistoryItemPlayBkg;

  @NonNull
  public final TextView tvPlayHistoryItemAlbumName;

  @NonNull
  public final TextView tvPlayHistoryItemAudioName;

  @NonNull
  public final TextView tvPlayHistoryItemDuration;

  @NonNull
  public final TextView tvPlayHistoryItemListenState;

  /**
   * Private, so instances are created only by bind after all seven lookups succeed.
   */
  private PlayHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayHistoryItemCover, @NonNull GifImageView ivPlayHistoryItemPlayState,
      @NonNull ShapeConstraintLayout sclPlayHistoryItemPlayBkg,
      @NonNull TextView tvPlayHistoryItemAlbumName,
      @NonNull TextView tvPlayHistoryItemAudioName, @NonNull TextView tvPlayHistoryItemDuration,
      @NonNull TextView tvPlayHistoryItemListenState) {
    this.rootView = rootView;
    this.ivPlayHistoryItemCover = ivPlayHistoryItemCover;
    this.ivPlayHistoryItemPlayState = ivPlayHistoryItemPlayState;
    this.sclPlayHistoryItemPlayBkg = sclPlayHistoryItemPlayBkg;
    this.tvPlayHistoryItemAlbumName = tvPlayHistoryItemAlbumName;
    this.tvPlayHistoryItemAudioName = tvPlayHistoryItemAudioName;
    this.tvPlayHistoryItemDuration = tvPlayHistoryItemDuration;
    this.tvPlayHistoryItemListenState = tvPlayHistoryItemListenState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: no container layout params are applied and the root is not attached.
   */
  @NonNull
  public static PlayHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach so it returns this layout's root, not the parent, for bind
   * to use; attaching happens through addView, which needs a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static PlayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id is set to the ID being sought, so a break leaves it naming the view
    // that was missing. Example: if tv_play_history_item_duration is absent, the five lookups
    // before it succeed, the break leaves id at R.id.tv_play_history_item_duration, and that name
    // appears in the exception.
    missingId: {
      id = R.id.iv_play_history_item_cover;
      ImageView ivPlayHistoryItemCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayHistoryItemCover == null) {
        break missingId;
      }

      id = R.id.iv_play_history_item_play_state;
      GifImageView ivPlayHistoryItemPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayHistoryItemPlayState == null) {
        break missingId;
      }

      id = R.id.scl_play_history_item_play_bkg;
      ShapeConstraintLayout sclPlayHistoryItemPlayBkg = ViewBindings.findChildViewById(rootView, id);
      if (sclPlayHistoryItemPlayBkg == null) {
        break missingId;
      }

      id = R.id.tv_play_history_item_album_name;
      TextView tvPlayHistoryItemAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayHistoryItemAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_play_history_item_audio_name;
      TextView tvPlayHistoryItemAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayHistoryItemAudioName == null) {
        break missingId;
      }

      id = R.id.tv_play_history_item_duration;
      TextView tvPlayHistoryItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayHistoryItemDuration == null) {
        break missingId;
      }

      id = R.id.tv_play_history_item_listen_state;
      TextView tvPlayHistoryItemListenState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayHistoryItemListenState == null) {
        break missingId;
      }

      // Casting here requires the layout root to be a ConstraintLayout; a different root type
      // fails with ClassCastException.
      return new PlayHistoryItemBinding((ConstraintLayout) rootView, ivPlayHistoryItemCover,
          ivPlayHistoryItemPlayState, sclPlayHistoryItemPlayBkg, tvPlayHistoryItemAlbumName,
          tvPlayHistoryItemAudioName, tvPlayHistoryItemDuration, tvPlayHistoryItemListenState);
    }
    // Reached only after a break; getResourceName turns the stored ID into its package:id/name
    // form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
