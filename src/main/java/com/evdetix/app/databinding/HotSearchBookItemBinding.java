/*
 * Binds the hot_search_book_item layout to a ConstraintLayout root and three children: one
 * ImageView and two TextViews. Both inflate methods end in bind. bind resolves
 * iv_hot_search_cover, iv_hot_search_intro and iv_hot_search_title in that order, stops with a
 * NullPointerException naming the first one absent, and otherwise passes all three to the private
 * constructor.
 */
package com.evdetix.app.databinding;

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

import com.evdetix.app.R;

public final class HotSearchBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHotSearchCover;

  /**
   * Declared as a TextView, like ivHotSearchTitle, because bind looks it up with that type.
   */
  @NonNull
  public final TextView ivHotSearchIntro;

  @NonNull
  public final TextView ivHotSearchTitle;

  private HotSearchBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHotSearchCover, @NonNull TextView ivHotSearchIntro,
      @NonNull TextView ivHotSearchTitle) {
    this.rootView = rootView;
    this.ivHotSearchCover = ivHotSearchCover;
    this.ivHotSearchIntro = ivHotSearchIntro;
    this.ivHotSearchTitle = ivHotSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSearchBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearchBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only informs layout params. A true attachToParent then
    // adds the root explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hot_search_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearchBookItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup sets id before searching, so breaking out on null leaves the failing id
    // available for the message below.
    missingId: {
      id = R.id.iv_hot_search_cover;
      ImageView ivHotSearchCover = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSearchCover == null) {
        break missingId;
      }

      id = R.id.iv_hot_search_intro;
      TextView ivHotSearchIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSearchIntro == null) {
        break missingId;
      }

      id = R.id.iv_hot_search_title;
      TextView ivHotSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSearchTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if bind received a root of
      // another type.
      return new HotSearchBookItemBinding((ConstraintLayout) rootView, ivHotSearchCover,
          ivHotSearchIntro, ivHotSearchTitle);
    }
    // getResourceName gives the id's full resource name, so the message identifies the view by
    // name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
