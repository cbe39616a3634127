/*
 * Binds layout activity_practice_detail, whose root must itself be a MultiStateLayout. The root is
 * exposed through getRoot and through the multiStateLayout field, next to one required
 * RecyclerView. inflate passes the inflated root to bind, which throws NullPointerException naming
 * the recyclerView ID when that view is absent.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class ActivityPracticeDetailBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPracticeDetailBinding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_practice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeDetailBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a MultiStateLayout throws ClassCastException before
    // any lookup. The same root object fills both rootView and multiStateLayout.
    MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      // recyclerView is the only child looked up, so this is the single missing-view path, and its
      // message names that resource ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityPracticeDetailBinding((MultiStateLayout) rootView, multiStateLayout,
        recyclerView);
  }
}
