/*
 * Wraps an inflated discover_hot_speaker_author_child_item layout, giving typed access to its
 * ConstraintLayout root, an ImageView and a TextView. The inflate overloads only build the view
 * tree and hand it to bind. bind resolves both children by id and creates the instance through the
 * private constructor.
 */
package com.evdetix.app.databinding;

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

import com.evdetix.app.R;

public final class DiscoverHotSpeakerAuthorChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpeakerAuthorCover;

  @NonNull
  public final TextView tvSpeakerAuthorName;

  private DiscoverHotSpeakerAuthorChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpeakerAuthorCover, @NonNull TextView tvSpeakerAuthorName) {
    this.rootView = rootView;
    this.ivSpeakerAuthorCover = ivSpeakerAuthorCover;
    this.tvSpeakerAuthorName = tvSpeakerAuthorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverHotSpeakerAuthorChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone, with its layout parameters unresolved and
    // nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverHotSpeakerAuthorChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater itself never attaches, it returns the layout root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.discover_hot_speaker_author_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverHotSpeakerAuthorChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_speaker_author_cover;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id that is not an ImageView throws ClassCastException here rather than returning null.
      ImageView ivSpeakerAuthorCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerAuthorCover == null) {
        break missingId;
      }

      id = R.id.tv_speaker_author_name;
      TextView tvSpeakerAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerAuthorName == null) {
        break missingId;
      }

      return new DiscoverHotSpeakerAuthorChildItemBinding((ConstraintLayout) rootView,
          ivSpeakerAuthorCover, tvSpeakerAuthorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
