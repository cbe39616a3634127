/*
 * Binds the item_serials_person_layout resource, a ConstraintLayout root with two ImageViews and
 * two TextViews; compared with the person2 binding it adds ivIntroSpeakerArrow. inflate builds the
 * tree and calls bind, which resolves the four children in declared order. The binding is
 * constructed only when none is missing; otherwise bind throws a NullPointerException naming the
 * first absent id.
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

public final class ItemSerialsPersonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntroName;

  @NonNull
  public final ImageView ivIntroSpeakerArrow;

  @NonNull
  public final TextView tvIntroSpeakerIntro;

  @NonNull
  public final TextView tvIntroSpeakerName;

  private ItemSerialsPersonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIntroName, @NonNull ImageView ivIntroSpeakerArrow,
      @NonNull TextView tvIntroSpeakerIntro, @NonNull TextView tvIntroSpeakerName) {
    this.rootView = rootView;
    this.ivIntroName = ivIntroName;
    this.ivIntroSpeakerArrow = ivIntroSpeakerArrow;
    this.tvIntroSpeakerIntro = tvIntroSpeakerIntro;
    this.tvIntroSpeakerName = tvIntroSpeakerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialsPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialsPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only sets the root's LayoutParams here. The explicit addView below
    // keeps the returned view the layout root, so bind can cast it.
    View root = inflater.inflate(R.layout.item_serials_person_layout, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialsPersonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // ivIntroSpeakerArrow is checked second, so a layout lacking both it and tv_intro_speaker_name
    // reports iv_intro_speaker_arrow.
    missingId: {
      id = R.id.iv_intro_name;
      ImageView ivIntroName = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroName == null) {
        break missingId;
      }

      id = R.id.iv_intro_speaker_arrow;
      ImageView ivIntroSpeakerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroSpeakerArrow == null) {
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

      return new ItemSerialsPersonLayoutBinding((ConstraintLayout) rootView, ivIntroName,
          ivIntroSpeakerArrow, tvIntroSpeakerIntro, tvIntroSpeakerName);
    }
    // id still holds the last lookup attempted, which is the failed one, because each assignment
    // happens just before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
