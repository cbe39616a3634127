/*
 * Inflates or wraps the head_intensive_reading view tree and exposes six descendant views as typed
 * final fields, one of them a ShapeTextView. Both inflate overloads pass the root to bind. bind
 * finds each child by id in order and constructs the binding only when every child is present.
 * Otherwise bind throws a NullPointerException naming the first missing id. Fields are fixed once
 * the constructor returns.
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
import com.evdetix.lib_common.view.ShapeTextView;

public final class HeadIntensiveReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntensiveFree;

  @NonNull
  public final ImageView ivIntensiveName;

  @NonNull
  public final TextView tvActiveText;

  @NonNull
  public final TextView tvIntensiveDesc;

  @NonNull
  public final TextView tvIntensiveName;

  @NonNull
  public final ShapeTextView tvIntensiveStage;

  /**
   * Private so every instance comes from bind with all six children already checked for null.
   */
  private HeadIntensiveReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIntensiveFree, @NonNull ImageView ivIntensiveName,
      @NonNull TextView tvActiveText, @NonNull TextView tvIntensiveDesc,
      @NonNull TextView tvIntensiveName, @NonNull ShapeTextView tvIntensiveStage) {
    this.rootView = rootView;
    this.ivIntensiveFree = ivIntensiveFree;
    this.ivIntensiveName = ivIntensiveName;
    this.tvActiveText = tvActiveText;
    this.tvIntensiveDesc = tvIntensiveDesc;
    this.tvIntensiveName = tvIntensiveName;
    this.tvIntensiveStage = tvIntensiveStage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadIntensiveReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadIntensiveReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is handled by the flag below, not by the
    // inflater.
    View root = inflater.inflate(R.layout.head_intensive_reading, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadIntensiveReadingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the root's children and their subtrees, not the root, and runs only
      // if the previous one succeeded.
      id = R.id.iv_intensive_free;
      ImageView ivIntensiveFree = ViewBindings.findChildViewById(rootView, id);
      if (ivIntensiveFree == null) {
        break missingId;
      }

      id = R.id.iv_intensive_name;
      ImageView ivIntensiveName = ViewBindings.findChildViewById(rootView, id);
      if (ivIntensiveName == null) {
        break missingId;
      }

      id = R.id.tv_active_text;
      TextView tvActiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveText == null) {
        break missingId;
      }

      id = R.id.tv_intensive_desc;
      TextView tvIntensiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_intensive_name;
      TextView tvIntensiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensiveName == null) {
        break missingId;
      }

      id = R.id.tv_intensive_stage;
      ShapeTextView tvIntensiveStage = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensiveStage == null) {
        break missingId;
      }

      // The root is cast only here, after all six children were found; a root of another type
      // throws ClassCastException.
      return new HeadIntensiveReadingBinding((ConstraintLayout) rootView, ivIntensiveFree,
          ivIntensiveName, tvActiveText, tvIntensiveDesc, tvIntensiveName, tvIntensiveStage);
    }
    // Example: if tv_intensive_stage alone is missing, id was last set to it, so its full resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
