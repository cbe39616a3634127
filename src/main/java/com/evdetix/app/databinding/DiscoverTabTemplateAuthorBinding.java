/*
 * Binds the author template layout to typed view fields. inflate builds the view tree unattached,
 * adds it to the parent on request and passes it to bind. bind resolves six child views under a
 * ConstraintLayout root and keeps them as public final fields. A missing view makes bind throw
 * instead of returning a partly filled binding.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class DiscoverTabTemplateAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView ryAuthor;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewTopBg;

  private DiscoverTabTemplateAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llMore, @NonNull RecyclerView ryAuthor,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull LinearLayout viewTopBg) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.ryAuthor = ryAuthor;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root; attaching happens below so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.discover_tab_template_author, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateAuthorBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing view is ever
    // reported; if ivMore and llMore resolve but ryAuthor does not, id still holds R.id.ryAuthor
    // when the break runs.
    missingId: {
      id = R.id.ivMore;
      // findChildViewById searches the root's children and their descendants and returns null when
      // none has the id or the root is not a ViewGroup; a found view of the wrong type fails on
      // this assignment with a ClassCastException.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ryAuthor;
      RecyclerView ryAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ryAuthor == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      LinearLayout viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after every lookup has succeeded.
      return new DiscoverTabTemplateAuthorBinding((ConstraintLayout) rootView, ivMore, llMore,
          ryAuthor, tvMore, tvTitle, viewTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
