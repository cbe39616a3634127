/*
 * Binds fragment_detail_bottom, whose root is itself a MultiStateLayout with a RecyclerView
 * beneath it. bind looks up only the RecyclerView by id and uses the root as a second
 * MultiStateLayout reference instead of searching for it. A missing list view raises a
 * NullPointerException carrying its resource name.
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

public final class FragmentDetailBottomBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final RecyclerView detailFragmentRecyclerview;

  /**
   * Same object as getRoot(): bind assigns the cast root here, so the two references are
   * interchangeable.
   */
  @NonNull
  public final MultiStateLayout detailListMultistateView;

  private FragmentDetailBottomBinding(@NonNull MultiStateLayout rootView,
      @NonNull RecyclerView detailFragmentRecyclerview,
      @NonNull MultiStateLayout detailListMultistateView) {
    this.rootView = rootView;
    this.detailFragmentRecyclerview = detailFragmentRecyclerview;
    this.detailListMultistateView = detailListMultistateView;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, keeping root as this layout's MultiStateLayout; attachment
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBottomBinding bind(@NonNull View rootView) {
    // Only one id is ever looked up, so a failure can only name detail_fragment_recyclerview.
    int id;
    missingId: {
      id = R.id.detail_fragment_recyclerview;
      RecyclerView detailFragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentRecyclerview == null) {
        break missingId;
      }

      // The root is taken directly rather than by id, because findChildViewById searches only the
      // views beneath rootView and cannot return rootView itself; a root of another class throws
      // ClassCastException here.
      MultiStateLayout detailListMultistateView = (MultiStateLayout) rootView;

      return new FragmentDetailBottomBinding((MultiStateLayout) rootView,
          detailFragmentRecyclerview, detailListMultistateView);
    }
    // Reached only when the RecyclerView lookup returned null; id still holds
    // R.id.detail_fragment_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
