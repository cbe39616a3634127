/*
 * Binds the RSS source layout: inflate loads fragment_rss and hands the root to bind. bind finds
 * the RecyclerViewAtPager2, the title bar and the empty-message text and stores them with the
 * ConstraintLayout root. Its views and lookup order match the explore binding, except that the
 * list's id is recycler_view. Any missing view aborts binding with a NullPointerException naming
 * the first absent id.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.TitleBar;
import com.evdetix.app.ebook.widget.recycler.RecyclerViewAtPager2;

public final class FragmentRssBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtPager2 recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmptyMsg;

  private FragmentRssBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtPager2 recyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root, which bind requires.
    // addView then attaches it, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_rss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRssBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order decides the reported id. If both title_bar and tv_empty_msg are absent, only
    // title_bar is named, because the break comes at the first failure.
    missingId: {
      id = R.id.recycler_view;
      RecyclerViewAtPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // All three children were found, but the root must still be a ConstraintLayout or this cast
      // throws.
      return new FragmentRssBinding((ConstraintLayout) rootView, recyclerView, titleBar,
          tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
