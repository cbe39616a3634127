/*
 * Wraps a view tree from layout discover_common_child_item, exposing the root ConstraintLayout,
 * two TextViews and a CornerMarkImageView as public final fields. inflate builds the tree and
 * hands it to bind, which resolves each child once and throws on the first absent one, so no field
 * of a returned binding is null.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class DiscoverCommonChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommonChildTitle;

  @NonNull
  public final CornerMarkImageView tvCommonCover;

  @NonNull
  public final TextView tvCommonTitle;

  private DiscoverCommonChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommonChildTitle, @NonNull CornerMarkImageView tvCommonCover,
      @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.tvCommonChildTitle = tvCommonChildTitle;
    this.tvCommonCover = tvCommonCover;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverCommonChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverCommonChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; attaching happens in addView below when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.discover_common_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverCommonChildItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checked in this order, so if both titles are missing the error names
      // tv_common_child_title, not tv_common_title.
      id = R.id.tv_common_child_title;
      TextView tvCommonChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_common_cover;
      CornerMarkImageView tvCommonCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonCover == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      // Unchecked cast: a root other than a ConstraintLayout throws ClassCastException.
      return new DiscoverCommonChildItemBinding((ConstraintLayout) rootView, tvCommonChildTitle,
          tvCommonCover, tvCommonTitle);
    }
    // id still holds the failed lookup; getResourceName gives package:id/entry, so an absent cover
    // view yields a message ending in id/tv_common_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
