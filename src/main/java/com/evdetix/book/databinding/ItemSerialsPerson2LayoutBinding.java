/*
 * Binds the item_serials_person2_layout resource: a ConstraintLayout root with one ImageView and
 * two TextViews, exposed as final fields. Each inflate overload builds the tree and passes its
 * root to bind. bind looks up the three children in order and calls the private constructor only
 * once all are found; otherwise it throws with the first missing id.
 */
package com.evdetix.book.databinding;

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

import com.evdetix.book.R;

public final class ItemSerialsPerson2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntroName;

  @NonNull
  public final TextView tvIntroSpeakerIntro;

  @NonNull
  public final TextView tvIntroSpeakerName;

  private ItemSerialsPerson2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIntroName, @NonNull TextView tvIntroSpeakerIntro,
      @NonNull TextView tvIntroSpeakerName) {
    this.rootView = rootView;
    this.ivIntroName = ivIntroName;
    this.tvIntroSpeakerIntro = tvIntroSpeakerIntro;
    this.tvIntroSpeakerName = tvIntroSpeakerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialsPerson2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialsPerson2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that it returns the layout root, not parent.
    // parent still provides LayoutParams, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_serials_person2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialsPerson2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // If only tv_intro_speaker_name is missing, the first two lookups pass, id ends as that
    // resource, and the thrown message names it.
    missingId: {
      id = R.id.iv_intro_name;
      ImageView ivIntroName = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroName == null) {
        break missingId;
      }

      id = R.id.tv_intro_speaker_intro;
      TextView tvIntroSpeakerIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroSpeakerIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_speaker_name;
      TextView tvIntroSpeakerName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroSpeakerName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemSerialsPerson2LayoutBinding((ConstraintLayout) rootView, ivIntroName,
          tvIntroSpeakerIntro, tvIntroSpeakerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
