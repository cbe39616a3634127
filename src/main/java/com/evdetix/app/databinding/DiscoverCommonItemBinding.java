/*
 * Wraps a view tree from layout discover_common_item: the root ConstraintLayout, two TextViews and
 * a RecyclerView held in public final fields. Both inflate overloads end in bind, which finds each
 * child once and throws on the first one absent, so a binding only exists when all three were
 * found.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class DiscoverCommonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommonCheckAll;

  @NonNull
  public final RecyclerView tvCommonList;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Private; bind calls it only once all three lookups succeeded.
   */
  private DiscoverCommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommonCheckAll, @NonNull RecyclerView tvCommonList,
      @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.tvCommonCheckAll = tvCommonCheckAll;
    this.tvCommonList = tvCommonList;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the root when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.discover_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverCommonItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // tv_common_check_all is checked first, so it is the one named when it and a later id are
      // both absent.
      id = R.id.tv_common_check_all;
      TextView tvCommonCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_common_list;
      RecyclerView tvCommonList = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonList == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException.
      return new DiscoverCommonItemBinding((ConstraintLayout) rootView, tvCommonCheckAll,
          tvCommonList, tvCommonTitle);
    }
    // id holds the failed lookup; getResourceName gives package:id/entry, e.g. ending in
    // id/tv_common_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
