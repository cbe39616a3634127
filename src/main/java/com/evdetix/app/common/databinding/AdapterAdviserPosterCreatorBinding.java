/*
 * Binds the adviser-poster creator layout: a ConstraintLayout holding a cover image, description
 * and title texts, a card and a ShapeTextView type label. inflate creates the view tree and passes
 * it to bind, which finds each required child by id and exposes it as a final field. getRoot
 * returns the root layout.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class AdapterAdviserPosterCreatorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView cover;

  public final TextView desc;

  public final CardView ivCard;

  public final TextView title;

  public final ShapeTextView type;

  private AdapterAdviserPosterCreatorBinding(ConstraintLayout rootView,
      ImageView cover, TextView desc, CardView ivCard,
      TextView title, ShapeTextView type) {
    this.rootView = rootView;
    this.cover = cover;
    this.desc = desc;
    this.ivCard = ivCard;
    this.title = title;
    this.type = type;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterAdviserPosterCreatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterAdviserPosterCreatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params still come from parent, then attaches manually
    // when asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_adviser_poster_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first missing child stops the search. For example, if the
   * layout lacks desc, cover is found, the search stops at desc, and desc's resource name goes
   * into the exception.
   */
  public static AdapterAdviserPosterCreatorBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // Breaking out of this labeled block skips the return and falls to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      ShapeTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterAdviserPosterCreatorBinding((ConstraintLayout) rootView, cover, desc,
          ivCard, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
