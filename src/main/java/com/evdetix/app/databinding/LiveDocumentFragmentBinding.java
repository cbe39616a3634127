/*
 * Finds and holds the six child views of the live_document_fragment layout as typed final fields,
 * so callers don't repeat id lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind resolves each child by id in a fixed order and stops at the first one that is
 * absent, so the binding exists only when all six were found. The layout root must itself be a
 * ConstraintLayout, and getRoot returns that same object.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MyImageView;
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once a binding exists.
 */
public final class LiveDocumentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveDoc;

  @NonNull
  public final MyImageView ivLiveDoc;

  @NonNull
  public final ImageView ivLiveDocEnlargement;

  /**
   * Typed as a plain View, so any subtype-specific call on it needs a cast by the caller.
   */
  @NonNull
  public final View noDocLayout;

  @NonNull
  public final RecyclerView rcLiveDoc;

  @NonNull
  public final ShapeTextView stvLiveDocPosition;

  private LiveDocumentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveDoc, @NonNull MyImageView ivLiveDoc,
      @NonNull ImageView ivLiveDocEnlargement, @NonNull View noDocLayout,
      @NonNull RecyclerView rcLiveDoc, @NonNull ShapeTextView stvLiveDocPosition) {
    this.rootView = rootView;
    this.clLiveDoc = clLiveDoc;
    this.ivLiveDoc = ivLiveDoc;
    this.ivLiveDocEnlargement = ivLiveDocEnlargement;
    this.noDocLayout = noDocLayout;
    this.rcLiveDoc = rcLiveDoc;
    this.stvLiveDocPosition = stvLiveDocPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root's layout params from the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches here; the attach happens
    // just below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_document_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDocumentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the search, so a break out of this labelled block leaves id
    // naming the view that was missing; if iv_live_doc is absent, id ends as R.id.iv_live_doc and
    // clLiveDoc is dropped.
    missingId: {
      id = R.id.cl_live_doc;
      ConstraintLayout clLiveDoc = ViewBindings.findChildViewById(rootView, id);
      if (clLiveDoc == null) {
        break missingId;
      }

      id = R.id.iv_live_doc;
      MyImageView ivLiveDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveDoc == null) {
        break missingId;
      }

      id = R.id.iv_live_doc_enlargement;
      ImageView ivLiveDocEnlargement = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveDocEnlargement == null) {
        break missingId;
      }

      id = R.id.no_doc_layout;
      View noDocLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDocLayout == null) {
        break missingId;
      }

      id = R.id.rc_live_doc;
      RecyclerView rcLiveDoc = ViewBindings.findChildViewById(rootView, id);
      if (rcLiveDoc == null) {
        break missingId;
      }

      id = R.id.stv_live_doc_position;
      ShapeTextView stvLiveDocPosition = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveDocPosition == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LiveDocumentFragmentBinding((ConstraintLayout) rootView, clLiveDoc, ivLiveDoc,
          ivLiveDocEnlargement, noDocLayout, rcLiveDoc, stvLiveDocPosition);
    }
    // Turns the numeric id into its full resource name, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
