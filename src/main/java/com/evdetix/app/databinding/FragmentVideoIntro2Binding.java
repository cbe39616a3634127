/*
 * Binds the fragment_video_intro2 layout to typed fields: a LinearLayout root holding a
 * RecyclerView, a NoScrollRecyclerView and three TextViews. Callers either inflate the layout,
 * which hands the new tree to bind, or call bind on a tree they already have. bind resolves every
 * child by id or throws, so any instance that exists holds five non-null views.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.NoScrollRecyclerView;

public final class FragmentVideoIntro2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoScrollRecyclerView rvRelativeVideo;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentVideoIntro2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull NoScrollRecyclerView rvRelativeVideo,
      @NonNull TextView tvIntro, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvRelativeVideo = rvRelativeVideo;
    this.tvIntro = tvIntro;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it, while attaching is
    // left to the addView below. The result is always the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_video_intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoIntro2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each miss breaks out here with id still naming that view. Lookups run in field order and
    // stop at the first miss, so if tvIntro and tvTitle were both absent, only tvIntro is
    // reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvRelativeVideo;
      NoScrollRecyclerView rvRelativeVideo = ViewBindings.findChildViewById(rootView, R.id.rvRelativeVideo);
      if (rvRelativeVideo == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, R.id.tvIntro);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast comes last, so a root that is
      // not a LinearLayout fails with ClassCastException only when every child was found.
      return new FragmentVideoIntro2Binding((LinearLayout) rootView, recyclerView, rvRelativeVideo,
          tvIntro, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
