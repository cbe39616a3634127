/*
 * Binds the fragment_video_intro layout, whose MultiStateLayout root contains a view with id line
 * and a RecyclerView. The root is exposed both by getRoot and as the stateLayout field, which are
 * the same object. inflate builds the tree and passes it to bind, which checks both children and
 * throws naming the first one absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class FragmentVideoIntroBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultiStateLayout stateLayout;

  private FragmentVideoIntroBinding(@NonNull MultiStateLayout rootView, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull MultiStateLayout stateLayout) {
    this.rootView = rootView;
    this.line = line;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens through addView when requested,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_video_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoIntroBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      // Checked before recyclerView, so when both are absent the exception names line.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself. The cast throws ClassCastException if the
      // root is not a MultiStateLayout.
      MultiStateLayout stateLayout = (MultiStateLayout) rootView;

      return new FragmentVideoIntroBinding((MultiStateLayout) rootView, line, recyclerView,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
