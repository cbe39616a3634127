/*
 * Inflates or wraps the head_curriculum view tree and exposes six descendant views as typed final
 * fields beside the ConstraintLayout root. inflate delegates to bind, which looks up each child by
 * id in order. bind builds the binding only if all six children are found, and otherwise throws a
 * NullPointerException naming the first missing id. The binding does not change once created.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class HeadCurriculumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurriculumCover;

  @NonNull
  public final ImageView ivCurriculumFree;

  @NonNull
  public final LinearLayout llCurriculumMiddleLayout;

  @NonNull
  public final TextView tvActiveText;

  @NonNull
  public final TextView tvCurriculumDescription;

  @NonNull
  public final TextView tvCurriculumName;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private HeadCurriculumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurriculumCover, @NonNull ImageView ivCurriculumFree,
      @NonNull LinearLayout llCurriculumMiddleLayout, @NonNull TextView tvActiveText,
      @NonNull TextView tvCurriculumDescription, @NonNull TextView tvCurriculumName) {
    this.rootView = rootView;
    this.ivCurriculumCover = ivCurriculumCover;
    this.ivCurriculumFree = ivCurriculumFree;
    this.llCurriculumMiddleLayout = llCurriculumMiddleLayout;
    this.tvActiveText = tvActiveText;
    this.tvCurriculumDescription = tvCurriculumDescription;
    this.tvCurriculumName = tvCurriculumName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call, so the parent affects only the root's layout
    // params.
    View root = inflater.inflate(R.layout.head_curriculum, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCurriculumBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups search below the root, not the root itself; a root that is not a ViewGroup makes
      // this first lookup return null and end bind with this id.
      id = R.id.iv_curriculum_cover;
      ImageView ivCurriculumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCurriculumCover == null) {
        break missingId;
      }

      id = R.id.iv_curriculum_free;
      ImageView ivCurriculumFree = ViewBindings.findChildViewById(rootView, id);
      if (ivCurriculumFree == null) {
        break missingId;
      }

      id = R.id.ll_curriculum_middle_layout;
      LinearLayout llCurriculumMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCurriculumMiddleLayout == null) {
        break missingId;
      }

      // tv_active_text is also used by the intensive-reading binding, but each binding searches
      // only under its own root, so the two do not clash.
      id = R.id.tv_active_text;
      TextView tvActiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveText == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_description;
      TextView tvCurriculumDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumDescription == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_name;
      TextView tvCurriculumName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a wrong root type surfaces as
      // ClassCastException only after all six lookups pass.
      return new HeadCurriculumBinding((ConstraintLayout) rootView, ivCurriculumCover, ivCurriculumFree, llCurriculumMiddleLayout, tvActiveText, tvCurriculumDescription, tvCurriculumName);
    }
    // Example: with the cover and free images present but ll_curriculum_middle_layout absent, id
    // holds that third id and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
