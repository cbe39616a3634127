/*
 * Binds the footer_audio_play layout, a ConstraintLayout root holding a SerialGuessLikeView and a
 * comment-more text view. bind looks up serialGuessLikeView first, then tv_audio_comment_more, and
 * builds the binding only when both exist; inflate creates the tree, optionally adds it to a
 * parent, then calls bind.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.book.view.SerialGuessLikeView;

public final class FooterAudioPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SerialGuessLikeView serialGuessLikeView;

  @NonNull
  public final TextView tvAudioCommentMore;

  private FooterAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull SerialGuessLikeView serialGuessLikeView, @NonNull TextView tvAudioCommentMore) {
    this.rootView = rootView;
    this.serialGuessLikeView = serialGuessLikeView;
    this.tvAudioCommentMore = tvAudioCommentMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; attaching is left to the addView call, which requires
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAudioPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.serialGuessLikeView;
      // The found view is assigned to SerialGuessLikeView, so a view of another type with this id
      // throws ClassCastException instead of being reported missing.
      SerialGuessLikeView serialGuessLikeView = ViewBindings.findChildViewById(rootView, id);
      if (serialGuessLikeView == null) {
        break missingId;
      }

      id = R.id.tv_audio_comment_more;
      // Only reached after serialGuessLikeView was found, so a failure here always reports
      // tv_audio_comment_more.
      TextView tvAudioCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCommentMore == null) {
        break missingId;
      }

      return new FooterAudioPlayBinding((ConstraintLayout) rootView, serialGuessLikeView,
          tvAudioCommentMore);
    }
    // Converts id to the resource name carried in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
