/*
 * Binds the item_live_doc layout, a ConstraintLayout root with a MyImageView and a ShapeTextView,
 * both required. inflate creates the tree and passes it to bind, which returns a binding only when
 * both children are present.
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
import com.evdetix.lib_common.view.MyImageView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemLiveDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView ivLiveDoc;

  @NonNull
  public final ShapeTextView stvLiveDocPosition;

  private ItemLiveDocBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView ivLiveDoc,
      @NonNull ShapeTextView stvLiveDocPosition) {
    this.rootView = rootView;
    this.ivLiveDoc = ivLiveDoc;
    this.stvLiveDocPosition = stvLiveDocPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no container layout params. Attach it with the three-argument form when
    // it belongs in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent.
    // The inflater still returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_live_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_live_doc is missing, stv_live_doc_position is never looked up and the message names
    // com.evdetix.app:id/iv_live_doc.
    missingId: {
      id = R.id.iv_live_doc;
      MyImageView ivLiveDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveDoc == null) {
        break missingId;
      }

      id = R.id.stv_live_doc_position;
      ShapeTextView stvLiveDocPosition = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveDocPosition == null) {
        break missingId;
      }

      return new ItemLiveDocBinding((ConstraintLayout) rootView, ivLiveDoc, stvLiveDocPosition);
    }
    // getResourceName resolves the id whose lookup failed when the block was left, never an id
    // after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
