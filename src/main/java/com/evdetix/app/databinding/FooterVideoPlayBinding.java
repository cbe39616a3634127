/*
 * Binds the footer_video_play layout, a ConstraintLayout root whose one required child is a
 * SerialGuessLikeView, under the same id name used in the audio footer's layout. bind performs the
 * single lookup and throws if it fails.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.book.view.SerialGuessLikeView;

public final class FooterVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SerialGuessLikeView serialGuessLikeView;

  private FooterVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull SerialGuessLikeView serialGuessLikeView) {
    this.rootView = rootView;
    this.serialGuessLikeView = serialGuessLikeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; addView below attaches when
    // asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.footer_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.serialGuessLikeView;
      // With one lookup, a break here always leaves id as R.id.serialGuessLikeView.
      SerialGuessLikeView serialGuessLikeView = ViewBindings.findChildViewById(rootView, id);
      if (serialGuessLikeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException on this
      // cast.
      return new FooterVideoPlayBinding((ConstraintLayout) rootView, serialGuessLikeView);
    }
    // Yields the resource name ending in id/serialGuessLikeView, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
